/*
 * Kinds of fields on a cheque, with Undefined as the remaining case.
 */
package io.gallero.chequescanner.model

enum class ChequeFieldType {
    Undefined,
    AccountNumber,
    RoutingNumber,
    ChequeNumber
}
