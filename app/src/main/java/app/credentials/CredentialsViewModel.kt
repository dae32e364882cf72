/*
 * Gives the credentials screen the family head's email, mobile number and online contract number,
 * and holds the navigation callbacks it can invoke. Each getter queries the repository again on
 * every call.
 */
package app.credentials

import androidx.lifecycle.ViewModel
import ch.kpt.kptapp.data.InsuranceRepository

class CredentialsViewModel(
    val goToEditEmail: () -> Unit,
    val goToEditMobileNumber: () -> Unit,
    val goToEditPassword: () -> Unit,
    private val userRepository: InsuranceRepository,
) : ViewModel() {

    fun getEmail(): String {
        // Picks the first insurant flagged as family head. A null list, no match or a null field
        // all yield an empty string.
        val familyHead = userRepository.getInsurants()?.firstOrNull {
            it.isFamilyHead
        }
        return familyHead?.email ?: ""
    }

    fun getMobileNumber(): String {
        val familyHead = userRepository.getInsurants()?.firstOrNull {
            it.isFamilyHead
        }
        return familyHead?.mobileNumber ?: ""
    }

    fun getOnlineContractNumber(): String {
        val familyHead = userRepository.getInsurants()?.firstOrNull {
            it.isFamilyHead
        }
        return familyHead?.onlineContractNumber ?: ""
    }
}
