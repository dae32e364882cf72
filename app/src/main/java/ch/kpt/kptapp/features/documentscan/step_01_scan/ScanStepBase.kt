/*
 * Declares a memberless sealed subtype of BaseDelegate, which cannot be instantiated directly.
 */
package ch.kpt.kptapp.features.documentscan.step_01_scan

import ch.kpt.kptapp.base.BaseDelegate

sealed class ScanStepBase : BaseDelegate()
