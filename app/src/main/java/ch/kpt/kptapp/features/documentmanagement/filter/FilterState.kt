/*
 * Sealed filter state with a single Default case, extending BaseDelegate.
 */
package ch.kpt.kptapp.features.documentmanagement.filter

import ch.kpt.kptapp.base.BaseDelegate

sealed class FilterState : BaseDelegate() {
    object Default : FilterState()
}
