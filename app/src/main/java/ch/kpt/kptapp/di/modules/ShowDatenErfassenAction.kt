/*
 * Calling an instance runs showStandardOfferForward on the bound OfferNavigationHelper.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class ShowDatenErfassenAction(flow: OfferNavigationHelper) : () -> Unit by flow::showStandardOfferForward
