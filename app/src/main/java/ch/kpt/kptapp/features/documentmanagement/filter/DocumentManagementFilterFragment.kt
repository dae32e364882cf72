/*
 * Shows a document filter form with a date range, document type and read state, and turns the
 * choices into a DocumentQueryFilter handed to the view model. setupView binds the views and
 * enables the filter button only while both date fields report valid. It then listens for view
 * model states and sends FilterState.Default. When InitialFilterCriteriaState arrives,
 * bindCriteria fills the pickers and installs the click handlers. Each picker keeps its chosen
 * list index in its field's tag, which applyFilter reads back.
 */
package ch.kpt.kptapp.features.documentmanagement.filter

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.data.api.models.document.DocumentStates
import ch.kpt.kptapp.data.api.models.document.DocumentType
import ch.kpt.kptapp.data.api.models.document.FilterCriteria
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.getTextOrNull
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.parseDate
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import org.joda.time.LocalDate

class DocumentManagementFilterFragment : BaseFragment() {

    companion object {
        const val TAG = "DocumentManagementFilterViewModel"

        fun newInstance(): Fragment = DocumentManagementFilterFragment()
    }

    override fun getLayoutId(): Int = R.layout.layout_documentmanagement_filter

    override fun getScreenTitle(): String? = null

    override fun isValid() = false


    private lateinit var vm: DocumentFilterViewModel
    /**
     * Holds the validation and state subscriptions from setupView. Clearing it in onDestroyView
     * disposes them but keeps the container usable, so a recreated view can add new ones.
     */
    private val disposable = CompositeDisposable()

    private lateinit var backgroundOverlay: View
    private lateinit var filterLayout: View
    private lateinit var etDateFrom: TextInputEditText
    private lateinit var etDateTo: TextInputEditText
    private lateinit var etDocumentType: TextInputEditText
    private lateinit var etState: TextInputEditText

    private lateinit var btFilter: Button

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory).get(DocumentFilterViewModel::class.java)

        backgroundOverlay = view.findViewById(R.id.background_overlay)
        filterLayout = view.findViewById(R.id.ll_filter)

        backgroundOverlay.setOnClickListener(::onBackgroundClicked)

        etDateFrom = view.findViewById(R.id.et_date_from)
        etDateTo = view.findViewById(R.id.et_date_to)
        etDocumentType = view.findViewById(R.id.et_document_type)
        etState = view.findViewById(R.id.et_state)

        btFilter = view.findViewById(R.id.bt_filter)

        val isDateFromValidObservable = InputValidator2.notEmpty(etDateFrom)
        val isDateToValidObservable = InputValidator2.notEmpty(etDateTo)

        // combineLatest emits only after both validators have emitted once, then on every change.
        // The button is enabled only when every latest value equals true, so any non-Boolean value
        // counts as invalid.
        disposable.add(
            Observable.combineLatest(
                listOf(
                    isDateFromValidObservable,
                    isDateToValidObservable
                ),
                Function<Array<Any>, Boolean> { it.allInputsValid() }
            ).subscribe { updateFilterButton(it) }
        )

        disposable.add(vm.subscribeStateFunction(::handeViewState))
        vm.sendEvent(FilterState.Default)
    }

    private fun updateFilterButton(valid: Boolean) {
        btFilter.isEnabled = valid
    }

    private fun Array<Any>.allInputsValid() = all { it == true }

    private fun handeViewState(state: DocumentManagementFilterState) {
        when (state) {
            is DocumentManagementFilterState.InitialFilterCriteriaState -> bindCriteria(state.fitlerCriteria)
            is DocumentManagementFilterState.ErrorState -> showError(state.throwable)
            // The idle state leaves the form unchanged.
            DocumentManagementFilterState.IdleState -> Unit
        }
    }

    private fun showError(error: Throwable) {
        requireBaseDialogActivity().showErrorDialog(
            error.errorMessage(requireContext()), error
        )
    }

    private fun onBackgroundClicked(view: View) {
        // Clicks on the overlay are consumed without any action.
    }

    /**
     * Expects either the today placeholder, which maps to the current date, or text that parseDate
     * can read. A null parse result makes the non-null assertion throw.
     */
    private fun readDate(input: TextInputEditText): LocalDate {
        val stateText = input.getTrimmedText()
        return if (stateText == getString(R.string.todayPlaceholder)) {
            LocalDate.now()
        } else {
            stateText.parseDate()!!
        }
    }

    private fun onDateFromClicked(view: View) {
        // The from date cannot be later than today. With an empty field, or one showing the today
        // placeholder, the picker opens six months back.
        etDateFrom.pickDate(minDate = null, maxDate = LocalDate.now(), fallback = LocalDate.now().minusMonths(6))
    }

    private fun onDateToClicked(view: View) {
        etDateTo.pickDate(minDate = null, maxDate = LocalDate.now(), fallback = LocalDate.now())
    }

    private fun bindCriteria(criteria: FilterCriteria) {
        etDateFrom.setOnClickListener(::onDateFromClicked)
        etDateTo.setOnClickListener(::onDateToClicked)
        // Only the to date is preset, shown as the today placeholder. The from field stays empty,
        // so the filter button remains disabled until a from date is picked.
        etDateTo.setDateText(LocalDate.now())

        // A synthetic "all" entry is put at index 0, ahead of the server types. If documentTypes
        // is null, the field is left untouched and gets no picker.
        val allDocumentTypes = criteria.documentTypes?.toMutableList()
        allDocumentTypes?.add(0,
            DocumentType(
                documentTypeCode = "ALLDOCS",
                documentTypeName = getString(R.string.docMgmtFilterAllPlaceholder)
            )
        )
        allDocumentTypes?.let {
            etDocumentType.setText(allDocumentTypes[0].documentTypeName)
            etDocumentType.setOnClickListener { showDocumentTypePicker(allDocumentTypes, it) }
        }

        criteria.documentStates?.let { documentStates ->
            etState.setText(documentStates[0].description)
            etState.tag = 0
            etState.setOnClickListener { showStatePicker(documentStates, it) }
        }

        // This is the only place the filter handler is set, so the button does nothing before the
        // criteria state arrives.
        btFilter.setOnClickListener { applyFilter(allDocumentTypes, criteria, it) }
    }

    private fun showStatePicker(documentStates: List<DocumentStates>, view: View) {
        requireBaseDialogActivity().showListDialog(
            R.string.docMgmtFilterState,
            documentStates.map { it.description }.toTypedArray(),
            { selected ->
                etState.setText(documentStates[selected].description)
                // The tag stores the chosen index. It becomes the checked item the next time the
                // picker opens and selects the state id in applyFilter.
                etState.tag = selected
            },
            null,
            checkedItem = etState.tag as? Int ?: 0
        )
    }

    private fun applyFilter(allDocumentTypes: List<DocumentType>?, criteria: FilterCriteria, view: View) {
        // Tag 0 (the "all" entry) or no tag gives a null type code, meaning no type restriction.
        // For example, tag 2 resolves to allDocumentTypes[2], which is criteria.documentTypes[1]
        // because of the inserted entry.
        val documentType = ((etDocumentType.tag as? Int)?.takeUnless { it == 0 })?.let {
            allDocumentTypes?.get(it)?.documentTypeCode
        }
        // Missing documentStates give a null read state; otherwise the selected state's id is sent
        // as a string.
        val state = criteria.documentStates?.get(
            etState.tag as? Int ?: 0
        )?.id?.toString()
        vm.goToDetail(
            null,
            DocumentQueryFilter(
                createdDateFrom = readDate(etDateFrom).toString(),
                createdDateTo = readDate(etDateTo).toString(),
                documentTypeCode = documentType,
                documentReadState = state
            )
        )
    }

    private fun showDocumentTypePicker(types: List<DocumentType>, view: View) {
        requireBaseDialogActivity().showListDialog(
            R.string.docMgmtFilterDocumentType,
            types.map { it.documentTypeName ?: "" }.toTypedArray(),
            { selected ->
                etDocumentType.setText(types[selected].documentTypeName)
                etDocumentType.tag = selected
            },
            null,
            checkedItem = etDocumentType.tag as? Int ?: 0
        )
    }

    private fun TextInputEditText.setDateText(date: LocalDate) {
        // Today is written as the placeholder string rather than a formatted date, which readDate
        // and pickDate recognise.
        if (date == LocalDate.now()) {
            this.setText(R.string.todayPlaceholder)
        } else {
            this.setText(date.formatDate())
        }
    }

    private fun TextInputEditText.pickDate(
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null,
        fallback: LocalDate = LocalDate.now()
    ) {
        val todayString = getString(R.string.todayPlaceholder)
        // Both an empty field and the today placeholder fall back. For example, a from field
        // showing the placeholder opens at the six-months-back fallback, not at today.
        val baseDate = getTextOrNull()?.takeUnless { it == todayString }?.parseDate()
            ?: fallback
        requireBaseDialogActivity().showDatePickerDialog(
            baseDate,
            { date -> setDateText(date) },
            minDate = minDate,
            maxDate = maxDate
        )
    }
}
