/*
 * Drives the benefits overview screen as a one-way pipeline: incoming events are logged, split by
 * type, turned into view states and pushed into the state stream, which begins with an idle state
 * built from the insured persons. A load event fans out into three repository requests (cost
 * participation filter criteria, benefit accountings and invoices), and each emits a loading state
 * followed by a data or error state. Selecting a member emits an idle state for that member and
 * then reloads. Two event types only call navigation callbacks with a policy number. Most handlers
 * read the current state with `!!`, so they rely on the initial state having been emitted first.
 */
package ch.kpt.kptapp.features.benefits.overview

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import app.model.FamilyMember
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationFilterCriteria
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationSummary
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import app.model.OverviewListData
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import timber.log.Timber

class BenefitsOverviewViewModel(
    private val goBackToHome: () -> Boolean,
    val benefitsRepository: BenefitsRepository,
    private val userRepository: InsuranceRepository,
    private val loginService: LoginInteractor,
    private val showInvoices: (String) -> Unit,
    private val showCostParticipations: (String) -> Unit
) : BaseViewModel<BenefitsOverviewEvent, BenefitsOverviewViewState>() {

    init {
        // The subscription is added to `disposables`, which ties it to the view model. `startWith`
        // emits the initial state before `events` is subscribed, so `state.value` is already set
        // when any handler below reads it.
        disposables.add(events
                .doOnNext(this::logEvent)
                .compose(eventsTransformer())
                .startWith(buildInitialState())
                .subscribe(state::onNext)
        )
    }

    private fun logEvent(event: BenefitsOverviewEvent) {
        Timber.d("Next Event: $event")
    }

    /**
     * Returns the transformer that maps observable [BenefitsOverviewEvent.ChangeSelectedMemberEvent]s
     * to observable [BenefitsOverviewViewState]s.
     */
    private fun insurantSelectionTransformer() =
            ObservableTransformer<BenefitsOverviewEvent.ChangeSelectedMemberEvent, BenefitsOverviewViewState> { events ->
                events.mapInsurantSelections()
            }

    /**
     * `switchMap` drops a still-running load when a newer selection arrives. This is a separate
     * `switchMap` from the one for `LoadBenefits`, so the two kinds of event do not cancel each
     * other.
     */
    private fun Observable<BenefitsOverviewEvent.ChangeSelectedMemberEvent>.mapInsurantSelections() =
            switchMap {
                selectInsurant(it)
            }

    /**
     * If no member has the given policy number, the idle state carries a null selection, and the
     * reload then uses "" as its policy number. `merge` subscribes its sources in order. The idle
     * state with the new selection is therefore emitted before the nested load starts, and that
     * load reads its policy number from the state.
     */
    private fun selectInsurant(event: BenefitsOverviewEvent.ChangeSelectedMemberEvent): Observable<BenefitsOverviewViewState> {
        val currentState = state.value!!
        val familyMembers =  currentState.familyMembers

        val selectedInsurant = familyMembers.firstOrNull { it.policyNumber == event.policyNumber }

        return Observable.merge(
                Observable.just(BenefitsOverviewViewState.IdleState(familyMembers, selectedInsurant)),
                Observable.just(BenefitsOverviewEvent.LoadBenefits)
                        .compose(benefitsRequestTransformer())
        )
    }

    /**
     * Build the initial state
     */
    private fun buildInitialState(): BenefitsOverviewViewState {
        // If the repository returns null, the result is an empty list and no member is selected.
        // Missing name parts become empty, and `trim` removes the leftover space: a null first
        // name with last name "Smith" gives " Smith", which becomes "Smith". A null policy number
        // becomes "".
        val familyMembers =   userRepository.getInsurants()
                ?.map { insurant ->
                    FamilyMember(name = "${insurant.firstName ?: ""} ${insurant.lastName ?: ""}".trim(),
                            policyNumber = insurant.policyNumber ?: "", isFamilyHead = insurant.isFamilyHead)
                } ?: listOf()
        // Defaults the selection to the first family head, or null if there is none.
        val selectedInsurant =  familyMembers.firstOrNull { it.isFamilyHead }

        return BenefitsOverviewViewState.IdleState(familyMembers, selectedInsurant)
    }

    /**
     * Main Transformer of the [BenefitsOverviewEvent]s to [BenefitsOverviewViewState]s.
     *
     * To split the work into smaller pieces each event is manipulated inside its own transformer.
     */
    fun eventsTransformer() =
            ObservableTransformer<BenefitsOverviewEvent, BenefitsOverviewViewState> { events ->
                events.mapEvents()
            }


    /**
     * Shares the events and merges the [BenefitsOverviewViewState]s produced for each event type
     * into one single Observable.
     */
    private fun Observable<BenefitsOverviewEvent>.mapEvents() =
            publish { shared ->
                Observable.merge(listOf(
                        shared.ofType(BenefitsOverviewEvent.LoadBenefits::class.java).compose(benefitsRequestTransformer()),
                        shared.ofType(BenefitsOverviewEvent.LoadCostParticipationSummaries::class.java).compose(invoicesRequestTransformer()),
                        shared.ofType(BenefitsOverviewEvent.ChangeSelectedMemberEvent::class.java).compose(insurantSelectionTransformer()),
                        shared.ofType(BenefitsOverviewEvent.ClearSelection::class.java).doOnNext { onShowInvoices(it) }.completeOnInvoices(),
                        shared.ofType(BenefitsOverviewEvent.RetryLoad::class.java).doOnNext { onShowCostParticipations(it) }.completeOnCostParticipations()
                ))
            }

    /**
     * Emits no state. It only calls `showCostParticipations` with the selected member's policy
     * number, or "" when no member is selected.
     */
    private fun onShowInvoices(event: BenefitsOverviewEvent.ClearSelection) {
        showCostParticipations(getPolicyNumber())
    }

    /**
     * Maps each event to an empty observable, so these events add nothing to the state stream
     * while the merged stream stays open.
     */
    private fun Observable<BenefitsOverviewEvent.ClearSelection>.completeOnInvoices() =
            flatMap { Observable.empty<BenefitsOverviewViewState>() }

    /**
     * Calls `showInvoices` with the family head's policy number, not the selected member's.
     */
    private fun onShowCostParticipations(event: BenefitsOverviewEvent.RetryLoad) {
        showInvoices(getSelectedPolicyNumber())
    }

    private fun Observable<BenefitsOverviewEvent.RetryLoad>.completeOnCostParticipations() =
            flatMap { Observable.empty<BenefitsOverviewViewState>() }

    /**
     * Gives the selected member's policy number, or "" when no member is selected.
     */
    private fun getPolicyNumber() : String {
        return state.value!!.selectedMember?.policyNumber ?: ""
    }

    /**
     * Gives the first family head's policy number, or "" when there is none. It ignores the
     * current selection.
     */
    private fun getSelectedPolicyNumber() : String {
        return state.value!!.familyMembers.firstOrNull { it.isFamilyHead }?.policyNumber ?: ""
    }

    //Start Cost Participations

    private fun loadCostParticipations(selectedPolicyNumber: String) : Observable<BenefitsOverviewViewState> {
        // Member data is captured here once, so the loading, result and error states all carry the
        // selection that was current when the load started.
        val currentState = state.value!!
        val familyMembers = currentState.familyMembers
        val selectedFamilyMember = currentState.selectedMember
        val loadingText = OverviewListData<CostParticipationFilterCriteria>(isLoading = true)
        val initialState =  BenefitsOverviewViewState.DataState(familyMembers = familyMembers,
                selectedMember = selectedFamilyMember, filterCriteria = loadingText)

        // `onErrorReturn` turns a failure into an error state, so the merged stream is not
        // terminated. The loading state comes first through `startWith`. Only `filterCriteria` is
        // passed, so the other fields of `DataState` take whatever defaults it declares.
        return benefitsRepository.getCostParticipationFilterCriteria(selectedPolicyNumber)
                .map { loadCostParticipationsResult(familyMembers, selectedFamilyMember,  it) }
                .onErrorReturn { error: Throwable -> costParticipationsFailed(familyMembers, selectedFamilyMember, error) }
                .toObservable()
                .startWith(initialState)
    }

    private fun loadCostParticipationsResult(familyMembers: List<FamilyMember>, selectedFamilyMember: FamilyMember?,
                                             filterCriterias:   List<CostParticipationFilterCriteria>
    ): BenefitsOverviewViewState {
        return BenefitsOverviewViewState.DataState(familyMembers, selectedFamilyMember, OverviewListData(isLoading = false, data = filterCriterias))
    }

    private fun costParticipationsFailed(familyMembers: List<FamilyMember>, selectedFamilyMember: FamilyMember?, error: Throwable): BenefitsOverviewViewState {
        // A single failure is wrapped in `CompositeException`, which is the error type
        // `OverviewListData` is given in every failure path here.
        val errorState =  CompositeException(error)
        return BenefitsOverviewViewState.DataState(familyMembers, selectedFamilyMember, OverviewListData(isLoading = false, errors = errorState))
    }
    //End Cost Participations

    //Start Invoices

    /**
     * Returns the transformer that maps observable [BenefitsOverviewEvent.LoadCostParticipationSummaries]s
     * to observable [BenefitsOverviewViewState]s.
     */
    private fun invoicesRequestTransformer() =
            ObservableTransformer<BenefitsOverviewEvent.LoadCostParticipationSummaries, BenefitsOverviewViewState> { events ->
                events.mapInvoicesRequests()
            }

    /**
     * `switchMap` cancels an unfinished summaries request when a newer
     * `LoadCostParticipationSummaries` event arrives.
     */
    private fun Observable<BenefitsOverviewEvent.LoadCostParticipationSummaries>.mapInvoicesRequests() =
            switchMap { loadInvoices(it) }

    /**
     * Makes an asynchronous request to load invoices.
     * Outputs a [BenefitsOverviewViewState.DataState] with loading = true.
     */
    private fun loadInvoices(event: BenefitsOverviewEvent.LoadCostParticipationSummaries): Observable<BenefitsOverviewViewState> {
        val currentState = state.value!!
        val familyMembers = currentState.familyMembers
        val selectedMember = currentState.selectedMember

        val loadingInvoices = OverviewListData<CostParticipationSummary>(isLoading = true)
        val initialState =  BenefitsOverviewViewState.DataState(familyMembers = familyMembers,
                                                                selectedMember = selectedMember,
                                                                costParticipationSummaries = loadingInvoices)

        // The policy number is read from the state when the request is built, and the event's
        // filter criteria are passed through unchanged. Results are moved to the main thread
        // before they are mapped into states.
        return benefitsRepository.getCostParticipationSummaries(policyNumber = getPolicyNumber(), filterCriteria = event.costParticipationFilterCriteria)
                .observeOn(AndroidSchedulers.mainThread())
                .map { invoicesLoaded(familyMembers, selectedMember, it) }
                .onErrorReturn { error: Throwable -> invoicesFailed(familyMembers, selectedMember, error) }
                .toObservable()
                .startWith(initialState)
    }

    private fun invoicesLoaded(familyMembers: List<FamilyMember>, selectedMember: FamilyMember?, invoices: List<CostParticipationSummary>): BenefitsOverviewViewState {
        return BenefitsOverviewViewState.DataState(familyMembers, selectedMember, costParticipationSummaries = OverviewListData<CostParticipationSummary>(isLoading = false, data = invoices))
    }

    private fun invoicesFailed(familyMembers: List<FamilyMember>, selectedMember: FamilyMember?, error: Throwable): BenefitsOverviewViewState {
        val errors =  CompositeException(error)
        return BenefitsOverviewViewState.DataState(familyMembers, selectedMember, costParticipationSummaries = OverviewListData<CostParticipationSummary>(isLoading = false, errors = errors))
    }
    //End Invoices

    //Start Benefits

    private fun loadBenefits(selectedPolicyNumber: String): Observable<BenefitsOverviewViewState> {
        // Mirrors `loadCostParticipations`, but it fills `benefitAccountingData` instead of
        // `filterCriteria`.
        val currentState = state.value!!
        val familyMembers = currentState.familyMembers
        val selectedMember = currentState.selectedMember

        val loadingBenefits = OverviewListData<BenefitAccounting>(isLoading = true)
        val initialState =  BenefitsOverviewViewState.DataState(familyMembers = familyMembers,
                selectedMember = selectedMember, benefitAccountingData = loadingBenefits)
        return benefitsRepository.getBenefitsPage(selectedPolicyNumber)
                .map { loadBenefitsResult(familyMembers, selectedMember,  it) }
                .onErrorReturn { error: Throwable -> loadBenefitsFailed(familyMembers, selectedMember, error) }
                .toObservable()
                .startWith(initialState)
    }

    private fun loadBenefitsResult(familyMembers: List<FamilyMember>, selectedMember: FamilyMember?, page: Page<BenefitAccounting>): BenefitsOverviewViewState {
        // Keeps at most `NO_OF_BENEFITS` entries. A page of 8 gives `coerceAtMost(5)` = 5, so
        // `subList(0, 5)` is used. A page of 3 keeps all 3, and an empty page gives an empty list.
        // The result is a view backed by `page.items`.
        val pageItemSize = page.items.size
        val limitValue = pageItemSize.coerceAtMost(NO_OF_BENEFITS)
        val items = page.items.subList(0,  limitValue)
        return BenefitsOverviewViewState.DataState(familyMembers, selectedMember, benefitAccountingData = OverviewListData(isLoading = false, data = items))
    }

    private fun loadBenefitsFailed(familyMembers: List<FamilyMember>, selectedMember: FamilyMember?, error: Throwable):
            BenefitsOverviewViewState {
             val errors =  CompositeException(error)
             return BenefitsOverviewViewState.DataState(familyMembers, selectedMember, benefitAccountingData = OverviewListData(isLoading = false, errors = errors))
    }
    //End Benefits

    //Start Insurance accounting

    private fun loadInsuranceInfo(): Observable<BenefitsOverviewViewState> {
        val currentState = state.value!!
        val familyMembers = currentState.familyMembers
        val selectedMember = currentState.selectedMember

        val loadingData = OverviewListData<Invoice>(isLoading = true)
        val initialState =  BenefitsOverviewViewState.DataState(familyMembers = familyMembers,
                selectedMember = selectedMember, invoiceData = loadingData)
        // Unlike the other two loads, this request always uses the family head's policy number,
        // whatever member is selected.
        return benefitsRepository.getInsuranceInfo(getSelectedPolicyNumber())
                .map { loadInsuranceInfoResult(familyMembers, selectedMember,  it) }
                .onErrorReturn { error: Throwable -> loadInsuranceInfoFailed(familyMembers, selectedMember, error) }
                .toObservable()
                .startWith(initialState)
    }

    private fun loadInsuranceInfoResult(familyMembers: List<FamilyMember>, selectedMember: FamilyMember?, page: Page<Invoice>): BenefitsOverviewViewState {
        // Applies the same cap as `loadBenefitsResult`. For example, 12 invoices are cut down to
        // the first 5.
        val pageItemSize = page.items.size
        val limitValue = pageItemSize.coerceAtMost(NO_OF_BENEFITS)
        val items = page.items.subList(0,  limitValue)
        return BenefitsOverviewViewState.DataState(familyMembers, selectedMember, invoiceData = OverviewListData(isLoading = false, data = items))
    }

    private fun loadInsuranceInfoFailed(familyMembers: List<FamilyMember>, selectedMember: FamilyMember?, error: Throwable):
            BenefitsOverviewViewState {
        val errors =  CompositeException(error)
        return BenefitsOverviewViewState.DataState(familyMembers, selectedMember, invoiceData = OverviewListData(isLoading = false, errors = errors))
    }
    //End Insurance accounting


    private fun benefitsRequestTransformer() =
            ObservableTransformer<BenefitsOverviewEvent.LoadBenefits, BenefitsOverviewViewState> { events ->
                events.mapBenefitsRequests()
            }

    /**
     * `switchMap` cancels all three running requests of an earlier load when a new `LoadBenefits`
     * event arrives.
     */
    private fun Observable<BenefitsOverviewEvent.LoadBenefits>.mapBenefitsRequests() =
            switchMap { event ->
                loadDataIfLoggedIn(event)
            }

    /**
     * The login check happens when the event arrives, not when the view model is created.
     */
    private fun loadDataIfLoggedIn(event: BenefitsOverviewEvent.LoadBenefits) : Observable<BenefitsOverviewViewState>  {
        return if (loginService.isLoggedIn()) {

            // The cost participation and benefit requests share this one policy number, taken from
            // the selected member.
            val selectedPolicyNumber =   getPolicyNumber()

           // Each of the three sources emits a loading state and then a result state, so one load
           // produces up to six `DataState`s. Each of these carries only its own section. All of
           // them are delivered on the main thread.
           Observable
                    .merge(
                            loadCostParticipations(selectedPolicyNumber),
                            loadBenefits(selectedPolicyNumber),
                            loadInsuranceInfo())
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            // When logged out, no request is made and a single `ErrorState` is emitted. It keeps
            // the current members and selection.
            val currentState = state.value!!
            val familyMembers = currentState.familyMembers
            val selectedMember = currentState.selectedMember
            val error = IllegalLoggedOutStateException("Logged out in Benefits Overview")
            Observable.just(BenefitsOverviewViewState.ErrorState(familyMembers, selectedMember, error))
        }
    }

    companion object {

        /**
         * The upper limit on how many entries are shown in the benefit list and in the invoice
         * list.
         */
        const val NO_OF_BENEFITS = 5

    }

    /**
     * Exposes the constructor's callback to callers outside this class.
     */
    fun getGoBackToHome(): () -> Boolean {
      return  goBackToHome
    }

}
