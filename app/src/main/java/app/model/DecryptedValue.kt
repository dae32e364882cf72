/*
 * Wraps decrypted bytes in a single read-only property.
 */
package app.model

class DecryptedValue(val decryptedValue: ByteArray)
