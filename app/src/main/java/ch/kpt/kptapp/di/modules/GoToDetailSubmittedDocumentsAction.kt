/*
 * Calling an instance runs openSubmittedDocuments on the DocumentRouter captured at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.DocumentRouter

internal class GoToDetailSubmittedDocumentsAction(router: DocumentRouter): () -> Unit by router::openSubmittedDocuments
