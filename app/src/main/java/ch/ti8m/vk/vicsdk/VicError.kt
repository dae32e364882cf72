/*
 * Holds an error code, a description and a nullable claim; card callbacks receive arrays of these.
 */
package ch.ti8m.vk.vicsdk

data class VicError (
    val code: Int,
    val description: String,
    val claim: String?
)
