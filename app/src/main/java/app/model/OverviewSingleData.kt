/*
 * Carries one item's load state, with errors held as a CompositeException.
 */
package app.model

import io.reactivex.exceptions.CompositeException

data class OverviewSingleData<out T>(val isLoading: Boolean, val data: T? = null, val errors: CompositeException? = null)
