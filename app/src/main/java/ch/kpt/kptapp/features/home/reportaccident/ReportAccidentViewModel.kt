/*
 * Holds two URL callbacks, download and information, supplied at construction.
 */
package ch.kpt.kptapp.features.home.reportaccident

import androidx.lifecycle.ViewModel

class ReportAccidentViewModel(
    val downloadPDF: (String) -> Unit,
    val startMoreInformation: (String) -> Unit
) : ViewModel()
