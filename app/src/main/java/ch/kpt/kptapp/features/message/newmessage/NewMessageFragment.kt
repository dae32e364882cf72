/*
 * Fragment for writing a chat message for one policy: once the view model's initial state arrives
 * it shows either a single insurant or one tab per family member, restores a draft passed in its
 * arguments, and sends subject and body as a one-paragraph message. View states reach
 * handleViewState only between onResume and onPause, when the subscriptions are live. On API 23
 * and higher, typing and tab changes pass the current texts to viewModel.sendNewMessage, throttled
 * by draftInterval, and onPause repeats this when hasUnsavedDraft is set. The restored draft is
 * written into the fields before the text and tab listeners are attached.
 */
package ch.kpt.kptapp.features.message.newmessage

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.SendMessageButton
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.extensions.baseActivity
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.isTextBlank
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.message.KeepAliveHelper
import ch.kpt.kptapp.features.message.model.ValbemexMessage
import ch.kpt.kptapp.features.message.model.SenderChatMessage
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import message.draft.MessageDraft
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.joda.time.DateTime

class NewMessageFragment : BaseFragment() {

  /**
   * Its start() subscription is added in onResume and disposed in onPause.
   */
  @Inject lateinit var keepAliveHelper: KeepAliveHelper

  private lateinit var viewModel: NewMessageViewModel
  private lateinit var inputObservable: Observable<Boolean>
  private lateinit var currentPolicyNumber: String
  private lateinit var insurantName: String
  /**
   * Maps each policy number, as a string, to "First Last", filled in setupFamilyTabs and read when
   * a tab is selected.
   */
  private val insurantNames = mutableMapOf<String, String>()

  // Draft restored from the arguments, not yet applied to the views
  private var draft: MessageDraft? = null

  private lateinit var familyMemberTabs: TabLayout
  private lateinit var familyMemberTitle: TextView
  private lateinit var chatSubjectInput: EditText
  private lateinit var chatMessageInput: EditText
  private lateinit var chatDivider: View
  private lateinit var sendButton: SendMessageButton
  private lateinit var kubePhoneView: TextView
  private val disposables = CompositeDisposable()

  /**
   * Null until the first push, so the first keystroke always passes the texts on.
   */
  private var lastInputTime: DateTime? = null
  /**
   * Set by every push and cleared after a send or leaving, so onPause pushes again only after one
   * of those pushes.
   */
  private var hasUnsavedDraft = false

  // Saves the draft while typing, at most once per draft interval
  private val textWatcher = object : TextWatcher {
    // Seconds, because it is passed to minusSeconds; the provider runs once, on first use.
    val draftInterval: Int by lazy(DraftIntervalProvider(this@NewMessageFragment))
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
      //no-op
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
      // Below API 23 no texts are pushed, matching the tab listener and onPause.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

      // True on the first input or once the last push is older than draftInterval; with 10 seconds
      // and a push at 12:00:00, a keystroke at 12:00:05 is skipped and one at 12:00:11 pushes.
      if (lastInputTime?.isBefore(DateTime.now().minusSeconds(draftInterval)) ?: false || lastInputTime == null) {
        val draftSubject = chatSubjectInput.text.toString()
        val draftMessage = chatMessageInput.text.toString()
        viewModel.sendNewMessage(currentPolicyNumber, draftSubject, draftMessage)
        lastInputTime = DateTime.now()
        hasUnsavedDraft = true
      }
    }

    override fun afterTextChanged(editable: Editable?) {
      //no-op
    }
  }

  // Saves the draft for the newly selected policy
  private val tabSelectedListener = object: TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab) {
      //no-op
    }

    override fun onTabUnselected(p0: TabLayout.Tab) {
      //no-op
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
      // The tag is the policy number set in setupFamilyTabs; insurantName changes only if that
      // number has a stored name.
      currentPolicyNumber = tab.tag.toString()
      insurantNames[currentPolicyNumber]?.let { insurantName = it }
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
      val draftSubject = chatSubjectInput.text.toString()
      val draftMessage = chatMessageInput.text.toString()
      // Switching tabs with both fields empty pushes nothing.
      if (draftSubject.isNotEmpty() || draftMessage.isNotEmpty()) {
        viewModel.sendNewMessage(currentPolicyNumber, draftSubject, draftMessage)
        lastInputTime = DateTime.now()
        hasUnsavedDraft = true
      }
    }
  }

  companion object {

    const val TAG = "NewMessageFragment"
    private const val DRAFT_KEY = "bundle.key.message.draft"
    /**
     * Without a draft no arguments bundle is set, so onAttach reads null.
     */
    fun newInstance(draft: MessageDraft?): Fragment =
      NewMessageFragment().apply {
        if (draft != null) {
          arguments = Bundle().apply {
            putSerializable(DRAFT_KEY, draft)
          }
        }
      }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_addattachement, menu)
    // The first menu item stays disabled.
    menu.getItem(0)?.isEnabled = false
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // No item is handled here, so every selection returns false.
    return when (item.itemId) {
      else -> false
    }
  }

  override fun getScreenTitle(): String? = null

  override fun getLayoutId(): Int = R.layout.layout_message_new

  override fun onAttach(context: Context) {
    super.onAttach(context)
    setHasOptionsMenu(true)

    // as? gives null when the key is missing or holds another type.
    draft = arguments?.getSerializable(DRAFT_KEY) as? MessageDraft
  }

  override fun onPause() {
    super.onPause()
    // Save current draft if any changes have not been committed, if API >= 23
    if (hasUnsavedDraft && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val draftSubject = chatSubjectInput.text.toString()
      val draftMessage = chatMessageInput.text.toString()
      viewModel.sendNewMessage(currentPolicyNumber, draftSubject, draftMessage)
    }
    // clear() disposes the subscriptions but keeps the container usable, so onResume can add them
    // again.
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()
    disposables.addAll(
      viewModel.subscribeStateFunction(ViewStateHandler(this)),
      inputObservable.subscribe { enabled ->
        sendButton.isEnabled = enabled
      },
      keepAliveHelper.start()
    )
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start; the resulting InitialState is bound by bindInsurants.
    viewModel.sendEvent(NewMessageEvent.InitEvent)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun setupView(view: View) {
    viewModel = ViewModelProvider(this, viewModelFactory).get(NewMessageViewModel::class.java)
    baseActivity().supportActionBar?.setTitle(getString(R.string.msgNewChatTitle))
    familyMemberTabs = view.findViewById(R.id.tl_family_member)
    familyMemberTitle = view.findViewById(R.id.tv_family_member_title)
    chatSubjectInput = view.findViewById(R.id.et_message_subject)
    chatSubjectInput.show()
    chatMessageInput = view.findViewById(R.id.et_message_body)
    chatDivider = view.findViewById(R.id.v_message_divider)
    chatDivider.show()
    sendButton = view.findViewById(R.id.iv_send)
    kubePhoneView = view.findViewById(R.id.tv_kube_phone)
    // Replaced by bindInsurants once the initial state supplies the policy number.
    currentPolicyNumber = familyMemberTabs.getTabAt(familyMemberTabs.selectedTabPosition)?.tag.toString()

    // Observe on subject and message input for button state
    inputObservable = Observable.combineLatest(RxTextView.textChanges(chatSubjectInput), RxTextView.textChanges(chatMessageInput)) { _, _ ->
      hasContent()
    }

    // Inputs stay disabled until onMessageSent or showError enables them again.
    sendButton.setOnClickListener {
      chatSubjectInput.isEnabled = false
      chatMessageInput.isEnabled = false
      hideKeyboard()
      viewModel.sendEvent(
        NewMessageEvent.SendMessageEvent(
          SenderChatMessage(
            null,
            currentPolicyNumber,
            insurantName,
            chatSubjectInput.text.toString(),
            ValbemexMessage.V110.Message(blocks = listOf(
              ValbemexMessage.V110.Element.Paragraph(children = listOf(
                ValbemexMessage.V110.Descendant.Text(text = chatMessageInput.text.toString()))))),
            null,
            null
          )
        ))
    }
  }

  private fun bindInsurants(insurants: List<Insurant>, contact: Insurant, policyNumber: String) {
    currentPolicyNumber = policyNumber
    // One insurant hides the tabs and uses the contact's name; two or more show a tab each.
    if (insurants.size < 2) {
      bindSingleInsurant(contact)
    } else {
      setupFamilyTabs(insurants)
    }

    // Setup kube phone number
    contact.kubePhone?.let { kubePhone ->
      kubePhoneView.text = PhoneNumberUtils.formatNumber(kubePhone, "CH")
      // Dials the number with the literal "(0)" removed and surrounding spaces trimmed, while the
      // view shows the formatted form.
      kubePhoneView.setOnClickListener {
        viewModel.callKube.invoke(kubePhone.replace("(0)", "").trim().toString())
      }
    }
    chatSubjectInput.isEnabled = true
    chatMessageInput.isEnabled = true
  }

  /**
   * Each state calls one UI method; InitialState passes the insurants, family head and policy
   * number to bindInsurants.
   */
  internal fun handleViewState(state: NewMessageState) {
    when (state) {
      is NewMessageState.LoadingState -> showSendLoading()
      is NewMessageState.InitialState -> bindInsurants(state.peekInsurants(), state.peekFamilyHead(), state.peekPolicyNumber())
      is NewMessageState.SuccessState -> onMessageSent(state.peekThreadID())
      is NewMessageState.ErrorState -> showError(state.peekThrowable())
    }
  }

  private fun showError(throwable: Throwable) {
    // The button returns to its initial look, enabled only when both fields still have text.
    sendButton.setInitialState(hasContent())
    chatSubjectInput.isEnabled = true
    chatMessageInput.isEnabled = true
    baseActivity().showErrorDialog(throwable.errorMessage(requireContext()), throwable)
  }

  /**
   * Both subject and body must be non-blank to enable sending.
   */
  private fun hasContent(): Boolean = !chatMessageInput.isTextBlank() && !chatSubjectInput.isTextBlank()

  private fun showSendLoading() {
    sendButton.showLoading()
  }

  private fun onMessageSent(threadId: String) {
    sendButton.showCheckmark()
    // Clearing fires the text watcher, which may push empty texts and set hasUnsavedDraft;
    // clearing the cache and resetting the flag afterwards stops onPause from pushing again.
    chatSubjectInput.text.clear()
    chatMessageInput.text.clear()

    //Reactivate inputs
    chatSubjectInput.isEnabled = true
    chatMessageInput.isEnabled = true

    //Clear viewmodel cache and reset the unsaved draft flag
    viewModel.clearCache()
    hasUnsavedDraft = false

    // Opens the new thread only after a delay, so the checkmark is shown first.
    runDelayed {
      viewModel.goToChat.invoke(threadId)
    }
  }

  /**
   * Resets the cache and flag before leaving so onPause pushes nothing, and returns whatever
   * goBack reports.
   */
  override fun isValid(): Boolean {
    hideKeyboard()

    viewModel.clearCache()
    hasUnsavedDraft = false

    return viewModel.goBack()
  }

  private fun bindSingleInsurant(contact: Insurant) {
    familyMemberTabs.hide()
    familyMemberTitle.hide()
    insurantName = contact.getFullName()

    draft?.let { restoredDraft ->
      chatSubjectInput.setText(restoredDraft.data?.chatSubject)
      chatMessageInput.setText(restoredDraft.data?.message)
      draft = null
    }

    // Added after setText, so restoring the draft does not push it back.
    chatSubjectInput.addTextChangedListener(textWatcher)
    chatMessageInput.addTextChangedListener(textWatcher)
  }

  private fun setupFamilyTabs(insurants: List<Insurant>) {
    familyMemberTitle.show()
    familyMemberTabs.show()
    //Populate the tabs only if none have been added yet
    if (familyMemberTabs.tabCount == 0) {
      // Populates only when there are no tabs, so a repeated InitialState does not duplicate them.
      familyMemberTabs.removeAllTabs()
      // Entries are ordered by FamilyHeadFirstComparator; the tab label uses two spaces between
      // the names while the stored name uses one.
      for (insurant in insurants.sortedWith(FamilyHeadFirstComparator())) {
        familyMemberTabs.addTab(familyMemberTabs.newTab()
          .setText("${insurant.firstName}  ${insurant.lastName}")
          .setTag(insurant.policyNumber)
        )
        val name = "${insurant.firstName} ${insurant.lastName}"
        insurantNames[insurant.policyNumber.toString()] = name
        // TabLayout selects the first tab added, so the first name becomes insurantName to match
        // it.
        if (familyMemberTabs.tabCount == 1) insurantName = name
      }
    }

    var draftTab: TabLayout.Tab? = null
    draft?.let { restoredDraft ->

      //Seek policy marked by draft as selected
      for (position in 0 until familyMemberTabs.tabCount) {
        val tab = familyMemberTabs.getTabAt(position)
        // A later tab with the same policy number replaces an earlier match; with no match,
        // draftTab stays null and the default tab remains selected.
        if (tab?.tag?.toString() == restoredDraft.data?.policyNumber) {
          draftTab = tab
        }
      }
      chatSubjectInput.setText(restoredDraft.data?.chatSubject)
      chatMessageInput.setText(restoredDraft.data?.message)
      draft = null
    }
    //Attach the listeners after the draft has been restored
    familyMemberTabs.post {
      chatSubjectInput.addTextChangedListener(textWatcher)
      chatMessageInput.addTextChangedListener(textWatcher)
      // Attaching the tab listener first means draftTab.select() fires onTabSelected, which sets
      // currentPolicyNumber and insurantName and pushes the restored texts if either is non-empty.
      familyMemberTabs.addOnTabSelectedListener(tabSelectedListener)
      draftTab?.select()
    }
  }
}
