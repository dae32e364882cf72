package app.model

import io.reactivex.exceptions.CompositeException

/**
 * Data class having overview data.
 *
 */
data class OverviewListData<out T>(val isLoading: Boolean, val data: List<T>? = null, val errors: CompositeException? = null)
