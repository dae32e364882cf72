/*
 * Runs the final step of a premium-offer flow. It collects an email address, a begin date and a
 * comment, packs them into PremiumOfferGeneralData and hands that to a view model whose concrete
 * class comes from the fragment arguments. The view model's viewState stream drives two things:
 * renderState, which switches the fields and button between loading, error and completed looks,
 * and, together with email and date validity, whether the complete button is enabled.
 * Subscriptions are gathered in one CompositeDisposable, which is cleared when the view is
 * destroyed and disposed in onDestroy.
 */
package ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseDialogActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.extensions.collapse
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState.Completed
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState.Error
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState.InitialState
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState.Loading
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import java.util.Locale
import app.counteroffer.CounterofferStep
import offer.data.PremiumOfferGeneralData
import app.model2.Language
import org.joda.time.LocalDate

class CompletePraemienofferteFragment : BaseFragment() {

    /**
     * The medium date style depends on the locale, and this one formatter both writes and parses
     * the begin-date text, so the field text must stay in exactly this format or LocalDate.parse
     * throws.
     */
    private val formatter = org.joda.time.format.DateTimeFormat.mediumDate()

    private lateinit var llRoot: View
    /**
     * Looks the id up in viewCache52 first, then falls back to findViewById on the current view.
     * Only non-null hits are cached, and it returns null while no view exists.
     */
    override fun findCachedView(id: Int): View? {
        var cachedView = viewCache52[id]
        if (cachedView == null) {
            val view = view
            if (view != null) {
                cachedView = view.findViewById(id)
                if (cachedView != null) {
                    viewCache52[id] = cachedView
                }
            }
        }
        return cachedView
    }

    /**
     * Called from onDestroyView so views from a destroyed hierarchy are never returned after the
     * view is recreated.
     */
    override fun clearViewCache() {
        viewCache52.clear()
    }
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Created in onCreate. clear() in onDestroyView drops the view subscriptions but keeps the
     * container usable for a new view; dispose() in onDestroy ends it for good.
     */
    private var disposables: CompositeDisposable? = null

    private lateinit var vm: CompletePraemienofferteViewModel

    private lateinit var etEmailAddress: TextInputEditText

    private lateinit var etBeginDate: TextInputEditText

    private lateinit var etComment: TextInputEditText

    private lateinit var btComplete: KPTButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model subclass is read from the arguments that newInstance writes, and the
        // provider is scoped to this fragment. requireArguments throws if the fragment was created
        // without arguments.
        vm = ViewModelProvider(this, viewModelFactory)[requireArguments().get(VIEWMODEL_CLASS_KEY) as Class<CompletePraemienofferteViewModel>]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inputMethodManager.hideSoftInputFromWindow(llRoot.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        disposables?.clear()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        vm.leaveIfNothingStored()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun setupView(view: View) {
        this.llRoot = view.findViewById(R.id.ll_root)
        // For counteroffer view models the comment field is collapsed, and the email field's Next
        // handler below checks that field's visibility.
        if (vm is CounterofferStep) {
            view.findViewById<View>(R.id.til_comment).collapse()
        }

        this.etEmailAddress = view.findViewById(R.id.et_email_address)
        // "Next" moves on to the comment field only while it is shown; otherwise the keyboard is closed
        etEmailAddress.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_NEXT) {
                val comment = view.findViewById<View>(R.id.til_comment)
                if (comment.visibility == View.VISIBLE) {
                    // Returning false leaves the action unconsumed, so the default Next handling
                    // moves focus to the comment field.
                    return@OnEditorActionListener false
                }
                inputMethodManager.hideSoftInputFromWindow(etComment.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                llRoot.requestFocus()
                return@OnEditorActionListener true
            }

            return@OnEditorActionListener false
        })

        this.etBeginDate = view.findViewById(R.id.et_begin_date)
        etBeginDate.setOnClickListener { showDatePicker() }

        this.etComment = view.findViewById(R.id.et_comment)
        etComment.imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType changes only the input type reported to the keyboard, so together with
        // IME_ACTION_DONE the keyboard can offer Done for this field.
        etComment.setRawInputType(InputType.TYPE_CLASS_TEXT)
        etComment.setOnImeDoneListener {
            inputMethodManager.hideSoftInputFromWindow(etComment.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            llRoot.requestFocus()
        }

        this.btComplete = view.findViewById(R.id.bt_complete)
        btComplete.setOnClickListener {
            inputMethodManager.hideSoftInputFromWindow(etComment.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            llRoot.requestFocus()
            // The email is trimmed and may be blank, because emailOrBlank accepts blank input. The
            // date is parsed back with the same formatter, and the language is looked up from the
            // device default locale's language code.
            val premiumOfferGeneralData = PremiumOfferGeneralData(
                    etEmailAddress.getTrimmedText(),
                    LocalDate.parse(etBeginDate.getTrimmedText(), formatter),
                    Language.findByLanguageName(Locale.getDefault().language), etComment.getTrimmedText())

            vm.handleEvent(premiumOfferGeneralData)
        }

        // The button is enabled only while the latest values of all three sources are true.
        // combineLatest emits nothing until each source has emitted once, so the button is left
        // unchanged until vm.viewState emits. For example, an invalid email gives false even with
        // a date set and a non-loading state.
        val emailValid = InputValidator2.emailOrBlank(etEmailAddress)
        val beginDateValid = RxTextView.textChanges(etBeginDate).map { chars: CharSequence ->
            chars.isNotBlank()
        }
        val isReady = vm.viewState
                .map { viewState: CompletePraemienofferteViewState -> viewState !is Loading }

        disposables?.add(
                Observable.combineLatest(isReady, emailValid, beginDateValid,
                        Function3 { isStateNotLoading: Boolean, isEmailValid: Boolean, isDateValid: Boolean -> isStateNotLoading && isEmailValid && isDateValid })
                        .subscribe { s ->
                            btComplete.isEnabled = s
                        })

        // For any day in year N this yields January 1 of year N+1 as the default begin date.
        val beginDate = LocalDate.now().plusYears(1).withMonthOfYear(1).withDayOfMonth(1)

        // Writing the text fires the textChanges stream, so date validity starts out true.
        setDate(beginDate)
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every state the view model emits is rendered, for as long as the disposables are not
        // cleared.
        disposables?.add(vm.viewState.subscribe { state -> renderState(state) })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables?.dispose()
    }

    /**
     * InitialState re-enables the fields but leaves btComplete.isEnabled to the combined validity
     * stream. Loading and Completed lock everything. Error unlocks the fields and shows a dialog
     * whose action resets the view model state. Completed also asks the view model to finish after
     * a delay.
     */
    private fun renderState(state: CompletePraemienofferteViewState) {
        if (state is InitialState) {
            btComplete.displayViewMode()
            etEmailAddress.isEnabled = true
            etBeginDate.isEnabled = true
            etComment.isEnabled = true
        } else if (state is Loading) {
            btComplete.displayLoading()
            etEmailAddress.isEnabled = false
            etBeginDate.isEnabled = false
            etComment.isEnabled = false
            btComplete.isEnabled = false
        } else if (state is Error) {
            btComplete.displayViewMode()
            etEmailAddress.isEnabled = true
            etBeginDate.isEnabled = true
            etComment.isEnabled = true
            btComplete.isEnabled = true
            val activity = getActivity()
            if (activity != null) {
                if (activity is BaseDialogActivity) {
                    (activity as BaseDialogActivity).showErrorDialog(state.throwable.errorMessage(activity), state.throwable, action = { vm.resetState() })
                }
            }
        } else if (state is Completed) {
            btComplete.displaySuccess()
            etEmailAddress.isEnabled = false
            etBeginDate.isEnabled = false
            etComment.isEnabled = false
            btComplete.isEnabled = false
            vm.completeAfterDelay()
        }
    }

    private fun showDatePicker() {
        val currentDate = LocalDate.parse(etBeginDate.getTrimmedText(), formatter)
        // The picker's latest date is the first day of next month: any day in month M gives day 1
        // of month M+1.
        val maxDate = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        val activity = getActivity()
        // The dialog is shown only from a BaseDialogActivity; in any other host the click does
        // nothing.
        if (activity is BaseDialogActivity) {
            (activity as BaseDialogActivity).showDatePickerDialog(
                    currentDate,
                    { day -> setDate(day) },
                    maxDate)
        }
    }

    private fun setDate(date: LocalDate) {
        etBeginDate.setText(date.toString(formatter))
    }

    override fun getLayoutId(): Int
        = R.layout.layout_complete_praemienofferte
    override fun getScreenTitle(): String?
        = null
    override fun isValid(): Boolean {
        // Returns whatever the view model's goBack function returns.
        return vm.goBack.invoke()
    }

    /**
     * Maps view ids to views found by findCachedView.
     */
    private val viewCache52: MutableMap<Int, View> = mutableMapOf()
    companion object {
        // Shared by newInstance, which writes the view model class, and onAttach, which reads it.
        const val VIEWMODEL_CLASS_KEY = "bundle.key.viewmodel.class"

        // The reified type parameter lets the concrete view model Class be stored in the
        // arguments, so onAttach can request exactly that subclass from the provider.
        inline fun <reified V : CompletePraemienofferteViewModel> newInstance(): Fragment {
            return CompletePraemienofferteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(VIEWMODEL_CLASS_KEY, V::class.java)
                }
            }
        }
    }
}
