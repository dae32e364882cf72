package ch.kpt.kptapp.features.benefits.overview

import app.model.FamilyMember

// Orders family members descending by isFamilyHeadFlag().
class FamilyMemberComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as FamilyMember).isFamilyHead, (a as FamilyMember).isFamilyHead)
}
