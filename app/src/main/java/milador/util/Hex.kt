/*
 * Lower-case hex conversion both ways; null encodes to an empty string.
 */
package milador.util

/**
 * Lower-case hexadecimal encoding of bytes.
 */
object Hex {
    fun encode(bytes: ByteArray?): String = bytes?.joinToString("") { "%02x".format(it) } ?: ""

    fun bytesToHex(bytes: ByteArray?): String = encode(bytes)

    /**
     * Reads pairs from the start, e.g. "0aff" gives 10 and -1; an odd last character is dropped.
     */
    fun decode(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
