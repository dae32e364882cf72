/*
 * Maps each validation choice to the integer code that HICRecognizer passes to its native ctor.
 */
package io.gallero.hicscanner

enum class IxriMexValidationType(val code: Int) {
    ValidationNone(0),
    ValidationAutoAny(1),
    ValidationAutoSupported(2),
    ValidationGerman(3),
    ValidationAustrian(4)
}
