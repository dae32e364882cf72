/*
 * Sealed, member-less component type; it is abstract and cannot be instantiated directly.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper

import ch.kpt.kptapp.base.BaseComponent

sealed class GegenofferteScanWrapperComponent : BaseComponent()
