/*
 * Both arguments, a nullable String and a DocumentQueryFilter, pass unchanged to
 * openDocumentMiscDetail.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.DocumentRouter
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter

internal class GoToDetailMiscDocumentsAction(router: DocumentRouter): (String?, DocumentQueryFilter) -> Unit by router::openDocumentMiscDetail
