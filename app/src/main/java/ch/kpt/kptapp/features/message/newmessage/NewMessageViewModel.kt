/*
 * Turns new-message screen events into screen states. Inside publish, events are split by type.
 * InitEvent is mapped at once to an initial or error state from the insurance repository.
 * SendMessageEvent first yields a loading state, then sends the message, refreshes the thread list
 * and ends in a success or error state. Both branches are merged and pushed into state, and the
 * subscription is held in disposables. Separately, sendNewMessage and clearCache write and clear
 * stored message data in the message repository.
 */
package ch.kpt.kptapp.features.message.newmessage

import androidx.annotation.RequiresApi
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.api.models.message.AddThreadResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class NewMessageViewModel(
    val callKube: (String) -> Unit,
    val goBack: () -> Boolean,
    val goToChat: (id: String) -> Unit,
    val userRepository: InsuranceRepository,
    val messageRepository: MessageRepository
) :
    BaseViewModel<NewMessageEvent, NewMessageState>() {

    init {
        // Send failures are turned into ErrorState further down, so they reach state as values
        // instead of ending this subscription.
        disposables.add(events.compose(threadTransformer())
            .subscribe { state.onNext(it) })
    }


    private fun threadTransformer(): ObservableTransformer<NewMessageEvent, NewMessageState> {
        return ObservableTransformer {
            return@ObservableTransformer it.applyThreadTransform()
        }
    }

    private fun Observable<NewMessageEvent>.applyThreadTransform(): ObservableSource<NewMessageState> {
        // publish shares one upstream subscription between the two ofType branches, so each event
        // reaches both filters once.
        return this.publish {
            return@publish it.handleSharedEvents()
        }
    }

    private fun Observable<NewMessageEvent>.handleSharedEvents(): ObservableSource<NewMessageState> {
        return Observable.merge(
            listOf(
                this.ofType(NewMessageEvent.InitEvent::class.java)
                    .compose(loadEventTransformer()),
                this.ofType(NewMessageEvent.SendMessageEvent::class.java)
                    .compose(sendMessageTransformer())
            )
        )
    }


    private fun loadEventTransformer():
            ObservableTransformer<NewMessageEvent.InitEvent, NewMessageState> {
        return ObservableTransformer {
            it.handleLoadEvent()
        }
    }

    private fun Observable<NewMessageEvent.InitEvent>.handleLoadEvent(): ObservableSource<NewMessageState> {
        return this.map { buildInitialState(it) }
    }

    private fun buildInitialState(it: NewMessageEvent.InitEvent): NewMessageState {
        val familyHead = userRepository.getInsurant()
        val policyNumber = familyHead?.policyNumber
        // Both checks matter: an insurant that is present but has no policy number also yields
        // ErrorState rather than InitialState.
        if (familyHead == null || policyNumber == null) {
            return NewMessageState.ErrorState(
                IllegalArgumentException(
                    "Policy number of family head must not be null"
                )
            )
        }
        // A null insurant list becomes an empty list, so InitialState always carries a non-null
        // list.
        return NewMessageState.InitialState(
            userRepository.getInsurants() ?: emptyList(),
            familyHead,
            policyNumber
        )
    }

    private fun sendMessageTransformer():
            ObservableTransformer<NewMessageEvent.SendMessageEvent, NewMessageState> {
        return ObservableTransformer {
            it.handleSendMessageEvent()
        }
    }

    private fun Observable<NewMessageEvent.SendMessageEvent>.handleSendMessageEvent():
            ObservableSource<NewMessageState> {
        // flatMap does not wait for an earlier send to finish, so states from overlapping sends
        // may interleave.
        return flatMap { sendSenderChatMessage(it) }
    }

    private fun sendSenderChatMessage(currEvent: NewMessageEvent.SendMessageEvent):
            ObservableSource<out NewMessageState> {
        Timber.d("initial senderChatMessage: ${currEvent.peekSenderChatMessage()}")
        // Emission order is LoadingState first, then either SuccessState or ErrorState; results
        // switch to the main thread before mapping, and onErrorReturn also catches the exception
        // thrown by toSuccessState.
        return messageRepository.sendMessage(currEvent.peekSenderChatMessage())
            .flatMapObservable { fetchThreadPageKeepingId(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { toSuccessState(it) }
            .onErrorReturn { toErrorState(it) }
            .startWith(NewMessageState.LoadingState)
    }

    // Refreshes the thread list but always passes the new thread's response on, even if the refresh fails
    private fun fetchThreadPageKeepingId(threadID: AddThreadResponse):
            ObservableSource<out AddThreadResponse> {
        return messageRepository.fetchThreads(null)
            .map { threadID }
            .onErrorReturn { threadID }
    }


    private fun toSuccessState(addThreadResponse: AddThreadResponse): NewMessageState {
        // A missing threadId throws here, and the caller's onErrorReturn turns that exception into
        // ErrorState.
        return NewMessageState.SuccessState(addThreadResponse.threadId
            ?: throw RuntimeException("AddThread: Thread Id is null"))
    }

    private fun toErrorState(t: Throwable): NewMessageState = NewMessageState.ErrorState(t)

    /**
     * Stores the subject and message under the signed-in insurant's policy number and the given
     * policyNumber; does nothing when the insurant or its policy number is null.
     */
    @RequiresApi(23)
    fun sendNewMessage(policyNumber: String, chatSubject: String, message: String) {
        val insurant = userRepository.getInsurant()
        insurant?.policyNumber?.let { insuranceNumber ->
            messageRepository.savePersonalData(insuranceNumber, policyNumber, null, chatSubject, message)
        }
    }

    fun clearCache() {
        messageRepository.clearEncryptedData()
    }
}
