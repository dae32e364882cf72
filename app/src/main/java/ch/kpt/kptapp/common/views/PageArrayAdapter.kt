package ch.kpt.kptapp.common.views

import android.content.Context
import android.widget.ArrayAdapter
import ch.kpt.kptapp.data.api.models.shared.Page

/**
 * A list adapter filled page by page: asks loadMore for the next page once the last loaded row is shown.
 */
abstract class PageArrayAdapter<T>(
    ctx: Context,
    private val loadMore: (Int) -> Unit
) : ArrayAdapter<T>(ctx, 0) {

    private var currentPage = 0
    private var totalPage = 0
    private var requestedPage = 0

    fun appendPage(page: Page<T>) {
        currentPage = page.currentPage
        totalPage = page.totalPage
        addAll(page.items)
    }

    protected fun loadMoreIfNeeded(position: Int) {
        val nextPage = currentPage + 1
        if (position == count - 1 && nextPage <= totalPage && requestedPage < nextPage) {
            requestedPage = nextPage
            loadMore(nextPage)
        }
    }
}
