/*
 * Keeps the iv bytes and the encrypted bytes together in one object.
 */
package app.model

class EncryptedValue(val iv: ByteArray, val encryptedValue: ByteArray)
