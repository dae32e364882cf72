/*
 * Stand-in for the insurer's servers, which can't be had: the AIS public and protected data services, the IAM
 * login and self-service, the Alrenix 2FA server, the travel insurance service and the VIC token server.
 * One okhttp MockWebServer on localhost answers them all under a path prefix per host (the app's base URLs in
 * res/values point here). The data services keep their state in memory, seeded from standin/seed.json: what is
 * posted is stored and read back, lists are filtered and paged as asked. Endpoints with their own rules are
 * added with route(); the sign-in services are plain stand-ins (one seeded insured person).
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

object StandIns {

    const val PORT = 8765
    private val PROTECTED = listOf("ais-protected/", "iam-self-service/")

    class Call(val method: String, val key: String, val query: Map<String, String>, val body: JsonElement?, val headers: Map<String, String> = emptyMap(), val queryValues: Map<String, List<String>> = emptyMap()) {
        val segments: List<String> get() = key.split('/')
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Call, MatchResult) -> MockResponse)

    val gson = Gson()
    private val store = mutableMapOf<String, JsonElement>()
    private val routes = mutableListOf<Route>()
    private var server: MockWebServer? = null

    /** Starts the server once and (re)loads the seed data. */
    @Synchronized
    fun start() {
        reset()
        IamLogin.install()
        AisPublic.install()
        Travel.install()
        AisBenefits.install()
        SelfService.install()
        Vic.install()
        AisDocuments.install()
        AisMessages.install()
        Alrenix.install()
        if (server != null) return
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = synchronized(this@StandIns) { answer(request) }
            }
            start(InetAddress.getByName("localhost"), PORT)
        }
    }

    @Synchronized
    fun reset() {
        store.clear()
        val seed = javaClass.getResourceAsStream("/standin/seed.json")!!.reader().use { JsonParser.parseReader(it) }
        seed.asJsonObject.entrySet().forEach { (key, value) -> store[key] = value }
    }

    /** What the stand-in holds at "host/path" (host is the path prefix, e.g. "ais-public/mobilecontrolmessages"). */
    @Synchronized
    fun data(key: String): JsonElement? = store[key]?.deepCopy()

    /** Replaces what the stand-in holds at "host/path", as the servers' own administration would. */
    @Synchronized
    fun put(key: String, value: JsonElement) {
        store[key] = value.deepCopy()
    }

    /** An endpoint with its own rules; pattern is matched against "METHOD host/path". */
    fun route(method: String, pattern: String, handler: (Call, MatchResult) -> MockResponse) {
        routes += Route(method, Regex(pattern), handler)
    }

    fun json(element: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(if (element is JsonElement) element.toString() else gson.toJson(element))

    internal fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val key = url.encodedPath.trim('/')
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val text = request.body.readUtf8()
        val body = if (text.isBlank()) null else runCatching { JsonParser.parseString(text) }.getOrNull()
        val call = Call(request.method!!, key, query, body, request.headers.toMap(), url.queryParameterNames.associateWith { url.queryParameterValues(it).filterNotNull() })
        // the protected services answer only within an authenticated IAM session
        if (PROTECTED.any(key::startsWith) && !IamLogin.authenticated) return MockResponse().setResponseCode(403)
        routes.firstOrNull { it.method == call.method && it.pattern.matches(key) }?.let {
            return it.handler(call, it.pattern.matchEntire(key)!!)
        }
        return when (call.method) {
            "GET" -> store[key]?.let { list(it, query) } ?: MockResponse().setResponseCode(404)
            "POST" -> {
                val items = store.getOrPut(key) { JsonArray() }
                if (items is JsonArray && body != null) items.add(body) else if (body != null) store[key] = body
                json(body ?: JsonObject(), 201)
            }
            "PUT", "PATCH" -> { if (body != null) store[key] = body; json(body ?: JsonObject()) }
            "DELETE" -> { store.remove(key); MockResponse().setResponseCode(204) }
            else -> MockResponse().setResponseCode(405)
        }
    }

    /** A stored list filtered by the query fields it holds and paged by pageNumber/pageSize (X-Pagination header). */
    private fun list(element: JsonElement, query: Map<String, String>): MockResponse {
        if (element !is JsonArray) return json(element)
        val items = element.filter { item ->
            query.all { (name, value) ->
                val field = (item as? JsonObject)?.get(name)
                field == null || field.isJsonNull || !field.isJsonPrimitive || field.asString == value
            }
        }
        val size = query["pageSize"]?.toIntOrNull() ?: return json(JsonArray().apply { items.forEach(::add) })
        val number = query["pageNumber"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (items.size + size - 1) / size)
        val page = JsonArray().apply { items.drop((number - 1) * size).take(size).forEach(::add) }
        val header = mapOf("pageSize" to size, "totalcount" to items.size, "currentPage" to number, "totalPage" to pages)
        return json(page).setHeader("X-Pagination", gson.toJson(header))
    }
}
