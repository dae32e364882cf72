/*
 * Wraps one private shared-preferences file that holds JSON strings and longs and is read back as
 * strings, booleans and longs; clear wipes every entry in that file.
 */
package ch.ti8m.vk.vicsdk.utils

import android.content.Context

import com.google.gson.Gson

class StorageService(context: Context) {
    companion object {
        const val KEY_SHARED_PREFERENCES = "vic.sasis.preferences"
        const val KEY_CARDS = "cards"
        const val KEY_CARD_CHECKED_IN = "card_checked_in"
    }

    private val preferences = context.getSharedPreferences(KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Any object is serialized with Gson, so callers get a JSON string back from get and must
     * parse it themselves.
     */
    fun store(key: String, data: Any) =
        preferences.edit()?.putString(key, Gson().toJson(data))?.apply()

    fun storeLong(key: String, long: Long) =
        preferences.edit().putLong(key, long).apply()

    /**
     * A missing key gives an empty string, not null; getBool and getLong likewise default to false
     * and 0.
     */
    fun get(key: String) = preferences.getString(key, "")

    fun getBool(key: String) = preferences.getBoolean(key, false)

    fun getLong(key: String) = preferences.getLong(key, 0L)

    fun clear() = preferences.edit().clear().apply()

}
