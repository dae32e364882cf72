/*
 * A sealed event type with one case, which asks to load coverage data for a policeNumber.
 */
package ch.kpt.kptapp.features.profile.coverage

import ch.kpt.kptapp.base.BaseDelegate

sealed class CoverageEvent : BaseDelegate() {
    data class LoadDataEvent(val policeNumber: String) : CoverageEvent()
}
