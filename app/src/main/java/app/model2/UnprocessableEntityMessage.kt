/*
 * Immutable holder for an error name, target and message, read only through getters; only the
 * error name may be null.
 */
package app.model2

data class UnprocessableEntityMessage(
	private val errorName: String?,
	private val target: String,
	private val errorMessage: String,
) {
	// <editor-fold desc="attributes">
	fun getMessage() = errorMessage

	fun getNullableErrorName() = errorName

	fun getTargetName() = target
	// </editor-fold>
}
