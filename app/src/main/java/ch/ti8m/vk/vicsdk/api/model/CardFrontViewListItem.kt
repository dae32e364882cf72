/*
 * Lets list entries report an integer item type; two type codes are defined here.
 */
package ch.ti8m.vk.vicsdk.api.model

interface CardFrontViewListItem {
    fun getItemType(): Int

    companion object {
        const val TYPE_CARD_VALUE = 101
        const val TYPE_CARD = 102
    }
}
