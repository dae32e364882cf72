/*
 * Wraps MessageNavigationHelper.openNewMessageWithDraft as a (MessageDraft) -> Unit, so the given
 * draft is passed straight to the helper.
 */
package ch.kpt.kptapp.di.modules

import message.draft.MessageDraft
import app.navigation.MessageNavigationHelper

internal class GoToNewMessageWithDraftRef(private val receiver: MessageNavigationHelper) : (MessageDraft) -> Unit {
    override fun invoke(draft: MessageDraft) = receiver.openNewMessageWithDraft(draft)
}
