/*
 * Sealed, member-less delegate type; it is abstract and cannot be instantiated directly.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper

import ch.kpt.kptapp.base.BaseDelegate

sealed class GegenofferteScanWrapperDelegate : BaseDelegate()
