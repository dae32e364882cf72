/*
 * Holds one chat message as nullable fields and works out its direction by checking the sender
 * identifier against the policy numbers of a given insurant list.
 */
package ch.kpt.kptapp.features.message.model

import androidx.annotation.Keep
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import app.model2.MessageDirection
import org.joda.time.DateTime

/**
 * Every field is nullable, so a message can be built from partial data.
 */
@Keep
data class ChatMessage(
    val id: String?,
    val threadId: String?,
    val isRead: Boolean?,
    val createdDate: DateTime?,
    val receiverName: String?,
    val senderName: String?,
    val subject: String?,
    val body: String?,
    val strippedBody: String?,
    val isStrippedBodyComplete: Boolean?,
    val jsonBody: ValbemexMessage?,
    val attachments: List<ChatAttachmentModel>?,
    val recipientIdentifier: String?,
    val senderIdentifier: String?,
    val insurantIdentifier: String?,
    val insurantName: String?
) {

    /**
     * A null or empty insurants list always gives EMPLOYEE_TO_INSURANT.
     */
    fun getMessageDirection(insurants: List<Insurant>?): MessageDirection {
        // The message was sent by an insurant if the sender matches one of their policy numbers
        val senderInsurants = insurants?.filter { it.policyNumber.equals(senderIdentifier) }
        // One match is enough; extra matches change nothing.
        return if (!senderInsurants.isNullOrEmpty()) {
            MessageDirection.INSURANT_TO_EMPLOYEE
        } else {
            // Default for any sender that matches no policy number.
            MessageDirection.EMPLOYEE_TO_INSURANT
        }
    }
}
