/*
 * Holds a member's name, policy number and whether they head the family.
 */
package app.model

data class FamilyMember(val name: String, val policyNumber: String, val isFamilyHead: Boolean)
