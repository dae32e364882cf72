/*
 * Closed set of states the completion step can be in; only Error carries data, the throwable
 * behind it.
 */
package ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte

sealed class CompletePraemienofferteViewState {

    class InitialState : CompletePraemienofferteViewState()
    class Loading : CompletePraemienofferteViewState()
    class Error(val throwable: Throwable) : CompletePraemienofferteViewState()
    class Completed : CompletePraemienofferteViewState()
}
