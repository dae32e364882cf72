/*
 * Models the chat's states as a sealed hierarchy where every variant carries the chat data, so a
 * `when` over ChatState can cover each case exhaustively.
 */
package ch.kpt.kptapp.features.message.chat

import android.net.Uri
import ch.kpt.kptapp.base.BaseComponent

/*
 * Internal state of the Chat
 */
sealed class ChatState(open val chatData: ChatData?): BaseComponent() {

    /**
     * Only the loading and error states accept null chat data; every other variant requires it.
     */
    data class LoadingState(override val chatData: ChatData?): ChatState(chatData)

    data class SendingState(override val chatData: ChatData): ChatState(chatData)

    data class SendingSuccessState(override val chatData: ChatData): ChatState(chatData)

    data class ChatDataState(override val chatData: ChatData): ChatState(chatData)

    /**
     * Keeps the throwable next to whatever chat data was present.
     */
    data class ErrorState(override val chatData: ChatData?, val throwable: Throwable): ChatState(chatData)

    /**
     * Pairs the chat data with the Uri of a cached image file.
     */
    data class CachedImageState(override val chatData: ChatData, val fileUri: Uri): ChatState(chatData)
}
