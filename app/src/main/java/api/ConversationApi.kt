/*
 * Retrofit calls for message threads. sendMessage posts a SenderChatMessage, getThreads lists
 * threads narrowed by free query pairs, and getThreadMessages loads one thread's messages by its
 * id.
 */
package api

import ch.kpt.kptapp.data.api.models.message.AddThreadResponse
import ch.kpt.kptapp.features.message.model.ChatMessage
import ch.kpt.kptapp.features.message.model.SenderChatMessage
import ch.kpt.kptapp.features.message.model.Thread
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ConversationApi {

    @POST("conversationmessages")
    fun sendMessage(@Body senderChatMessage: SenderChatMessage): Single<AddThreadResponse>

    /**
     * Each map entry becomes one query parameter. The list is wrapped in Response, so the status
     * and headers stay readable.
     */
    @GET("conversationthreads")
    fun getThreads(@QueryMap filters: Map<String, String>): Single<Response<List<Thread>>>

    @GET("conversationthreads/{threadId}")
    fun getThreadMessages(@Path("threadId") id: String): Single<List<ChatMessage>>
}
