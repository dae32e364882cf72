/*
 * Supplies the system DisplayManager from the held context each time it is invoked as a function.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.hardware.display.DisplayManager

internal class DisplayManagerProvider(private val context: Context) :
    () -> DisplayManager {
    override fun invoke(): DisplayManager =
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
}
