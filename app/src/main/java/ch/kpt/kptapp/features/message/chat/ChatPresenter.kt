/*
 * A view model that turns chat events into chat states. In init, the `events` stream passes
 * through dispatchTransformer, which shares it with publish and splits it by event type into five
 * pipelines. The states from those pipelines are merged and pushed into `state`. Repository
 * results are observed on the Android main thread. Every handler except loading reads chatData
 * from the latest state, so a LoadChatEvent must first produce a ChatDataState. Until then, those
 * handlers throw IllegalStateException, and the pipeline reports it as an ErrorState.
 */
package ch.kpt.kptapp.features.message.chat

import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.api.models.message.AddThreadResponse
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.message.model.ChatMessage
import ch.kpt.kptapp.features.message.model.ChatMessageAttachmentPostModel
import ch.kpt.kptapp.features.message.model.SenderChatMessage
import ch.kpt.kptapp.features.message.model.Thread
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ChatPresenter(val goBack: () -> Boolean,
                    val goToPreviewWeb: (String, String) -> Unit,
                    val callKube: (String) -> Unit,
                    private val userRepository: InsuranceRepository,
                    private val messageRepository: MessageRepository,
                    private val fileRepository: FileRepository) : BaseViewModel<ChatEvent, ChatState>() {

    /**
     * Custom getter, so the repository is asked again on every access rather than caching the
     * result.
     */
    val insurants get() = this.userRepository.getInsurants()

    val userProfile get() = this.userRepository.getKubeInfo()

    /**
     * Null until the first state has been pushed into `state`.
     */
    val currentState: ChatState? get() = this.state.value

    init {
        // The subscription is kept in `disposables` so it can be disposed with the view model;
        // each merged ChatState becomes the new state.
        disposables.add(events
                .compose(dispatchTransformer())
                .subscribe { this.state.onNext(it) })
    }

fun clearCache() {
    this.messageRepository.clearEncryptedData()
}

/**
 * Returns without doing anything if there is no insurant or it has no policy number; otherwise it
 * hands the policy number, thread ID and message text to savePersonalData.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun sendChatMessage(threadId: String, message:String){
    val insurant = userRepository.getInsurant() ?: return
    val policyNumber = insurant.policyNumber ?: return
    messageRepository.savePersonalData(policyNumber, threadId = threadId, chatMessage = message)
}

    /**
     * The current chatData is captured before sending, so both SendingState and
     * SendingSuccessState carry the data as it was at send time. A missing state throws here, and
     * the caller's defer turns that into an ErrorState.
     */
    private fun sendMessageEvent(currEvent: ChatEvent.SendMessageEvent): ObservableSource<ChatState> {
        val currentChatData = state.value?.chatData ?: throw IllegalStateException("For send message required current-State is null")

        return this.messageRepository.sendMessage(currEvent.senderChatMessage)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map{ toSendSuccess(currentChatData, it) }
                .startWith(ChatState.SendingState(currentChatData))
    }

    /**
     * The server response is dropped; only the captured chatData goes into the success state.
     */
    private fun toSendSuccess(currentChatData: ChatData, it: AddThreadResponse): ChatState =
        ChatState.SendingSuccessState(currentChatData)

    /**
     * Reads chatData when the error arrives, which may be null if no chat has loaded.
     */
    private fun toSendError(t: Throwable) =
        ChatState.ErrorState(this@ChatPresenter.state.value?.chatData, t)

    // Deletes the given file; a failed delete is ignored
    private fun abortCamera(it: ChatEvent.SelectFileEvent): ObservableSource<ChatState> {
        // startWith emits the current data as a plain ChatDataState before the delete is
        // subscribed; the delete itself emits no state.
        val currentChatData = state.value?.chatData ?: throw IllegalStateException("For abort camera required current-State is null")

        return this.fileRepository.deleteFileCompletable(it.fileUri)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .toObservable<ChatState>()
                .startWith(ChatState.ChatDataState(currentChatData))
    }

    private fun toAbortError(t: Throwable) = ChatState.ErrorState(this@ChatPresenter.state.value?.chatData, t)

    private fun dispatchTransformer(): ObservableTransformer<ChatEvent, ChatState> {
        return ObservableTransformer { events -> dispatchEvents(events) }
    }

    /**
     * publish lets the five ofType branches share one subscription to the upstream events, so each
     * event reaches every branch without resubscribing.
     */
    private fun dispatchEvents(events:Observable<ChatEvent>) : ObservableSource<ChatState> =
        events.publish { shared -> dispatchChatEvents(shared) }

    private fun abortCameraTransformer(): ObservableTransformer<ChatEvent.SelectFileEvent, ChatState> =
        ObservableTransformer { events -> handleAbortCameraEvents(events) }

    private fun handleAbortCameraEvents(event:Observable<ChatEvent.SelectFileEvent>) : ObservableSource<ChatState> =
        event.switchMap{ abortCamera(it) }
                .onErrorReturn { toAbortError(it) }

    /**
     * Each event matches at most one branch by its class; StartEvent feeds the camera pipeline and
     * SelectFileEvent the abort-camera pipeline.
     */
    private fun dispatchChatEvents(shared:Observable<ChatEvent>) : ObservableSource<ChatState> =
        Observable.merge<ChatState>(listOf(
                shared.ofType(ChatEvent.LoadChatEvent::class.java).compose(loadMessagesTransformer()),
                shared.ofType(ChatEvent.SendMessageEvent::class.java).compose(sendMessageTransformer()),
                shared.ofType(ChatEvent.SendAttachmentEvent::class.java).compose(sendAttachmentTransformer()),
                shared.ofType(ChatEvent.StartEvent::class.java).compose(cameraEventTransformer()),
                shared.ofType(ChatEvent.SelectFileEvent::class.java).compose(abortCameraTransformer())))

    private fun cameraEventTransformer(): ObservableTransformer<ChatEvent.StartEvent, ChatState> =
        ObservableTransformer { events -> handleCameraEvents(events) }

    private fun handleCameraEvents(event:Observable<ChatEvent.StartEvent>) : ObservableSource<ChatState> =
            event.flatMap{ getCachedCameraFile(it) }
                    .onErrorReturn{ toCameraFlowError(it) }

    private fun getCachedCameraFile(it: ChatEvent.StartEvent): ObservableSource<ChatState> {
        val currentChatData = state.value?.chatData
                ?: throw IllegalStateException("For get cached camera file required current-State is null")

        // Lookup failures become an ErrorState with the captured chatData through the inner
        // onErrorReturn, so only the missing-state case reaches the outer handler.
        return this.fileRepository.getCachedUri("camera-attachment")
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map { toCameraState(currentChatData, it) }
                .onErrorReturn{ toCameraError(currentChatData, it) }
    }

    private fun toCameraState(currentChatData: ChatData, uri: Uri): ChatState =
        ChatState.CachedImageState(currentChatData, uri)

    private fun toCameraError(currentChatData: ChatData, t: Throwable) = ChatState.ErrorState(currentChatData, t)

    private fun toCameraFlowError(t: Throwable) =
        ChatState.ErrorState(this@ChatPresenter.state.value?.chatData, t)

    private fun loadMessagesTransformer(): ObservableTransformer<ChatEvent.LoadChatEvent, ChatState> {
        return ObservableTransformer { events -> handleLoadMessagesEvents(events) }
    }

    private fun handleLoadMessagesEvents(event:Observable<ChatEvent.LoadChatEvent>) : ObservableSource<ChatState> =
            event.flatMap{ loadMessages(it) }

    /**
     * The chain emits LoadingState(null), then fetches the messages and refreshes the thread list.
     * It then builds the state on the main thread from the cached thread and insurant. Any failure
     * along the way becomes ErrorState(null).
     */
    private fun loadMessages(currEvent: ChatEvent.LoadChatEvent): ObservableSource<ChatState> {
        val currentThreadId = currEvent.threadID

        return this.messageRepository.getMessages(currentThreadId)
            .flatMapObservable { this.loadMessagesWithPage(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { this@ChatPresenter.buildThreadMessages(currentThreadId, it) }
            .onErrorReturn { toLoadError(it) }
            .startWith(ChatState.LoadingState(null))
    }

    // Refreshes the thread list; the loaded messages are passed on whether or not that succeeds
    private fun loadMessagesWithPage(messages: List<ChatMessage>): Observable<List<ChatMessage>> =
        this.messageRepository.fetchThreads(null)
        .map { this.keepMessagesOnPage(messages, it) }
        .onErrorReturn { this.keepMessagesOnError(messages, it) }

    /**
     * The page is dropped; only the message list passes on.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun keepMessagesOnPage(messages: List<ChatMessage>, page: Page<Thread>): List<ChatMessage> = messages

    /**
     * The error is swallowed here so a failed thread refresh still yields the loaded messages.
     */
    private fun keepMessagesOnError(messages: List<ChatMessage>, it: Throwable): List<ChatMessage> = messages

    private fun buildThreadMessages(threadId: String, messages: List<ChatMessage>): ChatState {
        // A thread ID missing from the cached thread map throws, and loadMessages turns that into
        // ErrorState(null).
        val thread = this.messageRepository.getThreads()[threadId] ?: throw IllegalStateException("No cached thread found for threadID $threadId")
        // The insurant is the one whose policyNumber equals the thread's partnerNumber.
        val insurant = this.userRepository.getInsurants()?.first { it.policyNumber.equals(thread.partnerNumber) }
                ?: throw IllegalStateException("No insurant found for policyNumber $" + thread.partnerNumber)

        val chatData = ChatData(messageList = messages,
                thread = thread,
                insurant = insurant)
        return ChatState.ChatDataState(chatData)
    }

    /**
     * Passes null chatData because loading does not depend on any previous state.
     */
    private fun toLoadError(it: Throwable) = ChatState.ErrorState(null, it)

    private fun sendAttachmentTransformer(): ObservableTransformer<ChatEvent.SendAttachmentEvent, ChatState> =
        ObservableTransformer { events -> handleSendAttachmentEvents(events) }

    private fun handleSendAttachmentEvents(event:Observable<ChatEvent.SendAttachmentEvent>) : ObservableSource<ChatState> =
            event.flatMap{ e -> Observable.defer<ChatState> { sendAttachment(e) }
                    .onErrorReturn { toAttachmentError(it) } }

    private fun sendAttachment(currEvent: ChatEvent.SendAttachmentEvent): ObservableSource<ChatState> {
        val currentChatData = state.value?.chatData ?: throw IllegalStateException("For send Attachment required current-State is null")
        // The name is first name, a space, then last name; for example, "A" and "B" give "A B".
        val insurantName = "${currentChatData.insurant.firstName} ${currentChatData.insurant.lastName}"

        // The attachment post is created from the URI first and then sent as a message;
        // SendingState is emitted before either step runs.
        return this.fileRepository.createAttachmentPost(currEvent.attachmentUri)
            .flatMap { this.buildAttachmentMessage(currentChatData, insurantName, it) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .map { toAttachmentSuccess(currentChatData, it) }
            .startWith(ChatState.SendingState(currentChatData))
    }

    /**
     * The attachment is sent as a reply to the newest message by createdDate, with null id and
     * body. An empty message list makes first() throw, which reaches the handler as an ErrorState.
     */
    private fun buildAttachmentMessage(currentChatData: ChatData,
                                       insurantName: String,
                                       attachment: ChatMessageAttachmentPostModel): Single<AddThreadResponse> =
        this.messageRepository.sendMessage(SenderChatMessage(
                id = null,
                insurantPartnerNumber = currentChatData.insurant.policyNumber,
                insurantName = insurantName,
                subject = currentChatData.thread.subject,
                jsonBody = null,
                parentMessageId = currentChatData.messageList.sortedByDescending { it.createdDate }.first().id,
                attachments = mutableListOf(attachment)))

    /**
     * The response is dropped; the state keeps the chatData captured before sending.
     */
    private fun toAttachmentSuccess(currentChatData: ChatData, it: AddThreadResponse): ChatState =
        ChatState.SendingSuccessState(currentChatData)

    private fun toAttachmentError(it: Throwable) = ChatState.ErrorState(this@ChatPresenter.state.value?.chatData, it)

    private fun sendMessageTransformer(): ObservableTransformer<ChatEvent.SendMessageEvent, ChatState> =
        ObservableTransformer { events -> handleSendMessageEvents(events) }

    private fun handleSendMessageEvents(event:Observable<ChatEvent.SendMessageEvent>) : ObservableSource<ChatState> =
            event.flatMap{ e -> Observable.defer<ChatState> { sendMessageEvent(e) }
                    .onErrorReturn { toSendError(it) } }
}
