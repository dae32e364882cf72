package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

/**
 * Payers model.
 * @property personalPayers List of payers.
 */
@Keep
data class Payers(val personalPayers: List<Payer>?)
