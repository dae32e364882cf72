/*
 * Forwards each file download state to the chat fragment's handleFileDownloadState, bound at
 * construction.
 */
package ch.kpt.kptapp.features.message.chat

import app.download.ViewState as FileDownloadState

internal class FileDownloadStateHandler(
        private val fragment: ChatFragment
) : (FileDownloadState) -> Unit by fragment::handleFileDownloadState
