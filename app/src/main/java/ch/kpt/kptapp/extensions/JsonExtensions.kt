package ch.kpt.kptapp.extensions

import com.squareup.moshi.JsonAdapter
import timber.log.Timber

/** Parses the json with the adapter; null when it is not of that form. */
fun <T> parseOrNull(adapter: JsonAdapter<T>, json: String): T? = try {
    adapter.fromJson(json)
} catch (e: Exception) {
    Timber.d(e, "Could not parse: $json")
    null
}
