/*
 * Wraps the overview fragment as a function, so each received state is forwarded to its
 * handleViewState.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

internal class MainStateHandler(private val receiver: DocumentManagementOverviewFragment) : (DocumentManagementOverviewState) -> Unit {
    override fun invoke(state: DocumentManagementOverviewState) {
        receiver.handleViewState(state)
    }
}
