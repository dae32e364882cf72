/*
 * Exposes injected call and email callbacks unchanged and fetches the user's full name from the
 * repository on demand.
 */
package ch.kpt.kptapp.features.home.helpandsupport

import androidx.lifecycle.ViewModel

import ch.kpt.kptapp.data.InsuranceRepository

class HelpAndSupportViewModel(
    val startCallSupport: (String) -> Unit,
    val startEmail: (String, String) -> Unit,
    val userRepository: InsuranceRepository
) : ViewModel() {

    /**
     * Nothing is cached, so each call queries the repository again and passes back its result,
     * null included.
     */
    fun getUserFullName(): String? {
        return userRepository.getFullName()
    }
}
