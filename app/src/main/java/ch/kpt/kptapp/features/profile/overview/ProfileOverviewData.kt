/*
 * Pairs the family head with family member entries and a list of veKaNumbers strings.
 */
package ch.kpt.kptapp.features.profile.overview

data class ProfileOverviewData(
    val familyHead: InsurantOverviewData,
    val familyMembers: List<InsurantOverviewData>,
    val veKaNumbers: List<String>,
)
