/*
 * Wraps ProfileNavigator.openEditFamilyHeadWizardAlternate as a (String, Boolean?) -> Unit,
 * forwarding the id and the nullable flag in that order.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToEditFamilyHeadStepTwoRef(private val receiver: ProfileNavigator) : (String, Boolean?) -> Unit {
    override fun invoke(
        id: String,
        flag: Boolean?,
    ) = receiver.openEditFamilyHeadWizardAlternate(id, flag)
}
