/*
 * Models a payer's account as a closed hierarchy with a credit branch and a debit branch, each
 * split into a benefit and a premium variant. The branch fixes isCredit and isDebit, and the leaf
 * fixes isPremium and the string resource behind labelResId, so callers can test or label an
 * account without casting. Debit accounts also carry a payment method, and the premium debit
 * variant also carries a payment rhythm.
 */
package app.payer

import ch.kpt.KPTnetApp.R

/**
 * Subclasses call this constructor with no arguments and override all three properties, so an
 * instance's values come from its data class fields, and any of them may be null.
 */
sealed class PaymentAccount(
    open val paymentId: String? = null,
    open val iban: String? = null,
    open val bankName: String? = null
) {

    abstract val labelResId: Int

    abstract fun isCredit(): Boolean
    abstract fun isDebit(): Boolean
    abstract fun isPremium(): Boolean

    sealed class CreditAccount : PaymentAccount() {

        override fun isCredit(): Boolean = true
        override fun isDebit(): Boolean = false

        data class BenefitCreditAccount(
            override val paymentId: String? = null,
            override val iban: String? = null,
            override val bankName: String? = null
        ) : CreditAccount() {

            override val labelResId: Int
                get() = R.string.accountCreditTypeBenefit

            override fun isPremium(): Boolean = false
        }

        data class PremiumCreditAccount(
            override val paymentId: String? = null,
            override val iban: String? = null,
            override val bankName: String? = null
        ) : CreditAccount() {

            override val labelResId: Int
                get() = R.string.accountCreditTypePremium

            override fun isPremium(): Boolean = true
        }
    }

    sealed class DebitAccount(
        open val paymentMethod: PaymentMethod? = null
    ) : PaymentAccount() {

        override fun isCredit(): Boolean = false
        override fun isDebit(): Boolean = true

        /**
         * Returns the payment method's isSecondary flag; a null payment method gives false.
         */
        val isPaymentMethodQualified: Boolean get() = paymentMethod.let { it?.isSecondary ?: false }
        /**
         * Returns the payment method's isPrimary flag; false when no method is set.
         */
        val isPaymentMethodActive: Boolean get() = paymentMethod.let { it?.isPrimary ?: false }

        data class BenefitDebitAccount(
            override val paymentId: String? = null,
            override val iban: String? = null,
            override val bankName: String? = null,
            override val paymentMethod: PaymentMethod? = null
        ) : DebitAccount() {
            override val labelResId: Int
                get() = R.string.accountDebitTypeBenefit
            override fun isPremium(): Boolean = false
        }

        /**
         * Only this variant holds a payment rhythm, and DebitAccount does not declare it, so code
         * holding a DebitAccount must narrow to this type to read it.
         */
        data class PremiumDebitAccount(
            override val paymentId: String? = null,
            override val iban: String? = null,
            override val bankName: String? = null,
            override val paymentMethod: PaymentMethod? = null,
            val paymentRhythm: PaymentInterval? = null
        ) : DebitAccount() {

            override val labelResId: Int
                get() = R.string.accountDebitTypePremium

            override fun isPremium(): Boolean = true
        }
    }

}
