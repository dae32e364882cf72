/*
 * Runs two steps as one () -> Unit: it first clears the repositories through LoginInteractor, then
 * opens home through MainRouter once that call returns.
 */
package ch.kpt.kptapp.di.modules

import ch.kpt.kptapp.features.login.domain.LoginInteractor
import app.navigation.MainRouter

internal class LoginFlowDoneRef(private val loginInteractor: LoginInteractor, private val mainRouter: MainRouter) : () -> Unit {
    override fun invoke() {
        loginInteractor.clearRepositories()
        mainRouter.openHome()
    }
}
