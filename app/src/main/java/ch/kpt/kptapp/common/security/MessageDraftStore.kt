/*
 * Saves one draft at a time: its data is serialized to JSON with Moshi and encrypted, and the
 * ciphertext, IV and creation time are stored under fixed keys, so each save overwrites the
 * previous draft.
 */
package ch.kpt.kptapp.common.security

import android.content.SharedPreferences
import android.util.Base64
import com.squareup.moshi.Moshi
import message.draft.MessageDraft
import org.joda.time.DateTime

/** Keeps one message draft in the shared preferences, its content encrypted. */
class MessageDraftStore(
    private val sharedPreferences: SharedPreferences,
    private val encryptor: Encryptor,
    moshi: Moshi
) {
    private val dataAdapter = moshi.adapter(MessageDraft.MessageData::class.java)

    fun saveDraft(draft: MessageDraft) {
        // A draft without data is not saved and leaves any stored draft untouched.
        val json = dataAdapter.toJson(draft.data ?: return)
        val (encrypted, iv) = encryptor.encrypt(json.toByteArray())
        sharedPreferences.edit()
            .putLong(KEY_TIMESTAMP, draft.createdDate.millis)
            .putString(KEY_DATA, Base64.encodeToString(encrypted, Base64.NO_WRAP))
            .putString(KEY_IV, Base64.encodeToString(iv, Base64.NO_WRAP))
            .apply()
    }

    fun getDraft(): MessageDraft? {
        // Returns null unless the timestamp, data and IV are all present; a decryption failure is
        // not caught here and reaches the caller.
        val createdDate = getDraftTimestamp() ?: return null
        val encrypted = sharedPreferences.getString(KEY_DATA, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val iv = sharedPreferences.getString(KEY_IV, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val data = dataAdapter.fromJson(String(encryptor.decrypt(encrypted, iv)))
        return MessageDraft(createdDate, data, encrypted, iv)
    }

    /**
     * contains separates an absent timestamp from a stored value of 0, which getLong alone would
     * return for both.
     */
    fun getDraftTimestamp(): DateTime? =
        if (sharedPreferences.contains(KEY_TIMESTAMP)) DateTime(sharedPreferences.getLong(KEY_TIMESTAMP, 0)) else null

    /**
     * Removing all three keys in one edit keeps getDraft from seeing a partial draft.
     */
    fun clearDraft() {
        sharedPreferences.edit().remove(KEY_TIMESTAMP).remove(KEY_DATA).remove(KEY_IV).apply()
    }

    companion object {
        private const val KEY_TIMESTAMP = "message_draft_timestamp"
        private const val KEY_DATA = "message_draft_data"
        private const val KEY_IV = "message_draft_iv"
    }
}
