package app.model2

/**
 * There is only one constant, so a `when` over this type needs just one branch to be exhaustive.
 */
enum class AuthenticationFailureType {
	// <editor-fold desc="entities">
	AUTHENTICATION_FAILED,
	// </editor-fold>
}
