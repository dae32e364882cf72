package geometry;

import android.graphics.PointF;

import io.gallero.sdk.core.contourdetector.Line2D;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts polygons between relative coordinates (0..1) and the pixels of the shown image, and holds the
 * geometry of the polygon editor (edges and magnetic lines).
 */
public class PolygonHelper {

    private int imageWidth;
    private int imageHeight;

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    /**
     * Sets the on-screen corners from the relative polygon.
     */
    public void updateCorners(List<PointF> polygon, List<PointF> corners) {
        for (int i = 0; i < polygon.size() && i < corners.size(); i++) {
            corners.get(i).set(polygon.get(i).x * imageWidth, polygon.get(i).y * imageHeight);
        }
    }

    /**
     * Sets the relative polygon from the on-screen corners.
     */
    public void updatePolygon(List<PointF> corners, List<PointF> polygon) {
        if (imageWidth == 0 || imageHeight == 0) {
            return;
        }
        for (int i = 0; i < polygon.size() && i < corners.size(); i++) {
            polygon.get(i).set(corners.get(i).x / imageWidth, corners.get(i).y / imageHeight);
        }
    }

    /**
     * Writes the 4 sides of the relative polygon as line segments (x0, y0, x1, y1) in pixels into points.
     */
    public void convertPolygon(List<PointF> polygon, float[] points) {
        final int size = polygon.size();
        for (int i = 0; i < size && i * 4 + 3 < points.length; i++) {
            final PointF start = polygon.get(i);
            final PointF end = polygon.get((i + 1) % size);
            points[i * 4] = start.x * imageWidth;
            points[i * 4 + 1] = start.y * imageHeight;
            points[i * 4 + 2] = end.x * imageWidth;
            points[i * 4 + 3] = end.y * imageHeight;
        }
    }

    /**
     * Moves the relative lines into pixels of the image (in place) and returns those that are not degenerate.
     */
    public List<Line2D> filterLines(List<Line2D> lines) {
        final List<Line2D> result = new ArrayList<>(lines.size());
        for (Line2D line : lines) {
            line.start.set(line.start.x * imageWidth, line.start.y * imageHeight);
            line.end.set(line.end.x * imageWidth, line.end.y * imageHeight);
            if (!line.start.equals(line.end.x, line.end.y)) {
                result.add(line);
            }
        }
        return result;
    }

    /**
     * The straight line through two points, as a x + b y = c.
     */
    public static class MagneticLine {
        private float a;
        private float b;
        private float c;
        private final PointF start = new PointF();
        private final PointF end = new PointF();

        public void setPoints(PointF start, PointF end) {
            this.start.set(start);
            this.end.set(end);
            a = end.y - start.y;
            b = start.x - end.x;
            c = a * start.x + b * start.y;
        }

        /**
         * Distance of the point to the segment between the two points.
         */
        public double distanceTo(PointF point) {
            final float dx = end.x - start.x;
            final float dy = end.y - start.y;
            final float lengthSquared = dx * dx + dy * dy;
            float t = lengthSquared == 0 ? 0 : ((point.x - start.x) * dx + (point.y - start.y) * dy) / lengthSquared;
            t = Math.max(0, Math.min(1, t));
            return Math.hypot(point.x - (start.x + t * dx), point.y - (start.y + t * dy));
        }

        /**
         * Intersection with the other line; NaN coordinates when the lines are parallel.
         */
        public PointF intersectionWith(MagneticLine other) {
            final float det = a * other.b - other.a * b;
            if (det == 0) {
                return new PointF(Float.NaN, Float.NaN);
            }
            return new PointF((other.b * c - b * other.c) / det, (a * other.c - other.a * c) / det);
        }
    }

    /**
     * An edge of the edited polygon, between the corners start and end.
     */
    public static class BitmapBinarizer {
        public PointF start;
        public PointF end;
        public PointF prevCorner;
        public PointF nextCorner;
        public float touchX;
        public float touchY;
        public boolean magnetized;
        public final MagneticLine edgeLine = new MagneticLine();
        public final MagneticLine startNeighborLine = new MagneticLine();
        public final MagneticLine endNeighborLine = new MagneticLine();

        public PointF getMidpoint() {
            return new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        }

        /**
         * Angle of the edge in degrees.
         */
        public float getAngle() {
            return (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
        }

        public boolean isHorizontal() {
            return Math.abs(end.x - start.x) >= Math.abs(end.y - start.y);
        }
    }
}
