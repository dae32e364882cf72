/*
 * Passes each DownloadEvent to performAction on the view model given at construction, through
 * delegation to a bound function reference.
 */
package ch.kpt.kptapp.features.message.chat

import app.download.DownloadEvent
import app.download.FileDownloadViewModel

internal class FileDownloadEventAction(
        private val viewModel: FileDownloadViewModel
) : (DownloadEvent) -> Unit by viewModel::performAction
