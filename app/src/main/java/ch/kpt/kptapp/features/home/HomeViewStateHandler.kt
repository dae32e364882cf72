package ch.kpt.kptapp.features.home

internal class HomeViewStateHandler(private val fragment: HomeFragment) : (HomeViewState) -> Unit {
  override fun invoke(state: HomeViewState) {
    fragment.handleHomeViewStateUpdates(state)
  }
}
