package ch.kpt.kptapp.features.message.chat

import app.download.FileDownloadState

internal class FileDownloadStateHandler(
        private val fragment: ChatFragment
) : (FileDownloadState) -> Unit by fragment::handleFileDownloadState
