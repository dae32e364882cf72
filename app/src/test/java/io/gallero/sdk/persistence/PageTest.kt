/*
 * Checks that a Page with a contour, one tune and a filter order survives a Java serialization
 * round trip and reads back equal.
 */
package io.gallero.sdk.persistence

import android.graphics.PointF
import io.gallero.sdk.process.ImageFilterTuneType
import io.gallero.sdk.process.TuneOperation
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageTest {

    @Test
    fun aPageWithItsContourAndTunesIsSerializedAndReadBack() {
        val page = Page(polygon = listOf(PointF(0.1f, 0.2f), PointF(0.9f, 0.8f)),
            tunes = listOf(TuneOperation(ImageFilterTuneType.values().first(), 0.5f)), filterOrder = 2)
        // The page is written with ObjectOutputStream into memory, so no file is involved.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(page) } }.toByteArray()
        // The equality check relies on Page's equals comparing the polygon, tunes and filterOrder
        // that were set.
        assertEquals(page, ObjectInputStream(bytes.inputStream()).use { it.readObject() })
    }
}
