/*
 * Calling this () -> Unit runs goBack on the AuthStepRouter bound at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter

internal class GoBackAction(router: AuthStepRouter): () -> Unit by router::goBack
