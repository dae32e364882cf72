/*
 * Carries one item's load state; data and errors default to null.
 */
package app.model

data class SingleStateData<out T>(val isLoading: Boolean, val data: T? = null, val errors: Throwable? = null)
