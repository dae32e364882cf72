package ch.kpt.kptapp.features.profile.overview

/** Forwards view state updates to the fragment. */
internal class ViewStateUpdatesHandler(private val receiver: ProfileOverviewFragment) : (ProfileOverviewState) -> Unit {
    override operator fun invoke(p1: ProfileOverviewState) {
        receiver.handleViewState(p1)
    }
}
