/*
 * Holds one feedback submission: a required topic and message, with optional name and email
 * defaulting to null.
 */
package ch.kpt.kptapp.features.feedback.domain.model

import androidx.annotation.Keep
import app.topic.FeedbackTopic

@Keep
data class Feedback(
    val topic: FeedbackTopic,
    val message: String,
    val name: String? = null,
    val email: String? = null,
)
