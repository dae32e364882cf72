/*
 * Carries a list load's state: a loading flag, nullable items and a nullable error.
 */
package app.model

data class ListStateData<out T>(val isLoading: Boolean, val data: List<T>? = null, val errors: Throwable? = null)
