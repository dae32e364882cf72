/*
 * Lets a FileDownloadViewModel serve as a (DownloadEvent) -> Unit callback; invoke passes each
 * event to the view model's performAction.
 */
package ch.kpt.kptapp.features.benefits.overview

import app.download.DownloadEvent
import app.download.FileDownloadViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class PerformActionAdapter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    FileDownloadViewModel::class.java,
    "performAction",
    "performAction(Lch/kpt/kptapp/base/BaseEvent;)V",
    0
), (DownloadEvent) -> Unit {
    /**
     * Throws ClassCastException unless the stored receiver is a FileDownloadViewModel.
     */
    override fun invoke(p1: DownloadEvent) {
        (receiver as FileDownloadViewModel).performAction(p1)
    }
}
