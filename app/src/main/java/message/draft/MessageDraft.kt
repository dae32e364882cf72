/*
 * Holds a chat message draft, either as plain MessageData or as encrypted bytes with their IV,
 * stamped with a creation time and Serializable. The secondary constructor builds plain drafts,
 * and equals and hashCode are written by hand so that the two arrays match on their bytes rather
 * than on identity.
 */
package message.draft

import java.io.Serializable
import org.joda.time.DateTime

data class MessageDraft(
        val createdDate: DateTime,
        val data: MessageData?,
        val encryptedData: ByteArray?,
        val iv: ByteArray?
) : Serializable {

    /**
     * Stamps the draft with the current time and leaves encryptedData and iv null, so a draft made
     * here carries only plain data.
     */
    constructor(
            familyHeadPolicyNumber: String,
            policyNumber: String?,
            threadID: String?,
            chatSubject: String?,
            message: String
    ) : this(
            DateTime.now(),
            MessageData(familyHeadPolicyNumber, policyNumber, threadID, chatSubject, message),
            null,
            null
    )

    // byte arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageDraft

        if (createdDate != other.createdDate) return false
        if (data != other.data) return false
        // Two null arrays match, but one null and one non-null do not.
        if (encryptedData != null) {
            if (other.encryptedData == null) return false
            if (!encryptedData.contentEquals(other.encryptedData)) return false
        } else if (other.encryptedData != null) return false
        if (iv != null) {
            if (other.iv == null) return false
            if (!iv.contentEquals(other.iv)) return false
        } else if (other.iv != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields with factor 31 in the same order that equals checks them; null fields
        // add 0, so equal drafts hash alike.
        var result = createdDate.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (encryptedData?.contentHashCode() ?: 0)
        result = 31 * result + (iv?.contentHashCode() ?: 0)
        return result
    }

    data class MessageData(
        val familyHeadPolicyNumber: String,
        val policyNumber: String?,
        val threadId: String?,
        val chatSubject: String?,
        val message: String
    ) : Serializable
}
