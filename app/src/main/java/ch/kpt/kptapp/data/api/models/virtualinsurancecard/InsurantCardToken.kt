/*
 * Pairs one insurant card number with the public key sent along with it.
 */
package ch.kpt.kptapp.data.api.models.virtualinsurancecard

data class InsurantCardToken(val insurantCardNumber: String, val insurantPublicKey: String)
