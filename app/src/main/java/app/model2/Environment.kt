/*
 * Groups environment name strings as compile-time constants; the class itself holds no state.
 */
package app.model2

class Environment {
	// <editor-fold desc="attributes">
	companion object {
		const val DEV = "dev"
		const val PROD = "prod"
		const val TST = "tst"
		const val INTEGRATION = "integration"
	}
	// </editor-fold>
}
