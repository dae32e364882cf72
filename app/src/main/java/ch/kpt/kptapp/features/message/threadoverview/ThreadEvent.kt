/*
 * Sealed event types for the thread overview, one carrying an optional page of threads and one
 * carrying an optional thread id and message draft.
 */
package ch.kpt.kptapp.features.message.threadoverview

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.message.model.Thread
import message.draft.MessageDraft

sealed class ThreadEvent : BaseDelegate() {

    data class LoadThreadsEvent(val page: Page<Thread>?): ThreadEvent()
    /**
     * Both fields are nullable, so handlers must cope with a missing thread id or draft.
     */
    data class PendingMessageDraftDecisionTakenEvent(val threadId: String?, val messageDraft: MessageDraft?): ThreadEvent()

}
