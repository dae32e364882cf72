/*
 * Moshi adapter that encodes a FeedbackTopic as its key string and decodes a key through
 * FeedbackTopic.fromKey.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.topic.FeedbackTopic

internal class MoshiFeedbackTopicAdapter {
    @FromJson
    fun fromJson(feedbackTopicKey: String) = FeedbackTopic.fromKey(feedbackTopicKey)

    @ToJson
    fun toJson(feedbackTopic: FeedbackTopic): String {
        return feedbackTopic.getKey()
    }
}
