/*
 * Represents the thread overview screen as exactly one of three states: loading, loaded data, or
 * an error carrying a throwable.
 */
package ch.kpt.kptapp.features.message.threadoverview

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.message.model.Thread
import message.draft.MessageDraft

sealed class ThreadOverviewState : BaseComponent() {
    object Loading : ThreadOverviewState()
    /**
     * Holds threads both as a string-keyed map and as a page; messageDraft may be null.
     */
    data class DataState(
        val threads: Map<String, Thread>,
        val page: Page<Thread>,
        val messageDraft: MessageDraft?
    ) : ThreadOverviewState()

    data class ErrorState(val throwable: Throwable) : ThreadOverviewState()

}
