/*
 * Serializable value holding a UTC time as a raw String, with no parsing here.
 */
package ch.ti8m.vk.vicsdk.api.model

import java.io.Serializable

data class ServerTime(
    val utcTime: String
) : Serializable
