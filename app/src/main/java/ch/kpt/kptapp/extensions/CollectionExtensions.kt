/*
 * Adds list items only when absent; encodes bytes as one-line Base64.
 */
package ch.kpt.kptapp.extensions

fun <T> MutableList<T>.addIfAbsent(item: T) {
    if (!contains(item)) add(item)
}

fun ByteArray.toBase64(): String = android.util.Base64.encodeToString(this, android.util.Base64.NO_WRAP)
