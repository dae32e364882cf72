/*
 * Unchecked exception that adds no behaviour beyond passing its message to
 * IllegalArgumentException.
 */
package io.gallero.sdk.ocr

class LanguageNotFoundException(msg: String) : IllegalArgumentException(msg)
