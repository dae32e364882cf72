package ch.kpt.kptapp.features.profile.detail

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.s_2
import io.reactivex.schedulers.Schedulers
import app.model2.h_2

class ProfileDetailViewModel(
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
    val currentState: ProfileDetailState?
        get() = state.p8()

    init {
        disposables.b(events.r0(eventsTransformer()).D5(state::onNext))
        initialLoadPending = true
    }

    fun refreshProfile(policyNumber: String) {
        initialLoadPending = true
        startEditFamilyHeadWizard(policyNumber)
    }

    private fun eventsTransformer() = ObservableTransformer<ProfileDetailEvent, ProfileDetailState> { sharedEvents ->
        sharedEvents.k4 { shared ->
            return@k4 Observable.G3(
                listOf(
                    shared.d4(ProfileDetailEvent.FetchProfileDataEvent::class.java).r0(fetchProfileTransformer()),
                    shared.d4(ProfileDetailEvent.EditFamilyMemberEvent::class.java).r0(editFamilyMemberTransformer()),
                    shared.d4(ProfileDetailEvent.UpdateNameEvent::class.java).r0(updateNameTransformer()))
            )
        }
    }

    private fun editFamilyMemberTransformer(): ObservableTransformer<ProfileDetailEvent.EditFamilyMemberEvent, ProfileDetailState> =
        ObservableTransformer { action ->
            action.z3 {
                ProfileDetailState.EditFamilyMemberState(
                    currentState?.profileData,
                    it.profileDataEdited ?: currentState?.profileData
                )
            }
        }

    private fun fetchProfileTransformer(): ObservableTransformer<ProfileDetailEvent.FetchProfileDataEvent, ProfileDetailState> =
        ObservableTransformer { action ->
            action.k2 { event ->
                loadProfile(event.policyNumber)
                    .a4(AndroidSchedulers.mainThread())
                    .A5(ProfileDetailState.LoadingState(currentState?.profileData, false))
            }
        }

    private fun loadProfile(policyNumber: String): Observable<ProfileDetailState> {
        val insurantOb = Observable.l3(policyNumber)
            .z3 {
                val insurant = userRepository.findInsurantByPolicyNumber(policyNumber)
                if (insurant != null) h_2.b.b(insurant) else h_2.b.a()
            }

        val page = documentRepository
            .getDocuments(
                DocumentQueryFilter(
                    null, null, policyNumber, "Police", null, null, null, "1"
                )
            )
            .x0 { page ->
                h_2.b.b(page)
            }.u1(s_2.v0(h_2.b.a())) // if exception was thrown we still continue but the data will be null
            .M1()

        val coveragesOb = coverageRepository
            .observeCoverages(policyNumber)
            .x0 { coverages -> h_2.b.b(coverages) }
            .u1(s_2.v0(h_2.b.a()))
            .X0(h_2.b.a())
            .M1()

        return Observable.b0(insurantOb, page, coveragesOb) { insurant, page, coverages ->
            val insurantVal = insurant.b()
            if (insurantVal != null) {
                initialLoadPending = false
                ProfileDetailState.InitialDataState(
                    ProfileData.factory(
                        insurantVal,
                        coverages.b(),
                        page.b()?.items?.firstOrNull()
                    )
                )
            } else {
                ProfileDetailState.ErrorState(
                    currentState?.profileData,
                    IllegalStateException("No insurant with policyNumber $policyNumber"),
                    true
                )
            }
        }.I5(Schedulers.d()).g4 { throwable: Throwable ->
            ProfileDetailState.ErrorState(
                currentState?.profileData,
                throwable,
                true
            )
        }
    }

    private fun errorState(
        throwable: Throwable,
        newProfileData: ProfileData? = null
    ): Observable<ProfileDetailState> {
        val currentProfileData = currentState?.profileData
        return if (newProfileData != null) {
            Observable.O2(
                listOf(
                    ProfileDetailState.ErrorState(null, throwable, false),
                    ProfileDetailState.EditFamilyMemberState(currentProfileData, newProfileData)
                )
            )
        } else if (currentProfileData == null) {
            Observable.l3(ProfileDetailState.ErrorState(null, throwable, true))
        } else {
            Observable.O2(
                listOf(
                    ProfileDetailState.ErrorState(null, throwable, false),
                    ProfileDetailState.EditFamilyMemberState(currentProfileData, currentProfileData)
                )
            )
        }
    }

    private fun updateNameTransformer(): ObservableTransformer<ProfileDetailEvent.UpdateNameEvent, ProfileDetailState> =
        ObservableTransformer { action ->
            action.k2 { event ->
                userRepository.updateName(event.policyNumber, event.firstName, event.lastName)
                    .w1()
                    .k2 {
                        Observable.l3(ProfileDetailState.SaveSuccessfulState(it))
                            .m1(loadProfile(event.policyNumber))
                    }
                    .a4(AndroidSchedulers.mainThread())
                    .e4 { throwable ->
                        val newProfileData =
                            currentState?.profileData?.copy(
                                firstName = event.firstName, lastName = event.lastName
                            )
                        errorState(throwable, newProfileData)
                    }.A5(ProfileDetailState.LoadingState(currentState?.profileData, true))
            }
        }
}
