/*
 * Turns a stream of profile-screen events into a stream of screen states that are pushed into
 * `state`. A load event first emits a loading state built from cached insurant data. It then
 * merges four independent fetches: policy plus coverages, travel insurances, payment information
 * and trusted devices. Each fetch folds its own result into the last `DataState` through
 * `buildDataState`, so results can arrive in any order without erasing each other. Because
 * `buildDataState` reads the current state, every fetch switches to the main thread before
 * mapping. The public navigate methods clear the insurant cache so the next load reads the
 * repositories again.
 */
package ch.kpt.kptapp.features.profile.overview

import android.os.Looper
import app.model.OverviewSingleData
import app.model2.Optional
import app.payer.PayerPayments
import auth.events.LoginMethod
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewEvent.LoadEvent
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewEvent.RefreshEvent
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewEvent.SaveBiometricLoginEvent
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.DataState
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.ErrorState
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.IdleState
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.LoadingState
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * The navigation lambdas and repositories are injected; the class itself only reads `state` and
 * decides which callback or repository call an event leads to.
 */
class ProfileOverviewViewModel internal constructor(
    val goBackToHome: () -> Boolean,
    private val goToProfileDetailHead: (String) -> Unit,
    private val goToProfileDetailFamilyMember: (String) -> Unit,
    private val goToPaymentInformationDetail: (String) -> Unit,
    val goToBasicCoverageDetail: (String) -> Unit,
    val goToAdditionalCoverageDetail: (String) -> Unit,
    val goToHolidayTravelInsuranceDetail: (String) -> Unit,
    private val goToCredentialsOverview: () -> Unit,
    val goToEditDeviceForEditName: (String, String) -> Unit,
    val goToEditDeviceForEnrollment: () -> Unit,
    val goToEditDeviceForDeleteAndEnrollment: (String) -> Unit,
    val goToVirtualInsuranceCard: () -> Unit,
    val logout: () -> Unit,
    private val loginService: LoginInteractor,
    private val userRepository: InsuranceRepository,
    private val documentRepository: DocumentRepository,
    private val coverageRepository: CoverageRepository,
    private val selfServiceRepository: SelfServiceRepository,
    private val alrenixSDK: AlrenixAuthRepository,
) : BaseViewModel<ProfileOverviewEvent, ProfileOverviewState>() {

    init {
        // Every state produced by the event transformer is pushed into `state`; the subscription
        // is kept in `disposables` together with the base class's others.
        disposables.add(
            events.
                compose(getEventTransformer())
                .subscribe {
                    state.onNext(it)
                }
        )
    }

    /**
     * Insurant-derived header data built once by `getCurrentState` and reused by later loads until
     * a navigate method resets it to null.
     */
    private var cachedState: ProfileOverviewData? = null

    private fun handleBiometricEventSave(enableBiometricLogin: Boolean): ProfileOverviewState {
        // Maps the flag to a login method and always yields `IdleState`, so the screen leaves any
        // data state after a toggle.
        if (enableBiometricLogin) {
            loginService.setLoginType(LoginMethod.BIOMETRIC)
        } else {
            loginService.setLoginType(LoginMethod.USERNAME_PASSWORD)
        }
        return IdleState
    }

    /**
     * In case of error, handle by setting profile overview state to error and switching to
     * username-password login
     */
    private fun handleErrorBiometricEventSave(throwable: Throwable): ProfileOverviewState {
        loginService.setUsernamePasswordLogin()
        return ErrorState(throwable)
    }

    /**
     * A non-null argument replaces its field; a null one keeps the value from the current
     * `DataState`. If there is none, coverages, payment and trusted devices fall back to a loading
     * placeholder, while policy and travel insurances fall back to null. For example, if trusted
     * devices arrive while the state is still `LoadingState`, the cast gives null and the other
     * two sections show as loading. Since null means "keep", no caller can clear a field.
     */
    private fun buildDataState(
        policy: Document? = null,
        coverages: OverviewSingleData<Coverages?>? = null,
        holidayTravelInsurances: List<HolidayTravelInsuranceDTO>? = null,
        paymentInformation: OverviewSingleData<PayerPayments?>? = null,
        trustedDevices: OverviewSingleData<ProfileOverviewTrustedDevices>? = null,
    ): ProfileOverviewState {
        // Reading and rebuilding `state` is not synchronized, so calls are expected on the main
        // thread.
        assert(Looper.getMainLooper().thread == Thread.currentThread())
        val currentState = state.getValue() as? DataState
        return DataState(
            policy = policy ?: currentState?.policy,
            coverages = coverages
                ?: currentState?.coverages
                ?: OverviewSingleData(isLoading = true, data = null),
            holidayTravelInsuranceDTOS = holidayTravelInsurances
                ?: currentState?.holidayTravelInsuranceDTOS,
            paymentInformation = paymentInformation
                ?: currentState?.paymentInformation
                ?: OverviewSingleData(isLoading = true, data = null),
            trustedDevices = trustedDevices
                ?: currentState?.trustedDevices
                ?: OverviewSingleData(isLoading = true, data = null),
        )
    }

    private fun mapFirstAndLastNameSync(insurant: Insurant?): InsurantOverviewData {
        // Missing parts become empty and `trim` removes the spare space: only a first name gives
        // just that name, and no names give an empty string.
        val firstname = insurant?.firstName ?: ""
        val lastname = insurant?.lastName ?: ""
        return InsurantOverviewData(
            insurantName = "$firstname $lastname".trim(),
            policyNumber = insurant?.policyNumber,
            onlineContractNumber = insurant?.onlineContractNumber,
            email = insurant?.email,
        )
    }

    private fun handleTrustedDevices(): Observable<ProfileOverviewState> {
        // Waits for both the device list and the SDK accounts; only the first account counts as
        // this device's enrollment.
        return Single.zip(
            selfServiceRepository.getTrustedDevices(),
            alrenixSDK.getAccounts(),
        ) { trustedDevices, accounts ->
            val account = accounts.firstOrNull()
            val deviceEnrolled = account != null
            val devices = trustedDevices.map {
                ProfileOverviewDevice(
                    displayName = it.attributes?.displayName ?: "",
                    deviceId = it.id,
                    isCurrentDevice = account?.deviceId == it.id,
                )
            }
            // Example: the account has deviceId "a" and the listed devices are "b" and "c". No
            // device is current, so the account's userId is reported as enrolled for another user
            // and biometric login shows as off even if the stored login type is `BIOMETRIC`.
            val hasCurrentDevice = devices.any { it.isCurrentDevice }
            ProfileOverviewTrustedDevices(
                trustedDevices = devices,
                isDeviceEnrolled = deviceEnrolled,
                onOtherAccountEnrolledUserId = if (deviceEnrolled && !hasCurrentDevice)
                    account?.userId else null,
                isBiometricLoginEnabled = (!deviceEnrolled || hasCurrentDevice) && loginService
                    .getLoginType() == LoginMethod.BIOMETRIC
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { trustedDevices ->
                Timber.i("Fetched trusted devices: ${trustedDevices.trustedDevices.size}, Enrolled: ${trustedDevices.isDeviceEnrolled}")
                // Clears the loading flag for this section only; the other sections keep their
                // values.
                buildDataState(trustedDevices = OverviewSingleData(isLoading = false, data = trustedDevices))
            }.onErrorReturn { throwable ->
                val state = state.getValue() as? DataState
                // A failure never becomes `ErrorState`: the section stops loading and keeps
                // whatever data the last `DataState` held, or null.
                buildDataState(
                    trustedDevices = OverviewSingleData(
                        isLoading = false,
                        data = state?.trustedDevices?.data
                    )
                )
            }
    }

    private fun handlePaymentInformation(policyNumber: String): Observable<ProfileOverviewState> {
        // Follows the same pattern as trusted devices: on success the data replaces the section,
        // and on failure the previous data stays with loading off.
        return userRepository.fetchPaymentInformation(policyNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { paymentInformation ->
                Timber.i("Fetched payment information: $paymentInformation")
                buildDataState(paymentInformation = OverviewSingleData(isLoading = false, data = paymentInformation))
            }.onErrorReturn { throwable ->
                val state = state.getValue() as? DataState
                buildDataState(
                    paymentInformation = OverviewSingleData(
                        isLoading = false,
                        data = state?.paymentInformation?.data
                    )
                )
            }
    }

    private fun handleCoverages(policyNumber: String): Observable<ProfileOverviewState> {
        // Takes only the first emitted page of at most one document of type "Police" for this
        // policy number.
        val policy = documentRepository.getDocuments(
            DocumentQueryFilter(
                policyNumber = policyNumber,
                documentTypeCode = "Police",
                pageSize = "1"
            )
        )
            .firstElement().map(::wrapPage)

        val coverage = coverageRepository.observeCoverages(policyNumber)
            .map(::wrapCoverage)

        // `Maybe.zip` completes without a value if any source is empty, so each empty source is
        // replaced by an empty `Optional` and the pair is still emitted.
        return Maybe.zip(
            policy.switchIfEmpty(Maybe.just(Optional.empty())),
            coverage.switchIfEmpty(Maybe.just(Optional.empty())),
        ) { doc, cover ->
            Timber.d("Coverages & Policy loaded")
            // Uses the first document of the page, or null if there is none; a null policy keeps
            // the previous one in `buildDataState`.
            Pair(
                doc.value?.items?.firstOrNull(),
                cover.value
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { (document, coverage) ->
                buildDataState(
                    policy = document,
                    coverages = OverviewSingleData(isLoading = false, data = coverage)
                )
            }
            .onErrorReturn { throwable ->
                val state = state.getValue() as? DataState
                // Only coverages is passed, so the policy already in the state is kept.
                buildDataState(
                    coverages = OverviewSingleData(
                        isLoading = false,
                        data = state?.coverages?.data
                    )
                )
            }
    }

    private fun handleCurrentCoverages(): Observable<ProfileOverviewState> {
        // The state is built eagerly when the load chain is assembled, so `buildDataState` reads
        // the state as it was before this load's `LoadingState`. A null result from
        // `getTravelInsurances` keeps the previous list.
        return Observable.just(
            buildDataState(
                holidayTravelInsurances = userRepository.getTravelInsurances(),
            )
        )
    }

    private fun getCurrentState(): ProfileOverviewData {
        // Return cached state if available
        cachedState?.let { return it }

        // Create headDetail insurant
        val familyHead = userRepository.getInsurants()?.firstOrNull { it.isFamilyHead }
        val headDetail = mapFirstAndLastNameSync(familyHead)

        // Create other family members
        val familyMembers =
            (userRepository.getInsurants()?.filterNot { it.isFamilyHead } ?: emptyList()).map {
                mapFirstAndLastNameSync(
                    it
                )
            }

        // Create VeKa card numbers
        val veKaCardList = userRepository.getInsurantCardNumbers()

        // Create insurants object
        val overviewData = ProfileOverviewData(
            familyHead = headDetail,
            familyMembers = familyMembers,
            veKaNumbers = veKaCardList,
        )

        // Cache for future re-renders
        cachedState = overviewData
        return overviewData
    }

    private fun handleLoadEvent(action: LoadEvent): ObservableSource<ProfileOverviewState> {
        // When logged out, a single `ErrorState` is returned and no fetch starts.
        if (!loginService.isLoggedIn()) {
            return Observable.just<ProfileOverviewState>(ErrorState(IllegalLoggedOutStateException("Logged out in Profile Overview")))
        }
        // A missing insurant or policy number becomes an empty string, and the fetches still run
        // with it.
        val insurant = userRepository.getInsurant()?.policyNumber ?: ""

        // The four sources run concurrently and their states interleave. `startWith` makes the
        // cached loading state come first. The outer `onErrorReturn` only catches errors that the
        // per-section handlers let through.
        return handleCoverages(insurant)
            .mergeWith(handleCurrentCoverages())
            .mergeWith(handlePaymentInformation(insurant))
            .mergeWith(handleTrustedDevices())
            .onErrorReturn { throwable ->
                ErrorState(throwable)
            }
            .startWith(LoadingState(getCurrentState()))
    }

    /**
     * Fires the logout callback and re-emits the current state unchanged; the cast fails if no
     * state has been set yet.
     */
    private fun handleLogoutEvent(action: RefreshEvent): ProfileOverviewState {
        logout.invoke()
        return state.getValue() as ProfileOverviewState
    }

    private fun handleBiometricEvent(action: SaveBiometricLoginEvent): ObservableSource<ProfileOverviewState> {
        // Wrapping the call in an Observable lets a failure in setting the login type turn into
        // `ErrorState` after username/password login is forced.
        return Observable.just(action.enableBiometricLogin)
            .map(::handleBiometricEventSave)
            .onErrorReturn(::handleErrorBiometricEventSave)
    }

    /**
     * `Optional` wrappers let an empty source be replaced by a value in `handleCoverages`.
     */
    private fun wrapPage(page: Page<Document>): Optional<Page<Document>> = Optional.of(page)

    private fun wrapCoverage(coverages: Coverages): Optional<Coverages> = Optional.of(coverages)

    fun navigateToCredentialsOverview() {
        // Each navigate method drops the cache first, so the next `LoadEvent` rebuilds header data
        // from the repository.
        cachedState = null
        goToCredentialsOverview.invoke()
    }

    fun navigateToPaymentInformationDetail(policyNumber: String) {
        cachedState = null
        goToPaymentInformationDetail.invoke(policyNumber)
    }

    fun navigateToFamilyMemberDetail(policyNumber: String) {
        cachedState = null
        goToProfileDetailFamilyMember.invoke(policyNumber)
    }

    fun navigateToProfileDetailHead(policyNumber: String) {
        cachedState = null
        goToProfileDetailHead.invoke(policyNumber)
    }

    /**
     * `publish` shares one upstream subscription among the three type filters, so each event
     * reaches exactly the branch for its class. The branch outputs are merged into one state
     * stream.
     */
    fun getEventTransformer(): ObservableTransformer<ProfileOverviewEvent, ProfileOverviewState> = ObservableTransformer { events ->
        events.publish { sharedEventStream ->
            Observable.merge(
                listOf(
                    sharedEventStream.ofType(LoadEvent::class.java)
                        .compose(loadEventTransformer()),
                    sharedEventStream.ofType(SaveBiometricLoginEvent::class.java)
                        .compose(biometricEventTransformer()),
                    sharedEventStream.ofType(RefreshEvent::class.java)
                        .compose(logoutEventTransformer()),
                )
            )
        }
    }

    /**
     * `flatMap` does not cancel an earlier load when a new one arrives, so states from overlapping
     * loads can interleave.
     */
    private fun loadEventTransformer(): ObservableTransformer<LoadEvent, ProfileOverviewState> =
        ObservableTransformer { events: Observable<LoadEvent> ->
            events.flatMap { handleLoadEvent(it) }
        }

    /**
     * Handled synchronously with `map`, because the logout handler returns a state directly.
     */
    private fun logoutEventTransformer(): ObservableTransformer<RefreshEvent, ProfileOverviewState> =
        ObservableTransformer { actions: Observable<RefreshEvent> ->
            actions.map { handleLogoutEvent(it) }
        }

    /**
     * `flatMap` keeps each toggle's inner stream, including its error fallback, separate from the
     * others.
     */
    private fun biometricEventTransformer(): ObservableTransformer<SaveBiometricLoginEvent, ProfileOverviewState> =
        ObservableTransformer { actions: Observable<SaveBiometricLoginEvent> ->
            actions.flatMap { handleBiometricEvent(it) }
        }
}
