/*
 * Turns incoming ThreadEvent values into ThreadOverviewState values and pushes each one into
 * `state`. The root transformer publishes the event stream once and splits it by type into two
 * branches, then merges their results back together. A load event fetches a page of threads
 * together with an optional draft. It emits Loading first, then either a DataState or an
 * ErrorState. A draft decision event navigates through the supplied callbacks or clears stored
 * data, then re-emits the current state with its draft removed.
 */
package ch.kpt.kptapp.features.message.threadoverview

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.message.model.Thread
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewState.DataState
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewState.ErrorState
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewState.Loading
import message.draft.MessageDraft
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import app.model2.Optional
import timber.log.Timber

class ThreadOverviewViewModel(
    // Callbacks
    val goBackToHome: () -> Boolean,
    val goToChat: (String) -> Unit,
    private val goToChatWithDraft: (String, MessageDraft) -> Unit,
    val goToNewMessage: () -> Unit,
    private val goToNewMessageWithDraft: (MessageDraft) -> Unit,
    val callKube: (String) -> Unit,
    // Project Dependencies
    private val messageRepository: MessageRepository,
    private val userRepository: InsuranceRepository,
    private val loginService: LoginInteractor
) : BaseViewModel<ThreadEvent, ThreadOverviewState>() {

    /* ****************************************************************
     * PUBLIC API */
    fun getUserProfile() = userRepository.getKubeInfo()

    /* ****************************************************************
     * INIT & ENTRY POINT */
    init {
        // The subscription is held in `disposables`. The chain stays subscribed for as long as
        // that collection keeps it.
        disposables.add(
            events.compose(createUpstreamTransformer())
                .subscribe { state.onNext(it) }
        )
    }

    /**
     * ofType routes each event to exactly one branch by its class. merge interleaves both
     * branches' states in the order they are produced.
     */
    private fun mergeEvents(shared: Observable<ThreadEvent>): ObservableSource<ThreadOverviewState> =
        Observable.merge(
            listOf(
                shared.ofType(ThreadEvent.LoadThreadsEvent::class.java)
                    .compose(createLoadThreadsTransformer()),
                shared.ofType(ThreadEvent.PendingMessageDraftDecisionTakenEvent::class.java)
                    .compose(createDraftTransformer())
            )
        )

    /* ****************************************************************
     * THREAD TRANSFORMER */
    private fun createLoadThreadsTransformer() =
        ObservableTransformer<ThreadEvent.LoadThreadsEvent, ThreadOverviewState> { upstream ->
            upstream.flatMap { currEvent ->
                when {
                    // The login check runs for each LoadThreadsEvent when it arrives, not once at
                    // subscription.
                    loginService.isLoggedIn() -> {
                        // zip pairs the nth page with the nth draft. loadDraft emits a single
                        // item, so only the first page emission is combined. The DataState carries
                        // the full list from getThreads() next to the fetched page. onErrorReturn
                        // sits inside the flatMap, so a failure from either source ends only this
                        // load with one ErrorState and does not terminate the whole events chain.
                        // flatMap does not cancel earlier loads, so overlapping loads can both
                        // emit.
                        Observable.zip(messageRepository.fetchThreads(currEvent.page)
                            .doOnNext {
                                Timber.d("in loadThreadsTransformer")
                            }, loadDraft(),
                            BiFunction<Page<Thread>, Optional<MessageDraft>, ThreadOverviewState> { page, draft ->
                                DataState(
                                    messageRepository.getThreads(), page, draft.value
                                )
                            })
                            .onErrorReturn { combinedErrors ->
                                ErrorState(combinedErrors)
                            }.startWith(Loading)
                    }
                    else -> {
                        // The explicit type argument makes this branch an Observable of states,
                        // matching the logged-in branch.
                        Observable.just<ThreadOverviewState>(ErrorState(
                            IllegalLoggedOutStateException("Logged out in Messages Overview")
                        ))
                    }
                }

            }
        }

    /**
     * This is evaluated when the load event arrives, because it is called inside the flatMap
     * lambda. If the insurant, its policyNumber or the getFamilyHeadData result is null, the chain
     * falls through to an empty Optional.
     */
    private fun loadDraft(): Observable<Optional<MessageDraft>> {
        return userRepository.getInsurant()?.policyNumber?.let { policyNumber ->
            messageRepository.getFamilyHeadData(policyNumber)
        }?.let { messageDraft ->
            Observable.just<Optional<MessageDraft>>(Optional.of(messageDraft))
        } ?: Observable.just<Optional<MessageDraft>>(Optional.empty())
    }

    /*
     * MESSAGE DRAFT */
    // Opens or discards the pending draft, then removes it from the current state.
    private fun createDraftTransformer() =
        ObservableTransformer<ThreadEvent.PendingMessageDraftDecisionTakenEvent, ThreadOverviewState> { event ->
            event.map { currentEvent ->
                if (currentEvent.messageDraft == null) {
                    // A null draft in the event means the draft was discarded, so the stored
                    // encrypted data is cleared instead of navigating.
                    messageRepository.clearEncryptedData()
                } else {
                    // With a threadId the draft opens in that existing chat. Without one it opens
                    // as a new message. Navigation happens as a side effect inside map.
                    currentEvent.messageDraft.let { messageDraft ->
                        currentEvent.threadId?.let { threadId ->
                            goToChatWithDraft(threadId, messageDraft)
                        } ?: goToNewMessageWithDraft(messageDraft)
                    }
                }
                // A DataState is re-emitted with messageDraft set to null. Any other state is
                // re-emitted unchanged. If no state exists yet, an ErrorState is emitted instead.
                val currentState = state.value
                currentState?.let {
                    (it as? DataState)?.copy(messageDraft = null) ?: it
                }
                    ?: ErrorState(IllegalStateException("Current State is null"))
            }
        }

    /* ****************************************************************
     * ROOT TRANSFORMER */
    private fun createUpstreamTransformer() =
        ObservableTransformer<ThreadEvent, ThreadOverviewState> { upstream ->
            upstream.publish { shared: Observable<ThreadEvent> ->
                mergeEvents(shared)
            }
        }
}
