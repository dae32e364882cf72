/*
 * Declares a memberless sealed subtype of BaseComponent, which cannot be instantiated directly.
 */
package ch.kpt.kptapp.features.documentscan.step_01_scan

import ch.kpt.kptapp.base.BaseComponent

sealed class ScanStepSealed : BaseComponent()
