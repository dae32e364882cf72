/*
 * Stand-in for the AIS protected service's benefit endpoints (ais-protected/): the paged lists of benefit
 * accountings (benefitAccountings?insurantId&pageNumber&pageSize&sortBy) and invoices (invoices?pageNumber&pageSize),
 * and the PDF of an invoice or benefit accounting asked for by its document filter (POST documents/query).
 * The lists are the data under "ais-protected/benefitAccountings" and "ais-protected/invoices"; as the server does,
 * they are paged with a default page size when the app asks for none, and the page is described in the
 * X-Pagination header. A document exists for every document filter these lists hold; its PDF names the item.
 * Filter criteria and cost-participation summaries are plain data of the generic store.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object AisBenefits {

    /** The server's page size when the app sends none. */
    const val DEFAULT_PAGE_SIZE = 5

    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        StandIns.route("GET", "ais-protected/benefitAccountings") { call, _ ->
            val items = items("ais-protected/benefitAccountings")
                .filter { call.query["insurantId"] == null || it["insurantId"]?.asString == call.query["insurantId"] }
                .let { list -> if (call.query["sortBy"] == "lastStatusUpdateDesc") list.sortedByDescending { it["lastStatusUpdate"]?.asString } else list }
            page(items, call.query)
        }
        StandIns.route("GET", "ais-protected/invoices") { call, _ ->
            page(items("ais-protected/invoices").sortedByDescending { it["invoiceStatusDate"]?.asString }, call.query)
        }
        StandIns.route("POST", "ais-protected/documents/query") { call, _ ->
            val filter = call.body as? JsonObject
            val owner = (items("ais-protected/invoices") + items("ais-protected/benefitAccountings")).firstOrNull { item ->
                listOf("documentFilter", "originalDocumentFilter").any { filter != null && sameFilter(item[it], filter) }
            }
            if (owner == null) MockResponse().setResponseCode(404) else pdf(filter!!, owner)
        }
    }

    private fun items(key: String): List<JsonObject> =
        (StandIns.data(key) as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

    private fun page(items: List<JsonObject>, query: Map<String, String>): MockResponse {
        val size = query["pageSize"]?.toIntOrNull() ?: DEFAULT_PAGE_SIZE
        val number = query["pageNumber"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (items.size + size - 1) / size)
        val page = JsonArray().apply { items.drop((number - 1) * size).take(size).forEach(::add) }
        val header = mapOf("pageSize" to size, "totalcount" to items.size, "currentPage" to number, "totalPage" to pages)
        return StandIns.json(page).setHeader("X-Pagination", StandIns.gson.toJson(header))
    }

    private fun sameFilter(stored: JsonElement?, asked: JsonObject): Boolean {
        if (stored !is JsonObject) return false
        val names = stored.keySet() + asked.keySet()
        return names.all { stored[it]?.takeUnless { v -> v.isJsonNull } == asked[it]?.takeUnless { v -> v.isJsonNull } }
    }

    /** A one-page PDF naming the document; the file name comes in the Content-Disposition header. */
    private fun pdf(filter: JsonObject, owner: JsonObject): MockResponse {
        val reference = filter["referenceValue"]?.asString ?: "document"
        val title = (owner["invoiceType"] ?: owner["careProviderName"])?.asString ?: reference
        val text = "BT /F1 12 Tf 50 750 Td (${"$title $reference".filter { it.code in 32..126 && it !in "()\\" }}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/pdf")
            .setHeader("Content-Disposition", "attachment; filename=\"$reference.pdf\"")
            .setBody(Buffer().writeUtf8(out.toString()))
    }
}
