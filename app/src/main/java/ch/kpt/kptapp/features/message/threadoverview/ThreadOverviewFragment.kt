/*
 * Shows a paged list of message threads and draws whatever state ThreadOverviewViewModel emits.
 * The fragment subscribes to the view model's state stream in onResume and drops the subscription
 * in onPause, so states are only drawn while it is resumed. handleViewStates sends each state to
 * the loading, data or error renderer. User actions go back to the view model as events or
 * navigation calls: scrolling near the end, tapping a thread, the footer button, the menu item or
 * a choice in the draft dialog. The renderers use lateinit views and the adapter from setupView,
 * so a state that arrives before setupView has run would throw.
 */
package ch.kpt.kptapp.features.message.threadoverview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseDialogActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.message.MessageKubeHeader
import ch.kpt.kptapp.features.message.model.Thread
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import message.draft.MessageDraft
import timber.log.Timber

class ThreadOverviewFragment : BaseFragment() {

    companion object {
        const val TAG: String = "ThreadOverviewFragment"
        fun newInstance(): Fragment = ThreadOverviewFragment()
    }

    @Inject
    lateinit var picasso: Picasso

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var vm: ThreadOverviewViewModel

    /**
     * Holds the view-state subscription: it is added in onResume and cleared in onPause, so at
     * most one subscription is live per resume.
     */
    private var disposables = CompositeDisposable()

    private lateinit var pbLoading: KPTProgressBar
    private lateinit var lvThreads: ListView
    private lateinit var lvFooterView: RelativeLayout
    private lateinit var threadAdapter: ThreadListAdapter
    private lateinit var btnNewMessage: Button
    private lateinit var kubeHeader: MessageKubeHeader
    /**
     * Saved from firstVisiblePosition in onPause and restored after each adapter reload, so a
     * re-render does not jump the list back to the top.
     */
    private var scrollPosition = 0

    private fun handleViewStates(state: ThreadOverviewState) {
        when (state) {
            is ThreadOverviewState.Loading -> {
                renderLoadingState()
            }
            is ThreadOverviewState.DataState -> {
                val threads = state.threads
                val page = state.page
                val messageDraft = state.messageDraft
                renderDataState(threads, page, messageDraft)
            }
            is ThreadOverviewState.ErrorState -> {
                val throwable = state.throwable
                renderErrorState(throwable)
            }
        }
    }

    // Newest threads first
    private inner class ThreadComparator : Comparator<Thread> {

        override fun compare(o1: Thread, o2: Thread): Int {
            // The arguments are swapped so a later lastUpdatedDate sorts first; compareValues
            // ranks null lowest, so a thread without a date ends up last.
            return compareValues(o2.lastUpdatedDate, o1.lastUpdatedDate)
        }
    }

    private fun renderDataState(
        threadMap: Map<String, Thread>,
        pageInfo: Page<Thread>,
        draft: MessageDraft?
    ) {
        Timber.d("in renderDataState")
        // Only the map's values are shown, and the keys are discarded once the threads are sorted
        // newest first.
        val threadList = threadMap.values.sortedWith(ThreadComparator())
        Timber.d("renderDataState $pageInfo")
        lvThreads.run {
            // The flag is local to this render and captured by the listener below. Each DataState
            // installs a fresh listener with the flag reset, so at most one load event is sent per
            // page received.
            var isLoading = false
            this.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(p0: AbsListView?, p1: Int) {

                }

                override fun onScroll(
                    view: AbsListView?,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {

                    Timber.d(
                        "firstVisibleItem: $firstVisibleItem " +
                                "visibleItemCount: $visibleItemCount " +
                                "totalItemCount: $totalItemCount " +
                                "currentPage: ${pageInfo.currentPage} " +
                                "totalPage: ${pageInfo.totalPage} " +
                                "isLoading: $isLoading"
                    )
                    // Fires within five rows of the end while pages remain. For example, with
                    // totalItemCount 30 and visibleItemCount 10, 30 - 15 = 15, so it fires once
                    // firstVisibleItem reaches 15 and currentPage is below totalPage.
                    if (!isLoading && (totalItemCount - (visibleItemCount + 5) <= firstVisibleItem && pageInfo.currentPage < pageInfo.totalPage)) {
                        Timber.d(
                            "END OF VISIBLE LIST " +
                                    "isLoading: $isLoading " +
                                    "currentPage: ${pageInfo.currentPage} " +
                                    "totalPage: ${pageInfo.totalPage}"
                        )
                        isLoading = true
                        Timber.d("AFTER LOADING isLoading: $isLoading")
                        // Sends the page info of the data now shown, so the view model can work
                        // out which page comes next.
                        vm.sendEvent(ThreadEvent.LoadThreadsEvent(pageInfo))
                    }
                }
            })

            // The adapter content is replaced as a whole rather than appended, and only then is
            // the saved scroll position applied.
            threadAdapter.clear()
            threadAdapter.addThreads(threadList)
            threadAdapter.notifyDataSetChanged()
            setSelection(scrollPosition)

            // renderLoadingState removes the footer, so it is added back after each load; the
            // count check stops it being added twice.
            if (footerViewsCount == 0) {
                addFooterView(
                    lvFooterView
                )
            }

        }

        pbLoading.hide()
        // The dialog is only shown when the host is a BaseDialogActivity and is skipped otherwise.
        // Accepting sends the draft with its thread id, and declining sends both as null.
        if (draft != null) {
            (requireActivity() as? BaseDialogActivity)?.also { activity ->
                activity.showConfirmDialog(
                    getString(R.string.forumThreadDraftFoundTitle),
                    getString(R.string.forumThreadDraftFoundMessage),
                    false,
                    positiveActionText = getString(R.string.forumThreadDraftFoundPositiveAction),
                    positiveAction = {
                        vm.sendEvent(
                            ThreadEvent.PendingMessageDraftDecisionTakenEvent(
                                threadId = draft.data?.threadId,
                                messageDraft = draft
                            )
                        )
                    },
                    negativeActionText = getString(R.string.forumThreadDraftFoundNegativeAction),
                    negativeAction = {
                        vm.sendEvent(
                            ThreadEvent.PendingMessageDraftDecisionTakenEvent(
                                threadId = null,
                                messageDraft = null
                            )
                        )
                    }
                )
            }
        }

    }

    private fun renderErrorState(error: Throwable) {
        Timber.d("in renderErrorState")
        // A logged-out error only navigates home, with no dialog; other errors hide the progress
        // bar and show an error dialog.
        when (error) {
            is IllegalLoggedOutStateException -> {
                vm.goBackToHome()
            }
            else -> {
                pbLoading.hide()

                requireBaseDialogActivity().showErrorDialog(
                    errorMessage = error.errorMessage(requireContext()),
                    throwable = error
                )
            }
        }

    }

    private fun renderLoadingState() {
        Timber.d("in renderLoadingState")
        // The footer with the new-message button is hidden while a page loads and comes back with
        // the next DataState.
        if (lvThreads.footerViewsCount > 0) {
            lvThreads.removeFooterView(lvFooterView)
        }
        pbLoading.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // The view model is created here, before onCreate, because onCreate already sends it an
        // event.
        vm = ViewModelProvider(this, viewModelFactory)[ThreadOverviewViewModel::class.java]

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Only a fresh start requests the first page; when the fragment is restored from a saved
        // state, no load event is sent here.
        if (savedInstanceState == null) {
            vm.sendEvent(ThreadEvent.LoadThreadsEvent(null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_new_message -> {
                vm.goToNewMessage()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is read before unsubscribing so the next DataState can restore it.
        scrollPosition = lvThreads.firstVisiblePosition
        // clear() rather than dispose() keeps the CompositeDisposable usable, because RxJava makes
        // a disposed composite refuse later additions, which onResume needs.
        disposables.clear()
        pbLoading.hide()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(vm.subscribeStateFunction(::handleViewStates))
    }

    override fun getLayoutId(): Int
        = R.layout.layout_message_threadoverview
    override fun getScreenTitle(): String?
        = getString(R.string.chatTabbarTitle)

    override fun setupView(view: View) {
        requireBaseDialogActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
        requireBaseDialogActivity().supportActionBar?.setDisplayShowHomeEnabled(true)

        pbLoading = view.findViewById(R.id.pb_loading)
        kubeHeader = view.findViewById<MessageKubeHeader>(R.id.kubeHeader).apply {
            bind(vm.getUserProfile(), vm.callKube, picasso)
        }
        lvThreads = view.findViewById(R.id.lv_threads)
        // The list is passed as parent only for layout params, with attachToRoot false; the view
        // is attached later through addFooterView.
        lvFooterView =
            (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_thread_footer,
                lvThreads,
                false
            ) as RelativeLayout

        btnNewMessage = lvFooterView.findViewById(R.id.bt_new_message)
        // The footer button opens a new message through the same view model call as the menu item.
        btnNewMessage.setOnClickListener { onNewMessageClick(it) }

        // The adapter starts empty and is filled in renderDataState.
        threadAdapter = ThreadListAdapter(requireContext(), arrayListOf(), vm)
        lvThreads.adapter = threadAdapter
        lvThreads.setOnItemClickListener(this::onThreadClick)


    }

    private fun onNewMessageClick(view: View) {
        vm.goToNewMessage()
    }

    private fun onThreadClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The row position is used directly as the adapter index.
        vm.goToChat(threadAdapter.getItem(position).id!!)

    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_message, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns whatever vm.goBackToHome reports.
     */
    override fun isValid(): Boolean = vm.goBackToHome()


}
