/*
 * Declares a memberless sealed subtype of BaseDelegate, which cannot be instantiated directly.
 */
package ch.kpt.kptapp.features.documentscan.step_02_check

import ch.kpt.kptapp.base.BaseDelegate

sealed class CheckStepBase : BaseDelegate()
