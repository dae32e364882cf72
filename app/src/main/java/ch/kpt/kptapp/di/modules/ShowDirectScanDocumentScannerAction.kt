/*
 * Hands each DocumentUploadType it receives to openDocument on the router bound at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import upload.DocumentUploadType

internal class ShowDirectScanDocumentScannerAction(router: MainRouter): (DocumentUploadType) -> Unit by router::openDocument
