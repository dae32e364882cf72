/*
 * Fans out each card callback to every listener held in VicSdk.cardListener, in that collection's
 * iteration order, with unchanged arguments; a null collection makes each call do nothing.
 */
package ch.ti8m.vk.vicsdk

/**
 * This forwarder allows add many cardsListeners and dispatch all calls to it
 */
class VicSdkSetCardsFragmentClosure internal constructor() : VicSdk.CardListener {

    override fun cardsRetrievingFromLocalStorageFinished(errors: Array<VicError>) {
        // Every listener gets the same array instance.
        VicSdk.cardListener?.forEach {
            it.cardsRetrievingFromLocalStorageFinished(errors)
        }
    }

    override fun cardsUpdateFinished(errors: Array<VicError>) {
        VicSdk.cardListener?.forEach {
            it.cardsUpdateFinished(errors)
        }
    }

    override fun didSelectCardAt(selectedCardIndex: Int) {
        VicSdk.cardListener?.forEach {
            it.didSelectCardAt(selectedCardIndex)
        }
    }
}
