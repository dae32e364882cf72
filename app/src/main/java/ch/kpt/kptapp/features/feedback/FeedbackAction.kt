/*
 * Events the feedback screen sends to its view model: retry after an error, or upload one
 * feedback.
 */
package ch.kpt.kptapp.features.feedback

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.feedback.domain.model.Feedback

sealed class FeedbackAction : BaseDelegate() {
    object RetryAction : FeedbackAction()
    data class UploadFeedbackEvent(val feedback: Feedback) : FeedbackAction()
}
