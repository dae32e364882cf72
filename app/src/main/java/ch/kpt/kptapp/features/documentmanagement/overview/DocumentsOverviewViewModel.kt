/*
 * Turns load and refresh events into overview states. Each load first checks the login, then
 * starts four document queries with the same policy filter: submitted documents after a delay, two
 * single type codes, and everything else. Their progress is merged into one DataState stream, and
 * a refresh repeats the last load.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import app.model.FamilyMember
import app.model.OverviewListData
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import java.util.concurrent.TimeUnit

/** Loads the four document sections of the overview for all family members or the selected one. */
internal class DocumentsOverviewViewModel(
    val goBackToHome: () -> Boolean,
    val goToDetailSubmitted: () -> Unit,
    val goToDetailMisc: (String?, DocumentQueryFilter) -> Unit,
    private val userRepository: InsuranceRepository,
    private val documentRepository: DocumentRepository,
    private val loginService: LoginInteractor
) : BaseViewModel<DocumentsOverviewAction, DocumentManagementOverviewState>() {

    /**
     * Set by every load event; a refresh before any load emits nothing.
     */
    private var lastLoad: DocumentsOverviewAction.LoadDocumentsOverviewData? = null

    init {
        disposables.add(
            events.switchMap { action ->
                val load = (action as? DocumentsOverviewAction.LoadDocumentsOverviewData)?.also { lastLoad = it } ?: lastLoad
                load?.let(::loadOverview) ?: Observable.empty()
            }.subscribe(state::onNext)
        )
    }

    private fun loadOverview(action: DocumentsOverviewAction.LoadDocumentsOverviewData): Observable<DocumentManagementOverviewState> {
        val familyMembers = userRepository.getInsurants().orEmpty().map {
            FamilyMember(it.getFullName(), it.policyNumber.orEmpty(), it.isFamilyHead)
        }
        // A null policy number or no matching member gives no selection.
        val selected = familyMembers.find { it.policyNumber == action.policyNo }
        // When logged out, a single ErrorState is emitted and no query starts.
        if (!loginService.isLoggedIn()) {
            return Observable.just(DocumentManagementOverviewState.ErrorState(familyMembers, selected,
                IllegalLoggedOutStateException("Logged out in Documents Overview")))
        }
        // Each section asks for a page of three. The submitted query is deferred, so
        // invalidateCache and the fetch run only at the delayed subscription: with a period of 5
        // the section stays loading for 5 seconds, and with 0 it starts at once.
        val filter = DocumentQueryFilter(policyNumber = action.policyNo, pageSize = "3")
        // submitted documents are fetched anew after the blocking period, as a fresh upload needs that long to appear
        val submitted = section(Observable.defer { documentRepository.invalidateCache(); documentRepository.getSubmittedDocuments(filter) }
            .delaySubscription(action.fetchSubmittedDocsBlockingPeriodInSec.toLong(), TimeUnit.SECONDS))
        val leistungen = section(documentRepository.getDocuments(filter.copy(documentTypeCode = "RGLA")))
        val praemien = section(documentRepository.getDocuments(filter.copy(documentTypeCode = "RGPR")))
        // The last section takes every type except the two above.
        val others = section(documentRepository.getDocuments(filter.copy(excludeDocumentTypeCode = listOf("RGLA", "RGPR"))))
        // Each section starts with a loading item, so combineLatest emits a first state at once
        // with all four loading, then a new state each time a section delivers.
        return Observable.combineLatest(submitted, leistungen, praemien, others) { s, l, p, o ->
            DocumentManagementOverviewState.DataState(familyMembers, selected, s, l, p, o)
        }
    }

    /**
     * A failure becomes an item holding the error in a CompositeException, so one failing section
     * does not end the combined stream.
     */
    private fun <T> section(page: Observable<Page<T>>): Observable<OverviewListData<T>> =
        page.map { OverviewListData(isLoading = false, data = it.items) }
            .onErrorReturn { OverviewListData(isLoading = false, errors = CompositeException(it)) }
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(OverviewListData(isLoading = true))
}
