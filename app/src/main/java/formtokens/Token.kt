package formtokens

import android.graphics.Rect

/**
 * An input field detected on a payment form.
 */
class Token(@JvmField val type: TokenType, @JvmField val rect: Rect)
