/*
 * States the feedback view model emits and the screen renders: editing, uploading, sent, or failed
 * with its throwable.
 */
package ch.kpt.kptapp.features.feedback

import ch.kpt.kptapp.base.BaseComponent

sealed class FeedbackViewState : BaseComponent() {
    object LoadingState : FeedbackViewState()
    object SentState : FeedbackViewState()
    object UploadingState : FeedbackViewState()
    data class ErrorState(val throwable: Throwable) : FeedbackViewState()
}
