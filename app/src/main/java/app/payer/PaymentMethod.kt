/*
 * Maps each payment method to the id string used to identify it and to a localized label resource,
 * and sorts the methods into a primary and a secondary group. fromId turns an incoming id back
 * into a constant. relatedMethods pairs a primary method with the default method (QRR); every
 * other method stands alone.
 */
package app.payer

import android.content.Context
import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R

/**
 * methodId is matched by exact string equality in fromId; the ids are either short numeric strings
 * or UUID-formatted strings.
 */
enum class PaymentMethod(val methodId: String, @StringRes val textId: Int) {
    QRR("99", R.string.paymentMethodQRR),
    RQRR("101", R.string.paymentMethodRQRR),

    LSV("102", R.string.paymentMethodLSV),
    CHDD("110", R.string.paymentMethodCHDD),

    ESP("2cd33c7a-8c9c-41fd-8d13-5298e7ae2d0c", R.string.paymentMethodESP),
    GES("88ea5e96-69e6-4dcc-9945-699f072a77f7", R.string.paymentMethodGES),
    ZES("89faba42-7f74-466f-a49f-9dc7fe83106e", R.string.paymentMethodZES),
    EBILL("8f11e3db-4053-4c3a-9974-cf329b3f3a39", R.string.paymentMethodEBILL),
    ABAC("d6d67160-58b2-43c5-9223-9ebea2f8c8bd", R.string.paymentMethodABAC),
    ESB("fc242081-faf8-4ebc-b8b8-079d04929e4a", R.string.paymentMethodESB);

    fun getLocalizedText(ctx: Context): String {
        return ctx.getString(textId)
    }

    companion object {
        val primaryMethods = listOf(LSV, CHDD, EBILL, ABAC)
        val secondaryMethods = listOf(QRR, RQRR, ESP, GES, ZES, ESB)

        fun getDefaultMethod(): PaymentMethod {
            return QRR
        }

        /**
         * Scans all constants in declaration order and returns the first whose methodId equals the
         * argument, so a null or unknown id yields null.
         */
        fun fromId(id: String?): PaymentMethod? {
            return values().firstOrNull {it.methodId == id }
        }
    }

    /**
     * LSV gives [LSV, QRR]. Non-primary methods such as QRR or ESP give a one-element list
     * containing only themselves.
     */
    val relatedMethods: List<PaymentMethod> get() {
        return when {
            this.isPrimary -> listOf(this, getDefaultMethod())
            this.isSecondary -> listOf(this)
            else -> listOf(this)
        }
    }

    val isSecondary: Boolean get() {
        return secondaryMethods.contains(this)
    }

    val isPrimary: Boolean get() {
        return primaryMethods.contains(this)
    }
}
