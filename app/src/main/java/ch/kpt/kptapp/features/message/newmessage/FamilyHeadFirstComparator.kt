/*
 * Orders insurants so family heads come before the rest.
 */
package ch.kpt.kptapp.features.message.newmessage

import ch.kpt.kptapp.data.api.models.insurant.Insurant

class FamilyHeadFirstComparator : Comparator<Insurant> {

    override fun compare(p0: Insurant, p1: Insurant): Int {
        // Arguments are swapped, so true sorts first: head versus non-head gives -1.
        return compareValues(p1.isFamilyHead, p0.isFamilyHead)
    }
}
