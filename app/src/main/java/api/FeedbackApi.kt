/*
 * Posts one Feedback. The Completable completes on a 2xx status and errors on any other.
 */
package api

import ch.kpt.kptapp.features.feedback.domain.model.Feedback
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("feedbacks")
    fun submitFeedback(@Body feedback: Feedback): Completable

}
