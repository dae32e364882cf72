/*
 * Runs a multi-step wizard that edits a family head's name, address and phone number by turning
 * incoming wizard events into EditFamilyHeadState values. Events are split by type in
 * mergeAllActions, each type goes through its own transformer and reducer, and every resulting
 * state is pushed into `state`. Reducers read the latest emitted state through getCurrentState,
 * either to merge field edits or to keep the current profile in loading and failure states. Each
 * save emits a LoadingState first, then either a SaveSuccessfulState rebuilt from a fresh
 * repository lookup or a SaveFailedState holding the user's pending input. Navigation events call
 * the constructor callbacks to move between steps or back to the profile detail.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

import app.pellenor.PelleNorService
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.domain.model.City
import ch.kpt.kptapp.common.types.exceptions.InvalidZipException
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.data.InsuranceRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * goToEditFamilyHeadWizardStepTwo, goToEditFamilyHeadWizardStepThree and
 * goBackToProfileDetailWithUserNotification are called from reduceNavigation. The repository runs
 * every lookup and save, and premiumCitiesService checks a postal code only when the address save
 * changes it.
 */
class EditFamilyHeadWizardViewModel(
        val goBack: () -> Boolean,
        val goBackToProfileDetailWithUserNotification: (UserNotification.NotificationType?, Int?) -> Unit,
        val goToEditFamilyHeadWizardStepTwo: (String?, Boolean?) -> Unit,
        val goToEditFamilyHeadWizardStepThree: (String?, Boolean?) -> Unit,
        private val userRepository: InsuranceRepository,
        private val premiumCitiesService: PelleNorService
) : BaseViewModel<EditFamilyHeadWizardEvent, EditFamilyHeadState>() {

    /**
     * Target chosen in reduceNavigation: TWO and THREE open the matching step screen, and FINISH
     * returns to the profile detail with a notification picked from the event's mutation flag.
     */
    enum class Step { TWO, THREE, FINISH }

    /**
     * Subscribes once at construction, so the event pipeline is live for the model's whole life.
     * Adding the subscription to disposables ties its release to theirs.
     */
    init {
        disposables.add(events
                .compose(actionsTransformer())
                .subscribe(state::onNext))
    }

    /**
     * Latest emitted state, or null before the first one. Every reducer reads it at the moment it
     * handles an event, so results depend on the states already emitted.
     */
    fun getCurrentState() = state.getValue()

    private fun loadInsurantTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.FetchProfileDataEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleLoadInsurant() }

    /**
     * Each event gets its own fromCallable inner stream. A lookup failure (toEditData throws when
     * the insurant is missing) then becomes a FetchProfileDataFailedState inside that inner stream
     * and does not terminate the shared event stream feeding every branch.
     */
    private fun Observable<EditFamilyHeadWizardEvent.FetchProfileDataEvent>.handleLoadInsurant() = this
            .flatMap { event ->
                Observable.fromCallable { event.reduceLoadInsurant() }
                        .onErrorReturn { it.toErrorState() }
            }

    /**
     * Synchronous repository lookup by the event's policy number. On success it starts the form
     * from the loaded profile.
     */
    private fun EditFamilyHeadWizardEvent.FetchProfileDataEvent.reduceLoadInsurant(): EditFamilyHeadState {
        val data = toEditData(this.policyNumber)
        return EditFamilyHeadState.InitialDataState(data)
    }

    private fun Throwable.toErrorState(): EditFamilyHeadState {
        return EditFamilyHeadState.FetchProfileDataFailedState(this)
    }

    private fun editFieldsTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.InputChangedEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleEditFields() }

    private fun Observable<EditFamilyHeadWizardEvent.InputChangedEvent>.handleEditFields() =
            this.map { it.reduceEditFields() }

    /**
     * When edited, profileData keeps the unedited original and editedProfile overlays every
     * non-null edited field onto it. Example: edited lastName "Muster" with a null firstName keeps
     * the current firstName. Fields not listed, such as city and the ids, stay as they are. With
     * no current profile, editedProfile is null. When not edited, the form drops back to the
     * initial state.
     */
    private fun EditFamilyHeadWizardEvent.InputChangedEvent.reduceEditFields(): EditFamilyHeadState {
        return if (this.isInputEdited) {
            // Edited fields override the current profile data, missing ones fall back to it
            val editedProfileData = getCurrentState()?.profileData
                        ?.copy(
                                firstName = this.editedProfileData.firstName ?: getCurrentState()?.profileData?.firstName,
                                lastName = this.editedProfileData.lastName ?: getCurrentState()?.profileData?.lastName,
                                street = this.editedProfileData.street ?: getCurrentState()?.profileData?.street,
                                houseNumber = this.editedProfileData.houseNumber ?: getCurrentState()?.profileData?.houseNumber,
                                postalCode = this.editedProfileData.postalCode ?: getCurrentState()?.profileData?.postalCode,
                                phoneNumber = this.editedProfileData.phoneNumber ?: getCurrentState()?.profileData?.phoneNumber
                        )

            EditFamilyHeadState.InputEditedDataState(
                    profileData = getCurrentState()?.profileData,
                    editedProfile = editedProfileData)
        } else {
            EditFamilyHeadState.InitialDataState(profileData = getCurrentState()?.profileData)
        }
    }

    // UI handlers
    private fun editModeTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.AcknowledgeErrorEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleEditMode() }

    private fun Observable<EditFamilyHeadWizardEvent.AcknowledgeErrorEvent>.handleEditMode() =
            this.map { it.reduceEditMode() }

    /**
     * Replaces the failure state after the user acknowledges an error. It returns to editing with
     * the event's edited data when isInEditState is set, and otherwise to the plain initial state,
     * always keeping the current profile.
     */
    private fun EditFamilyHeadWizardEvent.AcknowledgeErrorEvent.reduceEditMode(): EditFamilyHeadState =
            if (isInEditState) {
                EditFamilyHeadState.InputEditedDataState(getCurrentState()?.profileData, this.editedProfileData)
            } else {
                EditFamilyHeadState.InitialDataState(getCurrentState()?.profileData)
            }

    // Name & Address Changes
    private fun updateAddressTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.UpdateAddressEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleUpdateAddressActions() }

    private fun Observable<EditFamilyHeadWizardEvent.UpdateAddressEvent>.handleUpdateAddressActions() =
            this.flatMap { event -> handleUpdateAddress(event) }

    /**
     * A changed postal code is first checked through the city lookup, and an unchanged one is
     * saved directly. Example: current "8000" and event "8001" triggers a lookup. startWith emits
     * the LoadingState before any result. onErrorReturn turns failures from the lookup or the save
     * into a SaveFailedState, so this flatMap branch keeps running.
     */
    private fun handleUpdateAddress(event: EditFamilyHeadWizardEvent.UpdateAddressEvent): Observable<EditFamilyHeadState> {
        val updateOperation = if (getCurrentState()?.profileData?.postalCode != event.postalCode) {
            lookupCitiesByZip(event)
        } else {
            updateAddress(event)
        }

        return updateOperation
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { error -> mapUpdateAddressError(event, error) }
                .startWith(EditFamilyHeadState.LoadingState(getCurrentState()?.profileData))
    }

    private fun lookupCitiesByZip(event: EditFamilyHeadWizardEvent.UpdateAddressEvent): Observable<EditFamilyHeadState> =
            premiumCitiesService.getCities(event.postalCode).toObservable()
                    .flatMap { cities -> handleCitiesLookup(event, cities) }

    private fun handleCitiesLookup(
            event: EditFamilyHeadWizardEvent.UpdateAddressEvent,
            cities: List<City>
    ): Observable<EditFamilyHeadState> {
        // An empty city list means the zip is unknown. The method reports InvalidZipException
        // without calling the repository and keeps the submitted address in editedProfile so the
        // form can show it again.
        if (cities.isEmpty()) {
            val currentProfile = getCurrentState()?.profileData
            return Observable.just(
                    EditFamilyHeadState.SaveFailedState(
                            profileData = currentProfile,
                            editedProfile = currentProfile?.copy(
                                    street = event.street, houseNumber = event.houseNumber,
                                    postalCode = event.postalCode, city = event.city
                            ),
                            throwable = InvalidZipException
                    )
            )
        }
        // Keeps the user's city when it belongs to the zip, and otherwise takes the first returned
        // city. Example: cities ["A","B"] with event city "B" gives "B", and with "C" gives "A".
        val cityName = cities.firstOrNull { it.cityName == event.city }?.cityName ?: cities.first().cityName
        return updateAddress(event.copy(city = cityName))
    }

    /**
     * Needs the addressId of the current profile. Without one it returns an error stream, which
     * handleUpdateAddress converts into a SaveFailedState. On success it re-reads the insurant so
     * the success state carries the repository's data together with the instant-mutation flag. An
     * exception thrown by toEditData inside map also surfaces as an error.
     */
    private fun updateAddress(event: EditFamilyHeadWizardEvent.UpdateAddressEvent): Observable<EditFamilyHeadState> {
        val addressId = getCurrentState()?.profileData?.addressId
                ?: return Observable.error(RuntimeException("UpdateAddress: addressId is null"))

        return userRepository.updateAddress(
                event.policyNumber, addressId, event.street, event.houseNumber, event.postalCode, event.city)
                .map<EditFamilyHeadState> { isMutationInstant ->
                    EditFamilyHeadState.SaveSuccessfulState(toEditData(event.policyNumber), isMutationInstant)
                }
                .toObservable()
    }

    /**
     * profileData stays the unchanged current profile, and editedProfile overlays the submitted
     * street, house number, postal code and city, so a retry starts from the user's input.
     */
    private fun mapUpdateAddressError(
            event: EditFamilyHeadWizardEvent.UpdateAddressEvent,
            it: Throwable
    ): EditFamilyHeadState.SaveFailedState {
        val currentProfile = getCurrentState()?.profileData
        return EditFamilyHeadState.SaveFailedState(
                profileData = currentProfile,
                editedProfile = currentProfile?.copy(
                        street = event.street, houseNumber = event.houseNumber,
                        postalCode = event.postalCode, city = event.city
                ),
                throwable = it
        )
    }

    /**
     * Routes UpdateNameEvent to the first-name/last-name save.
     */
    private fun updatePhoneNumberTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.UpdateNameEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleUpdatePhoneNumberActions() }

    private fun Observable<EditFamilyHeadWizardEvent.UpdateNameEvent>.handleUpdatePhoneNumberActions() = this
            .flatMap { event -> handleUpdatePhoneNumber(event) }

    /**
     * Same shape as the address save: LoadingState first, then success rebuilt from the
     * repository, or failure via mapUpdatePhoneNumberError. Because flatMap is used, several saves
     * can be in flight at once and their states may interleave.
     */
    private fun handleUpdatePhoneNumber(event: EditFamilyHeadWizardEvent.UpdateNameEvent): Observable<EditFamilyHeadState> {
        return userRepository.updateName(event.policyNumber, event.firstName, event.lastName)
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .map<EditFamilyHeadState> { isMutationInstant ->
                    EditFamilyHeadState.SaveSuccessfulState(toEditData(event.policyNumber), isMutationInstant)
                }
                .onErrorReturn { error -> mapUpdatePhoneNumberError(event, error) }
                .startWith(EditFamilyHeadState.LoadingState(getCurrentState()?.profileData))
    }

    /**
     * Keeps the submitted first and last name in editedProfile on top of the current profile.
     */
    private fun mapUpdatePhoneNumberError(
            event: EditFamilyHeadWizardEvent.UpdateNameEvent,
            it: Throwable
    ): EditFamilyHeadState.SaveFailedState {
        val currentProfile = getCurrentState()?.profileData
        return EditFamilyHeadState.SaveFailedState(
                profileData = currentProfile,
                editedProfile = currentProfile?.copy(
                        firstName = event.firstName, lastName = event.lastName),
                throwable = it
        )
    }

    private fun savePhoneNumberTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleSavePhoneNumberActions() }

    private fun Observable<EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent>.handleSavePhoneNumberActions() =
            this.flatMap { event -> handleSavePhoneNumber(event) }

    /**
     * Chooses the operation from the stored id and the new value. No stored phoneNumberId means
     * create. An id with a non-empty number means update. An id with an empty number means delete.
     * Example: id "p1" with number "" deletes.
     */
    private fun handleSavePhoneNumber(event: EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent): Observable<EditFamilyHeadState> {

        val phoneNumberId = getCurrentState()?.profileData?.phoneNumberId

        val action = when {
            // create
            phoneNumberId == null -> createPhoneNumber(event.policyNumber, event.phoneNumber)
            // update
            event.phoneNumber.isNotEmpty() -> updatePhoneNumber(
                    event.policyNumber,
                    phoneNumberId,
                    event.phoneNumber
            )
            // delete phone
            else -> deletePhoneNumber(event.policyNumber, phoneNumberId)
        }

        // Wraps whichever operation was chosen in the same loading-then-result sequence. Any error
        // from create, update or delete becomes a SaveFailedState.
        return action
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { mapSavePhoneNumberError(event, it) }
                .startWith(EditFamilyHeadState.LoadingState(getCurrentState()?.profileData))
    }

    /**
     * Keeps the submitted number, including an empty one, in editedProfile.
     */
    private fun mapSavePhoneNumberError(
            event: EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent,
            it: Throwable
    ): EditFamilyHeadState.SaveFailedState {
        val currentProfile = getCurrentState()?.profileData
        return EditFamilyHeadState.SaveFailedState(
                profileData = currentProfile,
                editedProfile = currentProfile?.copy(phoneNumber = event.phoneNumber),
                throwable = it
        )
    }

    /**
     * Each phone operation maps the repository's instant-mutation flag to a success state through
     * a fresh toEditData lookup.
     */
    private fun updatePhoneNumber(policyNumber: String, phoneNumberId: String, phoneNumber: String) =
            userRepository.updatePhoneNumber(policyNumber, phoneNumberId, phoneNumber)
                    .map { isMutationInstant -> toUpdatePhoneNumberState(policyNumber, isMutationInstant) }
                    .toObservable()

    private fun createPhoneNumber(policyNumber: String,phoneNumber: String) =
            userRepository.createPhoneNumber(policyNumber, phoneNumber)
                    .map { isMutationInstant -> toCreatePhoneNumberState(policyNumber, isMutationInstant) }
                    .toObservable()

    private fun deletePhoneNumber(policyNumber: String, phoneNumberId: String) =
            userRepository.deletePhoneNumber(policyNumber, phoneNumberId)
                    .map { isMutationInstant -> toDeletePhoneNumberState(policyNumber, isMutationInstant) }
                    .toObservable()

    /**
     * toEditData throws when the insurant is gone. Because it runs inside map, that becomes an
     * error that handleSavePhoneNumber turns into a SaveFailedState.
     */
    private fun toUpdatePhoneNumberState(
            policyNumber: String,
            isMutationInstant: Boolean
    ): EditFamilyHeadState = EditFamilyHeadState.SaveSuccessfulState(toEditData(policyNumber), isMutationInstant)

    private fun toCreatePhoneNumberState(
            policyNumber: String,
            isMutationInstant: Boolean
    ): EditFamilyHeadState = EditFamilyHeadState.SaveSuccessfulState(toEditData(policyNumber), isMutationInstant)

    private fun toDeletePhoneNumberState(
            policyNumber: String,
            isMutationInstant: Boolean
    ): EditFamilyHeadState = EditFamilyHeadState.SaveSuccessfulState(toEditData(policyNumber), isMutationInstant)

    private fun navigationTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent.NavigateToNextStepEvent, EditFamilyHeadState> =
            ObservableTransformer { it.handleNavigation() }

    private fun Observable<EditFamilyHeadWizardEvent.NavigateToNextStepEvent>.handleNavigation() =
            this.map { it.reduceNavigation() }

    /**
     * Navigation runs as a side effect of reducing. For FINISH, a null flag returns with no
     * notification, true shows the instant type with the step-3 success text, and false shows the
     * review type with no text. The method then resets to InitialDataState so loading or save
     * states are not left on screen.
     */
    private fun EditFamilyHeadWizardEvent.NavigateToNextStepEvent.reduceNavigation(): EditFamilyHeadState {
        when (nextStep) {
            Step.TWO ->
                goToEditFamilyHeadWizardStepTwo.invoke(this.policyNumber, this.isMutationInstant)
            Step.THREE ->
                goToEditFamilyHeadWizardStepThree.invoke(this.policyNumber, this.isMutationInstant)
            Step.FINISH -> {
                when(this.isMutationInstant) {
                    null -> goBackToProfileDetailWithUserNotification.invoke(null, null)
                    true -> goBackToProfileDetailWithUserNotification.invoke(
                            UserNotification.NotificationType.MUTATION_INSTANT,
                            R.string.editProfileDetailStep3SuccessText
                    )
                    false -> goBackToProfileDetailWithUserNotification.invoke(
                            UserNotification.NotificationType.MUTATION_REVIEW,
                            null
                    )
                }
            }
        }
        return EditFamilyHeadState.InitialDataState(getCurrentState()?.profileData)
    }


    /**
     * Synchronous lookup that throws IllegalStateException when no insurant matches the policy
     * number. Callers depend on the surrounding fromCallable or map to turn that exception into a
     * stream error.
     */
    private fun toEditData(policyNumber: String): FamilyHeadProfileData =
            userRepository.findInsurantByPolicyNumber(policyNumber)?.let {
                FamilyHeadProfileData.fromInsurant(it)
            } ?: throw IllegalStateException("Insurant not found in edit-data-flow for family-head")

    private fun actionsTransformer(): ObservableTransformer<EditFamilyHeadWizardEvent, EditFamilyHeadState> =
            ObservableTransformer { it.mergeAllActions() }

    /**
     * publish shares one subscription to `events` among the seven type-filtered branches, so each
     * event reaches the branch matching its type. Events of any other type are dropped. merge
     * interleaves the branch outputs, so a slow save in one branch does not hold back the states
     * of the others.
     */
    private fun Observable<EditFamilyHeadWizardEvent>.mergeAllActions() = this
            .publish { shared ->
                Observable.merge(listOf(
                        shared
                                .ofType(EditFamilyHeadWizardEvent.FetchProfileDataEvent::class.java)
                                .compose(loadInsurantTransformer()),
                        shared
                                .ofType(EditFamilyHeadWizardEvent.InputChangedEvent::class.java)
                                .compose(editFieldsTransformer()),
                        shared
                                .ofType(EditFamilyHeadWizardEvent.UpdateNameEvent::class.java)
                                .compose(updatePhoneNumberTransformer()),
                        shared
                                .ofType(EditFamilyHeadWizardEvent.UpdateAddressEvent::class.java)
                                .compose(updateAddressTransformer()),
                                shared
                                        .ofType(EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent::class.java)
                                        .compose(savePhoneNumberTransformer()),
                        shared
                                .ofType(EditFamilyHeadWizardEvent.NavigateToNextStepEvent::class.java)
                                .compose(navigationTransformer()),
                        shared
                                .ofType(EditFamilyHeadWizardEvent.AcknowledgeErrorEvent::class.java)
                                .compose(editModeTransformer())
                ))
            }
}
