package ch.ti8m.vk.vicsdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The SDK's button (text with an optional start icon).
 */
class VKButton(context: Context, attributeSet: AttributeSet?) : AppCompatButton(context, attributeSet)
