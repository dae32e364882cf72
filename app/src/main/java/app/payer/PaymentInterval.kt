/*
 * Pairs each payment interval with a string code and a string resource for its display text.
 * fromCode finds an entry by code. getByIndex and indexOf convert between an entry and its place
 * in declaration order, so reordering the entries changes those positions.
 */
package app.payer

import android.content.Context
import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R

enum class PaymentInterval(val paymentIntervalCode: String, @StringRes val textId: Int) {
    MONTHLY("-12900", R.string.paymentIntervalMonthly),
    QUARTERLY("-12902", R.string.paymentIntervalQuarterly),
    SEMIANNUALLY("-12903", R.string.paymentIntervalSemiannually),
    ANNUALLY("-12904", R.string.paymentIntervalAnnually),
    ;

     fun getLocalizedText(ctx: android.content.Context): String {
        return ctx.getString(textId)
    }

    companion object {
         /**
          * Returns null when id is null or matches no entry's code.
          */
         fun fromCode(id: String?): PaymentInterval? {
            return PaymentInterval.values().firstOrNull { it.paymentIntervalCode == id }
        }

         fun getByIndex(index: Int): PaymentInterval? {
            return PaymentInterval.values().getOrNull(index)
        }

         fun indexOf(paymentRhythm: PaymentInterval): Int {
            return PaymentInterval.values().indexOf(paymentRhythm)
        }
    }

}
