/*
 * Serializable value pairing a location string with a check-in time held as Long.
 */
package ch.ti8m.vk.vicsdk.api.model

import java.io.Serializable

data class CheckIn(
    val location: String,
    val checkInTime: Long
) : Serializable
