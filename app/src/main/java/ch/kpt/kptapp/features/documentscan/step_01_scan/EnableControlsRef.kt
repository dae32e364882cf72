package ch.kpt.kptapp.features.documentscan.step_01_scan

// Function reference to the scan fragment's camera view and controls enabling
internal class EnableControlsRef(private val fragment: DocumentScanFragment) : () -> Unit {

  override operator fun invoke() = fragment.showCameraPreview()
}
