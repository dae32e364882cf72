/*
 * Mirrors CoverageEvent: a sealed type whose only event carries the policeNumber to load.
 */
package ch.kpt.kptapp.features.profile.coverage

import ch.kpt.kptapp.base.BaseDelegate

sealed class PoliceCoverageEvent : BaseDelegate() {
    data class LoadDataEvent(val policeNumber: String) : PoliceCoverageEvent()
}
