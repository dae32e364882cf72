package ch.ti8m.vk.vicsdk.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per page below a horizontal RecyclerView, the current page's dot in the active colour.
 * Sizes are in dp: the space above the dots, the space between dot centres and the dot diameter (in tenths of dp).
 */
class PagerIndicator(
    private val topOffset: Int,
    private val marginStartEnd: Int,
    private val radius: Int,
    private val inactiveColor: Int,
    private val activeColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = dp(parent, topOffset * 2)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        val dotRadius = dp(parent, radius) / 20f
        val spacing = dp(parent, marginStartEnd).toFloat()
        val startX = (parent.width - spacing * (count - 1)) / 2f
        val y = parent.height - dp(parent, topOffset).toFloat()
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until count) {
            paint.color = if (i == current) activeColor else inactiveColor
            canvas.drawCircle(startX + i * spacing, y, dotRadius, paint)
        }
    }

    private fun dp(view: View, value: Int): Int = (value * view.resources.displayMetrics.density).toInt()
}
