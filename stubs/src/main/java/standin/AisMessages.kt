/*
 * Stand-in for the AIS protected service's conversations (ais-protected/): the message threads of the insured
 * person with the insurer (conversationthreads, paged with the X-Pagination header), the messages of a thread
 * (conversationthreads/{id}; reading a thread marks it read), sending a message (POST conversationmessages: an
 * answer to a message joins that message's thread, a message without parent opens a new thread) and the files
 * attached to messages (conversationattachments/{id}: a posted attachment's base64 content is kept and served back
 * as the file). Threads, messages and attachments are seeded from "ais-protected/conversationthreads",
 * "ais-protected/conversationmessages" and "ais-protected/conversationattachments" and held in the generic store under
 * those keys (held(); StandIns.put replaces them). It also stands in for the IAM
 * self-service's my/self, which the app calls to keep the session alive while a message is written: it answers
 * for the signed-in user only and counts the calls.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

object AisMessages {

    private const val BASE = "ais-protected/"
    private const val THREADS = "${BASE}conversationthreads"
    private const val MESSAGES = "${BASE}conversationmessages"
    private const val ATTACHMENTS = "${BASE}conversationattachments"
    private const val PAGE_SIZE = 50
    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")

    /** How often the session was kept alive (my/self) since the start. */
    var keepAliveCalls = 0
        private set

    /** What is held under "conversationthreads", "conversationmessages" or "conversationattachments". */
    fun held(name: String): JsonArray = list("$BASE$name")

    private var installed = false

    fun install() {
        keepAliveCalls = 0
        if (installed) return
        installed = true
        StandIns.route("GET", THREADS) { call, _ -> threads(call.query) }
        StandIns.route("GET", "$THREADS/([^/]+)") { _, match -> messagesOf(match.groupValues[1]) }
        StandIns.route("POST", MESSAGES) { call, _ -> send(call.body as? JsonObject) }
        StandIns.route("GET", "$ATTACHMENTS/([^/]+)") { _, match -> attachment(match.groupValues[1]) }
        StandIns.route("GET", "iam-self-service/my/self") { _, _ -> mySelf() }
    }

    private fun list(key: String): JsonArray = StandIns.data(key) as? JsonArray ?: JsonArray()

    private fun JsonElement.text(name: String): String? =
        (this as? JsonObject)?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    /** The threads, the last updated first, one page of them with its page header. */
    private fun threads(query: Map<String, String>): MockResponse {
        val sorted = list(THREADS).sortedByDescending { it.text("lastUpdatedDate")?.let { date -> OffsetDateTime.parse(date, DATE) } }
        val size = query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: PAGE_SIZE
        val number = query["pageNumber"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val pages = maxOf(1, (sorted.size + size - 1) / size)
        val page = JsonArray().apply { sorted.drop((number - 1) * size).take(size).forEach(::add) }
        val header = mapOf("pageSize" to size, "totalcount" to sorted.size, "currentPage" to number, "totalPage" to pages)
        return StandIns.json(page).setHeader("X-Pagination", StandIns.gson.toJson(header))
    }

    /** The messages of a thread; the thread is read from now on. */
    private fun messagesOf(threadId: String): MockResponse {
        val threads = list(THREADS)
        val thread = threads.firstOrNull { it.text("id") == threadId } as? JsonObject
            ?: return MockResponse().setResponseCode(404)
        thread.addProperty("isRead", true)
        StandIns.put(THREADS, threads)
        return StandIns.json(JsonArray().apply { list(MESSAGES).filter { it.text("threadId") == threadId }.forEach(::add) })
    }

    /** Stores a message: in its parent's thread, or in a new thread when it has no parent. */
    private fun send(body: JsonObject?): MockResponse {
        body ?: return MockResponse().setResponseCode(400)
        val posted = (body["attachments"] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
        val hasText = body["jsonBody"]?.let { !it.isJsonNull } == true
        if (!hasText && posted.isEmpty()) return MockResponse().setResponseCode(400)
        if (posted.any { runCatching { Base64.getDecoder().decode(it.text("content").orEmpty()) }.isFailure })
            return MockResponse().setResponseCode(400)

        val threads = list(THREADS); val messages = list(MESSAGES); val attachments = list(ATTACHMENTS)
        val now = OffsetDateTime.now().format(DATE)
        val parentId = body.text("parentMessageId")
        val thread: JsonObject = if (parentId != null) {
            val parent = messages.firstOrNull { it.text("id") == parentId } ?: return MockResponse().setResponseCode(404)
            threads.firstOrNull { it.text("id") == parent.text("threadId") } as? JsonObject
                ?: return MockResponse().setResponseCode(404)
        } else {
            if (body.text("subject").isNullOrBlank()) return MockResponse().setResponseCode(400)
            JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                addProperty("subject", body.text("subject"))
                addProperty("partnerNumber", body.text("insurantPartnerNumber"))
            }.also(threads::add)
        }
        thread.addProperty("isRead", true)
        thread.addProperty("lastUpdatedDate", now)

        val stored = JsonArray()
        posted.forEach { file ->
            val id = UUID.randomUUID().toString()
            attachments.add(JsonObject().apply {
                addProperty("id", id)
                addProperty("fileName", file.text("fileName"))
                addProperty("mimeType", file.text("mimeType"))
                addProperty("content", file.text("content"))
            })
            stored.add(JsonObject().apply {
                addProperty("id", id)
                addProperty("fileName", file.text("fileName"))
                addProperty("fileSize", Base64.getDecoder().decode(file.text("content")).size)
            })
        }
        val text = plainText(body["jsonBody"])
        val message = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("threadId", thread.text("id"))
            addProperty("isRead", true)
            addProperty("createdDate", now)
            addProperty("receiverName", "KPT")
            addProperty("senderName", body.text("insurantName"))
            addProperty("subject", thread.text("subject"))
            addProperty("body", text)
            addProperty("strippedBody", text)
            addProperty("isStrippedBodyComplete", true)
            add("jsonBody", body["jsonBody"] ?: JsonNull.INSTANCE)
            add("attachments", stored)
            addProperty("senderIdentifier", thread.text("partnerNumber"))
            addProperty("insurantIdentifier", thread.text("partnerNumber"))
            addProperty("insurantName", body.text("insurantName"))
        }
        messages.add(message)
        StandIns.put(THREADS, threads); StandIns.put(MESSAGES, messages); StandIns.put(ATTACHMENTS, attachments)
        return StandIns.json(JsonObject().apply {
            addProperty("id", message.text("id")); addProperty("threadId", thread.text("id"))
        }, 201)
    }

    /** The text of a message document: its text runs, a blank line between blocks. */
    private fun plainText(document: JsonElement?): String {
        fun runs(element: JsonElement): String = when {
            element is JsonObject && element.has("text") -> element.text("text").orEmpty()
            element is JsonObject -> (element["children"] as? JsonArray)?.joinToString("") { runs(it) }.orEmpty()
            else -> ""
        }
        val blocks = ((document as? JsonObject)?.get("blocks") as? JsonArray) ?: return ""
        return blocks.joinToString("\n\n") { runs(it) }
    }

    /** An attachment as its file. */
    private fun attachment(id: String): MockResponse {
        val file = list(ATTACHMENTS).firstOrNull { it.text("id") == id } ?: return MockResponse().setResponseCode(404)
        val name = file.text("fileName").orEmpty()
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", file.text("mimeType") ?: "application/octet-stream")
            .setHeader("X-Filename", name)
            .setHeader("Content-Disposition", "attachment; filename=\"$name\"")
            .setBody(Buffer().write(Base64.getDecoder().decode(file.text("content").orEmpty())))
    }

    /** The signed-in user's own data; the session lives on. */
    private fun mySelf(): MockResponse {
        keepAliveCalls++
        if (!IamLogin.authenticated) return MockResponse().setResponseCode(401)
        val user = IamLogin.user()
        return StandIns.json(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("type", "user")
                addProperty("id", user.text("username"))
                add("attributes", JsonObject().apply {
                    addProperty("username", user.text("username")); addProperty("email", user.text("email"))
                })
            })
        })
    }
}
