/*
 * Builds a priced travel insurance view of an existing contract and confirms insurance payments,
 * both as RxJava Singles. Loading looks up the contract by policy number, then fetches the holiday
 * price matrix for the contract's start date. From the contract's option ids it derives the
 * traveler type and the selected plans, totals the premiums per trip duration and assembles a
 * HolidayTravelInsurance. Payment confirmation sends the confirmation message and can wait for the
 * user's insurance list to be fetched again before emitting the payment response.
 */
package app.travelinsurance

import app.travel.insurance.HolidayTravelInsurance
import app.travel.insurance.HolidayTravelInsuranceMatrix
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentResponse
import io.reactivex.Single
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber
import travelinsurance.CoverageType
import travelinsurance.TravelerType

class TravelInsuranceUseCase(private val travelInsuranceRepository: TravelInsuranceRepo,
                             private val userRepository: InsuranceRepository) {

    // Premium per duration: the selected plans' premiums plus the cancellation fee, if that plan is selected
    private fun calculatePremiums(optionChoices: List<Int>, holidayMatrix: HolidayTravelInsuranceMatrix, selectedPlans: MutableSet<CoverageType>,
                                  contractorType: TravelerType): MutableMap<String, Double> {
        val priceMap = mutableMapOf<String, Double>()

        // Any CancellationFee entry in the set turns the fee on, whatever its text.
        val cancellationConditionKey = (selectedPlans.filterIsInstance<CoverageType.CancellationFee>())
                .firstOrNull()

        // The fee does not vary by duration: it is the first cancellation entry for this traveler
        // type whose id is among the option choices, or 0.0 when none matches, and it is added to
        // every duration's total.
        val cancellationFee = holidayMatrix.cancellationFee[contractorType.key]
                ?.filterValues { optionChoices.contains(it.idValue) }
                ?.values?.map { it.premiumValue }
                ?.firstOrNull() ?: 0.0

        // Keys are the matrix durations as strings; for example, duration 8 with assistance 12.0
        // selected, baggage not selected and a 30.0 fee gives "8" -> 42.0. A selected plan with no
        // entry for this traveler type or duration throws a NullPointerException.
        holidayMatrix.durationInDays
                .map { it.toString() }
                .forEach { duration ->
                    priceMap[duration] = listOf<() -> Double>(
                            { if (selectedPlans.contains(CoverageType.Assistance)) holidayMatrix.assistance[contractorType.key]!![duration]!!.premiumValue else 0.0 },
                            { if (selectedPlans.contains(CoverageType.Baggage)) holidayMatrix.baggage[contractorType.key]!![duration]!!.premiumValue else 0.0 },
                            { if (selectedPlans.contains(CoverageType.LegalProtection)) holidayMatrix.legalProtection[contractorType.key]!![duration]!!.premiumValue else 0.0 },
                            { if (cancellationConditionKey != null) cancellationFee else 0.0 }
                    ).sumOf { it() }
                }

        return priceMap
    }

    private fun determineContractorTypeAndPlans(holidayTravelInsuranceDTO: HolidayTravelInsuranceDTO,
                                                holidayTravelInsuranceMatrix: HolidayTravelInsuranceMatrix): Pair<TravelerType, MutableSet<CoverageType>> {

        // Stays FAMILY only when no option id matches any category; otherwise each match
        // overwrites it, so the traveler key of the last match wins, scanning assistance, baggage,
        // legal protection and then cancellation fee.
        var contractorType = TravelerType.FAMILY
        val selectedPlans = mutableSetOf<CoverageType>()

        holidayTravelInsuranceMatrix.assistance.forEach { (key, items) ->
            items.values.firstOrNull { holidayTravelInsuranceDTO.optionChoices!!.contains(it.idValue) }?.let {
                contractorType = TravelerType.fromKey(key)
                selectedPlans.add(CoverageType.Assistance)
            }
        }
        holidayTravelInsuranceMatrix.baggage.forEach { (key, items) ->
            items.values.firstOrNull { holidayTravelInsuranceDTO.optionChoices!!.contains(it.idValue) }?.let {
                contractorType = TravelerType.fromKey(key)
                selectedPlans.add(CoverageType.Baggage)
            }
        }
        holidayTravelInsuranceMatrix.legalProtection.forEach { (key, items) ->
            items.values.firstOrNull { holidayTravelInsuranceDTO.optionChoices!!.contains(it.idValue) }?.let {
                contractorType = TravelerType.fromKey(key)
                selectedPlans.add(CoverageType.LegalProtection)
            }
        }
        holidayTravelInsuranceMatrix.cancellationFee.forEach { (key, items) ->
            items.values.firstOrNull { holidayTravelInsuranceDTO.optionChoices!!.contains(it.idValue) }?.let {
                contractorType = TravelerType.fromKey(key)
                // Cancellation entries become a CancellationFee carrying their text, or an empty
                // string when the text is null.
                selectedPlans.add(CoverageType.CancellationFee(it.textValue ?: ""))
            }
        }
        return contractorType to selectedPlans
    }


    /**
     * The matrix is requested with validFrom printed as an ISO yyyy-MM-dd date. Exceptions thrown
     * inside map, such as those from the non-null assertions on contract fields, surface as an
     * error of the returned Single.
     */
    private fun fetchOffersForContract(contract: HolidayTravelInsuranceDTO) =
        ISODateTimeFormat.date().print(contract.validFrom).let { endWith ->
            travelInsuranceRepository.fetchHolidayMatrix(endWith).map { matrix ->
                val (contractorType, selectedPlans) = determineContractorTypeAndPlans(contract, matrix)

                HolidayTravelInsurance(
                    contract.validFrom!!,
                    contract.validTo!!,
                    contract.payDays!!.toString(),
                    contract.additionalDays,
                    contractorType,
                    selectedPlans,
                    contract.firstName,
                    contract.lastName,
                    calculatePremiums(contract.optionChoices!!, matrix, selectedPlans, contractorType),
                    contract.policyNumber!!,
                    contract.birthdate!!,
                    contract.postalCode!!,
                    contract.isExtendable!!
                )
            }
        }


    /**
     * The contract lookup must succeed before the matrix is fetched, and an error from either step
     * ends the chain with that error.
     */
    fun loadInsuranceByPolicyNumber(insurancePolicyNumber: String): Single<HolidayTravelInsurance> =
            userRepository.getTravelInsurance(insurancePolicyNumber).flatMap { contract -> fetchOffersForContract(contract) }


    private fun logSingleDefault(res: HolidayTravelInsurancePaymentResponse) = res.also { Timber.d("verifyPaymentConfirmMessage: singleDefault called") }
    private fun logStartWith(res: HolidayTravelInsurancePaymentResponse) = res.also { Timber.d("verifyPaymentConfirmMessage: startWith called") }

    private fun verifyPayment(shouldReloadInsurances: Boolean, response: HolidayTravelInsurancePaymentResponse) =
        if (shouldReloadInsurances) {
            // zip holds back the payment response until the insurance reload finishes. A reload
            // error is turned into an empty list, so it cannot fail the payment, and the reloaded
            // list itself is discarded.
            Single.zip(
                Single.just(response),
                userRepository.fetchTravelInsurances().onErrorReturn { emptyList() },
                { payment, _ -> payment }
            )
        } else Single.just(response)

    fun confirmPayment(confirmMessage: String, shouldReloadInsurances: Boolean): Single<HolidayTravelInsurancePaymentResponse> =
            travelInsuranceRepository.payForInsurance(confirmMessage).flatMap { verifyPayment(shouldReloadInsurances, it) }
}
