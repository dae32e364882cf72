/*
 * The nullable IAMNextAuthStep, null included, passes unchanged to routeAuthStep.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import ch.kpt.kptapp.common.types.IAMNextAuthStep

internal class NextStepAction(router: AuthStepRouter) : (IAMNextAuthStep?) -> Unit by router::routeAuthStep
