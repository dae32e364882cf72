/*
 * Extension functions that, when their flag is set, wrap whatever text the builder lambda appends
 * in a bold, italic or underline span; otherwise they only run the lambda. Each returns the
 * builder, so the calls chain and nest, and nested calls stack spans over the same text.
 */
package ch.kpt.kptapp.features.message.chat

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

fun SpannableStringBuilder.applyBold(bold: Boolean,
                                     builderAction: (SpannableStringBuilder) -> Unit): SpannableStringBuilder {
    if (bold) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The length before appending marks the start. For example, if the builder holds "Hi " (3
        // chars) and the action appends "there", the span covers 3 to 8.
        val spanBegin = this.length
        builderAction.invoke(this)
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start is included in the span, but
        // text appended at the end is not.
        this.setSpan(boldSpan, spanBegin, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        builderAction.invoke(this)
    }
    return this
}

fun SpannableStringBuilder.applyItalic(italic: Boolean,
                                       builderAction: (SpannableStringBuilder) -> Unit): SpannableStringBuilder {
    if (italic) {
        val italicSpan = StyleSpan(Typeface.ITALIC)
        // Like bold, the span starts at the length recorded before the action runs, so only the
        // newly appended text becomes italic.
        val spanBegin = this.length
        builderAction.invoke(this)
        this.setSpan(italicSpan, spanBegin, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        builderAction.invoke(this)
    }
    return this
}

fun SpannableStringBuilder.applyUnderline(underline: Boolean,
                                          builderAction: (SpannableStringBuilder) -> Unit): SpannableStringBuilder {
    if (underline) {
        val underlineSpan = UnderlineSpan()
        // The underline covers only the range appended by this action, so earlier text in the
        // builder keeps its style.
        val spanBegin = this.length
        builderAction.invoke(this)
        this.setSpan(underlineSpan, spanBegin, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        builderAction.invoke(this)
    }
    return this
}
