/*
 * Invoking returns whatever Boolean the bound MainRouter's openHome call yields.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoBackToHomeAction(router: MainRouter): () -> Boolean by router::openHome
