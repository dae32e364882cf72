/*
 * Holds an OfferNavigationHelper and exposes, as a () -> Boolean, an action that shows the
 * standard offer back.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper
import kotlin.jvm.internal.Lambda

internal class OfferteCloseAction(private val helper: OfferNavigationHelper) :
    Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        helper.showStandardOfferBack()
        // Always true, whatever the helper did.
        return true
    }
}
