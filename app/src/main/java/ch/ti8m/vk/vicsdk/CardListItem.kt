/*
 * Names the fields a card list can show, from card number to barcode.
 */
package ch.ti8m.vk.vicsdk

enum class CardListItem {
    CARD_NUMBER,
    BAG_NUMBER,
    AHV_NUMBER,
    BIRTHDATE,
    EXPIRY_DATE,
    BARCODE,
}
