package app.storage

import android.content.Context
import ch.kpt.KPTnetApp.R
import java.util.HashMap
import java.util.Locale

/**
 * Document categories, each identified by its key.
 */

enum class DocumentType2(val mimeType: String) {
    ACADEMIA("academia"),
    ACCOUNTING("accounting"),
    APPLICATION("application"),
    BUSINESS_CARD("businesscard"),
    CASE_FILE("casefile"),
    CERTIFICATE("certificate"),
    CONFIRMATION("confirmation"),
    CONTRACT("contract"),
    DELIVERY_NOTE("deliverynote"),
    DISCOUNT("discount"),
    FORM("form"),
    HEALTH("health"),
    HOME("home"),
    INFO("info"),
    INVOICE("invoice"),
    MANUAL("manual"),
    OFFER("offer"),
    ORDER("order"),
    PAYMENT_REMINDER("paymentreminder"),
    PAY_SLIP("payslip"),
    POLICY("policy"),
    POWER_OFF_ATTORNEY("powerofattorney"),
    PRESS_RELEASE("pressrelease"),
    RECEIPT("receipt"),
    REPORT("report"),
    STATEMENT("statement"),
    STUDIES("studies"),
    TAC("tac"),
    TAX("tax"),
    TERMINATION("termination"),
    TICKET("ticket"),
    UNKNOWN("unknown"),
    WILL("will");

    /**
     * The localized names are read from the string array resource
     * of the current Android locale and reloaded when the locale changes.
     */

    companion object {

        private var documentTypeNames: List<String>? = emptyList()
        private var locale: Locale? = null
        private val byMimeType = HashMap<String, DocumentType2>()

        init {
            // build the reverse look-up table:
             values().forEach {
                 byMimeType[it.mimeType] = it
             }
        }

        private fun loadDocumentTypeNames(context: Context): List<String> {
            val lc = context.resources.configuration.locale
            if (lc !== locale) {
                locale = lc
                documentTypeNames = context.resources.getStringArray(R.array.document_types).toList()
            }
            return documentTypeNames ?: emptyList()
        }

        @JvmStatic
        fun fromMimeType(mimeType: String): DocumentType2 {
            return byMimeType[mimeType] ?: UNKNOWN
        }
    }

    fun getLocalizedName(context: Context): String {
        // we have all document types listed in the same order as the
        // enumeration:
        return loadDocumentTypeNames(context)[ordinal]
    }
}
