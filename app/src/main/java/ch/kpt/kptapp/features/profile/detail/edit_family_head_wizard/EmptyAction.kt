/*
 * Supplies one stateless function object wherever a () -> Unit is expected.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

// No-op callback
internal object EmptyAction : () -> Unit {
    /**
     * Returns Unit at once, so repeated calls change nothing.
     */
    override fun invoke() = Unit
}
