/*
 * Passes its string argument directly to the injected router's openUrl.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class OpenUrlAction5(router: MainRouter): (String) -> Unit by router::openUrl
