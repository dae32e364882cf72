/*
 * Models four states for loading submitted documents: idle, loading, failed with the caught
 * throwable, or holding one loaded page of submitted documents.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.data.api.models.shared.Page

sealed class DocumentState : BaseComponent() {
    object IdleState : DocumentState()
    object LoadingState : DocumentState()

    data class ErrorState(val throwable: Throwable) : DocumentState()
    data class DataState(val pageDocuments: Page<SubmittedDocument>) : DocumentState()
}
