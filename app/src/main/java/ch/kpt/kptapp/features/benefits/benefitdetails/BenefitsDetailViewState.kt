/*
 * The states the detail list renders: loading, an error carrying its Throwable, or data carrying
 * one Page of items of type T.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.shared.Page

sealed class BenefitsDetailViewState : BaseComponent() {
    object Loading : BenefitsDetailViewState()
    data class ErrorState(val t: Throwable) : BenefitsDetailViewState()
    data class DataState<T>(val page: Page<T>) : BenefitsDetailViewState()
}
