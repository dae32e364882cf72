/*
 * Shows one chat thread, lets the user type and send a reply, attach a camera picture or a
 * JPEG/PNG document, and open downloaded attachments. User actions go to a ChatPresenter as
 * ChatEvent objects, and each ChatState it emits is rendered in handleViewState. Attachment
 * downloads run through a separate FileDownloadViewModel whose ViewState is handled in
 * handleFileDownloadState. Both state streams, the text-change stream and the keep-alive helper
 * are subscribed in onResume and cleared in onPause through one CompositeDisposable. onAttach
 * reads the thread id and optional draft from the arguments written by newInstance and builds both
 * view models, which onCreate and every later callback use.
 */
package ch.kpt.kptapp.features.message.chat

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.FileDownloadViewModel
import app.download.ViewState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.SendMessageButton
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.isTextBlank
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.hasPermission
import ch.kpt.kptapp.extensions.registerPermissionLauncher
import ch.kpt.kptapp.extensions.registerTakePictureLauncher
import ch.kpt.kptapp.extensions.registerOpenDocumentLauncher
import ch.kpt.kptapp.features.message.KeepAliveHelper
import ch.kpt.kptapp.features.message.MessageKubeHeader
import ch.kpt.kptapp.features.message.model.ValbemexMessage.V110
import ch.kpt.kptapp.features.message.model.ChatMessage
import ch.kpt.kptapp.features.message.model.SenderChatMessage
import ch.kpt.kptapp.features.message.model.Thread
import app.model2.MessageDirection
import app.model2.MimeType
import message.draft.MessageDraft
import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class ChatFragment : BaseFragment() {

    private lateinit var chatAdapter: ChatAdapter
    private lateinit var lvChatHistory: ListView
    private lateinit var etChatMessage: EditText
    private lateinit var progressBar: KPTProgressBar
    private lateinit var vChatDivider: View
    private lateinit var sendButton: SendMessageButton
    private lateinit var footerView: LinearLayout
    private lateinit var addAttachmentMenuItem: MenuItem
    /**
     * Set in onAttach from the thread id argument, or to an empty string when the argument is
     * missing.
     */
    private lateinit var selectedThreadID: String
    /**
     * A value of -1 means no saved position, so restoreScrollPosition scrolls to the end of the
     * list instead; onPause overwrites it.
     */
    private var savedFirstVisiblePosition = -1
    private var savedTopOffset = -1
    private val disposables = CompositeDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read from the arguments in onAttach; its text prefills the input in setupView, and it is set
     * to null once a message is sent.
     */
    private var messageDraft: MessageDraft? = null

    @Inject
    lateinit var picasso: Picasso

    private lateinit var mainVM: ChatPresenter
    private lateinit var fileDownloadVM: FileDownloadViewModel

    /**
     * On API 23 and higher, calls sendChatMessage with the current input text at most once per
     * throttle window of typing; below that level, typing triggers no call.
     */
    private val chatTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Time of the last sendChatMessage call; it stays null until the first keystroke, which
        // always sends.
        var lastSent: DateTime? = null
        // Computed once, on the first keystroke that has a previous lastSent, and reused after
        // that.
        private val throttleSeconds by lazy { SaveIntervalProvider(this@ChatFragment).invoke() }
        fun currentThrottle() = throttleSeconds.toInt()

        // Example with a 10-second throttle and lastSent at 12:00:00: a keystroke at 12:00:05 is
        // not before 11:59:55, so nothing is sent; a keystroke at 12:00:11 is before 12:00:01, so
        // the text is sent and lastSent moves on.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val canSendAgain = lastSent?.isBefore(
                    DateTime.now().minusSeconds(currentThrottle())
                ) ?: false
                if (lastSent == null || canSendAgain) {
                    mainVM.sendChatMessage(selectedThreadID, etChatMessage.text.toString())
                    lastSent = DateTime.now()
                }
            }
        }
    }

    /**
     * Once permission is granted, addAttachmentFromCamera runs again, now finds the permission and
     * continues with StartEvent.
     */
    private val cameraPermissionLauncher = registerPermissionLauncher(
        onPermissionGranted = ::addAttachmentFromCamera
    )

    /**
     * Relies on cameraImageUri having been set by attachImageUri just before launch. Success sends
     * that uri as an attachment, or shows an error if it is gone. Cancelling sends SelectFileEvent
     * with the uri, which may be null.
     */
    private val takePictureLauncher = registerTakePictureLauncher(
        onPicture = {
            cameraImageUri?.let { uri ->
                mainVM.sendEvent(ChatEvent.SendAttachmentEvent(uri))
                // Cleared so a later capture cannot reuse this uri.
                cameraImageUri = null
            } ?: showError(IllegalStateException("camera Image uri not found"))
        },
        onCancelled = {
            mainVM.sendEvent(ChatEvent.SelectFileEvent(cameraImageUri))
            cameraImageUri = null
        }
    )

    /**
     * The uri picked in the document picker is sent as an attachment unchanged; cancelling does
     * nothing.
     */
    private val openDocumentLauncher = registerOpenDocumentLauncher(
        onPicture = { filterUri ->
            mainVM.sendEvent(ChatEvent.SendAttachmentEvent(filterUri))
        },
        onCancelled = { }
    )

    override fun getLayoutId() = R.layout.layout_message_chat

    override fun getScreenTitle(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on a fresh creation. After recreation, ViewModelProvider returns the retained
        // presenter, so no second load is sent.
        if (savedInstanceState == null) {
            mainVM.sendEvent(ChatEvent.LoadChatEvent(selectedThreadID))
        }
    }


    override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but keeps the container usable for the addAll
        // in the next onResume.
        disposables.clear()

        // Remembered so the next showThread puts the list back where the user left it instead of
        // jumping to the end.
        savedFirstVisiblePosition = lvChatHistory.firstVisiblePosition
        savedTopOffset = getListScrollOffset()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        selectedThreadID = arguments?.getString(THREAD_ID_ARG) ?: ""
        messageDraft = arguments?.getSerializable(DRAFT_ARG) as? MessageDraft

        // Both view models are scoped to this fragment and created through the injected
        // viewModelFactory.
        mainVM = ViewModelProvider(this, viewModelFactory).get(ChatPresenter::class.java)
        fileDownloadVM = ViewModelProvider(this, viewModelFactory).get(
            FileDownloadViewModel::class.java
        )

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_addattachement, menu)
        addAttachmentMenuItem = menu.getItem(0)
        // Attachments stay disabled until chat data exists; showThread enables the item once a
        // thread is shown.
        addAttachmentMenuItem.isEnabled = mainVM.currentState?.chatData != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fileDownloadVM.reset()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_add_attachement -> {
                showAttachmentDialog()
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribing etChatMessageObservable is what runs isSendEnabled on every text change. It
        // is assigned in setupView, so setupView must have run before this point.
        disposables.addAll(
            mainVM.subscribeStateFunction(::handleViewState),

            fileDownloadVM.subscribeStateFunction(::handleFileDownloadState),
            etChatMessageObservable.subscribe(),

            keepAliveHelper.start()
        )
    }

    override fun setupView(view: View) {
        progressBar = view.findViewById(R.id.pb_loading)
        view.findViewById<MessageKubeHeader>(R.id.kube_header).bind(
            mainVM.userProfile,
            mainVM.callKube,
            picasso
        )

        // The adapter starts empty; showThread fills it whenever a ChatDataState arrives.
        val emptyAdapterData = ArrayList<ChatMessage>()
        chatAdapter = ChatAdapter(
            messages = emptyAdapterData,
            context = requireContext(),
            viewModel = mainVM,
            fileDownloadCallback = FileDownloadEventAction(fileDownloadVM)
        )

        lvChatHistory = view.findViewById(R.id.lv_chat)
        etChatMessage = view.findViewById(R.id.et_message_body)
        vChatDivider = view.findViewById(R.id.v_message_divider)
        sendButton = view.findViewById(R.id.iv_send)
        // Inflated without attaching. showThread adds or removes it as the list footer, depending
        // on the thread.
        footerView = layoutInflater.inflate(
            R.layout.item_chat_footer,
            lvChatHistory,
            false
        ) as LinearLayout

        // The watcher is added before the draft text is set, so prefilling a draft also goes
        // through onTextChanged.
        etChatMessage.addTextChangedListener(chatTextWatcher)

        messageDraft?.data?.message?.let {
            etChatMessage.setText(it)
        }

        // The map step has a side effect: it updates the send button's enabled state while
        // emitting whether the text is non-blank.
        etChatMessageObservable = RxTextView
            .textChanges(etChatMessage)
            .map { isSendEnabled(it) }

        vChatDivider.hide()
        lvChatHistory.adapter = chatAdapter
    }

    // region Synchronous methods

    internal fun addAttachmentFromCamera() {
        Timber.d("addAttachmentFromCamera")
        // With permission, StartEvent goes to the presenter; the camera itself opens only when a
        // CachedImageState reaches handleViewState and calls attachImageUri.
        if (hasPermission(Manifest.permission.CAMERA)) {
            mainVM.sendEvent(ChatEvent.StartEvent)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    internal fun addAttachmentFromGallery() {
        // The picker offers only JPEG and PNG files.
        val mimeTypes = arrayOf(
            MimeType.JPEG.mimeType,
            MimeType.PNG.mimeType
        )
        openDocumentLauncher.launch(mimeTypes)
    }

    // Enables the send button only when there is text and chat data; emits whether the text is not blank
    private fun isSendEnabled(it: CharSequence): Boolean {
        val isNotBlank = it.isNotBlank()
        sendButton.isEnabled = isNotBlank && mainVM.currentState?.chatData != null
        return isNotBlank
    }

    private fun onSendClicked(
        insurant: Insurant,
        messageList: List<ChatMessage>,
        thread: Thread,
        view: View
    ) {
        Timber.d("Called ClickListener")
        val text = etChatMessage.text

        if (text.length > 0) {
            // The input stays disabled until onMessageSent or showError re-enables it.
            etChatMessage.isEnabled = false
            hideKeyboard()
            sendButton.showLoading()

            val sender = "${insurant.firstName} ${insurant.lastName}"
            // The new message's parent id is taken from the last entry of messageList in the order
            // ChatData supplied it, not from the sorted order.
            val lastMessage = messageList.last()
            val chat = etChatMessage.text.toString()

            // The body is a V110 message holding one paragraph with a single text node containing
            // the whole input.
            val text = listOf(
                V110.Descendant.Text(text = chat)
            )

            val elements = listOf(
                V110.Element.Paragraph(
                    children = text
                )
            )

            val v110Message = V110.Message(
                blocks = elements
            )

            // id is null because the message has not been stored yet; partner number and subject
            // are copied from the thread.
            val message = SenderChatMessage(
                id = null,
                insurantPartnerNumber = thread.partnerNumber,
                insurantName = sender,
                subject = thread.subject,
                jsonBody = v110Message,
                parentMessageId = lastMessage.id
            )

            mainVM.sendEvent(ChatEvent.SendMessageEvent(message))
        }
    }

    private fun restoreScrollPosition() {
        // With no saved position, position chatAdapter.count is one past the last message, so the
        // list ends up at its bottom.
        if (savedFirstVisiblePosition == -1) {
            // Scroll to the last item of the list
            lvChatHistory.setSelectionFromTop(chatAdapter.count, getListScrollOffset())
        } else {
            lvChatHistory.setSelectionFromTop(savedFirstVisiblePosition, savedTopOffset)
        }
    }
    /**
     * Runs on SendingSuccessState. It clears the input and draft, clears the presenter cache, then
     * reloads the thread after a delay so the new message appears.
     */
    private fun onMessageSent() {
        sendButton.showCheckmark()
        etChatMessage.text.clear()
        etChatMessage.isEnabled = true
        mainVM.clearCache()
        messageDraft = null
        runDelayed { mainVM.sendEvent(ChatEvent.LoadChatEvent(selectedThreadID)) }
    }

    /**
     * Returns the first visible child's top minus the list's top padding, for example 40 - 16 =
     * 24, or 0 when the list has no children. The inner return exits the whole function.
     */
    private fun getListScrollOffset(): Int {
        return lvChatHistory.getChildAt(0)?.let {
            val firstItemTop = it.top
            return firstItemTop - lvChatHistory.paddingTop
        } ?: 0
    }

    //endregion

    //region Error handling


    private fun showError(e: Throwable) {
        Timber.e(e)
        // The send button goes back to its initial state, passing whether the input still holds
        // non-blank text.
        sendButton.setInitialState(!etChatMessage.isTextBlank())
        etChatMessage.isEnabled = true
        progressBar.hide()
        requireBaseActivity().showErrorDialog(ErrorMessages.errorMessage(e, requireContext()), e)
    }
    // endregion

    // region Loading
    private fun showLoading() {
        // The list is hidden while loading; showThread makes it visible again.
        lvChatHistory.visibility = View.GONE
        progressBar.show()
    }

    // endregion
    private fun resetSendButton() {
        // On SendingState the send button switches to its loading indicator.
        sendButton.showLoading()
    }

    /**
     * Before navigating back, hides the keyboard and clears the presenter cache; the result is
     * whatever the presenter's goBack returns.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        mainVM.clearCache()
        return mainVM.goBack.invoke()
    }

    // region Displaying data
    private fun showThread(data: ChatData) {
        addAttachmentMenuItem.isEnabled = true

        // Destructured in order: messages, thread, insurant.
        val (messageList, thread, insurant) = data
        // Set action bar subtitle and title
        with(requireBaseActivity().supportActionBar) {
            this?.title = thread.subject
            this?.subtitle = "${insurant.firstName} ${insurant.lastName}"
        }

        // Update footer view and scroll to chat list end
        val lastMessage = messageList
            .sortedByDescending { it.createdDate }
            .first()

        // The footer shows only when the thread has exactly one message and it went from the
        // insurant to an employee. The footerViewsCount check stops repeated ChatDataStates from
        // adding it twice.
        if (messageList.size == 1) {
            val messageDirection = lastMessage.getMessageDirection(mainVM.insurants)
            if (messageDirection == MessageDirection.INSURANT_TO_EMPLOYEE) {
                if (lvChatHistory.footerViewsCount == 0) {
                    lvChatHistory.addFooterView(footerView)
                }
            } else {
                lvChatHistory.removeFooterView(footerView)
            }
        } else {
            lvChatHistory.removeFooterView(footerView)
        }


        // The adapter contents are replaced completely and ordered oldest first, so the newest
        // message sits at the bottom.
        chatAdapter.clearMessages()
        chatAdapter.addMessages(messageList.sortedBy { it.createdDate })
        chatAdapter.notifyDataSetChanged()
        lvChatHistory.visibility = View.VISIBLE
        // Rebound on every ChatDataState so the click uses the latest insurant, messages and
        // thread.
        sendButton.setOnClickListener { view -> onSendClicked(insurant, messageList, thread, view) }

        // Restore list scroll position
        mainHandler.post { restoreScrollPosition() }

        // Loading progress bar
        sendButton.setInitialState(!etChatMessage.isTextBlank())
        progressBar.hide()
    }

    // endregion

    // region File download handling
    /**
     * Updates UI to show downloading indicator.
     */
    private fun showDownloadProgress() {
        // Show downloading indicator
        fun getLoaderView(): View? {
            return view?.findViewWithTag(DOWNLOAD_LOADER_TAG)
        }

        fun getIconView(): View? {
            return view?.findViewWithTag(DOWNLOAD_ICON_TAG)
        }

        // findViewWithTag returns only the first view carrying each tag anywhere in the fragment's
        // view, so one loader and one icon are switched.
        getLoaderView()?.apply {
            show()
        }
        getIconView()?.apply {
            hide()
        }
    }

    /**
     * Updates UI to hide downloading indicator.
     */
    private fun hideDownloadIndicators() {
        // Hide downloading indicator
        fun getLoaderView(): View? {
            return view?.findViewWithTag(DOWNLOAD_LOADER_TAG)
        }

        fun getIconView(): View? {
            return view?.findViewWithTag(DOWNLOAD_ICON_TAG)
        }

        getLoaderView()?.apply {
            // The tags are removed so later lookups skip these views and find the indicators of
            // the next download instead.
            tag = null
            hide()
        }
        getIconView()?.apply {
            tag = null
            show()
        }
    }

    /**
     * Updates UI to display a download error.
     */
    private fun showDownloadError(e: Throwable) {
        // Stop and hide loading indicator
        hideDownloadIndicators()
        // Show error message
        if (e is ServerException.ResourceNotFound) {
            with(requireBaseActivity()) {
                showErrorDialog(ErrorMessages.errorMessage(e, requireContext()), e)
            }
        } else {
            with(requireBaseActivity()) {
                showErrorDialog(ErrorMessages.errorMessage(e, requireContext()), e)
            }
        }
    }

    // endregion

    internal fun handleViewState(state: ChatState) {
        Timber.d("Handling new state: $state")

        // Each presenter state maps to exactly one UI action; CachedImageState starts the camera
        // capture.
        when (state) {
            is ChatState.ChatDataState -> showThread(state.chatData)
            is ChatState.ErrorState -> showError(state.throwable)
            is ChatState.SendingSuccessState -> onMessageSent()
            is ChatState.LoadingState -> showLoading()
            is ChatState.SendingState -> resetSendButton()
            is ChatState.CachedImageState -> attachImageUri(state.fileUri)
        }
    }

    private fun attachImageUri(uri: Uri) {
        // Stored before launching so the takePictureLauncher callbacks can read the uri the camera
        // writes to.
        cameraImageUri = uri
        takePictureLauncher.launch(uri)
    }


    internal fun handleFileDownloadState(state: ViewState) {
        Timber.d("Handling new file download state: $state")

        // IdleState changes nothing; LoadingState, DataState and ErrorState each update the
        // download indicators first.
        when (state) {
            is ViewState.IdleState -> { } // Nothing to do
            is ViewState.LoadingState -> showDownloadProgress()
            is ViewState.DataState -> handleDownloadResult(state)
            is ViewState.ErrorState -> showDownloadError(state.t)
        }
    }

    private fun handleDownloadResult(state: ViewState.DataState) {
        hideDownloadIndicators()
        // goToPreview selects the preview action; otherwise the downloaded file is handed to
        // openFileAction.
        if (state.goToPreview) {
            fileDownloadVM.previewAction.invoke()
        } else {
            fileDownloadVM.openFileAction.invoke(state.file)
        }
    }

    private fun showAttachmentDialog() {

        // A dialog with a camera action, a gallery action and a close button that does nothing.
        requireBaseActivity().showActionsDialog(
            R.string.msgChatAddAttachementMessage,
            null,
            arrayOf(
                Pair(R.string.msgChatAddAttachementCamera, ::addAttachmentFromCamera),
                Pair(R.string.msgChatAddAttachementGallery, ::addAttachmentFromGallery)
            ),
            Pair(R.string.close) { }
        )
    }

    companion object {
        const val TAG = "ChatViewModel"

        private const val THREAD_ID_ARG = "threadID"
        private const val DRAFT_ARG = "bundle.key.message.draft"
        /**
         * Held in the companion object, so every ChatFragment instance shares this one value, and
         * it outlives any single instance.
         */
        private var cameraImageUri: Uri? = null

        fun newInstance(
            threadID: String,
            messageDraft: MessageDraft? = null
        ): Fragment {
            // The draft is put only when non-null, so the safe cast in onAttach yields null when
            // there is none.
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putString(THREAD_ID_ARG, threadID)
                    messageDraft?.let { putSerializable(DRAFT_ARG, it) }
                }
            }
        }

        /**
         * Tags that adapter item views must carry for the download indicator lookups above to find
         * them.
         */
        const val DOWNLOAD_LOADER_TAG = "tag_item_download_loader"
        const val DOWNLOAD_ICON_TAG = "tag_item_download_icon"
    }

    @Inject
    lateinit var keepAliveHelper: KeepAliveHelper
    /**
     * Assigned in setupView and subscribed in onResume.
     */
    private lateinit var etChatMessageObservable: Observable<Boolean>
}
