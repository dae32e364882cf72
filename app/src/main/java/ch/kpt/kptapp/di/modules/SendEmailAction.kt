/*
 * A (String) -> Unit that hands each string to sendEmail on the injected router.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class SendEmailAction(router: MainRouter): (String) -> Unit by router::sendEmail
