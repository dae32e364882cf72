/*
 * Invoking with a String passes it unchanged to MainRouter's callPhoneNumber.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class CallNumberAction4(router: MainRouter): (String) -> Unit by router::callPhoneNumber
