/*
 * Calling an instance runs showTermsRetrieval on the AuthStepRouter given at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter

internal class ShowLoginHelpAction(router: AuthStepRouter): () -> Unit by router::showTermsRetrieval
