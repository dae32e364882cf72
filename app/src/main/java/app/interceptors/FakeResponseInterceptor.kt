/*
 * Answers selected requests locally with canned responses read from app assets, and lets every
 * other request continue down the chain. intercept tests the encoded path, and sometimes the
 * method, against an ordered chain of conditions. The first block lists endpoints that must reach
 * the server. The next branches mock the document and direct-scan services with a 404 and an empty
 * JSON asset, and the remaining branches pass through as well. A null result forwards the request
 * with chain.proceed, while a non-null one is returned without any network call.
 */
package app.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber
import java.io.IOException

class FakeResponseInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Timber.d("IAMDevInterceptor called ${request.url.encodedPath}")

        // Each infix and binds tighter than ||, so a method check applies only to the path test
        // just before it. Branch order decides the outcome: a GET to a path starting with
        // /api/documents/ also contains /documents/, but this block matches first, so it reaches
        // the server instead of the mocked 404.
        val response: Response? =
            // Requests passed on unchanged to the next interceptor
            // IAM - Login and Merge
            if (request.url.encodedPath.startsWith("/access/")
                || request.url.encodedPath.startsWith("/password/check/")
                || request.url.encodedPath.startsWith("authentication/terms-of-services/retrieve/")
                || request.url.encodedPath.startsWith("public/authentication/flow/")

            // Data Privacy/Terms
                || request.url.encodedPath.startsWith("/terms-of-services/retrieve/")
                || request.url.encodedPath.startsWith("/my/tokens/airlock-2fa/app-devices/")

            // Insurants
                || request.url.encodedPath.startsWith("insurants") and (request.method == "GET")
                || request.url.encodedPath.contains("insurants") and (request.method == "PUT")

            // Addresses
                || request.url.encodedPath.contains("addresses") and (request.method == "PUT")

            // Phones
                || request.url.encodedPath.contains("phones") and (request.method == "PUT")
                || request.url.encodedPath.contains("phones") and (request.method == "DELETE")

            // Coverages
                || request.url.encodedPath.contains("coverages")

            // Payers
                || request.url.encodedPath.startsWith("/payers")

            // Payment Connections
                || request.url.encodedPath.contains("paymentconnections") and (request.method == "PUT")

            // Payment Rhythm Service
                || request.url.encodedPath.contains("paymentrhythm") and (request.method == "PUT")

            // Payment Method
                || request.url.encodedPath.contains("paymentMethodDebit") and (request.method == "PUT")

            // Invoices
                || request.url.encodedPath.startsWith("/invoices")

            // Document Service
                || request.url.encodedPath.startsWith("/api/documentfiltercriterias")
                || request.url.encodedPath.startsWith("/api/documents")
            ) {
                // No fake response is built for these endpoints.
                null
            }

            // Documents Service Mock - answers with HTTP code 404 and an empty JSON asset
            else if (request.url.encodedPath.startsWith("/documents/query")) {
                // Any path with this prefix is mocked, whatever the HTTP method.
                buildAssetResponse(request, "empty_response.json", 404)
            } else if (request.url.encodedPath.contains("/documents/") and (request.method == "GET")) {
                // Only GET is mocked here; other methods on document paths fall through to the
                // later branches and are forwarded.
                buildAssetResponse(request, "empty_response.json", 404)
            }

            // Direct Scans Service Mock - answers with HTTP code 404 and an empty JSON asset
            else if (request.url.encodedPath.contains("/directscansubmissions/") and (request.method == "GET")) {
                // Same rule as the documents mock: only GET requests get the 404 asset.
                buildAssetResponse(request, "empty_response.json", 404)
            }

            // Do not intercept other requests...
            else if (request.url.encodedPath.startsWith("/api/appsettings/2fa")) {
                null
            } else if (request.url.encodedPath.startsWith("/maintenance-messages/")) {
                null
            } else if (request.url.encodedPath.startsWith("")) {
                null
            } else null
        Timber.d("...Returning Fake Response: $response")
        // chain.request() is the request tested above, so forwarding sends it unchanged.
        return response ?: chain.proceed(chain.request())
    }

    /**
     * Reads the named asset fully as text, wraps it as an application/json body, and builds a
     * response tied to the given request. Response.Builder requires a request, protocol, code and
     * message, which is why an empty message is set.
     */
    private fun buildAssetResponse(request: Request, assetName: String, code: Int): Response {
        val responseBodyString = context.assets.open(assetName).use { input ->
            input.bufferedReader().use {
                it.readText()
            }
        }

        val contentType = "application/json"

        val body = responseBodyString.toResponseBody(contentType.toMediaType())

        val response = Response.Builder()
            .code(code)
            .body(body)
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .message("")
            .build()
        return response
    }
}
