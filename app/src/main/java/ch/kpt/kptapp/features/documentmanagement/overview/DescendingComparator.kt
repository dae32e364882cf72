/*
 * Orders family members by isFamilyHead, descending.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import app.model.FamilyMember

class DescendingComparator : Comparator<FamilyMember> {
    override fun compare(o1: FamilyMember, o2: FamilyMember): Int {
        // Swapping the arguments reverses the natural order, so true sorts before false.
        return compareValues(o2.isFamilyHead, o1.isFamilyHead)
    }

}
