/*
 * Defines the states the journey-dates view model emits: idle, done, loading, success, and an
 * error that carries the failure.
 */
package ch.kpt.kptapp.features.travelinsurance.step_02_journeydates

import ch.kpt.kptapp.base.BaseComponent

sealed class JourneyDatesState : BaseComponent() {
    object IdleState : JourneyDatesState()

    object DoneState : JourneyDatesState()

    object LoadingState : JourneyDatesState()

    object SuccessState : JourneyDatesState()

    data class ErrorState(val t: Throwable) : JourneyDatesState()
}
