/*
 * Stand-in for the AIS protected service's document endpoints (ais-protected/): the insured person's documents
 * (documents, filtered and paged; documents/{id} hands out the document as a PDF and marks it read), the filter
 * criteria (documentfiltercriterias, kept as data) and the documents the user submitted from the app
 * (directscansubmissions: POST stores the submission with its files, GET lists them newest first,
 * directscansubmissions/{id}/pdf hands out the submitted PDF). Data under "ais-protected/documents",
 * "ais-protected/documentfiltercriterias" and "ais-protected/directscansubmissions" in standin/seed.json.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

object AisDocuments {

    private const val DOCUMENTS = "ais-protected/documents"
    private const val SUBMISSIONS = "ais-protected/directscansubmissions"
    private const val READ = 1
    private const val UNREAD = 2
    private const val DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        StandIns.route("GET", DOCUMENTS) { call, _ -> page(documents(call), call) }
        StandIns.route("GET", "$DOCUMENTS/([^/]+)") { _, match -> document(match.groupValues[1]) }
        StandIns.route("GET", SUBMISSIONS) { call, _ -> page(submissions(), call) }
        StandIns.route("POST", SUBMISSIONS) { call, _ -> submit(call.body) }
        StandIns.route("GET", "$SUBMISSIONS/([^/]+)/pdf") { _, match -> submittedPdf(match.groupValues[1]) }
    }

    private fun stored(key: String): List<JsonObject> =
        (StandIns.data(key) as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    /** The documents the query asks for, newest first: policy, type, excluded types, read state and created-date range. */
    private fun documents(call: StandIns.Call): List<JsonObject> {
        val q = call.query
        val excluded = call.queryValues["excludeDocumentTypecode"].orEmpty()
        return stored(DOCUMENTS).filter { doc ->
            val created = doc.text("createdDate").orEmpty().take(10)
            (q["policyNumber"] == null || doc.text("policyNumber") == q["policyNumber"]) &&
                (q["documentTypeCode"] == null || doc.text("documentTypeCode") == q["documentTypeCode"]) &&
                doc.text("documentTypeCode") !in excluded &&
                readStateMatches(doc, q["documentReadState"]) &&
                (q["createdDateFrom"] == null || created >= q["createdDateFrom"]!!) &&
                (q["createdDateTo"] == null || created <= q["createdDateTo"]!!)
        }.sortedByDescending { created(it) }
    }

    private fun created(item: JsonObject): Long =
        runCatching { SimpleDateFormat(DATE, Locale.ROOT).parse(item.text("createdDate")).time }.getOrDefault(0L)

    /** The read state is asked for by its code (1 read, 2 unread) or by its name; code 0 (none) asks for all. */
    private fun readStateMatches(doc: JsonObject, asked: String?): Boolean {
        val code = when (asked?.uppercase()) {
            null, "", "0", "NONE" -> return true
            "READ" -> READ
            "UNREAD" -> UNREAD
            else -> asked.toIntOrNull() ?: return false
        }
        return doc.get("documentReadState")?.asInt == code
    }

    /** One page of the list (pageNumber/pageSize) with its X-Pagination header. */
    private fun page(items: List<JsonObject>, call: StandIns.Call): MockResponse {
        val size = call.query["pageSize"]?.toIntOrNull() ?: items.size.coerceAtLeast(1)
        val number = call.query["pageNumber"]?.toIntOrNull() ?: 1
        val page = JsonArray().apply { items.drop((number - 1) * size).take(size).forEach(::add) }
        val header = mapOf("pageSize" to size, "totalcount" to items.size, "currentPage" to number,
            "totalPage" to maxOf(1, (items.size + size - 1) / size))
        return StandIns.json(page).setHeader("X-Pagination", StandIns.gson.toJson(header))
    }

    /** The document as a PDF; handing it out marks it read. */
    private fun document(id: String): MockResponse {
        val all = StandIns.data(DOCUMENTS) as? JsonArray ?: JsonArray()
        val doc = all.mapNotNull { it as? JsonObject }.firstOrNull { it.text("id") == id }
            ?: return MockResponse().setResponseCode(404)
        doc.addProperty("documentReadState", READ)
        StandIns.put(DOCUMENTS, all)
        val name = "${doc.text("documentTypeName") ?: "Dokument"} ${doc.text("documentDisplayTitle").orEmpty()}.pdf"
        val lines = listOfNotNull(doc.text("documentTypeName"), doc.text("documentDisplaySubTitle"),
            doc.text("insurantFullName"), doc.text("documentDisplayTitle"))
        return pdfResponse(pdf(lines), name)
    }

    /** The user's submissions as the list shows them (without their files), newest first. */
    private fun submissions(): List<JsonObject> = stored(SUBMISSIONS).map { sub ->
        JsonObject().apply { listOf("id", "couvertId", "createdDate", "state").forEach { add(it, sub.get(it)) } }
    }.sortedByDescending { created(it) }

    /** Stores a submission: at least one file, each with a mime type and a non-empty base64 content. */
    private fun submit(body: JsonElement?): MockResponse {
        val scan = body as? JsonObject ?: return MockResponse().setResponseCode(400)
        val files = scan.get("files") as? JsonArray
        if (files == null || files.size() == 0 || files.any { f ->
                val o = f as? JsonObject
                o?.text("mimeType").isNullOrEmpty() || runCatching { Base64.getDecoder().decode(o!!.text("content")) }.getOrNull()?.isNotEmpty() != true
            }) return MockResponse().setResponseCode(400)
        val all = StandIns.data(SUBMISSIONS) as? JsonArray ?: JsonArray()
        val number = all.size() + 1
        val stored = scan.deepCopy().apply {
            addProperty("id", "DS-%05d".format(1000 + number))
            addProperty("couvertId", "C-%05d".format(5000 + number))
            addProperty("createdDate", SimpleDateFormat(DATE, Locale.ROOT).format(Date()))
            addProperty("state", "RECEIVED")
        }
        all.add(stored)
        StandIns.put(SUBMISSIONS, all)
        return MockResponse().setResponseCode(201)
    }

    /** The PDF the user submitted. */
    private fun submittedPdf(id: String): MockResponse {
        val sub = stored(SUBMISSIONS).firstOrNull { it.text("id") == id } ?: return MockResponse().setResponseCode(404)
        val file = (sub.get("files") as? JsonArray)?.mapNotNull { it as? JsonObject }
            ?.firstOrNull { it.text("mimeType") == "application/pdf" } ?: return MockResponse().setResponseCode(404)
        return pdfResponse(Base64.getDecoder().decode(file.text("content")), file.text("fileName") ?: "$id.pdf")
    }

    private fun pdfResponse(bytes: ByteArray, fileName: String): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/pdf")
        .setHeader("Content-Disposition", "attachment; filename=\"$fileName\"")
        .setBody(Buffer().write(bytes))

    /** A one-page PDF showing the given lines. */
    fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line ->
            "BT /F1 12 Tf 50 ${780 - i * 18} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
