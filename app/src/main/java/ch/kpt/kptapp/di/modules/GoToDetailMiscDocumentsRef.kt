/*
 * Wraps DocumentRouter.openDocumentMiscDetail as a Function2, so a caller can pass a nullable
 * title and a DocumentQueryFilter together.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.DocumentRouter
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter

internal class GoToDetailMiscDocumentsRef(private val receiver: DocumentRouter) : Function2<String?, DocumentQueryFilter, Unit> {
  /**
   * Arguments keep their order, and a null title reaches the router as null.
   */
  fun goToDetailMiscDocuments(title: String?, filter: DocumentQueryFilter) {
    receiver.openDocumentMiscDetail(title, filter)
  }

  override operator fun invoke(title: String?, filter: DocumentQueryFilter) {
    return goToDetailMiscDocuments(title, filter)
  }
}
