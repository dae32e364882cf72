/*
 * Holds three callbacks the scanning fragment invokes for back, close and scans.
 */
package scanning

import androidx.lifecycle.ViewModel

class ScanningViewModel(
    val goBack: () -> Boolean,
    val cancelScanning: () -> Unit,
    val checkScan: (String) -> Unit
) : ViewModel() {
}
