/*
 * Singleton () -> Unit callback that does nothing when invoked.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
