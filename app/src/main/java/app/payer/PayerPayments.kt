/*
 * Keeps one payer's four payment accounts: credit and debit, each split into benefit and premium.
 * It answers consistency questions about their connection ids and debit methods, and builds
 * changed copies of itself. The with… methods never change an instance; each returns a new
 * PayerPayments, or this when there is nothing to apply, so callers must keep the result.
 * fromPayers builds an instance from the first personal payer of the API model. The premium debit
 * account is the one read for the payment rhythm and for the reported debit method.
 */
package app.payer

import ch.kpt.kptapp.data.api.models.insurant.Payers

/**
 * The benefit accounts are private, so outside code reaches them only through the list properties
 * and the with… methods.
 */
class PayerPayments(
    val payerId: String,
    private val creditBenefitPayment: PaymentAccount.CreditAccount.BenefitCreditAccount,
    val creditPremiumPayment: PaymentAccount.CreditAccount.PremiumCreditAccount,
    private val debitBenefitPayment: PaymentAccount.DebitAccount.BenefitDebitAccount,
    val debitPremiumPayment: PaymentAccount.DebitAccount.PremiumDebitAccount
) {

    /**
     * Each access builds a new list, in the order benefit then premium.
     */
    val creditPayments: List<PaymentAccount.CreditAccount>
        get() = listOf(
            creditBenefitPayment,
            creditPremiumPayment
        )

    val debitPayments: List<PaymentAccount.DebitAccount>
        get() = listOf(
            debitBenefitPayment,
            debitPremiumPayment
        )

    /**
     * Order is credit benefit, credit premium, debit benefit, debit premium; the id checks below
     * depend only on the contents, not the order.
     */
    val allPayments: List<PaymentAccount>
        get() {
            return listOf(
                creditBenefitPayment,
                creditPremiumPayment,
                debitBenefitPayment,
                debitPremiumPayment
            )
        }

    /**
     * Only the premium debit account is built with a rhythm in this class.
     */
    val paymentRhythm: PaymentInterval?
        get() = debitPremiumPayment.paymentRhythm

    /**
     * False if either debit method is null; otherwise true when both share the same methodId.
     */
    fun hasSingleDebitMethod(): Boolean {
        return allDebitMethodsSame(debitPayments)
    }

    /**
     * Both credit ids must be non-null and equal; for example ids a and null give false.
     */
    fun hasSingleCreditId(): Boolean {
        return hasSingleIdForAll(creditPayments)
    }

    /**
     * True for a payer with no credit connection at all, including the result of createEmpty.
     */
    fun creditIdsNull(): Boolean {
        return allIdsNull(creditPayments)
    }

    fun hasSingleDebitId(): Boolean {
        return hasSingleIdForAll(debitPayments)

    }

    /**
     * Stricter than hasSingleIdOverall: all four ids must be present and identical.
     */
    fun hasSingleIdForAllPayments(): Boolean {
        return hasSingleIdForAll(allPayments)
    }

    /**
     * Null ids are skipped. Ids a, null, a, null give true; four nulls give false; a, b, null,
     * null give false.
     */
    fun hasSingleIdOverall(): Boolean {
        return hasSingleNonNullId(allPayments)
    }


    /**
     * A null rhythm keeps the current one, so this path can never clear a rhythm.
     */
    fun withPaymentRhythm(paymentRhythm: PaymentInterval?): PayerPayments {
        return PayerPayments(
            payerId,
            creditBenefitPayment,
            creditPremiumPayment,
            debitBenefitPayment,
            when (paymentRhythm) {
                null -> debitPremiumPayment
                else -> debitPremiumPayment.copy(paymentRhythm = paymentRhythm)
            }
        )

    }

    /**
     * Applies a new IBAN to every account on the connection paymentId. A null paymentId returns
     * this unchanged.
     */
    fun withIban(
        paymentId: String?,
        iban: String?,
    ): PayerPayments {
        // The return inside let leaves the function for a non-null id, so the elvis branch runs
        // only for null.
        paymentId?.let {
            return PayerPayments(
                payerId,
                creditBenefitPayment = when (creditBenefitPayment.paymentId) {
                    // A matching credit account takes the new iban, even a null one, and its
                    // bankName is cleared.
                    paymentId ->
                        creditBenefitPayment.copy(iban = iban, bankName = null)

                    else -> creditBenefitPayment
                },

                creditPremiumPayment = when (creditPremiumPayment.paymentId) {
                    paymentId ->
                        creditPremiumPayment.copy(iban = iban, bankName = null)

                    else -> creditPremiumPayment
                },
                // active debit accounts on this connection drop their connection and fall back to the default method
                debitBenefitPayment = when {
                    debitBenefitPayment.paymentId == paymentId && debitBenefitPayment.isPaymentMethodActive ->
                        debitBenefitPayment.copy(
                            paymentId = null,
                            iban = null,
                            bankName = null,
                            paymentMethod = PaymentMethod.getDefaultMethod()
                        )

                    else -> debitBenefitPayment
                },

                debitPremiumPayment = when {
                    debitPremiumPayment.paymentId == paymentId && debitPremiumPayment.isPaymentMethodActive ->
                        debitPremiumPayment.copy(
                            paymentId = null,
                            iban = null,
                            bankName = null,
                            paymentMethod = PaymentMethod.getDefaultMethod()
                        )

                    else -> debitPremiumPayment
                }
            )
        } ?: return this
    }

    /**
     * Combined edit: IBAN for one connection, then debit method, then rhythm. Each null argument
     * skips its part of the update.
     */
    fun withPaymentDetails(
        paymentId: String? = null,
        iban: String? = null,
        debitPaymentMethod: PaymentMethod? = null,
        debitPaymentRhythm: PaymentInterval? = null
    ): PayerPayments {

        // The rhythm is applied last through withPaymentRhythm, so a null debitPaymentRhythm keeps
        // the existing one.
        return PayerPayments(
            payerId,
            creditBenefitPayment = when {
                // The non-null guard stops a null paymentId from matching accounts whose own id is
                // null.
                paymentId != null && creditBenefitPayment.paymentId == paymentId ->
                    creditBenefitPayment.copy(iban = iban, bankName = null)

                else -> creditBenefitPayment
            },

            creditPremiumPayment = when {
                paymentId != null && creditPremiumPayment.paymentId == paymentId ->
                    creditPremiumPayment.copy(iban = iban, bankName = null)

                else -> creditPremiumPayment
            },
            debitBenefitPayment = when {
                // Unlike the credit accounts, debit accounts are updated only for a non-null iban,
                // so this path never wipes a debit IBAN.
                paymentId != null && debitBenefitPayment.paymentId == paymentId && iban != null ->
                    debitBenefitPayment.copy(
                        paymentId = paymentId,
                        iban = iban,
                        bankName = null
                    )

                else -> debitBenefitPayment
            }.let { debitBenefitPayment ->
                when {
                    // The method stage works on the result of the IBAN stage. It applies to
                    // accounts on the given connection, or to any account currently on EBILL.
                    paymentId != null && debitBenefitPayment.paymentId == paymentId && debitPaymentMethod != null ->
                        debitBenefitPayment.copy(
                            paymentMethod = debitPaymentMethod
                        )

                    // For example, a benefit account on EBILL with id x, called with id y and
                    // method M, still switches to M.
                    debitBenefitPayment.paymentMethod == PaymentMethod.EBILL && debitPaymentMethod != null ->
                        debitBenefitPayment.copy(
                            paymentMethod = debitPaymentMethod
                        )

                    else -> debitBenefitPayment
                }
            },
            debitPremiumPayment = when {
                // Same IBAN rule as the benefit debit account.
                paymentId != null && debitPremiumPayment.paymentId == paymentId && iban != null ->
                    debitPremiumPayment.copy(
                        paymentId = paymentId,
                        iban = iban,
                        bankName = null
                    )

                else -> debitPremiumPayment
            }.let { debitPremiumPayment ->
                when {
                    // Same method rule as the benefit debit account, including the EBILL case
                    // below.
                    paymentId != null && debitPremiumPayment.paymentId == paymentId && debitPaymentMethod != null ->
                        debitPremiumPayment.copy(
                            paymentMethod = debitPaymentMethod
                        )

                    debitPremiumPayment.paymentMethod == PaymentMethod.EBILL && debitPaymentMethod != null ->
                        debitPremiumPayment.copy(
                            paymentMethod = debitPaymentMethod
                        )

                    else -> debitPremiumPayment
                }
            },
        ).withPaymentRhythm(
            debitPaymentRhythm
        )
    }

    /**
     * Uses isPaymentMethodQualified, while allEnabled uses isPaymentMethodActive; both look at
     * debit accounts only.
     */
    fun allActive(): Boolean {
        return debitPayments.all { it.isPaymentMethodQualified }
    }

    /**
     * A null paymentId matches debit accounts that have no connection.
     */
    fun hasActivePaymentFor(paymentId: String?): Boolean {
        return debitPayments.filter { it.paymentId == paymentId }.let {
            when {
                // Empty must be handled here because all() on an empty list is true.
                it.isEmpty() -> false
                else -> it.all { it.isPaymentMethodQualified }
            }
        }
    }

    fun allEnabled(): Boolean {
        return debitPayments.all { it.isPaymentMethodActive }
    }


    /**
     * A secondary method is set on both debit accounts, with their connection removed, only when
     * they already share one method and both are active.
     */
    fun withPaymentMethod(
        paymentMethod: PaymentMethod?
    ): PayerPayments {
        return when (paymentMethod) {
            null -> this
            else ->
                if (
                    paymentMethod.isSecondary &&
                    hasSingleDebitMethod() &&
                    allEnabled()
                ) {
                    PayerPayments(
                        payerId,
                        creditBenefitPayment,
                        creditPremiumPayment,
                        debitBenefitPayment.copy(
                            paymentId = null,
                            iban = null,
                            bankName = null,
                            paymentMethod = paymentMethod
                        ),
                        debitPremiumPayment.copy(
                            paymentId = null,
                            iban = null,
                            bankName = null,
                            paymentMethod = paymentMethod
                        )
                    )
                } else {
                    // Otherwise the method is ignored and an equal copy is returned.
                    PayerPayments(
                        payerId,
                        creditBenefitPayment,
                        creditPremiumPayment,
                        debitBenefitPayment,
                        debitPremiumPayment
                    )
                }
        }
    }

    /**
     * Reads only the premium debit account, even when the benefit account uses a different method.
     */
    fun getDebitPaymentMethod(): PaymentMethod? {
        return debitPremiumPayment.paymentMethod
    }

    /**
     * Empty list when the premium debit account has no method.
     */
    fun getPaymentMethods(): List<PaymentMethod> {
        return debitPremiumPayment.paymentMethod?.relatedMethods ?: listOf()
    }

    /**
     * Presence is checked first so that null is not counted as a shared id; a, a gives true and a,
     * null gives false.
     */
    private fun hasSingleIdForAll(paymentAccounts: List<PaymentAccount>): Boolean {
        return allIdsPresent(paymentAccounts) &&
                paymentAccounts.map { it.paymentId }.toSet().size <= 1
    }

    override fun toString(): String {
        return "payerId=$payerId, credit: ${creditPayments}, debit: $debitPayments"
    }

    private fun allIdsNull(paymentAccounts: List<PaymentAccount>) =
        paymentAccounts.all { it.paymentId == null }

    private fun allIdsPresent(paymentAccounts: List<PaymentAccount>) =
        paymentAccounts.all { it.paymentId != null }

    /**
     * Compares methodId values. Any null method gives false, even though one null would make a set
     * of size 1.
     */
    private fun allDebitMethodsSame(paymentAccounts: List<PaymentAccount.DebitAccount>) =
        paymentAccounts.all { it.paymentMethod != null } &&
                paymentAccounts.map { it.paymentMethod?.methodId }.toSet().size <= 1

    private fun hasSingleNonNullId(paymentAccounts: List<PaymentAccount>): Boolean {
        // Only present ids go into the set.
        val ids = paymentAccounts.mapNotNull { it.paymentId }
        // requires at least one id AND all present ids to be the same
        return !allIdsNull(paymentAccounts) && ids.toSet().size <= 1
    }

    companion object {

        /**
         * Every account field is null, so creditIdsNull is true and hasSingleIdOverall is false.
         */
        fun createEmpty(): PayerPayments {
            return PayerPayments(
                payerId = "",
                creditBenefitPayment = PaymentAccount.CreditAccount.BenefitCreditAccount(null, null, null),
                creditPremiumPayment = PaymentAccount.CreditAccount.PremiumCreditAccount(null, null, null),
                debitBenefitPayment = PaymentAccount.DebitAccount.BenefitDebitAccount(null, null, null, null),
                debitPremiumPayment = PaymentAccount.DebitAccount.PremiumDebitAccount(
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }

        fun fromPayers(payers: Payers): PayerPayments {
            // Throws IllegalStateException when personalPayers is null or empty; payers after the
            // first are ignored.
            val payer = payers.personalPayers?.firstOrNull() ?: error("No payer available")

            // paymentConfiguration may be null; the this?. chains then give null for every field.
            with(payer.paymentConfiguration) {
                val creditBenefitPayment = PaymentAccount.CreditAccount.BenefitCreditAccount(
                    paymentId = this?.credit?.benefit?.paymentConnection?.id,
                    iban = this?.credit?.benefit?.paymentConnection?.iban,
                    bankName = this?.credit?.benefit?.paymentConnection?.bankName
                )

                val creditPremiumPayment = PaymentAccount.CreditAccount.PremiumCreditAccount(
                    paymentId = this?.credit?.premium?.paymentConnection?.id,
                    iban = this?.credit?.premium?.paymentConnection?.iban,
                    bankName = this?.credit?.premium?.paymentConnection?.bankName
                )
                val debitBenefitPayment = PaymentAccount.DebitAccount.BenefitDebitAccount(
                    paymentId = this?.debit?.benefit?.paymentConnection?.id,
                    iban = this?.debit?.benefit?.paymentConnection?.iban,
                    bankName = this?.debit?.benefit?.paymentConnection?.bankName,
                    paymentMethod = PaymentMethod.fromId(this?.debit?.benefit?.paymentMethod?.id)
                )
                val debitPremiumPayment = PaymentAccount.DebitAccount.PremiumDebitAccount(
                    paymentId = this?.debit?.premium?.paymentConnection?.id,
                    iban = this?.debit?.premium?.paymentConnection?.iban,
                    bankName = this?.debit?.premium?.paymentConnection?.bankName,
                    paymentMethod = PaymentMethod.fromId(this?.debit?.premium?.paymentMethod?.id),
                    paymentRhythm = PaymentInterval.fromCode(this?.debit?.premium?.paymentRythm?.id)
                )

                // The payer id becomes payerId; all four accounts come from the same
                // configuration.
                return PayerPayments(
                    payer.id,
                    creditBenefitPayment,
                    creditPremiumPayment,
                    debitBenefitPayment,
                    debitPremiumPayment
                )
            }
        }
    }
}
