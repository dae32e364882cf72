/*
 * Keeps conversation threads fetched from ConversationApi in an in-memory map and stores one
 * message draft in MessageDraftStore. fetchThreads builds the next page's query from the current
 * Page and runs the request on the io scheduler. parseThreadPage then caches each thread by id and
 * joins the body with the page data read from the X-Pagination header. The draft methods save,
 * read, match and expire that single stored draft.
 */
package ch.kpt.kptapp.data

import ch.kpt.kptapp.common.security.MessageDraftStore
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.data.api.models.message.AddThreadResponse
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.message.model.SenderChatMessage
import ch.kpt.kptapp.features.message.model.Thread
import message.draft.MessageDraft
import api.ConversationApi
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import retrofit2.Response
import androidx.annotation.RequiresApi
import javax.inject.Singleton

@Singleton
class MessageRepository(
    private val messageAPI: ConversationApi,
    private val encryptedSharedPreferences: MessageDraftStore,
    moshi: Moshi,
) {
    /**
     * Only parseThreadPage fills this map, and it is not trimmed between pages, so it grows with
     * each page until clearThreads. A thread whose id is already present replaces the older entry.
     */
    private val threads = mutableMapOf<String, Thread>()
    private val pageAdapter = moshi.adapter(Page::class.java)

    fun getMessages(threadID: String) = messageAPI.getThreadMessages(threadID)
        .subscribeOn(Schedulers.io())

    /**
     * Returns the stored draft only when it belongs to the given policy number. A draft whose data
     * is null counts as not matching.
     */
    fun getFamilyHeadData(familyHeadPolicyNumber: String): MessageDraft? =
        encryptedSharedPreferences.getDraft()?.let {
            if (it.data?.familyHeadPolicyNumber != familyHeadPolicyNumber) null else it
        }

    // The page metadata comes as JSON in the X-Pagination header, the threads in the body.
    private fun parseThreadPage(response: Response<List<Thread>>): Page<Thread> = (response.body() ?: emptyList()).also { items ->
        items.forEach { thread -> threads[thread.id!!] = thread }
    }.let { items ->
        val headerContent = response.headers()["X-Pagination"]

        // Any failure here, including a null result from the adapter, is wrapped in
        // ServerException.Generic, so the observable from fetchThreads ends with that error.
        try {
            (pageAdapter.fromJson(headerContent ?: "")!! as Page<Thread>).copy(items = items)
        } catch (ex: Throwable) {
            throw ServerException.Generic("Can not parse pagination header", ex)
        }
    }

    /**
     * With a null page the query map stays empty. With currentPage 2 it becomes pageSize 50 and
     * pageNumber 3. Results are observed on the main thread, so parseThreadPage and its writes to
     * the threads map run there.
     */
    fun fetchThreads(currentPage: Page<Thread>?): Observable<Page<Thread>> = buildMap<String, String> {
        currentPage?.let {
            val nextPage = it.currentPage + 1
            put("pageSize", "50")
            put("pageNumber", "$nextPage")
        }
    }.let {
        messageAPI.getThreads(it)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }.map(::parseThreadPage)


    fun clearThreads() = threads.clear()
    /**
     * Returns the cache map itself, so later fetches and clearThreads change what callers hold.
     */
    fun getThreads() = threads
    fun clearEncryptedData() = encryptedSharedPreferences.clearDraft()

    fun clearExpiredPersonalData() {
        encryptedSharedPreferences.getDraftTimestamp()?.also { messageDraftSaveTime ->
            val expiry30DaysLater = messageDraftSaveTime.plusDays(30)
            val currentTimestamp = DateTime.now()

            // A draft saved at noon on day 0 is cleared by any call after noon on day 30. Without
            // a stored timestamp nothing happens.
            if (expiry30DaysLater.isBefore(currentTimestamp)) {
                encryptedSharedPreferences.clearDraft()
            }
        }
    }


    @RequiresApi(23)
    fun savePersonalData(
        familyHeadPolicyNumber: String,
        policyNumber: String? = null,
        threadId: String? = null,
        chatSubject: String? = null,
        chatMessage: String,
    ) = encryptedSharedPreferences.saveDraft(
        MessageDraft(
            familyHeadPolicyNumber = familyHeadPolicyNumber,
            policyNumber = policyNumber,
            threadID = threadId,
            chatSubject = chatSubject,
            message = chatMessage
        )
    )

    fun sendMessage(senderChatMessage: SenderChatMessage): Single<AddThreadResponse> = messageAPI
        .sendMessage(senderChatMessage)
        .subscribeOn(Schedulers.io())
}
