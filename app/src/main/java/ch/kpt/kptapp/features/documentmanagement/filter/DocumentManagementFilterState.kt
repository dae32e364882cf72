/*
 * Closed set of filter states, each a BaseComponent: one holding initial FilterCriteria, one
 * holding a Throwable, and one shared idle object, so a when over them can be exhaustive.
 */
package ch.kpt.kptapp.features.documentmanagement.filter

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.document.FilterCriteria

sealed class DocumentManagementFilterState : BaseComponent() {
    data class InitialFilterCriteriaState(val fitlerCriteria: FilterCriteria) : DocumentManagementFilterState()
    data class ErrorState(val throwable: Throwable) : DocumentManagementFilterState()
    object IdleState : DocumentManagementFilterState()
}
