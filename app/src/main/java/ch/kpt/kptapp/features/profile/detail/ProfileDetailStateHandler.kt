/*
 * Adapts ProfileDetailFragment into a state callback, so each ProfileDetailState passed to invoke
 * goes straight to the fragment's onStateChanged.
 */
package ch.kpt.kptapp.features.profile.detail

internal class ProfileDetailStateHandler(private val receiver: ProfileDetailFragment) : (ProfileDetailState) -> Unit {
    override fun invoke(p0: ProfileDetailState) {
        return receiver.onStateChanged(p0)
    }
}
