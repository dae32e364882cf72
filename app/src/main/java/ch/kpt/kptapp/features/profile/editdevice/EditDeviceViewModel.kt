/*
 * Turns device-management events from the screen into EditDeviceState values. Each event type is
 * split off one shared stream and runs its own self-service request chain, and every result is
 * pushed into the inherited state subject. Each chain aborts any open self-service flow before
 * starting a new one. At every step it checks the server's nextStep and throws when the step
 * doesn't match, so the chain ends in an ErrorState instead. Enrollment and deletion also work
 * with the auth SDK repository, and the delete-and-enroll chain reuses the enrollment chain.
 */
package ch.kpt.kptapp.features.profile.editdevice

import auth.events.LoginMethod
import callback.Callback
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.security.BiometricHelper
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.PollingNotSuccessfulException
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EditDeviceViewModel(
    private val selfServiceRepository: SelfServiceRepository,
    private val loginService: LoginInteractor,
    private val statusRepository: AppPreferences,
    private val biometricsRepo: BiometricHelper,
    private val alrenixSDK: AlrenixAuthRepository,
    val goBack: Callback<Boolean>,
) : BaseViewModel<DeviceEvent, EditDeviceState>() {

    /**
     * The subscription goes into disposables so it can be disposed together with the view model's
     * other subscriptions. Every state produced by any branch is forwarded to state in arrival
     * order.
     */
    init {
        disposables.add(
            events
                .compose(actionsTransformer())
                .subscribe { newState -> state.onNext(newState) }
        )
    }

    private fun actionsTransformer(): ObservableTransformer<DeviceEvent, EditDeviceState> =
        ObservableTransformer(::actionsUpstream)

    private fun actionsUpstream(upstream: Observable<DeviceEvent>): ObservableSource<EditDeviceState> =
        upstream.publish(::routeActions)

    /**
     * publish lets the four ofType branches share one subscription to events, so each event
     * reaches only the branch for its own type. Any other DeviceEvent subtype produces no state.
     * Every branch uses flatMap, so a second event does not cancel a request that is still
     * running.
     */
    private fun routeActions(shared: Observable<DeviceEvent>) =
        Observable.merge(
            listOf(
                shared.ofType(DeviceEvent.DeleteAndEnrollDeviceEvent::class.java)
                    .compose(editTransformer()),
                shared.ofType(DeviceEvent.ChangeDeviceNameEvent::class.java)
                    .compose(startFlowTransformer()),
                shared.ofType(DeviceEvent.DeleteDeviceEvent::class.java)
                    .compose(deleteTransformer()),
                shared.ofType(DeviceEvent.EnrollDeviceEvent::class.java)
                    .compose(activationTransformer())
            )
        )

    private fun activationTransformer(): ObservableTransformer<DeviceEvent.EnrollDeviceEvent, EditDeviceState> =
        ObservableTransformer(::activationAction)

    private fun activationAction(action: Observable<DeviceEvent.EnrollDeviceEvent>): ObservableSource<EditDeviceState> =
        action.flatMap(::handleActivationRequest)

    private fun editTransformer(): ObservableTransformer<DeviceEvent.DeleteAndEnrollDeviceEvent, EditDeviceState> =
        ObservableTransformer(::editAction)

    private fun editAction(action: Observable<DeviceEvent.DeleteAndEnrollDeviceEvent>): ObservableSource<EditDeviceState> =
        action.flatMap(::handleEditRequest)

    private fun startFlowTransformer(): ObservableTransformer<DeviceEvent.ChangeDeviceNameEvent, EditDeviceState> =
        ObservableTransformer(::startFlowAction)

    private fun startFlowAction(action: Observable<DeviceEvent.ChangeDeviceNameEvent>): ObservableSource<EditDeviceState> =
        action.flatMap(::startFlow)

    private fun deleteTransformer(): ObservableTransformer<DeviceEvent.DeleteDeviceEvent, EditDeviceState> =
        ObservableTransformer(::deleteAction)

    private fun deleteAction(action: Observable<DeviceEvent.DeleteDeviceEvent>): ObservableSource<EditDeviceState> =
        action.flatMap(::handleDeleteRequest)

    /**
     * Logs the SDK out for userId, then feeds a new EnrollDeviceEvent with the same name through
     * the normal enrollment chain. Enrollment failures are already turned into ErrorState by
     * activationError, so editError is mainly reached when the logout itself fails.
     */
    private fun handleEditRequest(event: DeviceEvent.DeleteAndEnrollDeviceEvent) =
        alrenixSDK.logout(event.userId) // Remove the old device first, then activate the new one by running the enrollment flow again
            .andThen(
                Observable.just(
                    DeviceEvent.EnrollDeviceEvent(
                        name = event.name,
                    )
                )
            )
            .compose(activationTransformer())
            .onErrorReturn(::editError)

    /**
     * Reads the SDK accounts before anything is deleted on the server, so the deviceId registered
     * on this phone is still known afterwards. Only the first account is considered.
     */
    private fun handleDeleteRequest(event: DeviceEvent.DeleteDeviceEvent) =
        alrenixSDK.getAccounts()
            .flatMapObservable { accounts ->
                val deviceIdToRemove = accounts.firstOrNull()?.deviceId
                return@flatMapObservable selfServiceRepository
                    .abortFlow() // Cancel any open flow
                    .andThen(selfServiceRepository.startDeletion())
                    .flatMap { iamProtectedSuccessResponse ->
                        val nextAuthStep =
                            iamProtectedSuccessResponse.data?.attributes?.nextStep
                        // Deletion goes ahead only when the server asks for device removal. Any
                        // other step, or a null one, throws and is mapped to ErrorState by
                        // deleteError.
                        if (nextAuthStep == IAMNextAuthStep.AIRLOCK_2FA_DEVICE_REMOVAL_REQUIRED) {
                            selfServiceRepository.deleteDevice(
                                deviceId = event.deviceId
                            )
                        } else {
                            throw RuntimeException(
                                "Wrong NextAuthStep from Start Device Delete Flow -> ${iamProtectedSuccessResponse.data?.attributes?.nextStep}"
                            )
                        }
                    }
                    .map<EditDeviceState> {
                        // The local key is only reset when this device itself was removed
                        if (deviceIdToRemove == null || deviceIdToRemove == event.deviceId) {
                            // For example, if the local account holds device A and the event
                            // removes device B, the key is kept. With no local account,
                            // deviceIdToRemove is null and the key is reset.
                            biometricsRepo.resetKey()
                        }
                        EditDeviceState.DeviceRemoved
                    }
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(::deleteError)

    /**
     * The order matters. startEnrollment must succeed before a challenge is fetched. The challenge
     * carries the activation URL that the SDK enrolls with. Polling waits until the server
     * confirms the enrollment, and only then is the device renamed. A failure at any step logs the
     * user out and emits ErrorState.
     */
    private fun handleActivationRequest(event: DeviceEvent.EnrollDeviceEvent) =
        selfServiceRepository.abortFlow() // Cancel any open flow and start something new
            .andThen(selfServiceRepository.startEnrollment())
            .flatMap(::checkActivationStep)
            .flatMapCompletable(::activationUrl)
            .andThen(pollSelfServiceStatus())
            .andThen(selfServiceRepository.renameDevice(deviceName = event.name))
            .map(::finishActivation)
            .onErrorReturn(::activationError)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())

    private fun activationUrl(
        it: IAMProtectedSuccessResponse
    ): CompletableSource {
        // The activation code is taken from the activation URL in the challenge response returned
        // by checkActivationStep.
        val activationCode = alrenixSDK.parseActivationCode(
            it.data?.attributes?.appDeviceActivationUrl
        )
        return alrenixSDK.enrollDevice(activationCode)
    }

    private fun finishActivation(
        it: IAMProtectedSuccessResponse
    ): EditDeviceState {
        // Biometric login is recorded only after enrollment, polling and rename have all
        // succeeded.
        loginService.setLoginType(LoginMethod.BIOMETRIC)
        return EditDeviceState.BiometricActivated
    }

    private fun activationError(it: Throwable): EditDeviceState {
        // Any enrollment failure also logs the user out of the login service before the error
        // state is shown.
        loginService.logout()
        return EditDeviceState.ErrorState(it)
    }

    private fun checkActivationStep(iamProtectedSuccessResponse: IAMProtectedSuccessResponse): Single<IAMProtectedSuccessResponse> {
        // let is called without ?., so a null nextStep still reaches the check, fails the
        // comparison and throws.
        return iamProtectedSuccessResponse.data?.attributes?.nextStep.let {
            if (it == IAMNextAuthStep.AIRLOCK_2FA_DEVICE_ACTIVATION_REQUIRED) {
                selfServiceRepository.getChallenge()
            } else {
                throw RuntimeException("Wrong NextAuthStep from StartFlow -> ${iamProtectedSuccessResponse.data?.attributes?.nextStep}")
            }
        }
    }

    /**
     * The polling request is subscribed on the io scheduler. retryWhen resubscribes it after each
     * unsuccessful attempt, and this code sets no cap on the number of attempts.
     */
    private fun pollSelfServiceStatus() =
        selfServiceRepository
            .pollingStatus()
            .subscribeOn(Schedulers.io())
            .retryWhen(::retryOnPollingError)

    // Emitting an item retries the polling after a second; any other error ends it
    private fun retryOnPollingError(throwableFlowable: Flowable<Throwable>) =
        throwableFlowable
            .flatMap { throwable ->
                return@flatMap if (throwable is PollingNotSuccessfulException) {
                    // Re-emitting the error after one second makes retryWhen subscribe to
                    // pollingStatus again. For example, three unsuccessful polls followed by a
                    // success finish about three seconds after the first failure.
                    Flowable.just(throwable)
                        .delay(1, TimeUnit.SECONDS)
                } else {
                    // Any other error is passed on, which stops the polling and lets
                    // activationError handle it.
                    Flowable.error<Throwable>(throwable)
                }
            }

    /**
     * Unlike the enrollment and delete-and-enroll errors, a failed rename flow does not log the
     * user out.
     */
    private fun startError(it: Throwable): EditDeviceState {
        return EditDeviceState.ErrorState(it)
    }

    private fun deleteError(it: Throwable): EditDeviceState {
        return EditDeviceState.ErrorState(it)
    }

    private fun editError(it: Throwable): EditDeviceState {
        loginService.logout()
        return EditDeviceState.ErrorState(it)
    }

    /**
     * Runs the rename flow. First abort any open flow and call editDeviceRemove, which must answer
     * DEVICE_CHOICE_REQUIRED. Then confirm the chosen deviceId, which must answer EDIT_POSSIBLE.
     * Then rename, which must answer EDIT_POSSIBLE again. Then call editDeviceStart, whose final
     * response must carry no nextStep.
     */
    private fun startFlow(event: DeviceEvent.ChangeDeviceNameEvent) =
        selfServiceRepository
            .abortFlow()
            .andThen(
                selfServiceRepository
                    .editDeviceRemove()
            )
            .flatMap { response -> checkDeviceChoiceStep(event, response) }
            .flatMap { selectedDevice ->
                checkSelectEditStep(
                    event,
                    selectedDevice
                )
            }
            .flatMap(::checkEditDeviceStep)
            .map(::editFinished)
            .onErrorReturn(::startError)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A null nextStep means the server has no further step, so the edit counts as finished. Any
     * remaining step throws and becomes ErrorState through startError.
     */
    private fun editFinished(iamProtectedSuccessResponse: IAMProtectedSuccessResponse): EditDeviceState {
        return iamProtectedSuccessResponse.data?.attributes?.nextStep.let {
            if (it != null) {
                throw RuntimeException("Wrong NextAuthStep from Edit Device -> ${iamProtectedSuccessResponse.data?.attributes?.nextStep}")
            } else {
                EditDeviceState.EditSucceeded
            }
        }
    }

    private fun checkEditDeviceStep(
        iamProtectedSuccessResponse: IAMProtectedSuccessResponse
    ): Single<IAMProtectedSuccessResponse> {
        return iamProtectedSuccessResponse.data?.attributes?.nextStep.let {
            // Called on the response from renameDevice. Only EDIT_POSSIBLE lets the flow go on to
            // editDeviceStart.
            if (it == IAMNextAuthStep.AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE) {
                selfServiceRepository.editDeviceStart()
            } else {
                throw RuntimeException(
                    "Wrong NextAuthStep from Edit Device -> ${iamProtectedSuccessResponse.data?.attributes?.nextStep}"
                )
            }
        }
    }

    private fun checkSelectEditStep(
        event: DeviceEvent.ChangeDeviceNameEvent,
        iamProtectedSuccessResponse: IAMProtectedSuccessResponse
    ): Single<IAMProtectedSuccessResponse> {
        return iamProtectedSuccessResponse.data?.attributes?.nextStep.let {
            // Called on the response from editDeviceConfirm. Only when editing is allowed is the
            // new name sent.
            if (it == IAMNextAuthStep.AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE) {
                selfServiceRepository.renameDevice(
                    deviceName = event.name
                )
            } else {
                throw RuntimeException("Wrong NextAuthStep from Select Device to Edit -> ${iamProtectedSuccessResponse.data?.attributes?.nextStep}")
            }
        }
    }

    private fun checkDeviceChoiceStep(
        event: DeviceEvent.ChangeDeviceNameEvent,
        iamProtectedSuccessResponse: IAMProtectedSuccessResponse
    ): Single<IAMProtectedSuccessResponse> {
        return iamProtectedSuccessResponse.data?.attributes?.nextStep.let {
            // Called on the response from editDeviceRemove. The server must ask which device to
            // edit before the event's deviceId is confirmed.
            if (it == IAMNextAuthStep.AIRLOCK_2FA_DEVICE_CHOICE_REQUIRED) {
                selfServiceRepository.editDeviceConfirm(
                    deviceId = event.deviceId
                )
            } else {
                throw RuntimeException(
                    "Wrong NextAuthStep from StartFlow -> ${iamProtectedSuccessResponse.data?.attributes?.nextStep}"
                )
            }
        }
    }
}
