/*
 * Represents one of three states for basic coverage data: loading, loaded with an Advisor and a
 * possibly null Coverage, or failed with its Throwable.
 */
package ch.kpt.kptapp.features.profile.coverage

import advisor.Advisor
import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.features.profile.coverage.model.Coverage

sealed class BasicCoverageState : BaseComponent() {
    data class LoadedDataState(val kube: Advisor, val basicCoverage: Coverage?) : BasicCoverageState()
    data class ErrorState(val t: Throwable) : BasicCoverageState()
    object Loading : BasicCoverageState()
}
