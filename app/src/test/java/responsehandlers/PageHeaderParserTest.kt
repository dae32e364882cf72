/*
 * Checks that PageHeaderParser builds a Page from a Retrofit response, reading paging data from
 * the X-Pagination header with Moshi and taking the items from the body.
 */
package responsehandlers

import ch.kpt.kptapp.data.api.models.shared.Page
import com.squareup.moshi.Moshi
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class PageHeaderParserTest {

    private val parser = PageHeaderParser(Moshi.Builder().build().adapter(Page::class.java))

    @Test
    fun paginationHeaderGivesThePageAndTheBodyItsItems() {
        // The header keys are those the adapter reads, including totalcount in lower case.
        val header = """{"pageSize":2,"totalcount":5,"currentPage":1,"totalPage":3,"nextPageLink":"/p/2"}"""
        val page = parser.parsePage(Response.success(listOf("a", "b"), headersOf("X-Pagination", header)))

        assertEquals(Page(2, 5, 1, 3, listOf("a", "b"), null, "/p/2"), page)
    }

    @Test
    fun withoutHeaderTheBodyIsOneCompletePage() {
        val page = parser.parsePage(Response.success(listOf("a", "b", "c")))

        // Without the header, the body is taken as page 1 of 1, and its size 3 serves as both page
        // size and total count.
        assertEquals(Page(3, 3, 1, 1, listOf("a", "b", "c")), page)
    }
}
