/*
 * Holds one insured person's card as an entry of the card front list. fromVicToken maps a service
 * VicToken into a Card. With status "0" it parses yyyy-MM-dd dates, normalizes gender, personal
 * number and institution number, and checks validity against the current time. Any other status
 * gets blank personal fields, and both validity bounds come from the clock at call time.
 */
package ch.ti8m.vk.vicsdk.api.model

import android.util.Log
import ch.ti8m.vk.vicsdk.VicCardType
import ch.ti8m.vk.vicsdk.utils.Utils
import milador.service.VicToken
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

data class Card(
    val type: VicCardType,
    val cardNumber: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthDate: Long,
    val ahvNumber: String,
    val bagName: String,
    val bagNumber: String,
    val cardValidFrom: Long,
    val cardValidUntil: Long,
    val isValid: Boolean,
    val token: String,
    val status: String
) : Serializable, CardFrontViewListItem {

    override fun getItemType(): Int {
        return CardFrontViewListItem.TYPE_CARD
    }

    companion object {
        /**
         * Throws NullPointerException if givenName, familyName or institutionIdentificationName is
         * null, and on the non-zero path also if institutionIdentificationNumber is null.
         */
        fun fromVicToken(card: VicToken, token: String): Card {
            Log.d("Card", card.toString())
            // Uses the default locale and time zone, so each parsed date becomes local midnight;
            // text that does not parse throws ParseException instead of reaching the 0L fallback.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentTimeMillis = System.currentTimeMillis()
            val defaultValidFrom = System.currentTimeMillis()
            val defaultValidUntil = System.currentTimeMillis()
            // Only status "0" reads the dates, gender and personal number from the token.
            if (card.statusCode == "0") {
                val validFrom = sdf.parse(card.cardValidFrom)?.time ?: 0L
                // validUntil is midnight at the start of its date, and the bounds below are
                // inclusive. So a card stops counting as valid just after that midnight, not at
                // the end of its last day.
                val validUntil = sdf.parse(card.cardValidUntil)?.time ?: 0L

                return Card(
                    type = VicCardType.getTypeByCode(card.cardType ?: "default"),
                    cardNumber = Utils.formatCardNumber(card.cardIdentificationNumber),
                    firstName = card.givenName!!,
                    lastName = card.familyName!!,
                    gender = parseGender(card.gender),
                    birthDate = sdf.parse(card.birthDate)?.time ?: 0L,
                    ahvNumber = parseNumber(card.personalIdentificationNumber),
                    bagName = card.institutionIdentificationName!!,
                    bagNumber = parseBagNumber(card.institutionIdentificationNumber),
                    cardValidFrom = validFrom,
                    cardValidUntil = validUntil,
                    isValid = validFrom <= currentTimeMillis
                            && currentTimeMillis <= validUntil,
                    token = token,
                    status = card.statusCode
                )
            } else {
                // The institution number is kept as given here, without the zero padding used on
                // the status "0" path.
                val empty = ""

                return Card(
                    type = VicCardType.getTypeByCode(card.cardType ?: "default"),
                    cardNumber = Utils.formatCardNumber(card.cardIdentificationNumber),
                    firstName = card.givenName!!,
                    lastName = card.familyName!!,
                    gender = empty,
                    birthDate = 0L,
                    ahvNumber = empty,
                    bagName = card.institutionIdentificationName!!,
                    bagNumber = card.institutionIdentificationNumber!!,
                    cardValidFrom = defaultValidFrom,
                    cardValidUntil = defaultValidUntil,
                    isValid = defaultValidFrom <= currentTimeMillis && currentTimeMillis <= defaultValidUntil,
                    token = token,
                    status = card.statusCode
                )
            }
        }

        /**
         * Matching ignores case, so "Female" gives "F" and "m" gives "M"; any other text,
         * including empty, gives "".
         */
        private fun parseGender(parseGender: String): String {
            return when (parseGender.toLowerCase(Locale.ROOT)) {
                "female", "f" -> "F"
                "male", "m" -> "M"
                else -> ""
            }
        }

        private fun parseNumber(number: String): String {
            val replace = number.replace(".", "")
            return replace.substring(0, 3) + "." +
                    replace.substring(3, 7) + "." +
                    replace.substring(
                        7,
                        11
                    ) + "." + replace.substring(11, 13)
        }

        /**
         * Pads with leading zeros to five characters, e.g. "123" becomes "00123"; longer values
         * stay as they are.
         */
        private fun parseBagNumber(bagNumber: String): String {
            return bagNumber.padStart(5, '0')
        }
    }
}
