/*
 * Carries a single username for an identify step of login.
 */
package ch.kpt.kptapp.data.api.models.login

data class UsernameIdentify(val username: String)
