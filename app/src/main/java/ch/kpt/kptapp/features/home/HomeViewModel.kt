/*
 * Drives the home screen by turning user events, login changes and insurance data changes into a
 * stream of HomeState values pushed to the state subject. The init block merges these three
 * sources and sends them through mergeTransformer, which routes each event type to its own
 * transformer. Most transformers read currentState(), change its asyncState or homeData, and emit
 * that same object again. Only the status reload combines two remote calls: the status itself and
 * the list of accounts. The public getters expose the injected navigation lambdas and a few
 * preference checks.
 */
package ch.kpt.kptapp.features.home

import auth.events.LoginMethod
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.CertificateStore
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.MessageRepository
import com.alrenix.sdk.model.Account
import ch.kpt.kptapp.features.home.domain.model.Status
import ch.kpt.kptapp.features.home.domain.model.StatusReason
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import popup.BlockingPopup
import model.HomeData
import model.Message
import timber.log.Timber
import upload.DocumentUploadType

/**
 * Navigation and action lambdas come in through the constructor and are handed back unchanged by
 * the getters below. The repositories supply status, user, certificate and message data.
 */
class HomeViewModel(
    private val goToPraemienofferte: () -> Unit,
    private val goToPraemienrechner: () -> Unit,
    private val goToTravelInsurance: () -> Unit,
    private val goToTravelInsuranceDetail: (String) -> Unit,
    private val goToTravelInsuranceExtend: (String) -> Unit,
    private val goToWebsite: (String) -> Unit,
    private val goToPlayStore: () -> Unit,
    val sendEmail: (String, String?) -> Unit,
    private val goToFeedbackErfassen: () -> Unit,
    private val goToCallbackRequest: () -> Unit,
    private val goToEmergencyInfo: () -> Unit,
    private val goToHelpAndSupport: () -> Unit,
    val callNumber: (String) -> Unit,
    private val goToUrl: (String) -> Unit,
    private val goToDocumentUpload: (DocumentUploadType) -> Unit,
    private val goToShowNewDocuments: () -> Unit,
    private val goToVirtualInsuranceCard: () -> Unit,
    private val goToNewMessage: () -> Unit,
    private val goToReportAccident: () -> Unit,
    private val goToEnrollDeviceWithQr: () -> Unit,
    private val goToEnrollDeviceInProfile: () -> Unit,
    private val goToOfflineApproval: () -> Unit,

    val login: () -> Unit,

    private val statusRepository: AppPreferences,
    private val userRepository: InsuranceRepository,
    private val loginService: LoginInteractor,
    private val alrenixSDK: AlrenixAuthRepository,
    private val certificateRepository: CertificateStore,
    private val messageRepository: MessageRepository
) : BaseViewModel<HomeEvent, HomeState>() {

    init {
        // Emits a first state before any event arrives. If the subject has no value yet,
        // currentState() falls back to createInitialState(), which picks logged-in or logged-out
        // from loginService.
        state.onNext(currentState())
        // Login changes and repository mutations are turned into HomeEvents so they share the same
        // routing as view events. The subscription is added to disposables, so it ends when those
        // are disposed.
        disposables.add(
            events.mergeWith(
                loginService.observeLoggedIn().map { HomeEvent.LoginChangeEvent(it) })
                .mergeWith(userRepository.observeMutations().map { HomeEvent.ResumeEvent })
                .doOnNext {
                    Timber.d("HomeViewModel current state AFTER MERGEWITH $it")
                }
                .compose(mergeTransformer())
                .doOnNext {
                    Timber.d("HomeViewModel current state AFTER COMPOSE $it")
                }
                .subscribe {
                    state.onNext(it)
                })
    }

    /**
     * Applies a Status to the current state object in place and returns that same instance. It
     * always sets asyncState to Idle. Null, Info and Warning reasons update the message and menu
     * item and mark the data as loaded. AppVersion, AGB and DSR reasons only take effect on a
     * logged-out state.
     */
    private fun buildStateFromStatus(status: Status): HomeState {
        Timber.d("Handle Status repsonse for state: $status")
        val state = currentState()
        state.asyncState = HomeResult.Idle
        when (status.reason) {
            // A null reason means nothing to show: the message is cleared and any blocking popup
            // on a logged-out state is removed.
            null -> {
                state.homeData = state.homeData.copy(
                    message = null,
                    menuItem = status.menuItems.firstOrNull(),
                    isLoaded = true
                )
                if (state is HomeState.LoggedOutState) {
                    state.blockingPopup = null
                }
            }
            StatusReason.Info -> {
                // Missing fields fall back to defaults. For example, messageId 42 with a null
                // title and a null isIgnorable gives Message.Info("42", "", displayMessage, true).
                val message: Message.Info = Message.Info(
                    status.messageId?.toString() ?: "",
                    status.displayTitle ?: "",
                    status.displayMessage ?: "",
                    status.isIgnorable ?: true
                )
                // A message already marked read in preferences is not shown again. The menu item
                // and loaded flag are still updated.
                if (statusRepository.isMessageRead(message)) {
                    state.homeData =
                        state.homeData.copy(
                            message = null,
                            menuItem = status.menuItems.firstOrNull(),
                            isLoaded = true
                        )

                } else {
                    state.homeData = state.homeData.copy(
                        message = message,
                        menuItem = status.menuItems.firstOrNull(),
                        isLoaded = true
                    )
                }
                if (state is HomeState.LoggedOutState) {
                    state.blockingPopup = null
                }
            }
            StatusReason.Warning -> {
                // Same handling as Info, except the message is built as an Alert.
                val message = Message.Alert(
                    status.messageId?.toString() ?: "",
                    status.displayTitle ?: "",
                    status.displayMessage ?: "",
                    status.isIgnorable ?: true
                )
                if (statusRepository.isMessageRead(message)) {
                    state.homeData = state.homeData.copy(
                        message = null,
                        menuItem = status.menuItems.firstOrNull(),
                        isLoaded = true
                    )
                } else {
                    state.homeData = state.homeData.copy(
                        message = message,
                        menuItem = status.menuItems.firstOrNull(),
                        isLoaded = true
                    )
                }
                if (state is HomeState.LoggedOutState) {
                    state.blockingPopup = null
                }
            }
            // For a logged-in state these three reasons change nothing beyond asyncState.
            // homeData, the message and isLoaded keep their previous values.
            StatusReason.AppVersion -> {
                 if (state is HomeState.LoggedOutState) {
                    state.blockingPopup = BlockingPopup.Update(
                        status.version,
                        status.displayTitle,
                        status.displayMessage
                    )
                    state.homeData =
                        state.homeData.copy(menuItem = status.menuItems.firstOrNull())
                }
            }
            StatusReason.AGB -> {
                if (state is HomeState.LoggedOutState) {
                    state.blockingPopup = BlockingPopup.AcceptAgb(
                        status.version,
                        status.displayTitle,
                        status.displayMessage
                    )
                    state.homeData =
                        state.homeData.copy(menuItem = status.menuItems.firstOrNull())
                }
            }
            StatusReason.DSR -> {
                if (state is HomeState.LoggedOutState) {
                    state.blockingPopup = BlockingPopup.AcceptDsr(
                        status.version,
                        status.displayTitle,
                        status.displayMessage
                    )
                    state.homeData =
                        state.homeData.copy(menuItem = status.menuItems.firstOrNull())
                }
            }
        }
        return state
    }

    /**
     * Returns the live state object when there is one. Callers that change its fields are changing
     * the object that was last emitted.
     */
    private fun currentState(): HomeState = state.value ?: createInitialState()

    /**
     * Reads the user's name, card numbers, kube info and travel insurances from userRepository
     * only when loginService reports a logged-in user.
     */
    private fun createInitialState(): HomeState {
        return if (loginService.isLoggedIn()) {
            HomeState.LoggedInState(
                HomeData(),
                HomeResult.Idle,
                userRepository.getFullName(),
                userRepository.getInsurantCardNumbers(),
                userRepository.getKubeInfo(),
                userRepository.getTravelInsurances()
            )
        } else {
            HomeState.LoggedOutState(HomeData(), HomeResult.Idle)
        }
    }

    /**
     * Keeps the current homeData and asyncState and reloads all user fields from userRepository.
     * The result is a new object, unlike the transformers that mutate the current one.
     */
    private fun buildLoggedInState(): HomeState.LoggedInState {
        val state = currentState()
        return HomeState.LoggedInState(
            state.homeData,
            state.asyncState,
            userRepository.getFullName(),
            userRepository.getInsurantCardNumbers(),
            userRepository.getKubeInfo(),
            userRepository.getTravelInsurances()
        )
    }

    /**
     * Carries homeData and asyncState over into a logged-out state. Any popup set on the previous
     * state is not copied.
     */
    private fun buildLoggedOutState(): HomeState.LoggedOutState {
        val state = currentState()
        return HomeState.LoggedOutState(state.homeData, state.asyncState)
    }

    /**
     * Each getter returns the matching constructor lambda without wrapping it.
     */
    val praemienofferte: () -> Unit
        get() = goToPraemienofferte

    val praemienrechner: () -> Unit
        get() = goToPraemienrechner

    val travelInsurance: () -> Unit
        get() = goToTravelInsurance

    val travelInsuranceDetail: (String) -> Unit
        get() = goToTravelInsuranceDetail

    val travelInsuranceExtend: (String) -> Unit
        get() = goToTravelInsuranceExtend

    val website: (String) -> Unit
        get() = goToWebsite

    val playStore: () -> Unit
        get() = goToPlayStore

    val feedbackErfassen: () -> Unit
        get() = goToFeedbackErfassen

    val callbackRequest: () -> Unit
        get() = goToCallbackRequest

    val emergencyInfo: () -> Unit
        get() = goToEmergencyInfo

    val helpAndSupport: () -> Unit
        get() = goToHelpAndSupport

    val url: (String) -> Unit
        get() = goToUrl

    val documentUpload: (DocumentUploadType) -> Unit
        get() = goToDocumentUpload

    val showNewDocuments: () -> Unit
        get() = goToShowNewDocuments

    val virtualInsuranceCard: () -> Unit
        get() = goToVirtualInsuranceCard

    val newMessage: () -> Unit
        get() = goToNewMessage

    val reportAccident: () -> Unit
        get() = goToReportAccident

    val enrollDeviceWithQr: () -> Unit
        get() = goToEnrollDeviceWithQr

    val enrollDeviceInProfile: () -> Unit
        get() = goToEnrollDeviceInProfile

    val offlineApproval: () -> Unit
        get() = goToOfflineApproval

    /**
     * Read on every access, so it follows changes made by enableBiometricLoginAction.
     */
    val authType
        get(): LoginMethod {
            return loginService.getLoginType()
        }

    val loginCallback: () -> Unit
        get() = login

    fun clearMessages() {
        messageRepository.clearExpiredPersonalData()
    }

    val sendEmailCallback: (String, String?) -> Unit
        get() = sendEmail

    fun hasCertificate(): Boolean {
        return certificateRepository.hasCertificate()
    }

    val callNumberCallback: (String) -> Unit
        get() = callNumber

    /**
     * Despite its name, this only records in preferences that the biometric info was dismissed.
     */
    fun refreshStatus() {
        statusRepository.dismissBiometricInfo()
    }

    /**
     * Only records in preferences that the unsupported-language info was dismissed.
     */
    fun clearStatus() {
        statusRepository.dismissUnsupportedLanguageInfo()
    }

    fun enableBiometricLoginAction() {
        loginService.setLoginType(LoginMethod.BIOMETRIC)
    }

    fun isStatusShown(): Boolean = statusRepository.shouldShowBiometricInfo()

    /**
     * Reads the device locale on each call. With default language "en" and the preference set,
     * this returns true. With "fr", "de" or "it" it returns false whatever the preference says.
     */
    fun shouldShowStatusBanner(): Boolean =
        statusRepository.shouldShowUnsupportedLanguageInfo() && !isSwissNationalLanguage()

    private fun isSwissNationalLanguage(): Boolean {
        val userLanguage = Locale.getDefault().language
        return (userLanguage == Locale.GERMAN.language
                || userLanguage == Locale.FRENCH.language
                || userLanguage == Locale.ITALIAN.language)
    }

    fun hasPendingStatus(): Boolean = statusRepository.isDeviceWithoutLock()

    /**
     * publish shares a single upstream subscription among all the ofType branches. Each event
     * therefore reaches only the branch for its own type. The states from all branches are merged
     * in the order they are produced.
     */
    private fun mergeTransformer(): ObservableTransformer<HomeEvent, HomeState> {
        return ObservableTransformer {
            it.publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(HomeEvent.LoadEvent::class.java)
                            .compose(loadStatusTransformer()),
                        shared.ofType(HomeEvent.RetryEvent::class.java)
                            .compose(loadAgbTransformer()),
                        shared.ofType(HomeEvent.StartEvent::class.java)
                            .compose(logoutTransformer()),
                        shared.ofType(HomeEvent.AcceptAgbEvent::class.java)
                            .compose(dismissStatusTransformer()),
                        shared.ofType(HomeEvent.AcceptDsrEvent::class.java)
                            .compose(acknowledgeTransformer()),
                        shared.ofType(HomeEvent.AckMessage::class.java)
                            .compose(documentUploadTransformer()),
                        shared.ofType(HomeEvent.CloseEvent::class.java)
                            .compose(clearErrorTransformer()),
                        shared.ofType(HomeEvent.LoginChangeEvent::class.java)
                            .compose(biometricTransformer()),
                        shared.ofType(HomeEvent.ResumeEvent::class.java)
                            .compose(holidayTransformer())
                    )
                )
            }
        }
    }

    /**
     * Logs out synchronously inside map, then emits a logged-out state. Any later observeLoggedIn
     * emission also produces a LoginChangeEvent that rebuilds the state again.
     */
    private fun logoutTransformer(): ObservableTransformer<HomeEvent.StartEvent, HomeState> {
        return ObservableTransformer {
            it.map {
                loginService.logoutAndForget()
                buildLoggedOutState()
            }
        }
    }

    /**
     * Maps each login change to a state rebuilt from the current one, so homeData survives both
     * logging in and logging out.
     */
    private fun biometricTransformer(): ObservableTransformer<HomeEvent.LoginChangeEvent, HomeState> {
        return ObservableTransformer {
            it.map { event ->
                if (event.loggedIn) {
                    buildLoggedInState()
                } else {
                    buildLoggedOutState()
                }
            }
        }
    }

    private fun loadAgbTransformer(): ObservableTransformer<HomeEvent.RetryEvent, HomeState> {
        return ObservableTransformer {
            // switchMap drops any AGB request still in flight when a new RetryEvent arrives. Only
            // the latest request's result is emitted.
            it.switchMap {
                val load = statusRepository.getAgb()
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map { agb ->
                        val state = currentState()
                        state.asyncState = HomeResult.Idle
                        state.homeData = state.homeData.copy(mobileAgb = agb)
                        state
                    }
                    .onErrorReturn { error ->
                        val state = currentState()
                        state.asyncState = HomeResult.ErrorState(error)
                        state
                    }
                // Loading is emitted first through startWith. The request's later map or
                // onErrorReturn then emits Idle with the AGB, or an ErrorState.
                val state = currentState()
                state.asyncState = HomeResult.Loading
                load.startWith(state)
            }
        }
    }

    /**
     * Each new LoadEvent cancels the previous reload through switchMap. Both remote calls run
     * together, and their results are combined once in the zip function.
     */
    private fun loadStatusTransformer(): ObservableTransformer<HomeEvent.LoadEvent, HomeState> {
        return ObservableTransformer {
            it.switchMap {
                // On a logged-out state, repositories are cleared before the requests start.
                if (currentState() is HomeState.LoggedOutState) {
                    loginService.clearRepositories()
                }
                // Both sources report errors inside the pair so that one failure does not drop the other result
                Single.zip(
                    statusRepository.getStatus2()
                        .map<Pair<Status?, Throwable?>> { status ->
                            Pair(status, null)
                        }
                        .onErrorReturn { error ->
                            Pair(null, error)
                        },
                    alrenixSDK.getAccounts()
                        .map<Pair<List<Account>?, Throwable?>> { status ->
                            Pair(status, null)
                        }
                        .onErrorReturn { error ->
                            Pair(null, error)
                        },
                    { statusData: Pair<Status?, Throwable?>, holidayData: Pair<List<Account>?, Throwable?> ->
                        val status = statusData.first
                        val statusError = statusData.second
                        val holidays = holidayData.first
                        val holidayError = holidayData.second
                        // If the status failed, the current state is used as-is, without popup or
                        // message changes, and then gets the status error.
                        val state = status?.let(this::buildStateFromStatus) ?: currentState()
                        if (statusError != null) {
                            state.asyncState =
                                HomeResult.ErrorState(statusError)
                        }
                        if (holidays != null) {
                            // An empty account list switches loginService to username/password
                            // login. The empty list is still stored in homeData.
                            if (holidays.isEmpty()) {
                                loginService.setUsernamePasswordLogin()
                            }
                            state.homeData = state.homeData.copy(
                                accounts = holidays
                            )
                        }
                        // This check runs after the status error check. If both calls fail, the
                        // account error overwrites the status error in asyncState.
                        if (holidayError != null) {
                            state.asyncState =
                                HomeResult.ErrorState(holidayError)
                        }
                        state
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
            }
        }
    }

    /**
     * Resets the error or loading state and removes the loaded AGB text from homeData.
     */
    private fun clearErrorTransformer(): ObservableTransformer<HomeEvent.CloseEvent, HomeState> {
        return ObservableTransformer {
            it.map {
                val state = currentState()
                state.asyncState = HomeResult.Idle
                state.homeData = state.homeData.copy(mobileAgb = null)
                state
            }
        }
    }

    /**
     * Info messages are acknowledged and Alert messages are dismissed in preferences. The message
     * is then removed from the state in every case, which stops buildStateFromStatus from showing
     * it again on the next reload.
     */
    private fun documentUploadTransformer(): ObservableTransformer<HomeEvent.AckMessage, HomeState> {
        return ObservableTransformer {
            it.map {
                val message = it.message
                when (message) {
                    is Message.Info -> statusRepository.acknowledgeMessage(message)
                    is Message.Alert -> statusRepository.dismissMessage(message)
                }
                val state = currentState()
                state.homeData = state.homeData.copy(message = null)
                state
            }
        }
    }

    /**
     * Runs for every userRepository mutation. Only a logged-in state gets fresh travel insurances.
     * A logged-out state is re-emitted unchanged.
     */
    private fun holidayTransformer(): ObservableTransformer<HomeEvent.ResumeEvent, HomeState> {
        return ObservableTransformer {
            it.map {
                Timber.d("HolidayInsurancesChanged")
                val state = currentState()
                if (state is HomeState.LoggedInState) {
                    // copy builds a new state object here, so the previous state instance keeps
                    // its old list.
                    val newState = state.copy(
                        holidayTravelInsuranceDTOS = userRepository.getTravelInsurances()
                    )
                    return@map newState
                }
                state
            }
        }
    }

    /**
     * Stores the accepted AGB version, then starts a status reload as if a LoadEvent had arrived.
     * This composes its own loadStatusTransformer, so its switchMap is separate from the one for
     * real LoadEvents, and neither cancels the other.
     */
    private fun dismissStatusTransformer(): ObservableTransformer<HomeEvent.AcceptAgbEvent, HomeState> {
        return ObservableTransformer {
            it.map {
                statusRepository.setAcceptedAgbVersion(it.agbVersion)
                HomeEvent.LoadEvent
            }
                .compose(loadStatusTransformer())
        }
    }

    /**
     * Same as the AGB flow, but stores the accepted DSR version before the status reload.
     */
    private fun acknowledgeTransformer(): ObservableTransformer<HomeEvent.AcceptDsrEvent, HomeState> {
        return ObservableTransformer {
            it.map {
                statusRepository.setAcceptedDsrVersion(it.dsrVersion)
                HomeEvent.LoadEvent
            }
                .compose(loadStatusTransformer())
        }
    }
}
