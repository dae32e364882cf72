/*
 * Calls shouldLoadMore from onScroll whenever the visible window comes within offsetUntilReload
 * items of the end of the list.
 */
package ch.kpt.kptapp.common

import android.widget.AbsListView

class EndlessScrollListener(
    private val shouldLoadMore: () -> Unit,
    private val offsetUntilReload: Int = 5
) : AbsListView.OnScrollListener {
    //don't care
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // With 50 items, 10 visible and the default offset of 5, this is 35, so the callback fires
        // once the first visible index reaches 35 and again on every later scroll event while that
        // holds. Lists shorter than visible plus offset, including an empty one, give a negative
        // value and fire at once.
        val allItemsVisible = totalItemCount - (visibleItemCount + offsetUntilReload)
        if (allItemsVisible <= firstVisibleItem) {
            shouldLoadMore()
        }
    }

}
