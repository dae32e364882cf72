/*
 * Pairs enter and exit animation resources for screen transitions and gives each one its opposite
 * for going back.
 */
package app.model2

import ch.kpt.KPTnetApp.R

enum class NavigationTransition(
	val enterAnimation: Int,
	val exitAnimation: Int,
) {
	// <editor-fold desc="entities">
	NONE(0, 0),
	MODAL_OPEN(R.anim.enter_bottom, R.anim.exit_top),
	MODAL_CLOSE(R.anim.enter_top, R.anim.exit_bottom),
	FORWARD(R.anim.enter_right, R.anim.exit_left),
	BACKWARD(R.anim.enter_left, R.anim.exit_right),
	FADE(R.anim.fade_in, R.anim.fade_out),
	// </editor-fold>

	;

	companion object {
		/**
		 * NONE and FADE map to themselves; being exhaustive, the when must cover any added
		 * constant.
		 */
		fun reverse(navigationType: NavigationTransition): NavigationTransition {
			return when (navigationType) {
				NONE -> NONE
				MODAL_OPEN -> MODAL_CLOSE
				MODAL_CLOSE -> MODAL_OPEN
				FORWARD -> BACKWARD
				BACKWARD -> FORWARD
				FADE -> FADE
			}
		}
	}
}
