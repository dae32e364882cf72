/*
 * Overview events: a load with a delay in seconds and an optional policy number, or a refresh.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import ch.kpt.kptapp.base.BaseDelegate

sealed class DocumentsOverviewAction : BaseDelegate() {
    data class LoadDocumentsOverviewData(
        val fetchSubmittedDocsBlockingPeriodInSec: Int,
        val policyNo: String? = null
    ) : DocumentsOverviewAction()

    object Refresh : DocumentsOverviewAction()
}
