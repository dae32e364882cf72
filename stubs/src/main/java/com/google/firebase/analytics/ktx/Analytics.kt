// Stand-in for the firebase-analytics-ktx extensions (com.google.firebase.analytics.ktx), which no registry
// here serves: Firebase.analytics, FirebaseAnalytics.logEvent { param(..) } and ParametersBuilder.
// Kotlin extensions: needs Kotlin compiled in stubs/ (kotlin-maven-plugin) to take effect.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().applicationContext)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
