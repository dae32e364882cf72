/*
 * Models the check screen's view states as a sealed hierarchy, where only ErrorState carries data:
 * the Throwable the fragment shows in an error dialog.
 */
package ch.kpt.kptapp.features.documentscan.step_02_check

import ch.kpt.kptapp.base.BaseComponent

sealed class DocumentScanCheckState : BaseComponent() {
  object LoadingState : DocumentScanCheckState()

  object ReadyState : DocumentScanCheckState()

  object EmptyState : DocumentScanCheckState()

  data class ErrorState(val t: Throwable) : DocumentScanCheckState()
}
