/*
 * Pairs a CardListItem with a mutable value and validity flag, shown as a card front list entry of
 * type TYPE_CARD_VALUE.
 */
package ch.ti8m.vk.vicsdk.api.model

import ch.ti8m.vk.vicsdk.CardListItem
import java.io.Serializable

data class CardValue(
    val cardListItem: CardListItem,
    var value: String?,
    var isValid: Boolean
) : Serializable, CardFrontViewListItem {

    override fun getItemType(): Int {
        return CardFrontViewListItem.TYPE_CARD_VALUE
    }

}
