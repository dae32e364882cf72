/*
 * Fills a card back view from a Card, switching between two wrappers by card type. For
 * complementary cards setCard sets only the image and free field and returns. Otherwise it writes
 * the personal and card fields and derives the country code from the prefix of ahvNumber.
 */
package ch.ti8m.vk.vicsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ch.ti8m.vk.vicsdk.VicCardType
import ch.ti8m.vk.vicsdk.VicSdk
import ch.ti8m.vk.vicsdk.api.model.Card
import ch.ti8m.vk.vicsdk.databinding.VkcardBackViewBinding
import ch.ti8m.vk.vicsdk.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The back of an insurance card: the insured person's data, or for complementary cards their own back image.
 */
class VKCardBackView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Inflated with this as parent and attached at once, so the layout's views become children of
     * this view during construction.
     */
    private val binding = VkcardBackViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun getBinding(): VkcardBackViewBinding = binding

    fun setCard(card: Card) {
        // The number from Utils.unformatCardNumber keys the VicSdk image and free-field lookups,
        // while card.cardNumber itself is what is displayed.
        val cardNumber = Utils.unformatCardNumber(card.cardNumber)
        val complementary = card.type == VicCardType.COMPLEMENTARY
        binding.vkCardBackDataWrapper.visibility = if (complementary) View.GONE else View.VISIBLE
        binding.vkCardBackComplementaryDataWrapper.visibility = if (complementary) View.VISIBLE else View.GONE
        if (complementary) {
            binding.cardImageBackComplementary.setImageResource(VicSdk.getCardImageOrDefault(VicCardType.COMPLEMENTARY_BACK, cardNumber))
            binding.cardBackComplementaryFreeField.text = VicSdk.getCardFreeField(cardNumber) ?: ""
            // The early return leaves the hidden personal-data fields with whatever text a
            // previous call set.
            return
        }
        // Day.month.year, e.g. 5 March 1990 becomes 05.03.1990.
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        binding.cardBackName.text = card.lastName
        binding.cardBackFirstNames.text = card.firstName
        binding.cardBackBirthDate.text = sdf.format(card.birthDate)
        binding.cardBackAhvNumber.text = card.ahvNumber
        binding.cardBackBagNumber.text = "${card.bagNumber} - ${card.bagName}"
        binding.cardBackCardNumber.text = card.cardNumber
        binding.cardBackExpiryDate.text = sdf.format(card.cardValidUntil)
        binding.cardBackCountry.text = if (card.ahvNumber.startsWith(VicSdk.LIECHTENSTEIN_IDNR_PREFIX)) {
            VicSdk.LIECHTENSTEIN_COUNTRY_CODE
        } else {
            VicSdk.SWITZERLAND_COUNTRY_CODE
        }
        binding.cardBackFreeField.text = VicSdk.getCardFreeField(cardNumber) ?: ""
    }
}
