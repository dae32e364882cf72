/*
 * Adapts AuthStepRouter.routeAuthStep into a Function1 over a nullable IAMNextAuthStep; a null
 * step is passed on as null, not filtered out.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import ch.kpt.kptapp.common.types.IAMNextAuthStep

internal class NextAuthStepRef(private val receiver: AuthStepRouter) : Function1<IAMNextAuthStep?, Unit> {
  fun nextStep(step: IAMNextAuthStep?) {
    receiver.routeAuthStep(step)
  }

  override operator fun invoke(step: IAMNextAuthStep?) {
    return nextStep(step)
  }
}
