/*
 * Wraps a QR code string as an event; equality compares only qrCode.
 */
package ch.kpt.kptapp.features.home.enroll_with_qr

import ch.kpt.kptapp.base.BaseDelegate

data class EnrollWithQrEvent(val qrCode: String) : BaseDelegate()
