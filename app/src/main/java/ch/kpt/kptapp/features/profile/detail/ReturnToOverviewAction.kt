/*
 * Callback that calls mainViewModel.goBack only when it was built with returnToOverview set to
 * true; otherwise invoking it does nothing.
 */
package ch.kpt.kptapp.features.profile.detail

internal class ReturnToOverviewAction(private val returnToOverview: Boolean, private val fragment: ProfileDetailFragment) : () -> Unit {
    override fun invoke() {
        if (returnToOverview) fragment.mainViewModel.goBack.invoke()
    }
}
