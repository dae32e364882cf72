/*
 * Routes document screens through DocumentManagementNavigator. goBack falls back to the overview
 * fragment when nothing can be navigated back. The open methods launch the document management
 * activity with a fragment tag and, for misc detail, a title and query filter.
 */
package app.navigation

import app.model2.DocumentReadState
import app.model2.NavigationTransition
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DocumentRouter @Inject constructor(private val navigator: DocumentManagementNavigator) {

    /**
     * Always returns true, so a caller treats back as handled even when the overview was shown
     * instead.
     */
    fun goBack(): Boolean {
        if (!navigator.navigateBack()) {
            // Reached only when navigateBack reports false. The overview then replaces the content
            // of R.id.fragment_container with a BACKWARD transition.
            navigator.replaceFragment(
                DocumentManagementOverviewFragment.newInstance(),
                NavigationTransition.BACKWARD,
                R.id.fragment_container
            )
        }

        return true
    }

    fun openUnreadDocuments() {
        val currentDate = LocalDate()
        // The window covers seven calendar days including today: if today is day 10 of a month,
        // the range runs from day 4 to day 10. LocalDate() uses the default time zone.
        val sixDaysAgoDate = currentDate.minusDays(6)
        // Prints both bounds as ISO dates in yyyy-MM-dd form.
        val formatter = ISODateTimeFormat.date()
        openDocumentMiscDetail(
            null,
            DocumentQueryFilter(
                createdDateFrom = formatter.print(sixDaysAgoDate),
                createdDateTo = formatter.print(currentDate),
                documentReadState = DocumentReadState.UNREAD.toString()
            )
        )
    }

    fun openDocumentMiscDetail(title: String?, documentQueryFilter: DocumentQueryFilter) {
        navigator.openDocumentManagement("DocumentManagementDetailMiscFragment", title, documentQueryFilter)
    }

    fun openSubmittedDocuments() {
        navigator.openDocumentManagement("DocumentManagementDetailSubmittedFragment")
    }
}
