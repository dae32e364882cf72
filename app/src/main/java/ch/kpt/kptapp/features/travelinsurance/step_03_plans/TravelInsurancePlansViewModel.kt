/*
 * Drives the plans step of a travel insurance flow by turning user events into PlansState values
 * pushed onto the inherited state subject. Construction fetches insurants, subscribes to the event
 * stream, builds the first state in state2 from the repository, and pushes it in the second init
 * block. Each event type goes to its own handler; most handlers change the current state's view
 * data in place, re-price the selected options from the repository's matrix and return the same
 * state object. Every emitted state then passes through updateTotal, which recalculates the total
 * price. Continue saves the selected plans and, for non-customers, loads insurers, emitting a
 * loading state first and then a success or error state.
 */
package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.travel.insurance.TravelInsuranceJourneyDates
import app.travel.insurance.TravelInsuranceCustomer
import app.travel.insurance.TravelInsuranceOption
import app.travel.insurance.TravelInsuranceSelectedPlans
import timber.log.Timber
import travelinsurance.CoverageType
import travelinsurance.Language
import travelinsurance.OnboardingStep
import travelinsurance.TravelerType

class TravelInsurancePlansViewModel(
    userRepository: InsuranceRepository,
    private val next: () -> Unit,
    private val goBack: () -> Unit,
    private val finishFlow: () -> Unit,
    private val abort: () -> Unit,
    private val travelInsuranceRepository: TravelInsuranceRepo
) : BaseViewModel<PlansEvent, PlansState>() {

    /**
     * Read once at construction. It is declared above state2, so it is already set when state2
     * looks up the preselected insurant.
     */
    val insurants: List<Insurant>? = userRepository.getInsurants()

    init {
        // Subscribes before the first state exists, so every handler depends on the second init
        // block having pushed state2. An error reaching logError ends this subscription, and no
        // later events are processed.
        disposables.add(events.compose(allEventsHandler())
            .subscribe({ state.onNext(it) }, ::logError))
    }

    /**
     * Changes the current view data in place and returns the same state object. When there is no
     * view data, the state is returned unchanged.
     */
    private fun transformSelectInsurantEvent(event: PlansEvent.SelectInsurantEvent): PlansState {
        val insurant = event.insurantValue
        Timber.d("Transforming SelectInsurantEvent for insurnat : " + insurant.getFullName())
        // The !! throws if state has no value yet.
        val lastState: PlansState = state.value!!
        lastState.viewData?.apply {
            selectedPlanList.selectedInsurant = insurant
            travelInsuranceRepository.setInsurant(insurant, 0)
            refreshPremiums(this)
        }
        return lastState
    }

    private fun transformSelectDayEvent(event: PlansEvent.SelectDaysEvent): PlansState {
        Timber.d("Transforming SelectDayEvent for day index: " + event.index)
        val lastState: PlansState = state.value!!
        lastState.viewData?.apply {
            // Stores the duration as a string label because the matrix's per-type maps are keyed
            // by that label. For example, durationInDays [8, 17, 31] with index 1 gives "17". An
            // index outside the list throws.
            selectedPlanList.days = travelInsuranceRepository.getMatrix()!!.durationInDays[event.index].toString()
            refreshPremiums(this)
        }
        return lastState
    }

    private fun transformContractorTypeEvent(event: PlansEvent.SelectContractorTypeEvent): PlansState {
        Timber.d("Transforming SelectContractorTypeEvent for cost index: " + event.key)
        val lastState: PlansState = state.value!!
        lastState.viewData?.apply {
            selectedPlanList.contractorType = event.key
            refreshPremiums(this)
        }
        return lastState
    }

    /**
     * Unlike the other selection handlers, this one writes the chosen entry into options directly
     * instead of calling refreshPremiums. It also adds a cancellation option when none was
     * selected.
     */
    private fun transformCancellationCostEvent(event: PlansEvent.SelectCancellationCostEvent): PlansState {
        Timber.d("Transforming SelectCancellationCostEvent for cost index: " + event.index)
        val lastState: PlansState = state.value!!

        lastState.viewData?.apply {
            val matrix = travelInsuranceRepository.getMatrix()!!
            val contractorType = selectedPlanList.contractorType
            // The index counts positions in the map's iteration order, which is the same order
            // used to build the cancellationCosts labels in state2.
            val cancellationFeeItems = matrix.cancellationFee[contractorType.key]!!.toList()
            val cancellationFeeEntry = cancellationFeeItems[event.index].second
            selectedPlanList.cancellationCost = cancellationFeeEntry.textValue
            selectedPlanList.options[CoverageType.CancellationFee()] = cancellationFeeEntry
        }

        return lastState
    }

    private fun transformLanguageEvent(event: PlansEvent.SelectAdditionalLanguageEvent): PlansState {
        Timber.d("Transforming SelectAdditionalLanguage for lang : " + event.policyLanguageValue)
        val lastState: PlansState = state.value!!

        lastState.viewData?.apply {
            // A choice of NONE and a null choice both clear the additional language.
            if (event.policyLanguageValue != Language.NONE && event.policyLanguageValue != null) {
                selectedPlanList.additionalPolicyLanguage = event.policyLanguageValue!!
            } else {
                selectedPlanList.additionalPolicyLanguage = null
            }
            refreshPremiums(this)
        }

        return lastState
    }

    /**
     * Re-prices each selected option from the matrix, using the current contractor type key and
     * days label. getValue throws when either key is missing. A cancellation entry is matched by
     * its text label; if no label matches, the old entry is kept. Only values of keys already in
     * options are replaced, so no coverage is added or removed here.
     */
    private fun refreshPremiums(viewData: TravelInsurancePlansViewData){
        viewData.selectedPlanList.apply {
            options.keys.forEach { coverageType ->
                when (coverageType) {
                    CoverageType.LegalProtection -> options[coverageType] = travelInsuranceRepository.getMatrix()!!.legalProtection.getValue(contractorType.key).getValue(days)
                    CoverageType.Assistance -> options[coverageType] = travelInsuranceRepository.getMatrix()!!.assistance.getValue(contractorType.key).getValue(days)
                    CoverageType.Baggage -> options[coverageType] = travelInsuranceRepository.getMatrix()!!.baggage.getValue(contractorType.key).getValue(days)
                    is CoverageType.CancellationFee -> options[coverageType] = travelInsuranceRepository.getMatrix()!!.cancellationFee.getValue(contractorType.key).values.firstOrNull { it.textValue == cancellationCost } ?: options.getValue(coverageType)
                    else -> {}
                }
            }
        }
    }

    /**
     * Each handler pair wraps a per-event mapping function as an ObservableTransformer so that
     * mergeEvents can compose it onto its filtered branch.
     */
    private fun cancellationCostHandler(): ObservableTransformer<PlansEvent.SelectCancellationCostEvent, PlansState> {
        return ObservableTransformer { cancellationCostEvents(it) }
    }

    private fun cancellationCostEvents(event: Observable<PlansEvent.SelectCancellationCostEvent>): Observable<PlansState> {
        return event
            .map { transformCancellationCostEvent(it) }
    }

    private fun languageHandler(): ObservableTransformer<PlansEvent.SelectAdditionalLanguageEvent, PlansState> {
        return ObservableTransformer { languageEvents(it) }
    }

    private fun languageEvents(event: Observable<PlansEvent.SelectAdditionalLanguageEvent>): Observable<PlansState> {
        return event
            .map { transformLanguageEvent(it) }
    }

    private fun ackErrorEvents(): ObservableTransformer<PlansEvent.BackEvent, PlansState> {
        return ObservableTransformer { leaveErrorEvents(it) }
    }

    private fun leaveErrorEvents(
        messageErrorEvent: Observable<PlansEvent.BackEvent>
    ): Observable<PlansState> {
        return messageErrorEvent
            .map<PlansState> { transformAckError(it) }
    }

    /**
     * Turns whatever state is current, such as an error or loading state, back into a plain
     * DataState around the same view data.
     */
    private fun transformAckError(it: PlansEvent.BackEvent): PlansState?{
        val lastState: PlansState = state.value!!
        return lastState.viewData?.let {
            PlansState.DataState(viewData = it)
        }
    }

    private fun allEventsHandler(): ObservableTransformer<PlansEvent, PlansState> {
        return ObservableTransformer { routeEvents(it) }
    }

    /**
     * publish shares one upstream subscription among all the ofType branches, so each event
     * reaches only the branch for its type. Every resulting state then gets its total recomputed.
     */
    private fun routeEvents(events: Observable<PlansEvent>): Observable<PlansState> {
        return events.publish { shared -> mergeEvents(shared)}
            .map { updateTotal(it) }
    }

    private fun updateTotal(it: PlansState): PlansState{
        it.viewData?.let {
            sumPremiums(it)
        }
        return it
    }

    /**
     * The total is the sum of premiumValue over the selected options. For example, assistance 25.0
     * plus baggage 12.5 gives 37.5. Because this runs after every handler, it also covers the
     * cancellation handler, which does not re-price.
     */
    private fun sumPremiums(viewData: TravelInsurancePlansViewData) {
        viewData.selectedPlanList.apply {
            sumPrice = options.values.sumOf { it.premiumValue }
        }
    }

    /**
     * RefreshEvent is routed to the finish-flow handler, and BackEvent to the handler that resets
     * the state to DataState.
     */
    private fun mergeEvents(shared: Observable<PlansEvent>): Observable<PlansState> {
        return Observable.merge(listOf(
            shared.ofType(PlansEvent.RefreshEvent::class.java).compose(finishFlowHandler()),
            shared.ofType(PlansEvent.ChangePlanEvent::class.java).compose(changePlanHandler()),
            shared.ofType(PlansEvent.SelectDaysEvent::class.java).compose(selectDayHandler()),
            shared.ofType(PlansEvent.SelectCancellationCostEvent::class.java).compose(cancellationCostHandler()),
            shared.ofType(PlansEvent.SelectContractorTypeEvent::class.java).compose(contractorTypeHandler()),
            shared.ofType(PlansEvent.SelectAdditionalLanguageEvent::class.java).compose(languageHandler()),
            shared.ofType(PlansEvent.SelectInsurantEvent::class.java).compose(selectInsurantHandler()),
            shared.ofType(PlansEvent.ContinueEvent::class.java).compose(continueHandler()),
            shared.ofType(PlansEvent.BackEvent::class.java).compose(ackErrorEvents()),
        ))
    }

    private fun logError(e1: Throwable) {
        Timber.e(e1)
    }

    /**
     * When the step is not valid, the state is IdleState. Handlers using viewData?.apply then
     * change nothing, and transformChangePlanEvent returns it unchanged.
     */
    private val state2: PlansState =
        if (!travelInsuranceRepository.isStepValid(OnboardingStep.STEP_03_PLANS)) {
            PlansState.IdleState
        } else {
            val travelData = travelInsuranceRepository.getJourneyDates()!!
            val policyCustomer = travelInsuranceRepository.getExtensionCustomer()
            // True when an extension customer exists, regardless of whether plans were saved.
            val hasPlans = policyCustomer != null
            val travelDays = travelData.nettoDays

            val selectedPlans = travelInsuranceRepository.getPlans()
            // Takes the contractor type from the saved plans, falling back to INDIVIDUAL. A
            // missing entry for that key in cancellationFee throws, and a null label becomes an
            // empty string.
            val contractorType: String = selectedPlans?.contractorType?.key ?: TravelerType.INDIVIDUAL.key
            val cancellationCosts = travelInsuranceRepository.getMatrix()!!.cancellationFee[contractorType]!!.map {
                it.value.textValue ?: ""
            }

            val days = travelInsuranceRepository.getMatrix()!!.durationInDays.map { it.toString() }
            val viewData: TravelInsurancePlansViewData = if(selectedPlans != null){
                TravelInsurancePlansViewData(
                    hasPlans,
                    travelDays.toString(),
                    days,
                    cancellationCosts,
                    selectedPlans
                )
            }
            else{
                // Without saved plans, the defaults are the first duration label that covers the
                // trip, an individual traveler and the assistance option only. The cancellation
                // cost and language fields are null and the total is 0.0. The total is only
                // recalculated when an event arrives.
                val daysInNext = findDurationLabel(travelDays, travelInsuranceRepository.getMatrix()!!.durationInDays)
                val contractorTypeValue = TravelerType.INDIVIDUAL
                val assistanceOption = travelInsuranceRepository.getMatrix()!!.assistance.getValue(contractorTypeValue.key).getValue(daysInNext)
                val options = mutableMapOf<CoverageType, TravelInsuranceOption>(CoverageType.Assistance to assistanceOption)
                // Preselects the insurant whose policy number matches the extension customer. The
                // result is null when there is no customer or no match.
                val selectedInsurant = insurants?.find { it.policyNumber == policyCustomer?.policyNumber }
                val defaultPlans = TravelInsuranceSelectedPlans(
                    daysInNext,
                    contractorTypeValue,
                    options,
                    null,
                    0.0,
                    null,
                    selectedInsurant
                )
                TravelInsurancePlansViewData(
                    hasPlans,
                    travelDays.toString(),
                    days,
                    cancellationCosts,
                    defaultPlans
                )
            }
            PlansState.DataState(
                viewData = viewData
            )
        }

    /**
     * Must come after the state2 initializer because Kotlin runs initializers in declaration
     * order. From here on, every transform can read state.value.
     */
    init {
        state.onNext(state2)
    }

    /**
     * Returns the first duration, in list order, that is at least travelDays, falling back to the
     * last one. For example, with [8, 17, 31], 10 days gives "17" and 40 days gives "31". An empty
     * list throws.
     */
    private fun findDurationLabel(travelDays: Int, durations: List<Int>): String {
        val days = durations.firstOrNull {
            it >= travelDays
        }
        return days?.toString() ?: durations.last().toString()
    }

    /**
     * Clears all stored travel insurance data before calling the abort callback. Inside this body,
     * abort refers to the constructor lambda, not this method.
     */
    fun abort(){
        travelInsuranceRepository.clearTravelInsuranceData()
        abort.invoke()
    }

    /**
     * Clears only the stored insurant, then calls the back callback.
     */
    fun goBack(){
        travelInsuranceRepository.clearInsurant()
        goBack.invoke()
    }

    private fun selectInsurantHandler(): ObservableTransformer<PlansEvent.SelectInsurantEvent, PlansState> {
        return ObservableTransformer { selectInsurantEvents(it) }
    }

    private fun selectInsurantEvents(event: Observable<PlansEvent.SelectInsurantEvent>): Observable<PlansState> {
        return event
            .map { transformSelectInsurantEvent(it) }
    }

    private fun selectDayHandler(): ObservableTransformer<PlansEvent.SelectDaysEvent, PlansState> {
        return ObservableTransformer { selectDayEvents(it) }
    }

    private fun selectDayEvents(selectDayEvent: Observable<PlansEvent.SelectDaysEvent>): Observable<PlansState> {
        return selectDayEvent
            .map { transformSelectDayEvent(it) }
    }

    private fun contractorTypeHandler(): ObservableTransformer<PlansEvent.SelectContractorTypeEvent, PlansState> {
        return ObservableTransformer { contractorTypeEvents(it) }
    }

    private fun contractorTypeEvents(event: Observable<PlansEvent.SelectContractorTypeEvent>): Observable<PlansState> {
        return event
            .map { transformContractorTypeEvent(it) }
    }

    private fun changePlanHandler(): ObservableTransformer<PlansEvent.ChangePlanEvent, PlansState> {
        return ObservableTransformer { changePlanEvents(it) }
    }

    private fun changePlanEvents(planChangeEvent: Observable<PlansEvent.ChangePlanEvent>): Observable<PlansState> {
        return planChangeEvent
            .map { transformChangePlanEvent(it) }
    }

    /**
     * Selecting a coverage adds an option freshly priced for the current contractor type and days.
     * Deselecting removes it. The state is returned unchanged when it is idle or the matrix is
     * missing.
     */
    private fun transformChangePlanEvent(event: PlansEvent.ChangePlanEvent): PlansState{
        Timber.d("Transforming ChangePlanEvent for Plan ${event.planItem} and checkState ${event.selected}")
        val lastState: PlansState = state.value!!
        if (lastState is PlansState.IdleState) return lastState

        val currentData = lastState.viewData!!
        val matrix = travelInsuranceRepository.getMatrix() ?: return lastState

        val plan = event.planItem

        if (event.selected) {
            val newPlan = when (plan) {
                is CoverageType.Assistance -> {
                    matrix.assistance.getValue(currentData.selectedPlanList.contractorType.key).getValue(currentData.selectedPlanList.days)
                }
                is CoverageType.Baggage -> {
                    matrix.baggage.getValue(currentData.selectedPlanList.contractorType.key).getValue(currentData.selectedPlanList.days)
                }
                is CoverageType.LegalProtection -> {
                    matrix.legalProtection.getValue(currentData.selectedPlanList.contractorType.key).getValue(currentData.selectedPlanList.days)
                }
                is CoverageType.CancellationFee -> {
                    val cancellationOptions = matrix.cancellationFee[currentData.selectedPlanList.contractorType.key]!!.values.toList()
                    // The first entry in the map's iteration order becomes the selected option,
                    // and its label becomes the cancellation cost.
                    cancellationOptions.first().apply {
                        currentData.selectedPlanList.cancellationCost = textValue // takes the first option
                        Timber.d("Cancellation Cost Text: " + currentData.selectedPlanList.cancellationCost)
                    }
                }
            }
            currentData.selectedPlanList.options[plan] = newPlan
        } else {
            currentData.selectedPlanList.options.remove(plan)
            // Compares against a new CancellationFee instance, so matching depends on how that
            // type defines equality. Clearing the label keeps refreshPremiums from looking up a
            // cost that is no longer selected.
            if (plan == CoverageType.CancellationFee()) {
                currentData.selectedPlanList.cancellationCost = null
            }
        }

        return lastState
    }

    private fun continueHandler(): ObservableTransformer<PlansEvent.ContinueEvent, PlansState> {
        return ObservableTransformer { continueEvents(it) }
    }

    private fun continueEvents(continueEvent: Observable<PlansEvent.ContinueEvent>): Observable<PlansState> {
        return continueEvent
            .flatMap { handleContinueEvent(it) }
    }

    /**
     * Saves the plans before branching, so the repository holds them even when loading insurers
     * fails. Customers get an immediate SuccessState. Others get LoadingState, then SuccessState
     * when loading completes, or ErrorState carrying the throwable.
     */
    private fun handleContinueEvent(event: PlansEvent.ContinueEvent): Observable<PlansState>? {
        val lastState: PlansState = state.value!!
        val viewData = lastState.viewData ?: return null
        persistViewData(viewData)

        return if(!lastState.viewData!!.isKptCustomerFlag) {
            // States after observeOn are delivered on the Android main thread. toSingle emits the
            // unchanged last state once loading completes.
            travelInsuranceRepository.loadInsurers()
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle { keepState(lastState) }
                .toObservable()
                .map { toSubmittedState(viewData, it) }
                .onErrorReturn { toFailedState(viewData, it) }
                .startWith(PlansState.LoadingState(viewData))
        }
        else {
            Observable.just(PlansState.SuccessState(viewData))
        }
    }

    private fun keepState(lastState: PlansState): PlansState {
        return lastState
    }

    /**
     * Ignores the incoming state and wraps the view data captured before loading.
     */
    private fun toSubmittedState(viewData: TravelInsurancePlansViewData, it: PlansState): PlansState = PlansState.SuccessState(viewData)

    private fun toFailedState(viewData: TravelInsurancePlansViewData, t: Throwable): PlansState = PlansState.ErrorState(t, viewData)

    /**
     * Read from the repository on every access, not cached.
     */
    val selectedPolicy: TravelInsuranceCustomer?
        get() = travelInsuranceRepository.getExtensionCustomer()

    fun getTravelData(): TravelInsuranceJourneyDates? {
        return travelInsuranceRepository.getJourneyDates()
    }

    /**
     * Exposes the next callback. This class never calls it itself.
     */
    val nextActionValue: () -> Unit
        get() {
            return next
        }


    // Finishes the flow directly from this step.
    private fun finishFlowHandler(): ObservableTransformer<PlansEvent.RefreshEvent, PlansState> {
        return ObservableTransformer { finishFlowEvents(it) }
    }

    /**
     * finishFlow runs once per RefreshEvent, before the current state is mapped.
     */
    private fun finishFlowEvents(finishFlowEvent: Observable<PlansEvent.RefreshEvent>): Observable<PlansState> {
        return finishFlowEvent
            .doOnNext { finishFlow.invoke() }
            .map { state.value!! } // next is not invoked; the current state is emitted again
    }

    /**
     * Hands the selectedPlanList object itself to the repository.
     */
    private fun persistViewData(viewData: TravelInsurancePlansViewData) {
        travelInsuranceRepository.setPlans(viewData.selectedPlanList)
    }
}
