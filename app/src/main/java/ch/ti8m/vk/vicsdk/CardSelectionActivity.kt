/*
 * Shows the SDK's cards in a list and, once a valid card is tapped, fetches a selective-disclosure
 * token from the URL passed in the launch intent, decodes it and opens CheckInActivity for that
 * card. A tap switches to the loading screen and enqueues an OkHttp call; the response is decoded
 * on OkHttp's callback thread, and on success the next activity starts and this one finishes. A
 * bad URL, a network failure or a token that cannot be decoded all lead to the error screen. From
 * there, "try again" returns to the card list and "cancel" closes the activity.
 */
package ch.ti8m.vk.vicsdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.ti8m.vk.vicsdk.api.model.Card
import ch.ti8m.vk.vicsdk.databinding.ActivityCardSelectionBinding
import ch.ti8m.vk.vicsdk.databinding.CardSelectionButtonViewBinding
import ch.ti8m.vk.vicsdk.utils.Utils
import ch.ti8m.vk.vicsdk.utils.getSDRTokenService
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import milador.exception.MiladorException
import milador.service.SelectiveDisclosureRequest

internal class CardSelectionActivity : BaseActivity() {
    private lateinit var binding: ActivityCardSelectionBinding
    /**
     * Cards are read once, when the activity is constructed, so the list does not change while the
     * screen is open.
     */
    private val cards = VicSdk.getCards()
    companion object {
        private const val TAG = "CardSelectionActivity"
    }

    /**
     * The request is sent on a freshly built OkHttp client and handled asynchronously, so the
     * callbacks run off the main thread and every view change inside them goes through
     * runOnUiThread.
     */
    private fun getSelectiveDisclosureRequest(selectedCard: Card): Unit {
        var requestUrl = intent.getStringExtra("vicsdk.my_cards_fragment.request_url") ?: ""
        var request : Request
        try {
            // If the builder rejects the URL, the error screen is shown and no call is made.
            request = Request.Builder().url(requestUrl).build()
        } catch(requestCreationException : Exception) {
            updateCardSelectionViewStatus(loading = false, error = true)
            return
        }
        var activity = this@CardSelectionActivity
        OkHttpClient.Builder().build().also {
            it.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, responseError: IOException) {
                    activity.runOnUiThread {
                        updateCardSelectionViewStatus(loading = false, error = true)
                    }
                    Log.e(TAG, "Cannot fetch selective-disclosure-request")
                    responseError.printStackTrace()
                }
                override fun onResponse(call: Call, response: Response) {
                    // All double quotes are removed from the body before decoding, so a token
                    // wrapped in quotes arrives bare; a missing body passes null on.
                    var sdrResponse = response.body?.string()?.replace("\"", "")
                    onSelectiveDisclosureFetched(sdrResponse, selectedCard)
                }
            })
        }
    }

    /**
     * Decodes the token in two steps and forwards its contents to the check-in screen; any failure
     * is caught here and shows the error screen instead.
     */
    private fun onSelectiveDisclosureFetched(sdrResponse: String?, selectedCard: Card): Unit {
        // The public key travels in the token footer
        val publicKey: String
        val sdrRequest: SelectiveDisclosureRequest
        try {
            // The footer is read first to obtain the public key, and only then can the second
            // service decode the token with that key, so these two calls cannot be swapped.
            publicKey = getSDRTokenService("").getFooter(sdrResponse, String::class.java)
            sdrRequest = getSDRTokenService(publicKey).decode(sdrResponse) as SelectiveDisclosureRequest
        } catch (miladorException: Exception) {
            // This runs on OkHttp's callback thread, so the view change has to be posted to the
            // main thread.
            this.runOnUiThread {
                updateCardSelectionViewStatus(loading = false, error = true)
            }
            Log.e(TAG, "Cannot decode selective-disclosure-request")
            miladorException.printStackTrace()
            return
        }

        // The card, the request's location and callback, and the public key are handed to
        // CheckInActivity under these extra keys.
        val intent = Intent(this, CheckInActivity::class.java).apply {
            putExtra("vicsdk.checkincard", selectedCard)
            putExtra("vicsdk.checkindesk", sdrRequest.location)
            putExtra("vicsdk.checkin.callback", sdrRequest.callback)
            putExtra("vicsdk.checkin_pubkey", publicKey)
        }

        this.startActivity(intent)
        // Finishing removes the selection screen, so going back from check-in does not return to
        // it.
        this.finish()
    }

    /**
     * The error state hides the list and the loading view and offers retry and cancel.
     */
    private fun setupErrorScreen() {
        binding.apply {
                cardSelectionErrorView.visibility = View.VISIBLE
                cardSelectionTryAgainBtn.visibility = View.VISIBLE
                cardSelectionCancelBtn.visibility = View.VISIBLE
                cardSelectionParagraph.visibility = View.GONE
                cardSelectionRecycler.visibility = View.GONE
                cardSelectionLoadingView.visibility = View.GONE
            }
    }

    /**
     * Loading hides the list and the cancel button so that no second card can be tapped while a
     * request is running.
     */
    private fun setupLoadingScreen() {
        binding.apply {
                cardSelectionLoadingView.visibility = View.VISIBLE
                cardSelectionParagraph.visibility = View.GONE
                cardSelectionCancelBtn.visibility = View.GONE
                cardSelectionRecycler.visibility = View.GONE
            }
    }

    /**
     * The two flags are checked independently: with both false nothing changes, and with both true
     * the error screen is applied last and wins.
     */
    private fun updateCardSelectionViewStatus(loading : Boolean, error : Boolean = false) {
        if (loading)
            setupLoadingScreen()
        if (error)
            setupErrorScreen()
    }

    /**
     * Restores the list after an error; the cancel button stays in the state the error screen left
     * it.
     */
    private fun setupSelectCardScreen() {
        binding.apply {
                cardSelectionErrorView.visibility = View.GONE
                cardSelectionTryAgainBtn.visibility = View.GONE
                cardSelectionParagraph.visibility = View.VISIBLE
                cardSelectionRecycler.visibility = View.VISIBLE
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardSelectionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.cardSelectionRecycler.apply {
            adapter = SelectCardAdapter(cards, this@CardSelectionActivity)
            layoutManager = LinearLayoutManager(this@CardSelectionActivity, LinearLayoutManager.VERTICAL, false)
        }

        binding.cardSelectionCancelBtn.setOnClickListener {
            this.finish()
        }

        // Retry only shows the list again; a new request starts when a card is tapped.
        binding.cardSelectionTryAgainBtn.setOnClickListener {
            setupSelectCardScreen()
        }
    }

    /**
     * The adapter casts its context back to CardSelectionActivity, so it must be created with that
     * activity.
     */
    private class SelectCardAdapter(
        private val items: Array<Card>,
        private val context: Context
        ) : RecyclerView.Adapter<CardViewHolder>() {
        /**
         * This holds only the most recently inflated row binding, and the getter throws if it is
         * read before the first onCreateViewHolder.
         */
        private var _binding: CardSelectionButtonViewBinding? = null

        private val binding get() = _binding!!

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            val card = items[position]
            // The last flag lets the holder drop the row background on the final item.
            holder.bind(card, position == items.size - 1)
            // Only valid cards with status "0" get a click listener; any other card is shown but
            // cannot be selected.
            if (card.isValid && card.status == "0") {
                holder.itemView.setOnClickListener {
                    (context as CardSelectionActivity).updateCardSelectionViewStatus(loading = true)
                    (context).getSelectiveDisclosureRequest(items[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            _binding = CardSelectionButtonViewBinding.inflate(LayoutInflater.from(context), parent, false)
            return CardViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.count()
        }
    }

    class CardViewHolder(private val itemBinding: CardSelectionButtonViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(card : Card, isLast: Boolean) {
            // The name is shown as last name followed by first name.
            val ownerName = "${card.lastName} ${card.firstName}"

            // Set the color of the SmallMandatoryFlagText
            itemBinding.cardSmallMandatoryFlagText.setTextColor(
                VicSdk.getCardTextColorOrDefault(
                    card.type, Utils.unformatCardNumber(card.cardNumber)
                )
            )

            // Set the flag according to the AHV number
            if (card.ahvNumber.startsWith("438")) {
                // AHV numbers with this prefix get a different flag image and header text in place
                // of the layout defaults.
                val imageSrc = itemView.context.getDrawable(R.drawable.ic_card_view_liechtenstein_flag)
                itemBinding.cardSmallMandatoryFlag.setImageDrawable(imageSrc)
                itemBinding.cardSmallMandatoryFlagText.text =
                    itemView.context.getString(R.string.insurance_card_header_fl)
            }
            // This check comes after the prefix check, so a complementary card hides the header
            // even if it was just replaced above.
            if (card.type == VicCardType.COMPLEMENTARY) {
                // Complementary insurance cards does not have a header
                itemBinding.cardSmallMandatoryFlag.visibility = View.GONE
                itemBinding.cardSmallMandatoryFlagText.visibility = View.GONE
            }
            itemBinding.cardViewBackground
                .setImageResource(
                    VicSdk.getCardImageOrDefault(
                        card.type,
                        Utils.unformatCardNumber(card.cardNumber)
                    )
                )

            itemBinding.selectCardOwnerName.text = ownerName

            itemBinding.selectCardName.text = ownerName
            itemBinding.selectCardName.setTextColor(
                VicSdk.getCardTextColorOrDefault(
                    card.type,
                    Utils.unformatCardNumber(card.cardNumber)
                )
            )

            // The expiry date is rendered as a two-digit day, a two-digit month and a four-digit
            // year separated by dots, then inserted into the localized template.
            itemBinding.selectCardExpiryDate.text = String.format(
                    itemView.context.getString(
                        R.string.vic_sdk_select_card_expiry_date_android
                    ), SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(card.cardValidUntil)
                )

            // This is the same condition that blocks the click in the adapter, so every card that
            // cannot be tapped is also drawn as disabled.
            if (!card.isValid || card.status != "0") {
                itemBinding.selectCardExpired.visibility = View.VISIBLE

                // A non-zero status replaces the layout's expired text with the invalid-card
                // notice; a card that is only expired keeps the default text.
                if (card.status != "0") {
                    itemBinding.selectCardExpired.text =
                        itemView.context.getString(
                            R.string.vic_sdk_card_invalid_notification)
                }

                itemBinding.selectCardExpiryDate.visibility = View.GONE

                // The card image is drawn at half opacity to mark it as disabled.
                itemBinding.cardViewBackground.alpha = 0.5F
                itemBinding.selectCardOwnerName.setTextColor(
                    Utils.getResourceColor(itemView.context, R.color.sdk_text_value_disabled_color)
                )
            } else {
                itemBinding.selectCardExpired.visibility = View.GONE
                itemBinding.selectCardExpiryDate.visibility = View.VISIBLE
            }

            if (isLast) {
                // The last row loses its button background.
                itemBinding.cardSelectionButton.background = null
            }
        }

    }
}
