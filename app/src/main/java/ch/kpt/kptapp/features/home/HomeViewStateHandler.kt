/*
 * A callback that passes each HomeState it receives to the fragment for rendering.
 */
package ch.kpt.kptapp.features.home

internal class HomeViewStateHandler(private val fragment: HomeFragment) : (HomeState) -> Unit {
  override fun invoke(state: HomeState) {
    fragment.renderViewState(state)
  }
}
