/*
 * Adapts FlagNavigator.setLoading into a Function1 taking a Boolean; the flag reaches setLoading
 * exactly as given, true or false.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.FlagNavigator

internal class FinishDocumentUploadFlowRef(private val receiver: FlagNavigator) : Function1<Boolean, Unit> {
  fun finishDocumentUploadFlow(value: Boolean) {
    receiver.setLoading(value)
  }

  override operator fun invoke(value: Boolean) {
    return finishDocumentUploadFlow(value)
  }
}
