/*
 * Invoking forwards with no arguments to the bound MainRouter's openSupport.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoToHelpAndSupportAction(router: MainRouter): () -> Unit by router::openSupport
