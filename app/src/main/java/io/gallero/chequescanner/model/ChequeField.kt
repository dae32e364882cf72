/*
 * Holds one recognized cheque field and converts the integer type code into a ChequeFieldType at
 * construction.
 */
package io.gallero.chequescanner.model

class ChequeField(type: Int, @JvmField val value: String, @JvmField var confidence: Double) {
    @JvmField
    val type: ChequeFieldType = chequeFieldTypeFromInt(type)
    
    /**
     * Codes 1 to 3 pick a concrete type. Zero and any other value, such as 7 or -1, fall back to
     * Undefined.
     */
    private fun chequeFieldTypeFromInt(type: Int): ChequeFieldType {
        return when (type) {
            0 -> ChequeFieldType.Undefined
            1 -> ChequeFieldType.AccountNumber
            2 -> ChequeFieldType.RoutingNumber
            3 -> ChequeFieldType.ChequeNumber
            else -> ChequeFieldType.Undefined
        }
    }
}
