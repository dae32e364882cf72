/*
 * Lists the two sign-in ways: biometric, or username with password.
 */
package auth.events

enum class LoginMethod {
    BIOMETRIC, USERNAME_PASSWORD
}
