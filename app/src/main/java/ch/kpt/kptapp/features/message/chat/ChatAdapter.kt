/*
 * Renders a chat thread as a list of message bubbles. Each row picks a send or receive layout from
 * the message's direction. Its body text comes from a structured JSON body when there is one,
 * turned into styled spans by the V100 or V110 builder. Otherwise the stripped plain body is used,
 * with a tappable link to the full body when that text is incomplete. Taps on the body go to the
 * presenter for a web preview. Taps on an attachment go to the download callback as a download
 * event. The adapter reads and changes the message list it was given directly.
 */
package ch.kpt.kptapp.features.message.chat

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.QuoteSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.download.DownloadEvent
import app.model2.MessageDirection
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatDateTime
import ch.kpt.kptapp.extensions.getColorCompat
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.message.model.ValbemexMessage
import ch.kpt.kptapp.features.message.model.ChatAttachmentModel
import ch.kpt.kptapp.features.message.model.ChatMessage
import timber.log.Timber

/**
 * The messages list is not copied. addMessages and clearMessages change the caller's list in
 * place, and getCount, getItem and getView read that same list.
 */
internal class ChatAdapter(
    private val messages: MutableList<ChatMessage>,
    private val context: Context,
    private val viewModel: ChatPresenter,
    private val fileDownloadCallback: (DownloadEvent) -> Unit
) : BaseAdapter() {
    /**
     * The inflater is built once from the context and reused by every getView call for both row
     * and attachment layouts.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        as LayoutInflater

    companion object {
        private const val viewTypeSend = 0
        private const val viewTypeReceive = 1
        /**
         * Appended after a link's text, so a link with text "site" and url "a.ch" renders as "site
         * (a.ch)".
         */
        private const val suffixFormat = " (%s)"

        /**
         * Opens the full message body in the presenter's web preview. Messages without a body do
         * nothing. A missing created date is passed as an empty string rather than null.
         */
        private fun onBodyClick(
            chatMessage: ChatMessage,
            adapter: ChatAdapter,
            clickedView: View
        ) {
            val body = chatMessage.body ?: return
            adapter.viewModel.goToPreviewWeb(
                body,
                chatMessage.createdDate?.formatDateTime(adapter.context) ?: ""
            )
        }

        /**
         * Fires a download request for a single attachment, carrying its id, the message's
         * formatted date (null when there is no date) and the subject. goToPreview is false, so
         * this path asks for a download only.
         */
        private fun onAttachmentClick(
            attachmentView: View,
            attachment: ChatAttachmentModel,
            chatMessage: ChatMessage,
            adapter: ChatAdapter,
            clickedView: View
        ) {
            // Puts fixed tags on this row's icon and loader before the event is sent. The tags are
            // set on every click, so each tap marks them again.
            attachmentView.apply {
                findViewById<ImageView>(R.id.iv_policy_preview_icon)
                    .tag = "tag_item_download_icon"
                findViewById<KPTProgressBar>(R.id.kpb_policy_preview_loader)
                    .tag = "tag_item_download_loader"
            }

            adapter.fileDownloadCallback.invoke(
                DownloadEvent.DownloadAttachmentEvent(
                    attachment.id,
                    chatMessage.createdDate?.formatDate(),
                    chatMessage.subject,
                    goToPreview = false
                )
            )
        }
    }

    /**
     * Appends one V100 text run inside nested bold, italic and underline wrappers. A null flag
     * counts as false, so a run with no style flags adds plain text.
     */
    private fun appendRunV100(
        builder: SpannableStringBuilder,
        run: ValbemexMessage.V100.Text
    ) {
        builder.applyBold(run.bold ?: false) {
            it.applyItalic(run.italic ?: false) {
                it.applyUnderline(run.underlined ?: false) {
                    it.append(run.text)
                }
            }
        }
    }

    /**
     * Same nesting as appendRunV100 but for the V110 text type, which is kept apart because the
     * two formats use separate classes.
     */
    private fun appendRunV110(
        builder: SpannableStringBuilder,
        run: ValbemexMessage.V110.Descendant.Text
    ) {
        builder.applyBold(run.bold ?: false) {
            it.applyItalic(run.italic ?: false) {
                it.applyUnderline(run.underlined ?: false) {
                    it.append(run.text)
                }
            }
        }
    }

    /**
     * A link adds all its child runs first and then the url suffix. A text descendant is appended
     * as one run. Any other descendant type adds nothing.
     */
    private fun appendDescendant(
        builder: SpannableStringBuilder,
        descendant: ValbemexMessage.V110.Descendant
    ) {
        when (descendant) {
            is ValbemexMessage.V110.Descendant.Link -> {
                descendant.children.forEach { run ->
                    appendRunV110(builder, run)
                }
                builder.append(suffixFormat.format(descendant.url))
            }

            is ValbemexMessage.V110.Descendant.Text -> {
                appendRunV110(builder, descendant)
            }
            else -> {}
        }
    }

    /**
     * Builds one styled string from V100 blocks in order. An empty list gives an empty builder.
     */
    private fun buildBlocksV100(
        blocks: List<ValbemexMessage.V100.Element>
    ): SpannableStringBuilder {
        val spBuildr = SpannableStringBuilder()

        blocks.forEachIndexed { index, block ->
            when (block) {
                is ValbemexMessage.V100.Element.Paragraph -> {
                    block.children.forEach { run ->
                        appendRunV100(spBuildr, run)
                    }
                }

                is ValbemexMessage.V100.Element.BlockQuote -> {
                    // Each child run gets its own grey QuoteSpan and grey text-colour span. Both
                    // start at the builder's length before the append and end after it, so each
                    // span covers exactly that run.
                    block.children.forEach { run ->
                        val color = context.getColorCompat(R.color.kpt_grey)
                        val spanQuote = QuoteSpan(color)
                        val spanQuoteStart = spBuildr.length

                        val spanColor = ForegroundColorSpan(color)
                        val spanColorStart = spBuildr.length

                        appendRunV100(spBuildr, run)
                        spBuildr.setSpan(spanColor, spanColorStart, spBuildr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spBuildr.setSpan(spanQuote, spanQuoteStart, spBuildr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                is ValbemexMessage.V100.Element.BulletedList -> {
                    // List items are joined by one line separator with none before the first item.
                    // Each item's BulletSpan runs from the item's own start to its end.
                    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins it,
                    // while text added at its end does not.
                    block.children.forEachIndexed { listIndex, listItem ->
                        if (listIndex != 0) {
                            spBuildr.append(System.lineSeparator())
                        }
                        val start = spBuildr.length
                        listItem.children.forEach { run ->
                            appendRunV100(spBuildr, run)
                        }
                        spBuildr.setSpan(
                            BulletSpan(),
                            start,
                            spBuildr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                is ValbemexMessage.V100.Element.NumberedList -> {
                    // Numbering restarts at each list and comes from the item index, so three
                    // items are labelled "1.", "2.", "3.".
                    block.children.forEachIndexed { listIndex, listItem ->
                        if (listIndex != 0) {
                            spBuildr.append(System.lineSeparator())
                        }
                        val start = spBuildr.length
                        listItem.children.forEach { run ->
                            appendRunV100(spBuildr, run)
                        }
                        spBuildr.setSpan(
                            LeadingTextSpan(
                                50,
                                "${listIndex + 1}."
                            ),
                            start,
                            spBuildr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                is ValbemexMessage.V100.Element.ListItem -> {
                    block.children.forEach { run ->
                        appendRunV100(spBuildr, run)
                    }
                }
            }

            // Blocks are separated by two line separators, with nothing after the last block. For
            // example, three blocks get two separators of two each.
            if (blocks.lastIndex != index) {
                spBuildr.append(System.lineSeparator() + System.lineSeparator())
            }
        }
        return spBuildr
    }

    /**
     * Mirrors buildBlocksV100 for V110 blocks. The difference is that children are descendants,
     * which may be links, so the work goes through appendDescendant.
     */
    private fun buildBlocksV110(
        blocks: List<ValbemexMessage.V110.Element>
    ): SpannableStringBuilder {
        val spBuildr = SpannableStringBuilder()

        blocks.forEachIndexed { index, block ->
            when (block) {
                is ValbemexMessage.V110.Element.Paragraph -> {
                    block.children.forEach { descendant ->
                        appendDescendant(spBuildr, descendant)
                    }
                }

                is ValbemexMessage.V110.Element.BlockQuote -> {
                    // As in V100, the quote and colour spans are set per descendant, so a link's
                    // url suffix is also grey and quoted.
                    block.children.forEach { descendant ->
                        val color = context.getColorCompat(R.color.kpt_grey)
                        val spanQuote = QuoteSpan(color)
                        val spanQuoteStart = spBuildr.length

                        val spanColor = ForegroundColorSpan(color)
                        val spanColorStart = spBuildr.length

                        appendDescendant(spBuildr, descendant)
                        spBuildr.setSpan(spanColor, spanColorStart, spBuildr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spBuildr.setSpan(spanQuote, spanQuoteStart, spBuildr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                is ValbemexMessage.V110.Element.BulletedList -> {
                    block.children.forEachIndexed { listIndex, listItem ->
                        if (listIndex != 0) {
                            spBuildr.append(System.lineSeparator())
                        }
                        val start = spBuildr.length
                        listItem.children.forEach { descendant ->
                            appendDescendant(spBuildr, descendant)
                        }
                        spBuildr.setSpan(
                            BulletSpan(),
                            start,
                            spBuildr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                is ValbemexMessage.V110.Element.NumberedList -> {
                    // Labels come from listIndex + 1 within this list only. A later numbered block
                    // starts again at "1.".
                    block.children.forEachIndexed { listIndex, listItem ->
                        if (listIndex != 0) {
                            spBuildr.append(System.lineSeparator())
                        }
                        val start = spBuildr.length
                        listItem.children.forEach { descendant ->
                            appendDescendant(spBuildr, descendant)
                        }
                        spBuildr.setSpan(
                            LeadingTextSpan(
                                50,
                                "${listIndex + 1}."
                            ),
                            start,
                            spBuildr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                is ValbemexMessage.V110.Element.ListItem -> {
                    block.children.forEach { descendant ->
                        appendDescendant(spBuildr, descendant)
                    }
                }
            }
            if (blocks.lastIndex != index) {
                spBuildr.append(System.lineSeparator() + System.lineSeparator())
            }
        }
        return spBuildr
    }

    /**
     * Appends to the end of the shared list. It does not call notifyDataSetChanged itself.
     */
    fun addMessages(items: List<ChatMessage>) {
        messages.addAll(items)
    }

    /**
     * The view type depends on the direction worked out against the presenter's current insurants.
     * If those change, the same message can switch between the send and receive layouts.
     */
    public override fun getItemViewType(position: Int): Int =
        when (messages[position].getMessageDirection(viewModel.insurants)) {
            MessageDirection.INSURANT_TO_EMPLOYEE -> viewTypeSend
            MessageDirection.EMPLOYEE_TO_INSURANT -> viewTypeReceive
        }

    /**
     * Inflates a new row on every call without reusing convertView. The body and attachment views
     * are then filled from the message at this position.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = getItem(position)
        Timber.d(
            "Message -> Date: ${item.createdDate?.formatDateTime(context)}, " +
                "StrippedBody: ${item.strippedBody}, " +
                "Body: ${item.body?.length}"
        )
        // Send rows use the send layout. Every other view type falls through to the receive
        // layout.
        val itemLayoutId: Int = when (getItemViewType(position)) {
            viewTypeSend -> R.layout.item_chat_message_send
            else -> R.layout.item_chat_message_receive
        }

        val itemView = inflater.inflate(itemLayoutId, parent, false)
        val txtMessageDate = itemView.findViewById<TextView>(R.id.tv_message_date)
        val txtMessage = itemView.findViewById<TextView>(R.id.tv_message_text)
        val llTextAttachment = itemView.findViewById<LinearLayout>(
            R.id.ll_message_text_attachment
        )
        val llAttachmentContainer = itemView.findViewById<LinearLayout>(
            R.id.ll_attachment_container
        )

        txtMessageDate.text = item.createdDate?.formatDateTime(context)

        // A JSON body takes priority over the stripped body. In that case the "incomplete body"
        // link is never set up.
        if (item.jsonBody != null) {
            txtMessage.text = when (val body = item.jsonBody!!) {
                is ValbemexMessage.V100.Message -> buildBlocksV100(body.blocks)
                is ValbemexMessage.V110.Message -> buildBlocksV110(body.blocks)
            }
            txtMessage.show()
        } else {
            // Blank or null stripped text hides the text view instead of showing an empty bubble.
            item.strippedBody
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    txtMessage.text = it
                    txtMessage.show()
                } ?: txtMessage.hide()

            // The link is shown only for an explicit false. A null isStrippedBodyComplete leaves
            // it at the layout's default visibility.
            if (item.isStrippedBodyComplete == false) {
                llTextAttachment.visibility = View.VISIBLE
                llTextAttachment.setOnClickListener { clickedView ->
                    onBodyClick(item, this, clickedView)
                }
            }
        }

        // Attachment rows use the same send or receive choice as the message row.
        val attachmentLayoutId: Int = when (getItemViewType(position)) {
            viewTypeSend -> R.layout.item_chat_attachment_send
            else -> R.layout.item_chat_attachment_receive
        }

        // Add attachment views
        if (llAttachmentContainer.children.none()) {
            // Each attachment gets its own inflated view, attached to the container's layout
            // params but added by hand. A null attachment list adds nothing.
            item.attachments?.forEach { attachment ->
                val attachmentView = inflater.inflate(
                    attachmentLayoutId,
                    llAttachmentContainer,
                    false
                )

                // The listener captures this attachment's own view, so onAttachmentClick tags the
                // icon and loader inside that view.
                attachmentView.setOnClickListener { clickedView ->
                    onAttachmentClick(attachmentView, attachment, item, this, clickedView)
                }
                llAttachmentContainer.addView(attachmentView)
            }
        }
        return itemView
    }

    override fun getItem(position: Int): ChatMessage = messages[position]

    /**
     * The id is just the position, so a message's id shifts whenever items are added before it or
     * the list is cleared.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = messages.size

    /**
     * Empties the shared list in place. As with addMessages, no change notification is sent from
     * here.
     */
    fun clearMessages() {
        messages.clear()
    }
}
