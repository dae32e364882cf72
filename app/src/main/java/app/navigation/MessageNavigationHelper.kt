/*
 * Opens message-related screens through the shared AppNavigator. Chats and previews go into
 * R.id.fragment_container with a forward transition. New messages, drafts and chat view models are
 * opened through openMessage with a string screen key.
 */
package app.navigation

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.features.message.chat.ChatFragment
import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment
import app.model2.NavigationTransition
import message.draft.MessageDraft
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageNavigationHelper @Inject constructor(private val navigator: AppNavigator) {

    fun goBack() = navigator.navigateBack()

    /**
     * Replaces the container contents without a backstack entry, unlike openMessagePreview below.
     */
    fun openChat(threadID: String) =
        navigator.replaceFragment(
            ChatFragment.newInstance(threadID),
            NavigationTransition.FORWARD,
            R.id.fragment_container
        )

    fun openMessagePreview(body: String, date: String) =
        navigator.replaceFragmentWithBackstack(
            AttachmentWebPreviewFragment.newInstance(body, date),
            NavigationTransition.FORWARD,
            R.id.fragment_container
        )

    fun openNewMessage() =
        navigator.openMessage("NewMessageFragment")

    fun openNewMessageWithDraft(messageDraft: MessageDraft) =
        navigator.openMessage("NewMessageFragment", optionalDraft = messageDraft)

    /**
     * Uses the same key and thread ID as openChatViewModel, and adds the draft as optionalDraft.
     */
    fun openChatWithDraft(threadID: String, messageDraft: MessageDraft) =
        navigator.openMessage(
            "ChatViewModel",
            id = threadID,
            optionalDraft = messageDraft
        )

    fun openChatViewModel(threadID: String) =
        navigator.openMessage("ChatViewModel", id = threadID)


    /**
     * Hands the file to AppNavigator.openFile.
     */
    fun shareFile(file: File) {
        navigator.openFile(file)
    }
}
