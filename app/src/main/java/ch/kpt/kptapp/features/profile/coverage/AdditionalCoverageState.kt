/*
 * Represents loading additional coverages as one of three states: loading, loaded with a list, or
 * failed with its Throwable.
 */
package ch.kpt.kptapp.features.profile.coverage

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.features.profile.coverage.model.Coverage

sealed class AdditionalCoverageState : BaseComponent() {
    object LoadingState : AdditionalCoverageState()
    data class LoadedDataState(val additionalCoverages: List<Coverage>) : AdditionalCoverageState()
    data class ErrorState(val t: Throwable) : AdditionalCoverageState()
}
