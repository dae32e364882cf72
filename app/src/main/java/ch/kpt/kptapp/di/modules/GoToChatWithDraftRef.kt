/*
 * Adapts a bound MessageNavigationHelper into a callback taking a String and a MessageDraft. Arity
 * 2 matches both parameters in the descriptor.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper
import message.draft.MessageDraft
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MessageNavigationHelper.goToChatWithDraft]. */
internal class GoToChatWithDraftRef(
    o: Any?,
) : FunctionReferenceImpl(
    2,
    o,
    MessageNavigationHelper::class.java,
    "goToChatWithDraft",
    "goToChatWithDraft(Ljava/lang/String;Lch/kpt/kptapp/features/message/model/MessageDraft;)V",
    0,
),
    (String, MessageDraft) -> Any? {
    /**
     * Forwards both arguments in the same order to openChatWithDraft and returns Unit. Because
     * their types differ, swapping them would not compile.
     */
    override fun invoke(
        p0: String,
        p1: MessageDraft,
    ) {
        (receiver as MessageNavigationHelper).openChatWithDraft(p0, p1)
    }
}
