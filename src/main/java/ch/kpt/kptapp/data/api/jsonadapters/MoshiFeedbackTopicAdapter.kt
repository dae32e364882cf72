package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import feedback.FeedbackTopic

internal class MoshiFeedbackTopicAdapter {
    @FromJson
    fun fromJson(feedbackTopicKey: String) = FeedbackTopic.fromKey(feedbackTopicKey)

    @ToJson
    fun toJson(feedbackTopic: FeedbackTopic): String {
        return feedbackTopic.key
    }
}
