/*
 * Invoking forwards its nullable IAMNextAuthStep argument to the router's routeAuthStep.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import ch.kpt.kptapp.common.types.IAMNextAuthStep

internal class NextStepAction3(router: AuthStepRouter) : (IAMNextAuthStep?) -> Unit by router::routeAuthStep
