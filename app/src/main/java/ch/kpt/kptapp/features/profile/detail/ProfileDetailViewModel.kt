/*
 * Turns profile detail events into a stream of screen states that is pushed into the inherited
 * state holder. A single shared event stream is split by event type, and each type is mapped to
 * states by its own transformer. Loading a profile combines three lookups into one state: the
 * insurant, the first matching document page and the coverages. A name update emits a loading
 * state, then a save result followed by a fresh load, or an error pair that keeps the user's
 * edits. Lookups run on the io scheduler and results are observed on the Android main thread.
 */
package ch.kpt.kptapp.features.profile.detail

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import app.model2.Optional

class ProfileDetailViewModel internal constructor(
    val goBack: () -> Boolean,
    val goToBasicCoverageDetail: (String) -> Unit,
    val goToAdditionalCoverageDetail: (String) -> Unit,
    val startEditFamilyHeadWizard: (String) -> Unit,
    val goToCredentialsOverview: () -> Unit,
    private val userRepository: InsuranceRepository,
    private val coverageRepository: CoverageRepository,
    private val documentRepository: DocumentRepository
) : BaseViewModel<ProfileDetailEvent, ProfileDetailState>() {

    var initialLoadPending: Boolean = false
    /**
     * Latest state held by the base class. It is null until the first state is emitted, so every
     * reader below falls back to null profile data.
     */
    val currentState: ProfileDetailState?
        get() = state.getValue()

    init {
        // Every state produced from events is pushed into the state holder. The subscription is
        // kept in disposables so it can be cleared with the view model.
        disposables.add(events.compose(eventsTransformer()).subscribe(state::onNext))
        initialLoadPending = true
    }

    fun refreshProfile(policyNumber: String) {
        initialLoadPending = true
        startEditFamilyHeadWizard(policyNumber)
    }

    private fun eventsTransformer() = ObservableTransformer<ProfileDetailEvent, ProfileDetailState> { sharedEvents ->
        sharedEvents.publish { shared ->
            return@publish Observable.merge(
                listOf(
                    shared.ofType(ProfileDetailEvent.FetchProfileDataEvent::class.java).compose(fetchProfileTransformer()),
                    shared.ofType(ProfileDetailEvent.EditFamilyMemberEvent::class.java).compose(editFamilyMemberTransformer()),
                    shared.ofType(ProfileDetailEvent.UpdateNameEvent::class.java).compose(updateNameTransformer()))
            )
        }
    }

    /**
     * Keeps the last loaded data as the original. When the event carries no edited data, the edit
     * starts from that same data.
     */
    private fun editFamilyMemberTransformer(): ObservableTransformer<ProfileDetailEvent.EditFamilyMemberEvent, ProfileDetailState> =
        ObservableTransformer { action ->
            action.map {
                ProfileDetailState.EditFamilyMemberState(
                    currentState?.profileData,
                    it.profileDataEdited ?: currentState?.profileData
                )
            }
        }

    /**
     * flatMap lets overlapping fetches run side by side. Each fetch starts with a loading state
     * whose flag is false, while name saves use true.
     */
    private fun fetchProfileTransformer(): ObservableTransformer<ProfileDetailEvent.FetchProfileDataEvent, ProfileDetailState> =
        ObservableTransformer { action ->
            action.flatMap { event ->
                loadProfile(event.policyNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(ProfileDetailState.LoadingState(currentState?.profileData, false))
            }
        }

    /**
     * Optional wrappers are needed because RxJava 2 streams cannot emit null. A missing insurant,
     * an empty or failed document page, or empty or failed coverages still deliver a value, so
     * combineLatest can fire.
     */
    private fun loadProfile(policyNumber: String): Observable<ProfileDetailState> {
        val insurantOb = Observable.just(policyNumber)
            .map {
                val insurant = userRepository.findInsurantByPolicyNumber(policyNumber)
                if (insurant != null) Optional.of(insurant) else Optional.empty()
            }

        // Only the first emitted page is used, and its first item is later passed on to
        // ProfileData.create.
        val page = documentRepository
            .getDocuments(
                DocumentQueryFilter(
                    null, null, policyNumber, "Police", null, null, null, "1"
                )
            )
            .firstElement().map { page ->
                Optional.of(page)
            }.switchIfEmpty(Maybe.just(Optional.empty())) // if exception was thrown we still continue but the data will be null
            .onErrorReturnItem(Optional.empty())
            .toObservable()

        val coveragesOb = coverageRepository
            .observeCoverages(policyNumber)
            .map { coverages -> Optional.of(coverages) }
            .switchIfEmpty(Maybe.just(Optional.empty()))
            .onErrorReturnItem(Optional.empty())
            .toObservable()

        // Each source here emits at most once, so this yields a single state.
        return Observable.combineLatest(insurantOb, page, coveragesOb) { insurant, page, coverages ->
            val insurantVal = insurant.value
            // initialLoadPending is cleared only when an insurant is found. An error state leaves
            // it unchanged.
            if (insurantVal != null) {
                initialLoadPending = false
                ProfileDetailState.InitialDataState(
                    ProfileData.create(
                        insurantVal,
                        coverages.value,
                        page.value?.items?.firstOrNull()
                    )
                )
            } else {
                ProfileDetailState.ErrorState(
                    currentState?.profileData,
                    IllegalStateException("No insurant with policyNumber $policyNumber"),
                    true
                )
            }
        }.subscribeOn(Schedulers.io()).onErrorReturn { throwable: Throwable ->
            ProfileDetailState.ErrorState(
                currentState?.profileData,
                throwable,
                true
            )
        }
    }

    /**
     * There are three outcomes. With edited data, an error is followed by an edit state that keeps
     * the edits. With no loaded data, there is only an error with the flag true. Otherwise, an
     * error is followed by an edit state over the unchanged data.
     */
    private fun errorState(
        throwable: Throwable,
        newProfileData: ProfileData? = null
    ): Observable<ProfileDetailState> {
        val currentProfileData = currentState?.profileData
        return if (newProfileData != null) {
            Observable.fromIterable(
                listOf(
                    ProfileDetailState.ErrorState(null, throwable, false),
                    ProfileDetailState.EditFamilyMemberState(currentProfileData, newProfileData)
                )
            )
        } else if (currentProfileData == null) {
            Observable.just(ProfileDetailState.ErrorState(null, throwable, true))
        } else {
            Observable.fromIterable(
                listOf(
                    ProfileDetailState.ErrorState(null, throwable, false),
                    ProfileDetailState.EditFamilyMemberState(currentProfileData, currentProfileData)
                )
            )
        }
    }

    /**
     * The sequence is loading (flag true), then SaveSuccessfulState, then the reloaded profile.
     * The concatWith ensures the reload starts only after the success state is emitted.
     */
    private fun updateNameTransformer(): ObservableTransformer<ProfileDetailEvent.UpdateNameEvent, ProfileDetailState> =
        ObservableTransformer { action ->
            action.flatMap { event ->
                userRepository.updateName(event.policyNumber, event.firstName, event.lastName)
                    .toObservable()
                    .flatMap {
                        Observable.just<ProfileDetailState>(ProfileDetailState.SaveSuccessfulState(it))
                            .concatWith(loadProfile(event.policyNumber))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext { throwable: Throwable ->
                        val newProfileData =
                            currentState?.profileData?.copy(
                                firstName = event.firstName, lastName = event.lastName
                            )
                        errorState(throwable, newProfileData)
                    }.startWith(ProfileDetailState.LoadingState(currentState?.profileData, true))
            }
        }
}
