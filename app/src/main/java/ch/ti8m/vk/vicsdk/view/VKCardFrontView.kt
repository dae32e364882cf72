/*
 * A ConstraintLayout that renders the front of a card as a vertical RecyclerView. Assigning `card`
 * builds an array whose first element is the card itself (when non-null), followed by one
 * CardValue per entry in VicSdk.cardListItems. Assigning that array to `cardValueList` pushes it
 * into ListItemAdapter, which picks CardItemViewHolder or CardValueItemViewHolder by each item's
 * type. `isCheckedIn` shows or hides the status and notification containers and reads a stored
 * check-in keyed by `card?.cardNumber`, so `card` should be assigned before it. The QR and info
 * buttons start QrScanActivity and TutorialActivity.
 */
package ch.ti8m.vk.vicsdk.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.ti8m.vk.vicsdk.CardListItem
import ch.ti8m.vk.vicsdk.QrScanActivity
import ch.ti8m.vk.vicsdk.R
import ch.ti8m.vk.vicsdk.TutorialActivity
import ch.ti8m.vk.vicsdk.VicCardType
import ch.ti8m.vk.vicsdk.VicSdk
import ch.ti8m.vk.vicsdk.api.model.Card
import ch.ti8m.vk.vicsdk.api.model.CardFrontViewListItem
import ch.ti8m.vk.vicsdk.api.model.CardValue
import ch.ti8m.vk.vicsdk.api.model.CheckIn
import ch.ti8m.vk.vicsdk.databinding.VkcardFrontViewBinding
import ch.ti8m.vk.vicsdk.databinding.VkcardFrontViewCarditemBinding
import ch.ti8m.vk.vicsdk.databinding.VkcardFrontViewListitemBinding
import ch.ti8m.vk.vicsdk.utils.StorageService
import ch.ti8m.vk.vicsdk.utils.Utils
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VKCardFrontView(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet) {
    private var _binding: VkcardFrontViewBinding? = null
    /**
     * Throws if read before init has inflated the layout; `_binding` is only ever assigned there.
     */
    val binding get() =_binding!!

    /**
     * The declaration's initial value bypasses the custom setter, so the adapter is never touched
     * before init creates it.
     */
    private var cardValueList = arrayOf<CardFrontViewListItem>()
        set(value) {
            field = value
            // The cast relies on init having installed a ListItemAdapter; the setter only runs
            // after construction.
            val adapter: ListItemAdapter = binding.listitemRecycler.adapter as ListItemAdapter
            adapter.onCardValuesChange(value)
        }

    init {
        _binding = VkcardFrontViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.buttonQrWrapper.setOnClickListener {
            val intent = Intent(context, QrScanActivity::class.java)
            // Reads `card` at click time, so the extra is null if no card was assigned yet.
            intent.putExtra("vicsdk.checkincard", card)
            ContextCompat.startActivity(context, intent, null)
        }

        // The info button is wired only when tutorial screens are configured; otherwise it is
        // hidden.
        if(VicSdk.tutorialScreens.isNotEmpty()) {
            binding.cardInfoButton.setOnClickListener {
                val intent = Intent(context, TutorialActivity::class.java)

                // The backside tutorial is suppressed only for a complementary card when the SDK
                // hides complementary backsides; a null card takes the else branch and gets true.
                if(card?.type == VicCardType.COMPLEMENTARY && !VicSdk.getShowComplementaryCardBackside()) {
                    intent.putExtra("showBacksideTutorialScreen", false)
                } else {
                    intent.putExtra("showBacksideTutorialScreen", true)
                }

                ContextCompat.startActivity(context, intent, null)
            }
        } else {
            binding.cardInfoButton.visibility = View.GONE
        }

        binding.listitemRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        binding.listitemRecycler.adapter = ListItemAdapter(cardValueList, context)
    }

    /**
     * The initial true does not run the setter, so the containers keep their layout defaults until
     * the property is assigned.
     */
    internal var isCheckedIn : Boolean = true
        set(value) {
            field = value
            if(value){
            binding.cardStatusContainer.visibility = View.VISIBLE
            binding.cardNotificationContainer.visibility = View.VISIBLE
            val date = Date()
            val storageService = StorageService(context)
            // String concatenation turns a null card number into the text "null", so the key
            // becomes "card_checked_innull".
            val json : String? = storageService.get("card_checked_in" + card?.cardNumber)
                    if (json != null && !json.isEmpty()){
                val checkIn = Gson().fromJson(json, CheckIn::class.java)
                // Date.time is in epoch milliseconds, so checkInTime is used as such; an empty or
                // missing entry leaves the status text unchanged.
                date.time = checkIn.checkInTime
                // The pattern gives an unpadded day and a zero-padded month and hour, e.g.
                // "5.03.yyyy, 09:07".
                val simpleDateFormat =  SimpleDateFormat("d.MM.yyyy, HH:mm", Locale.GERMAN)
                val formattedTime=  simpleDateFormat.format(date)

                // The localized string must hold one format specifier; it receives "location |
                // time".
                binding.cardStatusText.text = String.format (context.getString(R.string.vic_sdk_check_in_notification_android), checkIn.location + " | " + formattedTime)
            }

        }else {
            binding.cardStatusContainer.visibility = View.GONE
            binding.cardNotificationContainer.visibility = View.GONE
        }
    }
    internal var card: Card? = null
    set(value) {
        // Only a non-null card with isValid set and status "0" counts as valid; everything else
        // shows the error container.
        val isValid = (value != null) && (value.isValid && value.status == "0")

        if (!isValid) {
            binding.cardStatusContainer.visibility = View.VISIBLE
            binding.cardErrorContainer.visibility = View.VISIBLE
            // The expired text is used when status is "0" but isValid is false; other invalid
            // states keep the layout's default error text.
            if (value?.status == "0") {
                binding.cardErrorText.text = resources.getString(R.string.vic_sdk_card_expired_notification)
            }
            // Nothing in this setter turns the QR button back on for a later valid card.
            this.toggleButtonQr(false)
        }

        val age = ", " + value?.gender
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // Yields "dd.MM.yyyy, <gender>"; a null birth date formats as epoch 0 (shifted by the
        // default time zone).
        var birthDate = sdf.format(value?.birthDate ?: 0L) + age
        // Birth date and gender are blanked for any status other than "0", including a null card.
        if (value?.status != "0") {
            birthDate = ""
        }

        var validUntilDate = ""
        if (value?.status == "0") {
            // The status check implies `value` is non-null, so it is smart-cast here.
            validUntilDate  = sdf.format(value.cardValidUntil)
        }

        val cardValues : Map<CardListItem, String?> = mapOf(
            CardListItem.CARD_NUMBER to value?.cardNumber,
            CardListItem.BAG_NUMBER to value?.bagNumber,
            CardListItem.AHV_NUMBER to value?.ahvNumber,
            CardListItem.BIRTHDATE to birthDate,
            CardListItem.EXPIRY_DATE to validUntilDate,
            CardListItem.BARCODE to value?.cardNumber
        )

        // The card becomes the header row; each configured list item then adds one CardValue in
        // VicSdk's order, and an item missing from `cardValues` gets a null value.
        var cardValueList = listOfNotNull<CardFrontViewListItem>(value).toTypedArray()
        VicSdk.cardListItems.forEach {
            cardValueList += CardValue(it, cardValues[it], isValid)
        }
        // The local variable shadows the property, so `this.` is needed to reach the setter that
        // refreshes the adapter.
        this.cardValueList = cardValueList
        // The field is set last, so while the list is rebuilt `card` still returns the previous
        // card.
        field = value
    }

    /**
     * Enables or disables the QR button and tints its icon and text with the matching
     * primary-button colour.
     */
    private fun toggleButtonQr(isEnabled: Boolean) {
        binding.buttonQrWrapper.isEnabled = isEnabled

        var iconColor = 0
        if (isEnabled) {
            binding.buttonQrWrapper.isEnabled = true
            iconColor = Utils.getResourceColor(context, R.color.sdk_btn_primary_normal_text_color)
        } else {
            binding.buttonQrWrapper.isEnabled = false
            iconColor = Utils.getResourceColor(context, R.color.sdk_btn_primary_disabled_text_color)
        }

        val iconDrawable = context.getDrawable(R.drawable.ic_card_view_qr_code)
        // `mutate()` on a new copy keeps the tint from reaching other drawables that share the
        // same constant state.
        val d = iconDrawable?.constantState?.newDrawable()?.mutate()
        d?.setTint(iconColor)

        binding.buttonQr.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
        binding.buttonQr.setTextColor(iconColor)
    }

    class ListItemAdapter(private var items: Array<CardFrontViewListItem>, private val context: Context)
        : RecyclerView.Adapter<ListItemViewHolder>() {

        /**
         * Holds only the most recently inflated binding; each view holder keeps its own reference,
         * so these are just staging slots for onCreateViewHolder.
         */
        private var _cardItemBinding: VkcardFrontViewCarditemBinding? = null
        private val cardItemBinding get() = _cardItemBinding!!

        private var _listItemBinding: VkcardFrontViewListitemBinding? = null
        private val listItemBinding get() = _listItemBinding!!

        fun onCardValuesChange(cardListItems: Array<CardFrontViewListItem>) {
            this.items = cardListItems
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
           // Holders are never reused, so colours, alpha and listeners set in bind cannot carry
           // over to another position.
           holder.setIsRecyclable(false)
            // Type 101 is taken to mean CardValue; every other type is cast to Card.
            if (getItemViewType(position) == 101) {
                holder.bind(items[position] as CardValue)
            }
            else {
                holder.itemView.isClickable = true
                holder.bind(items[position] as Card)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {

            val holder: ListItemViewHolder
            if (viewType == 101) {
                _listItemBinding = VkcardFrontViewListitemBinding.inflate(LayoutInflater.from(parent.context))
                holder = CardValueItemViewHolder(listItemBinding, context)
            } else {
                _cardItemBinding = VkcardFrontViewCarditemBinding.inflate(LayoutInflater.from(parent.context))
                holder = CardItemViewHolder(cardItemBinding, context)
            }

            return holder
        }

        override fun getItemCount(): Int = items.size

        /**
         * Delegates to the item, so view type and holder choice follow each item's own
         * getItemType.
         */
        override fun getItemViewType(position: Int): Int = items[position].getItemType()
    }

    /**
     * The secondary constructors let each subclass pass its binding type straight through to the
     * root view.
     */
    abstract class ListItemViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View): super(itemView)
        constructor(itemBinding: VkcardFrontViewListitemBinding) : this(itemBinding.root)
        constructor(itemBinding: VkcardFrontViewCarditemBinding) : this(itemBinding.root)

        abstract fun bind(listItem: CardFrontViewListItem)
    }

    class CardValueItemViewHolder(
        private val itemBinding: VkcardFrontViewListitemBinding, private val context: Context
    ) : ListItemViewHolder(itemBinding) {
        companion object {
            /**
             * Label resources per list item; an AHV value starting with "438" uses a different
             * label in bind.
             */
            val cardListItemLabel: Map<CardListItem, Int> = mapOf(
                CardListItem.CARD_NUMBER to R.string.vic_sdk_card_view_card_number,
                CardListItem.BAG_NUMBER to R.string.vic_sdk_card_view_bag_number,
                CardListItem.AHV_NUMBER to R.string.vic_sdk_card_view_ahv_number,
                CardListItem.BIRTHDATE to R.string.vic_sdk_card_view_birth_date_gender,
                CardListItem.EXPIRY_DATE to R.string.vic_sdk_card_view_expiry_date,
                CardListItem.BARCODE to R.string.vic_sdk_card_barcode_title
            )
        }

        /**
         * 1f forces full brightness; -1f hands brightness back to the user's default.
         */
        private fun setScreenBrightness(activity: Activity, screenBrightness: Float) {
            val layoutParams = activity.window.attributes
            layoutParams.screenBrightness = screenBrightness
            activity.window.attributes = layoutParams
        }

        /**
         * enclosingRectangle returns [left, top, width, height]; row 0 of the matrix is sampled
         * from `left` over `width` modules into a one-pixel-high bitmap, with bars in black or,
         * for invalid cards, half-transparent black. It is then stretched to 900x250 without
         * filtering, so bar edges stay sharp; e.g. 150 modules give 6 pixels each.
         */
        private fun getBarcodeBitmap(bitMatrix: BitMatrix, cardValueListItem: CardValue): Bitmap {
            val rawData = bitMatrix.enclosingRectangle
            val bitmap = Bitmap.createBitmap(rawData[2], 1, Bitmap.Config.ARGB_8888)

            for (i in 0 until rawData[2]) {
                bitmap.setPixel(
                    i,
                    0,
                    if (bitMatrix.get(rawData[0] + i, 0))
                        if (cardValueListItem.isValid)
                            Color.BLACK
                        else
                            Color.parseColor("#7F000000")
                    else
                        Color.WHITE
                )
            }
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 900, 250, false);
            return scaledBitmap
        }

        override fun bind(listItem: CardFrontViewListItem) {
            val cardValueListItem = listItem as CardValue
            // Values starting with "438" get the alternative "_fl" AHV label.
            if (cardValueListItem.cardListItem == CardListItem.AHV_NUMBER && cardValueListItem.value != null && cardValueListItem.value!!.startsWith("438")) {
                itemBinding.cardFrontLabel.text = context.getString(R.string.vic_sdk_card_view_ahv_number_fl)
            } else {
                itemBinding.cardFrontLabel.text = cardListItemLabel[cardValueListItem.cardListItem]?.let {
                    context.getString(
                        it
                    )
                }
            }
            itemBinding.cardFrontValue.text = cardValueListItem.value ?: ""

            if (!cardValueListItem.isValid) {
                // Only ever set, never reset, which is safe only because holders are not recycled.
                itemBinding.cardFrontValue.setTextColor(Utils.getResourceColor(context, R.color.sdk_text_value_disabled_color))
            }

            if (cardValueListItem.cardListItem == CardListItem.BARCODE) {
                if (cardValueListItem.value != null) {
                    val multiFormatWriter = Code128Writer()
                    // Spaces are removed before encoding, so "12 34" is encoded as "1234".
                    val strBarcode = cardValueListItem.value!!.filter { it != ' ' }

                    val holder = this
                    try {
                        // A zero width and height let the writer return its minimal size, one
                        // column per module.
                        val bitMatrix = multiFormatWriter.encode(strBarcode, BarcodeFormat.CODE_128, 0, 0)

                        val barcodeBitmap = getBarcodeBitmap(bitMatrix, cardValueListItem)
                        itemBinding.cardBarcode.setImageDrawable(BitmapDrawable(context.resources, barcodeBitmap))
                        itemBinding.cardBarcode.visibility = View.VISIBLE

                        // Tapping opens a full-screen popup with the same bitmap and maximum
                        // brightness; the close button restores brightness.
                        itemBinding.cardBarcode.setOnClickListener {
                            // `holder` was captured above so the listener can reach this holder's
                            // context.
                            val activity = holder.context as? Activity
                            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val popupView: View = inflater.inflate(R.layout.barcode_view, null, false)
                            val width = ViewGroup.LayoutParams.MATCH_PARENT
                            val height = ViewGroup.LayoutParams.MATCH_PARENT
                            val popupWindow = PopupWindow(popupView, width, height)

                            val popupBarcodeImageView = popupView.findViewById<ImageView>(R.id.vk_card_barcode)
                            val popupCloseButton = popupView.findViewById<ImageView>(R.id.vk_card_barcode_view_close_button)
                            popupBarcodeImageView.setImageDrawable(BitmapDrawable(holder.context.resources, barcodeBitmap))

                            popupCloseButton.setOnClickListener {
                                popupWindow.dismiss();
                                setScreenBrightness(activity!!, -1f)
                            }

                            popupWindow.animationStyle = android.R.style.Animation_Dialog
                            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
                            setScreenBrightness(activity!!, 1f)
                        }
                    } catch (e: Exception) {
                        // An encoding failure is only logged, and the barcode image stays at its
                        // layout visibility.
                        e.printStackTrace()
                    }
                }
                // Barcode rows always hide the plain value text, even when the value is null or
                // encoding failed.
                itemBinding.cardFrontValue.visibility = View.GONE
                itemBinding.cardBarcodeText.visibility = View.VISIBLE
            }
        }
    }

    class CardItemViewHolder(
        private val itemBinding: VkcardFrontViewCarditemBinding, private val context: Context
    ) : ListItemViewHolder(itemBinding) {
        override fun bind(listItem: CardFrontViewListItem) {
            val card = listItem as Card
            // Shown surname first, e.g. "Muster Hans".
            val fullName = card.lastName + " " + card.firstName
            itemBinding.cardImage.clipToOutline = true;
            itemBinding.cardImage.isClickable = true
            itemBinding.cardFrontLastFirstName.setTextColor(VicSdk.getCardSecondaryTextColorOrTextColorOrDefault(card.type, Utils.unformatCardNumber(card.cardNumber)))
            itemBinding.cardFrontLastFirstName.text = fullName

            // Pre-draw runs after layout, so lineCount is known. Text with more than two lines is
            // shrunk once, and the listener stays attached so the next pass sees the new line
            // count.
            itemBinding.cardFrontLastFirstName.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                var textSizeChanged = false

                override fun onPreDraw(): Boolean {
                    if (itemBinding.cardFrontLastFirstName.lineCount > 2 && !textSizeChanged) {
                        // Get text size from style
                        val typedArray = context.obtainStyledAttributes(
                            R.style.sdk_card_insured,
                            intArrayOf(android.R.attr.textSize)
                        )
                        // Set new text size
                        val textSize = typedArray.getDimension(0, itemBinding.cardFrontLastFirstName.textSize) / context.resources.displayMetrics.scaledDensity
                        itemBinding.cardFrontLastFirstName.setTextSize(textSize * 0.75F)
                        typedArray.recycle()
                        textSizeChanged = true
                        return true
                    }

                    // Removed on the first pass that needs no shrink, so the padding below uses
                    // the final line count.
                    itemBinding.cardFrontLastFirstName.viewTreeObserver.removeOnPreDrawListener(this)

                    //Calculate extra bottom padding depending on line count
                    var extraPadding = 18
                    if (itemBinding.cardFrontLastFirstName.lineCount > 1) {
                        // Integer division of 18 pixels: two lines give 9, three give 6.
                        extraPadding /= itemBinding.cardFrontLastFirstName.lineCount
                    }

                    itemBinding.cardFrontLastFirstName.setPadding(
                        0,
                        0,
                        0,
                        extraPadding
                    )

                    return true
                }
            })

            itemBinding.cardMandatoryFlag.setTextColor(VicSdk.getCardTextColorOrDefault(card.type, Utils.unformatCardNumber(card.cardNumber)))
            // Cards with an AHV number starting with "438" get the flag drawable and an
            // alternative header text.
            if (card.ahvNumber.startsWith("438")) {
                val flDrawable = context.getDrawable(
                    R.drawable.ic_card_view_liechtenstein_flag
                )

                // setCompoundDrawables does not size the drawable itself, so explicit 50x30 dp
                // bounds are required.
                flDrawable?.setBounds(0, 0, Utils.convertDpToPixel(50f, context).toInt(), Utils.convertDpToPixel(30f, context).toInt())

                itemBinding.cardMandatoryFlag.setCompoundDrawables(
                    flDrawable,
                    null,
                    null,
                    null
                )

                itemBinding.cardMandatoryFlag.text = context.getString(R.string.insurance_card_header_fl)
            }


            // Dims the card for exactly the states the `card` setter treats as invalid.
            if (!card.isValid || card.status != "0") {
                itemBinding.cardFrontBackground.alpha = 0.6F
            }

            if (card.type == VicCardType.COMPLEMENTARY) {
                // Complementary cards hide the mandatory flag, including any "438" flag set above.
                itemBinding.cardMandatoryFlag.visibility = View.GONE
            }

            // The background image is chosen by card type and the unformatted card number.
            itemBinding.cardImage.setImageResource(VicSdk.getCardImageOrDefault(card.type, Utils.unformatCardNumber(card.cardNumber)))
        }
    }
}
