/*
 * Turns a Retrofit list response into a Page, taking the pagination metadata from the JSON
 * X-Pagination header and the items from the body.
 */
package responsehandlers

import ch.kpt.kptapp.data.api.models.shared.Page
import com.squareup.moshi.JsonAdapter
import retrofit2.Response
import java.io.IOException

class PageHeaderParser(
    private val pageAdapter: JsonAdapter<Page<*>>
) {

    @Throws(IOException::class)
    fun <T : Any> parsePage(response: Response<List<T>>): Page<T> {
        // A missing body gives an empty page instead of failing.
        val items = response.body() ?: emptyList()
        val header = response.headers().get("X-Pagination")

        return if (header != null) {
            val parsed = pageAdapter.fromJson(header) as Page<T>

            parsed.copy(items = items)
        } else {
            // Without a pagination header the body is treated as a single complete page
            Page<T>(items.size, items.size, 1, 1, items)
        }
    }
}
