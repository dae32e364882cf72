/*
 * Invoking forwards with no arguments to the helper's showDocumentScan.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class StartScanningProcessAction(flow: OfferNavigationHelper) : () -> Unit by flow::showDocumentScan
