/*
 * Describes one page of a paged result: its size, counts, position and neighbour-page links.
 */
package ch.kpt.kptapp.data.api.models.shared

import androidx.annotation.Keep
import kotlin.jvm.Transient

@Keep
data class Page<T>(
    val pageSize: Int,
    val totalcount: Int,
    val currentPage: Int,
    val totalPage: Int,
    @Transient val items: List<T> = emptyList(),
    val previousPageLink: String? = null,
    val nextPageLink: String? = null
)
