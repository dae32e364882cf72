package ch.kpt.kptapp.features.message.threadoverview

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.login.domain.LoginInteractor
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
    fun getUserProfile() = userRepository.kubeInfo

    /* ****************************************************************
     * INIT & ENTRY POINT */
    init {
        disposables.add(
            events.compose(createUpstreamTransformer())
                .subscribe { state.onNext(it) }
        )
    }

    private fun mergeEvents(shared: Observable<ThreadEvent>): ObservableSource<ThreadOverviewState> =
        Observable.G3(
            listOf(
                shared.d4(ThreadEvent.LoadThreadsEvent::class.java)
                    .compose(createLoadThreadsTransformer()),
                shared.d4(ThreadEvent.PendingMessageDraftDecisionTakenEvent::class.java)
                    .compose(createDraftTransformer())
            )
        )

    /* ****************************************************************
     * THREAD TRANSFORMER */
    private fun createLoadThreadsTransformer() =
        ObservableTransformer<ThreadEvent.LoadThreadsEvent, ThreadOverviewState> { upstream ->
            upstream.k2 { currEvent ->
                when {
                    loginService.isLoggedIn() -> {
                        Observable.Q7(messageRepository.fetchThreads(currEvent.page)
                            .X1 {
                                Timber.d("in loadThreadsTransformer")
                            }, loadDraft(),
                            BiFunction<Page, Optional<MessageDraft>, ThreadOverviewState> { page, draft ->
                                DataState(
                                    messageRepository.threads, page, draft.value
                                )
                            })
                            .g4 { combinedErrors ->
                                ErrorState(combinedErrors)
                            }.A5(Loading)
                    }
                    else -> {
                        Observable.l3<ThreadOverviewState>(ErrorState(
                            IllegalLoggedOutStateException("Logged out in Messages Overview")
                        ))
                    }
                }

            }
        }

    private fun loadDraft(): Observable<Optional<MessageDraft>> {
        return userRepository.insurant?.policyNumber?.let { policyNumber ->
            messageRepository.getFamilyHeadData(policyNumber)
        }?.let { messageDraft ->
            Observable.l3<Optional<MessageDraft>>(Optional.of(messageDraft))
        } ?: Observable.l3<Optional<MessageDraft>>(Optional.empty())
    }

    /*
     * MESSAGE DRAFT */
    // Opens or discards the pending draft, then removes it from the current state.
    private fun createDraftTransformer() =
        ObservableTransformer<ThreadEvent.PendingMessageDraftDecisionTakenEvent, ThreadOverviewState> { event ->
            event.z3 { currentEvent ->
                if (currentEvent.messageDraft == null) {
                    messageRepository.clearEncryptedData()
                } else {
                    currentEvent.messageDraft.let { messageDraft ->
                        currentEvent.threadId?.let { threadId ->
                            goToChatWithDraft(threadId, messageDraft)
                        } ?: goToNewMessageWithDraft(messageDraft)
                    }
                }
                val currentState = state.p8()
                currentState?.let {
                    (it as? DataState)?.copy(pendingMessageDraft = null) ?: it
                }
                    ?: ErrorState(IllegalStateException("Current State is null"))
            }
        }

    /* ****************************************************************
     * ROOT TRANSFORMER */
    private fun createUpstreamTransformer() =
        ObservableTransformer<ThreadEvent, ThreadOverviewState> { upstream ->
            upstream.k4 { shared: Observable<ThreadEvent> ->
                mergeEvents(shared)
            }
        }
}
