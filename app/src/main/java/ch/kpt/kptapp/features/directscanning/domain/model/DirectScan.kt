/*
 * Holds a submission: its channel, optional policy number and comment, and files.
 */
package ch.kpt.kptapp.features.directscanning.domain.model

import androidx.annotation.Keep

@Keep
data class DirectScan(
        val submissionChannel: String,
        val policyNumber: String?,
        val comment: String?,
        val files: List<DirectScanFile>
)
