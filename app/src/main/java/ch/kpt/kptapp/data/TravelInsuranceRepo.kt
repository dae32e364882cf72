/*
 * Keeps the in-memory state of one holiday travel insurance purchase and makes the remote calls
 * that this purchase needs. Network methods return RxJava Single, Observable or Completable
 * streams subscribed on the IO scheduler. Matrix and insurer responses are turned into app models
 * and cached as a side effect when they succeed. initWithCustomer has to run first, because the
 * other setters act on travelInsuranceData only when it exists, or fail when it does not.
 * isStepValid checks the collected state before each flow step, getFinalOverview builds the
 * summary, and submitContract turns the same state into a contract request and sends it.
 */
package ch.kpt.kptapp.data

import api.HolidayTravelInsuranceContractApi
import api.TravelInsuranceApi
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.data.api.models.travelinsurance.AdditionalTravelDaysRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.AdditionalTravelDaysResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.ContractRequestContractorType
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceContractRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceContractResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceExtensionRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceMatrixResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.InsurerDTO
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverview
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.travel.insurance.HolidayTravelInsuranceMatrix
import app.travel.insurance.InsuredPerson
import app.travel.insurance.Insurer
import app.travel.insurance.TravelInsuranceCustomer
import app.travel.insurance.TravelInsuranceJourneyDates
import app.travel.insurance.TravelInsuranceKPTCustomerWithLogin
import app.travel.insurance.TravelInsuranceNonKptCustomer
import app.travel.insurance.TravelInsuranceOption
import app.travel.insurance.TravelInsuranceSelectedPlans
import org.joda.time.LocalDate
import state.TravelInsuranceData
import timber.log.Timber
import travelinsurance.CoverageType
import travelinsurance.OnboardingStep

/**
 * The state fields are plain vars with no locking, and they are written both by callers and by the
 * IO-thread callbacks cacheMatrix and cacheInsurers.
 */
class TravelInsuranceRepo(
    private val travelInsuranceAPI: TravelInsuranceApi,
    private val travelInsurancePaymentAPI: HolidayTravelInsuranceContractApi
) {
    /**
     * Stays null until initWithCustomer runs and becomes null again after
     * clearTravelInsuranceData; while it is null, most setters do nothing.
     */
    private var travelInsuranceData: TravelInsuranceData? = null
    /**
     * Set only when fetchHolidayMatrix succeeds; clearTravelInsuranceData does not reset it, and
     * STEP_03 requires it.
     */
    private var holidayMatrix: HolidayTravelInsuranceMatrix? = null
    /**
     * Kept apart from travelInsuranceData, so none of the clear methods reset it.
     */
    private var policyNumber: String? = null

    fun getPolicyNumber(): String? {
        return policyNumber
    }

    fun setPolicyNumber(policyNumber: String) {
        this.policyNumber = policyNumber
    }

    /**
     * The date string is passed to the API unchanged; mapping and caching run on the IO thread,
     * and on error the previously cached matrix stays in place.
     */
    fun fetchHolidayMatrix(validFromDate: String): Single<HolidayTravelInsuranceMatrix> {
        return travelInsuranceAPI.getHolidayTravelInsuranceMatrix(validFromDate)
            .subscribeOn(Schedulers.io())
            .map(this::mapMatrixResponse)
            .doOnSuccess(this::cacheMatrix)
    }

    /**
     * Replaces any earlier data with a new object, so dates, plans, insurers and AVB acceptance
     * from before are lost; isContractor is set to a Boolean even for a null customer, so later
     * null checks on it pass once this has run.
     */
    fun initWithCustomer(customer: InsuredPerson?) {
        travelInsuranceData = TravelInsuranceData().also {
            it.customer = customer
            it.isContractor = customer is TravelInsuranceCustomer
            it.isKptCustomerWithLogin = customer is TravelInsuranceKPTCustomerWithLogin
            // for everything which is a TravelinsuranceCustomerWithLogin we want to put the mail address into the global travelinsurancedata
            if (customer is TravelInsuranceKPTCustomerWithLogin) {
                it.email = customer.email
            }
        }
    }

    fun getAge(): Int? {
        return getExtensionCustomer()?.additionalTravelDays
    }

    /**
     * Each step requires what the steps before it filled in: STEP_03 also needs a cached matrix,
     * STEP_04 needs insurers from loadInsurers, and STEP_05 needs a successful getFinalOverview;
     * any other step is valid. Example: after init and setJourneyDates with no matrix fetched,
     * STEP_03 returns false and logs a warning.
     */
    fun isStepValid(flowStep: OnboardingStep): Boolean {
        val valid = when (flowStep) {
            OnboardingStep.STEP_02_JOURNEY_DATES -> {
                travelInsuranceData?.isContractor != null
            }
            OnboardingStep.STEP_03_PLANS -> {
                travelInsuranceData?.isContractor != null &&
                        travelInsuranceData?.journeyDates != null && holidayMatrix != null
            }
            OnboardingStep.STEP_04_NON_CUSTOMER_DATA -> {
                travelInsuranceData?.isContractor != null &&
                        travelInsuranceData?.journeyDates != null &&
                        travelInsuranceData?.selectedPlans != null &&
                        travelInsuranceData?.insurers != null
            }
            OnboardingStep.STEP_05_FINAL_OVERVIEW -> {
                if (travelInsuranceData?.isContractor != null &&
                    travelInsuranceData?.journeyDates != null &&
                    travelInsuranceData?.selectedPlans != null
                ) {
                    try {
                        // Called only to see whether it throws; the overview it builds is thrown
                        // away.
                        getFinalOverview()
                        true
                    } catch (e: Throwable) {
                        Timber.e(e, "TravelinsuranceRepo Data was not valid for step ${flowStep}, getFinalOverview threw exception")
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                true
            }
        }
        if (!valid) {
            Timber.w("TravelinsuranceRepo Data was not valid for step: $flowStep")
        }
        return valid
    }

    /**
     * Does nothing if initWithCustomer has not run.
     */
    fun setJourneyDates(journeyDates: TravelInsuranceJourneyDates) {
        travelInsuranceData?.also {
            it.journeyDates = journeyDates
        }
    }

    fun setEmail(email: String): TravelInsuranceFinalOverview {
        // Throws NullPointerException before initWithCustomer; the returned overview throws
        // IllegalStateException if dates or plans are missing.
        travelInsuranceData!!.email = email
        return getFinalOverview()
    }

    fun acceptAvb(acceptedAVB: Boolean): TravelInsuranceFinalOverview {
        travelInsuranceData!!.acceptedAvb = acceptedAVB
        return getFinalOverview()
    }

    fun payForInsurance(confirmMessage: String): Single<HolidayTravelInsurancePaymentResponse> {
        // The confirmation message is sent as the whole payment request body.
        return travelInsurancePaymentAPI.createPayment(HolidayTravelInsurancePaymentRequest(confirmMessage))
            .subscribeOn(Schedulers.io())
    }

    fun extendPolicy(
        policyNumber: String,
        holidayTravelInsuranceExtensionRequest: HolidayTravelInsuranceExtensionRequest
    ): Single<HolidayTravelInsuranceContractResponse> {
        // Uses the policy number passed in, not the cached policyNumber field.
        return travelInsurancePaymentAPI.extendContract(policyNumber, holidayTravelInsuranceExtensionRequest)
            .subscribeOn(Schedulers.io())
    }

    fun setInsurant(selectedInsurant: Insurant, isContractor: Int) {
        // The email survives only if the previous customer was a logged-in KPT customer; otherwise
        // the new customer gets a null email, and travelInsuranceData.email below is also
        // overwritten with null.
        val customer = travelInsuranceData?.customer
        val email = if (customer is TravelInsuranceKPTCustomerWithLogin) {
            customer.email
        } else {
            null
        }
        travelInsuranceData?.also {
            // Each of these insurant fields must be non-null and the postal code must parse as an
            // Int; otherwise this throws NullPointerException or NumberFormatException.
            it.customer = TravelInsuranceKPTCustomerWithLogin(
                selectedInsurant.postalCode!!.toInt(),
                selectedInsurant.birthDate!!,
                selectedInsurant.policyNumber!!,
                selectedInsurant.firstName!!,
                selectedInsurant.lastName!!,
                email,
                isContractor
            )
        }
        travelInsuranceData?.also {
            it.email = email
        }
    }

    fun setNonKptCustomer(kptNonKPTCustomer: TravelInsuranceNonKptCustomer) {
        // Leaves email and AVB acceptance as they were.
        travelInsuranceData?.also {
            it.customer = kptNonKPTCustomer
        }
    }

    fun clearTravelInsuranceData() {
        // Drops dates, plans, customer, email and insurers together; holidayMatrix and
        // policyNumber are kept.
        travelInsuranceData = null
    }

    fun clearJourneyDates() {
        travelInsuranceData?.also {
            it.journeyDates = null
        }
    }

    fun clearPlans() {
        travelInsuranceData?.also {
            it.selectedPlans = null
        }
    }

    fun clearCustomer() {
        travelInsuranceData?.also {
            it.customer = null
        }
    }

    /**
     * Sets travel insurance plans
     */
    fun setPlans(selectedPlans: TravelInsuranceSelectedPlans) {
        // Unlike the other setters, this throws when the flow was never initialized.
        travelInsuranceData?.also {
            it.selectedPlans = selectedPlans
        } ?: throw IllegalStateException("TravelInsuranceData was null!")
    }

    fun clearInsurant() {
        // Resets the email and AVB acceptance but leaves the customer in place.
        travelInsuranceData?.also {
            it.email = null
        }
        travelInsuranceData?.also {
            it.acceptedAvb = false
        }
    }

    /**
     * Tries to submit the create-contract request.
     */
    fun submitContract(): Single<HolidayTravelInsuranceContractResponse> {
        // Deferring makes the request build at subscription time from the state current then, and
        // turns exceptions from the non-null assertions into an error signal instead of a throw at
        // call time.
        return Single.defer { // transform into a deferred call
            contractRequestSingle()
        }.flatMap {
            submitRequest(it)
        }
    }

    private fun mapMatrixResponse(matrixResponse: HolidayTravelInsuranceMatrixResponse): HolidayTravelInsuranceMatrix {
        Timber.d("Transforming HolidayTravelInsuranceMatrixResponse: $matrixResponse")
        // Durations are sorted in ascending order, for example [30, 8, 15] becomes [8, 15, 30];
        // the four coverage maps keep both key levels and copy id, text and premium into
        // TravelInsuranceOption.
        return HolidayTravelInsuranceMatrix(
            matrixResponse.durationInDays.sorted(),
            matrixResponse.assistance.mapValues { c ->
                c.value.mapValues { cc ->
                    TravelInsuranceOption(cc.value.id, cc.value.text, cc.value.premium)
                }
            },
            matrixResponse.baggage.mapValues { c ->
                c.value.mapValues { cc ->
                    TravelInsuranceOption(cc.value.id, cc.value.text, cc.value.premium)
                }
            },
            matrixResponse.legalProtection.mapValues { c ->
                c.value.mapValues { cc ->
                    TravelInsuranceOption(cc.value.id, cc.value.text, cc.value.premium)
                }
            },
            matrixResponse.cancellationFee.mapValues { c ->
                c.value.mapValues { cc ->
                    TravelInsuranceOption(cc.value.id, cc.value.text, cc.value.premium)
                }
            }
        )
    }

    private fun cacheMatrix(matrix: HolidayTravelInsuranceMatrix) {
        Timber.d("Caching HolidayTravelInsuranceMatrix")
        this.holidayMatrix = matrix
    }

    private fun contractRequestSingle(): Single<HolidayTravelInsuranceContractRequest> {
        // Turns any exception from building the request into Single.error, so the subscriber gets
        // it through onError.
        return try {
            Single.just(buildContractRequest())
        } catch (e: Throwable) {
            Single.error(e)
        }
    }

    /**
     * Changes the given customer in place and returns that same instance, so callers that hold the
     * customer see the new additionalTravelDays.
     */
    private fun addAdditionalDays(
        customer: TravelInsuranceCustomer,
        additionalDaysResponse: AdditionalTravelDaysResponse
    ): TravelInsuranceCustomer = customer.also {
        Timber.d("AdditionalDaysReponse: $additionalDaysResponse")
        it.additionalTravelDays = additionalDaysResponse.additionalTravelDays
    }


    /**
     * dateFrom defaults to null and is sent as it is; the single response becomes an Observable
     * that emits once, and the customer is changed on the IO thread.
     */
    fun fetchAdditionalDays(
        kptCustomer: TravelInsuranceCustomer,
        dateFrom: LocalDate? = null
    ): Observable<TravelInsuranceCustomer> =
        travelInsuranceAPI.postAdditionalTravelDays(
            AdditionalTravelDaysRequest(
                kptCustomer.postalCode,
                kptCustomer.policyNumber,
                kptCustomer.birthdate,
                dateFrom
            )
        )
            .subscribeOn(Schedulers.io())
            .map { additionalDaysResponse: AdditionalTravelDaysResponse ->
                addAdditionalDays(
                    kptCustomer,
                    additionalDaysResponse
                )
            }
            .toObservable()

    /**
     * map is used only for its caching side effect, and ignoreElement drops the value, so the
     * Completable just signals that caching finished or that the call failed.
     */
    fun loadInsurers(): Completable {
        return travelInsuranceAPI.getInsurers()
            .subscribeOn(Schedulers.io())
            .map { this@TravelInsuranceRepo.cacheInsurers(it) }
            .ignoreElement()
    }

    private fun cacheInsurers(insurersResponse: List<InsurerDTO>) {
        Timber.d("Transforming InsurersResponse $insurersResponse")
        // If travelInsuranceData is null the insurers are dropped, yet loadInsurers still
        // completes.
        travelInsuranceData?.also {
            // Sorted by name so the list comes out in alphabetical order of insurer name.
            it.insurers = insurersResponse
                .map { Insurer(it.id, it.name) }
                .sortedBy { it.name }
        }
    }

    // request creator
    private fun buildContractRequest(): HolidayTravelInsuranceContractRequest {
        // Requires travelInsuranceData, its customer, selectedPlans and journeyDates to be
        // non-null; otherwise it throws NullPointerException, which contractRequestSingle turns
        // into an error.
        val travelInsuranceData = travelInsuranceData!!

        // Both branches fill the same positional slots. A TravelInsuranceCustomer sends its policy
        // number with isInsured true and leaves names and address null. A non-KPT customer sends
        // names, care insurer, street and city with isInsured false and no policy number. The
        // option list holds the idValue of each selected option in map order.
        return when (val customer = travelInsuranceData.customer!!) {
            is TravelInsuranceCustomer -> {
                with(travelInsuranceData) {
                    HolidayTravelInsuranceContractRequest(
                        selectedPlans!!.sumPrice,
                        journeyDates!!.from,
                        null,
                        selectedPlans!!.options.map { e -> e.value.idValue },
                        customer.policyNumber,
                        null,
                        null,
                        customer.postalCode.toString(),
                        travelInsuranceData.email,
                        customer.birthdate,
                        null,
                        null,
                        selectedPlans!!.days.toInt(),
                        isInsured = true,
                        careInsurer = null,
                        street = null,
                        cityName = null,
                        AdditionalLanguageTwoLetterIsoCode = travelInsuranceData.selectedPlans!!.additionalPolicyLanguage?.code,
                        contractorType = ContractRequestContractorType.forContractorType(selectedPlans!!.contractorType)
                    )
                }
            }
            is TravelInsuranceNonKptCustomer -> {
                with(travelInsuranceData) {
                    HolidayTravelInsuranceContractRequest(
                        selectedPlans!!.sumPrice,
                        journeyDates!!.from,
                        null,
                        selectedPlans!!.options.map { e -> e.value.idValue },
                        null,
                        null,
                        null,
                        customer.postalCode.toString(),
                        travelInsuranceData.email,
                        customer.birthdate,
                        customer.firstName,
                        customer.lastName,
                        selectedPlans!!.days.toInt(),
                        isInsured = false,
                        careInsurer = customer.insurer.name,
                        street = customer.address,
                        cityName = customer.cityName,
                        AdditionalLanguageTwoLetterIsoCode = travelInsuranceData.selectedPlans!!.additionalPolicyLanguage?.code,
                        contractorType = ContractRequestContractorType.forContractorType(selectedPlans!!.contractorType)
                    )
                }
            }
        }
    }

    private fun submitRequest(requestData: HolidayTravelInsuranceContractRequest): Single<HolidayTravelInsuranceContractResponse> {
        return travelInsurancePaymentAPI.createContract(buildContractRequest())
    }

    /**
     * Throws IllegalStateException when dates or plans are missing. The email comes from the data,
     * then from a logged-in KPT customer, and is "" otherwise. Owner names come from the KPT
     * customer, then from the non-KPT customer, and are null otherwise.
     */
    fun getFinalOverview(): TravelInsuranceFinalOverview {
        val journeyDates = getJourneyDates() ?: throw IllegalStateException("JourneyDates null")
        val age = getAge()
        val plans = getPlans() ?: throw IllegalStateException("JourneyDates null")
        val email = travelInsuranceData?.email
            ?: (travelInsuranceData?.customer as? TravelInsuranceKPTCustomerWithLogin)?.email
        val owner = getKptCustomer()?.let {
            Pair(it.firstName, it.lastName)
        } ?: getNonKptCustomer()?.let {
            Pair(it.firstName, it.lastName)
        } ?: Pair(null, null)

        return TravelInsuranceFinalOverview(
            journeyDates.from,
            journeyDates.to,
            plans.days,
            age,
            plans.contractorType,
            plans.options.keys.toList(),
            if (plans.options.keys.toList()
                    .filterIsInstance(CoverageType.CancellationFee::class.java)
                    .firstOrNull() != null
            ) {
                plans.cancellationCost ?: ""
            } else {
                null
            },
            plans.sumPrice,
            email ?: "",
            travelInsuranceData?.acceptedAvb ?: false,
            owner.first,
            owner.second
        )
    }

    /**
     * Returns the customer only if it is a TravelInsuranceCustomer, and null for other types or
     * when nothing has been initialized.
     */
    fun getExtensionCustomer(): TravelInsuranceCustomer? {
        val it = travelInsuranceData?.customer
        return if (it is TravelInsuranceCustomer) {
            it as TravelInsuranceCustomer
        } else {
            null
        }
    }

    fun getKptCustomer(): TravelInsuranceKPTCustomerWithLogin? {
        val it = travelInsuranceData?.customer
        return if (it is TravelInsuranceKPTCustomerWithLogin) {
            it as TravelInsuranceKPTCustomerWithLogin
        } else {
            null
        }
    }

    fun getNonKptCustomer(): TravelInsuranceNonKptCustomer? {
        val it = travelInsuranceData?.customer
        return if (it is TravelInsuranceNonKptCustomer) {
            it as TravelInsuranceNonKptCustomer
        } else {
            null
        }
    }

    fun getPlans(): TravelInsuranceSelectedPlans? {
        return travelInsuranceData?.selectedPlans
    }

    fun getPremium2(): Double {
        // Falls back to 0.0 when no data or no plans exist, so callers cannot tell that case apart
        // from a price of zero.
        return travelInsuranceData?.selectedPlans?.sumPrice ?: 0.0
    }

    fun getJourneyDates(): TravelInsuranceJourneyDates? {
        return travelInsuranceData?.journeyDates
    }

    fun getMatrix(): HolidayTravelInsuranceMatrix? {
        return holidayMatrix
    }

    fun getInsurers(): List<Insurer>? {
        return travelInsuranceData?.insurers
    }

}
