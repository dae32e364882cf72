/*
 * Wraps a possibly null value; isPresent reports whether it is non-null.
 */
package app.model2

class Optional<T> private constructor(
	val value: T?,
) {
	// <editor-fold desc="attributes">
	fun isPresent() = null != value

	companion object {
		private val EMPTY = Optional<Nothing>(null)

		/**
		 * One shared empty instance serves every type; the unchecked cast holds because it stores
		 * only null.
		 */
		@Suppress("UNCHECKED_CAST")
		fun <T> empty() = EMPTY as Optional<T>

		fun <T> of(value: T?) = Optional(value)
	}
	// </editor-fold>
}
