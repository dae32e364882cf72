/*
 * Holds a list of City values as a single immutable object.
 */
package ch.kpt.kptapp.common.domain.model

import androidx.annotation.Keep

@Keep
data class Cities(
    val cities: List<City>
)
