/*
 * Checks PolygonHelper for a 200 by 100 image: conversions between normalized polygon points and
 * pixel corners, scaling and filtering of detected lines, and the geometry of MagneticLine and of
 * the edge type BitmapBinarizer.
 */
package geometry

import android.graphics.PointF
import io.gallero.sdk.core.contourdetector.Line2D
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolygonHelperTest {

    private val helper = PolygonHelper().apply { setImageSize(200, 100) }

    @Test
    fun cornersAndPolygonConvertBothWays() {
        val polygon = listOf(PointF(0f, 0f), PointF(1f, 0f), PointF(1f, 1f), PointF(0.5f, 0.5f))
        val corners = List(4) { PointF() }
        // Normalized points are multiplied by the image size: (1, 0) becomes (200, 0) and (0.5,
        // 0.5) becomes (100, 50).
        helper.updateCorners(polygon, corners)
        assertEquals(PointF(200f, 0f), corners[1])
        assertEquals(PointF(100f, 50f), corners[3])

        corners[3].set(50f, 25f)
        // The way back divides by the size: (50, 25) over 200 by 100 gives (0.25, 0.25).
        helper.updatePolygon(corners, polygon)
        assertEquals(PointF(0.25f, 0.25f), polygon[3])
    }

    @Test
    fun linesAreScaledToTheImageAndDegenerateOnesDropped() {
        val lines = listOf(Line2D(PointF(0f, 0.5f), PointF(1f, 0.5f)), Line2D(PointF(0.2f, 0.2f), PointF(0.2f, 0.2f)))
        // The zero-length second line is dropped, and the kept one is scaled so that its end (1,
        // 0.5) becomes (200, 50).
        val kept = helper.filterLines(lines)
        assertEquals(1, kept.size)
        assertEquals(PointF(200f, 50f), kept[0].end)
    }

    @Test
    fun magneticLinesIntersectUnlessParallel() {
        val horizontal = PolygonHelper.MagneticLine().apply { setPoints(PointF(0f, 10f), PointF(100f, 10f)) }
        val vertical = PolygonHelper.MagneticLine().apply { setPoints(PointF(30f, 0f), PointF(30f, 100f)) }
        val parallel = PolygonHelper.MagneticLine().apply { setPoints(PointF(0f, 20f), PointF(100f, 20f)) }

        assertEquals(PointF(30f, 10f), horizontal.intersectionWith(vertical))
        // Parallel lines have no crossing, which is reported as a NaN point.
        assertTrue(horizontal.intersectionWith(parallel).x.isNaN())
        // The point (50, 15) lies 5 above the line y = 10.
        assertEquals(5.0, horizontal.distanceTo(PointF(50f, 15f)), 1e-6)
    }

    @Test
    fun edgeReportsMidpointAndDirection() {
        val edge = PolygonHelper.BitmapBinarizer().apply { start = PointF(0f, 0f); end = PointF(100f, 20f) }
        // The edge from (0, 0) to (100, 20) has midpoint (50, 10) and, running 100 across against
        // 20 up, counts as horizontal.
        assertEquals(PointF(50f, 10f), edge.midpoint)
        assertTrue(edge.isHorizontal)
    }
}
