package app.topic

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R

enum class FeedbackTopic(private val key: String, @StringRes private val stringResId: Int) {
    /**
     * Keys must stay distinct ignoring case, since fromKey returns the first case-insensitive
     * match.
     */
    FEEDBACK("feedback", R.string.topicFieldFeedbackSelection),
    ERROR_REPORT("errorReport", R.string.topicFieldErrorReportSelection);

    /**
     * @return The key of the topic.
     */
    fun getKey(): String {
        return key
    }

    /**
     * @return The string resource ID of the topic.
     */
    fun getStringResId(): Int {
        return stringResId
    }

    companion object {
        /**
         * Returns the [FeedbackTopic] for the passed [topicKey].
         *
         * @throws IllegalArgumentException When no topic was found for the passed [topicKey].
         */
        fun fromKey(topicKey: String): FeedbackTopic {
            val type = values().find {
                // Case is ignored, so "ERRORREPORT" and "Feedback" both resolve.
                it.getKey().equals(topicKey, ignoreCase = true)
            }

            require(type != null) { "No topic found for topic name: $topicKey" }
            return type
        }
    }
}
