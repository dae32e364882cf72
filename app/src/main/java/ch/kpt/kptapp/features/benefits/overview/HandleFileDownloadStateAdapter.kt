/*
 * Lets a BenefitsOverviewFragment be passed as a (FileDownloadState) -> Unit callback: invoke
 * forwards each download state to the fragment's handleFileDownloadState.
 */
package ch.kpt.kptapp.features.benefits.overview

import app.download.ViewState as FileDownloadState
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class HandleFileDownloadStateAdapter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    BenefitsOverviewFragment::class.java,
    "handleFileDownloadState",
    "handleFileDownloadState(Lch/kpt/kptapp/features/container/file_download/download/FileDownloadState;)V",
    0
), (FileDownloadState) -> Unit {
    /**
     * Throws ClassCastException unless the stored receiver is a BenefitsOverviewFragment.
     */
    override fun invoke(p1: FileDownloadState) {
        (receiver as BenefitsOverviewFragment).handleFileDownloadState(p1)
    }
}
