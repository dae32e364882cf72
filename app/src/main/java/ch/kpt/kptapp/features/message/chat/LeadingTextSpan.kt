/*
 * A paragraph span that reserves indentWidth pixels on every line and draws leadingText in that
 * margin at the baseline of the span's first line.
 */
package ch.kpt.kptapp.features.message.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class LeadingTextSpan(private val indentWidth: Int, private val leadingText: String) : LeadingMarginSpan {

    /**
     * The same width is used for first and wrapped lines, so continuation lines align under the
     * text rather than under the leading text.
     */
    override fun getLeadingMargin(first: Boolean): Int = indentWidth

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int,
                                   top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int,
                                   first: Boolean, layout: Layout) {
        // The leading text is drawn only on the line where the span begins
        if ((text as Spanned).getSpanStart(this) == start) {
            c.drawText(leadingText, x.toFloat(), baseline.toFloat(), p)
        }
    }
}
