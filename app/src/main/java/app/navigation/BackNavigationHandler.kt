package app.navigation

import javax.inject.Inject

/**
 * Handle back. Relies on the [AppNavigator] for the app specific navigation logic
 */
class BackNavigationHandler @Inject constructor(internal val navigator: AppNavigator) {

    /** Navigates to login unless on a tablet; the back press is always consumed */
    fun navigateBackOrStay(): Boolean {
        // When nothing is left to go back to, this falls back to the login screen.
        if (!navigator.navigateBack()) {
            navigator.navigateToLogin()
        }
        return true
    }

    /** Decides whether to navigate back to home view or navigate back to login depending on if session is active */
    fun handleBack(): Boolean {
        // With an active session, back always returns to the home view and the press is consumed.
        return if (navigator.isSessionActive()) {
            navigator.navigateBackToHomeView()
            true
        } else {
            navigateBackOrStay()
        }
    }
}
