/*
 * A (String) -> Unit that hands each string to openUrl on the injected router.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class OpenUrlAction(router: MainRouter): (String) -> Unit by router::openUrl
