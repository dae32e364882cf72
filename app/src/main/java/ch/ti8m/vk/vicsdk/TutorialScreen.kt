/*
 * Enumerates the tutorial screens, from the welcome screen to the card's back.
 */
package ch.ti8m.vk.vicsdk

/**
 * Possible tutorial screens
 */
enum class TutorialScreen {
    WELCOME_SCREEN,
    QR_CODE_SCREEN,
    BARCODE_SCREEN,
    NFC_SCREEN,
    BACK_OF_CARD_SCREEN,
}
