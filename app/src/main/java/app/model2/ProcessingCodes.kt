/*
 * Groups processing code strings as compile-time constants; the class itself holds no state.
 */
package app.model2

class ProcessingCodes {
	// <editor-fold desc="attributes">
	companion object {
		const val RGLA_CODE = "RGLA"
		const val RGPR_CODE = "RGPR"
		const val POLICE = "Police"
		const val OTHER = "OTHER"
	}
	// </editor-fold>
}
