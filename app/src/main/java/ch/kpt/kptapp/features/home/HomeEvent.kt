/*
 * Defines the closed set of home screen inputs: payload-free lifecycle and retry signals, plus
 * events carrying a message, an accepted agreement version or a login flag.
 */
package ch.kpt.kptapp.features.home

import ch.kpt.kptapp.base.BaseDelegate
import model.Message

/**
 * Because the class is sealed, a `when` over HomeEvent can be exhaustive without an else branch.
 */
sealed class HomeEvent : BaseDelegate() {
  object StartEvent : HomeEvent()
  object LoadEvent : HomeEvent()
  object ResumeEvent : HomeEvent()
  object CloseEvent : HomeEvent()
  object RetryEvent : HomeEvent()
  data class AckMessage(val message: Message) : HomeEvent()
  data class AcceptAgbEvent(val agbVersion: String) : HomeEvent()
  data class AcceptDsrEvent(val dsrVersion: String) : HomeEvent()
  data class LoginChangeEvent(val loggedIn: Boolean) : HomeEvent()
}
