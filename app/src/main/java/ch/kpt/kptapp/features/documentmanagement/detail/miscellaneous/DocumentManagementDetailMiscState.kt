/*
 * Sealed set of states for the miscellaneous document detail view, so a when over loading, idle,
 * loaded page or error needs no else branch.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.shared.Page

internal sealed class DocumentManagementDetailMiscState : BaseComponent() {

    internal object LoadingState : DocumentManagementDetailMiscState()

    internal object IdleState : DocumentManagementDetailMiscState()

    /**
     * Wraps a whole Page of documents, not a bare list.
     */
    internal data class DataState(val pageDocuments: Page<Document>) : DocumentManagementDetailMiscState()

    internal data class ErrorState(val throwable: Throwable) : DocumentManagementDetailMiscState()

}
