/*
 * A no-argument action that runs openEmergencyInfo on the router bound at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoToEmergencyInfoAction(router: MainRouter): () -> Unit by router::openEmergencyInfo
