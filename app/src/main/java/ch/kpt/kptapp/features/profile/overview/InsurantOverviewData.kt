/*
 * Holds one insurant's name plus optional policy number, online contract number and email.
 */
package ch.kpt.kptapp.features.profile.overview

data class InsurantOverviewData(
    val insurantName: String,
    val policyNumber: String?,
    val onlineContractNumber: String?,
    val email: String?,
)
