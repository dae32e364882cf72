package milador.service

import androidx.annotation.Keep

class InsurerClaimToken : Claims() {

    var vekaNrToken: String? = null


    @Keep
    companion object {
        /**
         * VIC specific prefix.
         */
        val didPrefix: String = "did:vic-v1:"
    }


    /**
     * @return:
     * TRUE if the object is the same instance as the object it is being compared to
     * TRUE if the object is of the same class and the superclass considers both equal
     * FALSE if the object is null, of another class, or not equal by the superclass
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without any further checks.
        if (this === other) return true
        // The exact-class check means a subclass instance is never equal to this one.
        if (other == null || javaClass != other.javaClass) return false
        // Equality rests on the superclass only; vekaNrToken takes no part in it.
        if (!super.equals(other)) return false

        other as InsurerClaimToken

        return true
    }
}
