/*
 * Opens the illness explanation document by passing its string resource to the forwarding
 * navigator's showTitleRes.
 */
package app.navigation

import ch.kpt.KPTnetApp.R
import javax.inject.Inject

class IllnessDocumentNavigator @Inject constructor(internal val navigator: ForwardingNavigator) {

    fun openIllnessDocument() {
        navigator.showTitleRes(R.string.illnessExplanationDocumentURL)
    }
}
