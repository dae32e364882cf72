/*
 * Function of ChatState that forwards each state to the fragment's handleViewState through
 * delegation.
 */
package ch.kpt.kptapp.features.message.chat

internal class ChatStateHandler(
        private val fragment: ChatFragment
) : (ChatState) -> Unit by fragment::handleViewState
