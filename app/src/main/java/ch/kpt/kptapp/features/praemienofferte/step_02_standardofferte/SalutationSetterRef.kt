/*
 * Adapts PersonalDataFragment.selectSalutation into an (Int) -> Unit function value.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte

internal class SalutationSetterRef(private val receiver: PersonalDataFragment) : (Int) -> Unit {
    override fun invoke(p: Int) = receiver.selectSalutation(p)
}
