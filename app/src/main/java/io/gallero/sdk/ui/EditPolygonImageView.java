/*
 * An image view that draws an editable four-corner polygon over its image and lets the user drag
 * corners or whole edges. setPolygon hands the caller's list to PolygonHelper.updateCorners, which
 * fills four corner points kept relative to the drawn image's top-left. dispatchDraw shifts by the
 * letterbox offsets and strokes the edges, and onTouchEvent moves corners or edges. Edges snap to
 * lines from setLines, and corners are re-sorted by angle so the shape keeps a consistent winding.
 * onImageSizeUpdated runs on each measure and whenever the drawable's intrinsic size changes; it
 * sets the offsets and rotation scales that drawing, touch and rotation all read, and getPolygon
 * writes the corners back through PolygonHelper.
 */
package io.gallero.sdk.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import geometry.PolygonHelper;
import geometry.PolygonHelper.BitmapBinarizer;
import geometry.PolygonHelper.MagneticLine;

import ch.kpt.KPTnetApp.R;

import io.gallero.sdk.core.contourdetector.Line2D;
import io.gallero.sdk.GalleroSDK;
import io.gallero.sdk.util.GeometryUtils;
import io.gallero.sdk.util.bitmap.BitmapUtils;
import io.gallero.sdk.view.ViewTransformUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

import androidx.annotation.Nullable;
public class EditPolygonImageView extends AppCompatImageView {
    /**
     * Unit square in normalized coordinates, listed top-left, top-right, bottom-right,
     * bottom-left, the same order the angular sort of corners yields.
     */
    public static final List<PointF> DEFAULT_POLYGON = new ArrayList<PointF>() {
        {
            add(new PointF(0, 0));
            add(new PointF(1, 0));
            add(new PointF(1, 1));
            add(new PointF(0, 1));
        }
    };

    /**
     * Builds a new list with new points on each call, so changes to the result never reach
     * DEFAULT_POLYGON.
     */
    public static List<PointF> getDefaultPolygon() {
        return new ArrayList<PointF>() {
            {
                add(new PointF(0, 0));
                add(new PointF(1, 0));
                add(new PointF(1, 1));
                add(new PointF(0, 1));
            }
        };
    }

    /**
     * The corner list, the edge list, the median average and the priority queue's initial capacity
     * are all sized by this.
     */
    private static final int CORNERS_COUNT = 4;
    private final int edgeColor;
    private final int edgeColorOnLine;
    private final Drawable cornerDrawable;
    private final Drawable edgeDrawable;

    /**
     * Caller's polygon; empty until setPolygon receives a non-empty list, and while empty nothing
     * is drawn and getPolygon skips syncing.
     */
    private List<PointF> polygon;
    /**
     * The four PointF objects are created once; dragging mutates them in place and
     * ensureCornersOrder only reorders the same objects in the list, so edges that hold them see
     * every move.
     */
    private List<PointF> corners;
    /**
     * Edge i runs from corner i to corner i+1 and also holds the corner before its start and the
     * one after its end, which bound an edge drag.
     */
    private List<BitmapBinarizer> edges;

    /**
     * Both handle bitmaps are built in onAttachedToWindow and recycled in onDetachedFromWindow.
     */
    private Bitmap cornerBitmap;
    private Bitmap edgeBitmap;


    private PolygonHelper polygonHelper;

    private Paint paint;
    private Paint paintOnLine;
    private Paint handlePaint;
    private float polygonStrokeWidth;
    private int handleSize;

    @Nullable
    private MagnifierView magnifierView;
    /**
     * Arithmetic mean of the four corners, used as the centre for the angular sort.
     */
    private float medianX;
    private float medianY;

    /**
     * At most one of selectedCorner and selectedEdge is set: ACTION_DOWN picks one and returns,
     * and ACTION_UP or ACTION_CANCEL clears both.
     */
    private PointF selectedCorner;
    private BitmapBinarizer selectedEdge;

    /**
     * Last state reported to the drag listener; the listener is only called when it flips.
     */
    boolean fullPolygonSelected;

    private EditPolygonAnimationEndListener editPolygonAnimationEndListener = null;
    private EditPolygonDragListener editPolygonDragListener = null;

    private float rotationScale = 1;

    /**
     * The Line2D lists and the MagneticLine lists are parallel: the MagneticLine at index i
     * measures distance, and the Line2D at the same index gives the endpoints an edge snaps to.
     * setLines rebuilds each pair together.
     */
    private final List<Line2D> horizontalLines2D = new ArrayList<>();
    private final List<Line2D> verticalLines2D = new ArrayList<>();
    private final List<MagneticLine> horizontalLines = new ArrayList<>();
    private final List<MagneticLine> verticalLines = new ArrayList<>();
    /**
     * Distance below which a dragged edge snaps onto the nearest detection line.
     */
    private final float magneticLineTreshold;
    /**
     * Where the dragged edge's midpoint would be if it followed the touch freely; it keeps
     * accumulating deltas while the edge is snapped, so the edge leaves a line once the finger has
     * moved more than the threshold away from it.
     */
    private PointF finger = new PointF();

    /**
     * Endpoints of the selected edge before the current move, restored by restoreSelectedEdge when
     * clipping fails.
     */
    private PointF tmpPointA = new PointF();
    private PointF tmpPointB = new PointF();

    /**
     * Orders points by atan2 angle around the median. With screen y pointing down, a 100 by 100
     * square centred at (50,50) sorts as (0,0) at -135 degrees, (100,0) at -45, (100,100) at 45
     * and (0,100) at 135, i.e. clockwise on screen starting at top-left.
     */
    private PriorityQueue<PointF> pointsQueue = new PriorityQueue<>(CORNERS_COUNT, new Comparator<PointF>() {
        @Override
        public int compare(PointF lhs, PointF rhs) {
            return Double.compare(
                    Math.atan2(lhs.y - medianY, lhs.x - medianX),
                    Math.atan2(rhs.y - medianY, rhs.x - medianX)
            );
        }
    });

    private float[] imageMatrix = new float[9];
    private RectF touchRect = new RectF();

    /**
     * Starting at -1 makes the first drawable seen by checkWhetherImageSizeUpdated always trigger
     * onImageSizeUpdated.
     */
    private int lastKnownImageWidth = -1;
    private int lastKnownImageHeight = -1;
    /**
     * After onImageSizeUpdated, scalePortrait is 1 and scaleLandscape is the view scale to use
     * when the view is turned an odd number of quarter turns.
     */
    private float scaleLandscape = 1;
    private float scalePortrait = 1;

    /**
     * Margins that centre the drawn image in the view; corners are stored without them, so touches
     * subtract them and drawing translates by them.
     */
    private float offsetX;
    private float offsetY;

    public interface EditPolygonAnimationEndListener {
        void onAnimationEnded();
    }

    public interface EditPolygonDragListener {
        void onPolygonSelectedStateChanged(boolean polygonSelected);
    }

    /**
     * Throws IllegalStateException unless the SDK reports it is initialized, then reads the style
     * attributes, falling back to dimension resources for threshold, stroke width and handle size.
     */
    public EditPolygonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!GalleroSDK.isInitialized()) {
            throw new IllegalStateException("Gallero SDK is not initialized. Please use GalleroSDKInitializer.class for the first SDK initialization.");
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.EditPolygonImageView,
                0, 0);

        // finally recycles the TypedArray even if reading an attribute throws.
        try {
            edgeColor = a.getColor(R.styleable.EditPolygonImageView_edgeColor, Color.TRANSPARENT);
            // Defaults to edgeColor, so snapped edges look the same as free ones unless this
            // attribute is set.
            edgeColorOnLine = a.getColor(R.styleable.EditPolygonImageView_edgeColorOnLine, edgeColor);
            cornerDrawable = a.getDrawable(R.styleable.EditPolygonImageView_cornerImageSrc);
            edgeDrawable = a.getDrawable(R.styleable.EditPolygonImageView_edgeImageSrc);
            magneticLineTreshold = a.getDimension(R.styleable.EditPolygonImageView_magneticLineTreshold, getResources().getDimension(R.dimen.magnetic_line_treshold));
            polygonStrokeWidth = a.getDimension(R.styleable.EditPolygonImageView_editPolygonStrokeWidth, getResources().getDimension(R.dimen.polygon_stroke_width));
            handleSize = a.getDimensionPixelSize(R.styleable.EditPolygonImageView_editPolygonHandleSize, getResources().getDimensionPixelSize(R.dimen.edit_polygon_handle_size));
        } finally {
            a.recycle();
        }

        polygon = Collections.emptyList();

        paint = new Paint();
        paint.setColor(edgeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polygonStrokeWidth);
        paint.setAntiAlias(true);
        // SQUARE caps extend each stroke half its width past the endpoints, so adjoining edges
        // meet at the corners without a notch.
        paint.setStrokeCap(Paint.Cap.SQUARE);

        paintOnLine = new Paint();
        paintOnLine.setColor(edgeColorOnLine);
        paintOnLine.setStyle(Paint.Style.STROKE);
        paintOnLine.setStrokeWidth(polygonStrokeWidth);
        paintOnLine.setAntiAlias(true);
        paintOnLine.setStrokeCap(Paint.Cap.SQUARE);

        handlePaint = new Paint();
        handlePaint.setAntiAlias(true);
        handlePaint.setFilterBitmap(true);

        polygonHelper = new PolygonHelper();

        corners = new ArrayList<>();
        for (int i = 0; i < CORNERS_COUNT; i++) {
            corners.add(new PointF());
        }

        // Example wiring: edge 0 goes c0 to c1 with prevCorner c3 and nextCorner c2; edge 3 goes
        // c3 to c0 with prevCorner c2 and nextCorner c1.
        edges = new ArrayList<>();
        for (int i = 0; i < corners.size(); i++) {
            BitmapBinarizer edge = new BitmapBinarizer();
            edge.start = corners.get(i);
            edge.end = corners.get((i + 1) % CORNERS_COUNT);
            edge.prevCorner = corners.get((i + CORNERS_COUNT - 1) % CORNERS_COUNT);
            edge.nextCorner = corners.get((i + 2) % CORNERS_COUNT);
            edges.add(edge);
        }

    }

    private void calculateMedian() {
        float avgX = 0;
        float avgY = 0;
        for (int i = 0; i < CORNERS_COUNT; i++) {
            final PointF corner = corners.get(i);
            avgX += corner.x;
            avgY += corner.y;
        }

        medianX = avgX / (float) CORNERS_COUNT;
        medianY = avgY / (float) CORNERS_COUNT;
    }

    /**
     * getPolygon first syncs the corners into the polygon, then PointF.equals checks for exact
     * coordinate matches against every point of GeometryUtils.getFullPolygon.
     */
    private void checkPolygonSelection() {
        boolean newPolygonSelectedState = getPolygon().containsAll(GeometryUtils.getFullPolygon());
        if (fullPolygonSelected != newPolygonSelectedState) {
            if (editPolygonDragListener != null) {
                editPolygonDragListener.onPolygonSelectedStateChanged(newPolygonSelectedState);
            }
            fullPolygonSelected = newPolygonSelectedState;
        }
    }

    /**
     * dispatchDraw calls this every frame, so a drawable with a different intrinsic size
     * recomputes offsets and scales before the polygon is drawn; with no drawable nothing changes.
     */
    private void checkWhetherImageSizeUpdated() {
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        if (drawable.getIntrinsicWidth() != lastKnownImageWidth
                || drawable.getIntrinsicHeight() != lastKnownImageHeight) {
            lastKnownImageWidth = drawable.getIntrinsicWidth();
            lastKnownImageHeight = drawable.getIntrinsicHeight();
            onImageSizeUpdated();
        }
    }

    /**
     * Rotates around the handle's position, then scales by the inverse of the current rotation
     * scale so the handle keeps its on-screen size; with scaleLandscape 0.75 at 90 degrees the
     * bitmap is drawn at about 1.33, showing at its own size. The shifts by half width and height
     * centre the bitmap on the position.
     */
    private void drawHandle(Canvas canvas, PointF position, Bitmap handle, float angle) {
        canvas.save();

        if (angle != 0) {
            canvas.rotate(angle, position.x, position.y);
        }

        final float rotation = getRotation();
        final float rotationScale = getRotationScale(rotation, 0);
        final float s = 1f / rotationScale;
        canvas.scale(s, s, position.x, position.y);

        canvas.drawBitmap(handle, position.x - (handle.getWidth() >> 1), position.y - (handle.getHeight() >> 1), handlePaint);
        canvas.restore();
    }

    /**
     * Exactly four corners go into the queue and four come out, so the queue is empty again
     * afterwards; returns true if any slot now holds a different point.
     */
    private boolean ensureCornersOrder() {
        pointsQueue.addAll(corners);
        boolean orderChanged = false;
        for (int i = 0; i < CORNERS_COUNT; i++) {
            PointF corner = pointsQueue.remove();
            if (!corner.equals(corners.get(i))) {
                orderChanged = true;
            }
            corners.set(i, corner);
        }
        return orderChanged;
    }

    /**
     * Relinks every edge to the reordered corners with the same index scheme as the constructor.
     */
    private void ensureEdgesOrder() {
        for (int i = 0; i < CORNERS_COUNT; i++) {
            BitmapBinarizer edge = edges.get(i);
            edge.start = corners.get(i);
            edge.end = corners.get((i + 1) % CORNERS_COUNT);
            edge.prevCorner = corners.get((i + CORNERS_COUNT - 1) % CORNERS_COUNT);
            edge.nextCorner = corners.get((i + 2) % CORNERS_COUNT);
        }
    }

    /**
     * Recomputes the centre first because the comparator reads medianX and medianY; edges are
     * relinked only when the order actually changed.
     */
    private void ensureNoPolygonIntersection() {
        calculateMedian();
        if (ensureCornersOrder()) {
            ensureEdgesOrder();
        }
    }

    /**
     * Even quarter-turn counts pick the portrait scale, odd ones the landscape scale: from 0 with
     * d 90 gives 1, landscape; from 90 with d 90 gives 2, portrait; -90 gives 1 through Math.abs.
     * Callers first ensure the rotation is a multiple of 90.
     */
    private float getRotationScale(float from, float d) {
        return (Math.abs((from + d) % 360) / 90) % 2 == 0 ?
                scalePortrait :
                scaleLandscape;
    }

    /**
     * Clamps to the drawn image area, which is the view size less both margins on each axis.
     */
    private void keepInsideView(PointF point) {
        point.set(
                Math.max(0, Math.min(point.x, getWidth() - offsetX * 2)),
                Math.max(0, Math.min(point.y, getHeight() - offsetY * 2)));
    }

    /**
     * If the fit scale comes out 0.5 for a 2000 by 1000 image in a 1000 by 800 view, the image is
     * drawn 1000 by 500, offsetX stays 0 and offsetY becomes (800 - 500) >> 1 = 150.
     */
    private void onImageSizeUpdated() {
        if (getDrawable() == null) {
            return;
        }

        offsetX = 0;
        offsetY = 0;

        getImageMatrix().getValues(imageMatrix);

        final Drawable drawable = getDrawable();

        final int bitmapWidth = drawable.getIntrinsicWidth();
        final int bitmapHeight = drawable.getIntrinsicHeight();

        final float bitmapDisplayedWidth = bitmapWidth * getScaleX();
        final float bitmapDisplayedHeight = bitmapHeight * getScaleY();

        final RectF src = new RectF(0, 0, bitmapDisplayedWidth, bitmapDisplayedHeight);
        // Fit scales are computed for the upright and the quarter-turned orientation, each
        // multiplied by the view's current scale.
        scalePortrait = ViewTransformUtils.computeFitScale(this, 0, src) * getScaleX();
        scaleLandscape = ViewTransformUtils.computeFitScale(this, 90, src) * getScaleY();

        // Offsets are set only along an axis where the scaled image is smaller than the view; the
        // int cast and shift floor the margin to whole pixels.
        if (scalePortrait * bitmapWidth < getWidth()) {
            offsetX = (getWidth() - (int) (scalePortrait * bitmapWidth)) >> 1;
        }
        if (scalePortrait * bitmapHeight < getHeight()) {
            offsetY = (getHeight() - (int) (scalePortrait * bitmapHeight)) >> 1;
        }

        // Ceil keeps the helper's image size from falling a pixel short of the drawn area.
        polygonHelper.setImageSize(
                (int) Math.ceil(scalePortrait * bitmapWidth),
                (int) Math.ceil(scalePortrait * bitmapHeight));

        // Normalizes so the upright scale is 1; an upright fit of 0.5 and a turned fit of 0.4
        // leave scaleLandscape at 0.8.
        scaleLandscape /= scalePortrait;
        scalePortrait = 1;

        // At an odd quarter turn such as 90 or 270 the view takes the landscape scale again, since
        // it changed above.
        final float coef = (getRotation() / 90) % 2;
        if (coef == 1) {
            setScaleX(scaleLandscape);
            setScaleY(scaleLandscape);
        }

        // Corners are recomputed from the polygon because the helper's image size may have
        // changed.
        if (!polygon.isEmpty()) {
            polygonHelper.updateCorners(polygon, corners);
        }

    }

    /**
     * Also rebuilds edgeLine, so the next move starts from the edge as it was before the failed
     * one.
     */
    private void restoreSelectedEdge() {
        selectedEdge.start.set(tmpPointA);
        selectedEdge.end.set(tmpPointB);
        selectedEdge.edgeLine.setPoints(selectedEdge.start, selectedEdge.end);
    }

    /**
     * Corners are image-relative, so everything is drawn after translating by the offsets.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        checkWhetherImageSizeUpdated();

        if (polygon.isEmpty()) {
            return;
        }

        canvas.save();
        canvas.translate(offsetX, offsetY);

        for (BitmapBinarizer edge : edges) {
            // Snapped edges use paintOnLine so the user can see a magnetic line has caught them.
            canvas.drawLine(edge.start.x, edge.start.y, edge.end.x, edge.end.y, edge.magnetized ? paintOnLine : paint);
        }

        if (selectedCorner != null) {
            drawHandle(canvas, selectedCorner, cornerBitmap, 0);

            // magnifier
            canvas.save();
            // The magnifier gets the corner normalized to the image area: a corner at (250,150) in
            // a 500 by 300 area becomes (0.5,0.5).
            canvas.translate(-offsetX, -offsetY);
            if (magnifierView != null) {
                PointF np = new PointF(
                        selectedCorner.x / (getWidth() - offsetX * 2),
                        selectedCorner.y / (getHeight() - offsetY * 2));
                magnifierView.drawMagnifier(np);
            }

            canvas.restore();
        } else if (selectedEdge != null) {
            drawHandle(canvas, selectedEdge.getMidpoint(), edgeBitmap, selectedEdge.getAngle());
        } else {
            // With nothing selected all handles are shown, corners last so they sit above edge
            // handles.
            for (BitmapBinarizer edge : edges) {
                drawHandle(canvas, edge.getMidpoint(), edgeBitmap, edge.getAngle());
            }
            for (PointF corner : corners) {
                drawHandle(canvas, corner, cornerBitmap, 0);
            }
        }
        canvas.restore();
    }

    /**
     * While either the corners or the polygon is empty the held list is returned unchanged;
     * otherwise PolygonHelper updates it from the corners first.
     */
    public List<PointF> getPolygon() {
        if (!corners.isEmpty() && !polygon.isEmpty()) {
            polygonHelper.updatePolygon(corners, polygon);
        }

        return polygon;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        cornerBitmap = BitmapUtils.toBitmap(cornerDrawable);
        edgeBitmap = BitmapUtils.toBitmap(edgeDrawable);
    }

    /**
     * Listeners are dropped on detach, so they must be set again if the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cornerBitmap.recycle();
        edgeBitmap.recycle();
        editPolygonAnimationEndListener = null;
        editPolygonDragListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Runs after each measure because the fit scales and offsets depend on the view's size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        onImageSizeUpdated();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN tests a handle-sized square around the touch, in image coordinates: with
        // handleSize 48 it spans 24 pixels each way. Corners are tested before edge midpoints, so
        // a corner wins when both fall inside; with no hit false is returned and the gesture is
        // not claimed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int halfHandle = handleSize >> 1;
                touchRect.set(event.getX() - offsetX - halfHandle, event.getY() - offsetY - halfHandle,
                        event.getX() - offsetX + halfHandle, event.getY() - offsetY + halfHandle);
                for (PointF corner : corners) {
                    if (touchRect.contains(corner.x, corner.y)) {
                        selectedCorner = corner;
                        invalidate();
                        return true;
                    }
                }

                for (BitmapBinarizer edge : edges) {
                    final PointF midpoint = edge.getMidpoint();
                    if (touchRect.contains(midpoint.x, midpoint.y)) {
                        selectedEdge = edge;
                        // The touch is kept in raw view coordinates because move deltas are taken
                        // between raw positions, where the offsets cancel out.
                        selectedEdge.touchX = event.getX();
                        selectedEdge.touchY = event.getY();
                        // Neighbour lines are fixed for the whole drag; the edge's endpoints slide
                        // along them so adjacent edges keep their direction.
                        selectedEdge.startNeighborLine.setPoints(selectedEdge.start, selectedEdge.prevCorner);
                        selectedEdge.endNeighborLine.setPoints(selectedEdge.end, selectedEdge.nextCorner);

                        finger.set(midpoint);

                        invalidate();
                        return true;
                    }
                }


                return false;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                selectedCorner = null;
                selectedEdge = null;
                if (magnifierView != null) {
                    magnifierView.eraseMagnifier();
                }
                invalidate();
                return true;
            }

            // A dragged corner follows the touch, is clamped to the image, and the corners are
            // re-sorted if it crossed another.
            case MotionEvent.ACTION_MOVE: {
                if (selectedCorner != null) {
                    selectedCorner.set(event.getX() - offsetX, event.getY() - offsetY);
                    keepInsideView(selectedCorner);
                    ensureNoPolygonIntersection();
                    invalidate();
                } else if (selectedEdge != null) {
                    final float deltaX = (event.getX() - selectedEdge.touchX);
                    final float deltaY = (event.getY() - selectedEdge.touchY);

                    // finger moves by the change since the previous accepted event.
                    finger.offset(deltaX, deltaY);

                    tmpPointA.set(selectedEdge.start);
                    tmpPointB.set(selectedEdge.end);

                    // Only lines of the edge's own orientation are searched; the nearest one is
                    // remembered by index in the matching Line2D list.
                    double currentDistance = Double.MAX_VALUE;
                    Line2D tempLine2D = null;

                    if (selectedEdge.isHorizontal()) {
                        for (int i = 0; i < horizontalLines.size(); i++) {
                            final double distance = horizontalLines.get(i).distanceTo(finger);
                            if (distance < currentDistance) {
                                currentDistance = distance;
                                tempLine2D = horizontalLines2D.get(i);
                            }
                        }

                    } else {
                        for (int i = 0; i < verticalLines.size(); i++) {
                            final double distance = verticalLines.get(i).distanceTo(finger);
                            if (distance < currentDistance) {
                                currentDistance = distance;
                                tempLine2D = verticalLines2D.get(i);
                            }
                        }
                    }

                    // When close enough, the edge takes the line's endpoints; clipping below then
                    // cuts them to the neighbour lines.
                    if (tempLine2D != null && currentDistance < magneticLineTreshold) {
                        selectedEdge.start.set(tempLine2D.start);
                        selectedEdge.end.set(tempLine2D.end);
                        selectedEdge.magnetized = true;
                    } else {
                        // Otherwise the whole edge is shifted so its midpoint lands on finger,
                        // keeping its direction and length.
                        selectedEdge.magnetized = false;
                        PointF midpoint = selectedEdge.getMidpoint();
                        final float dx = finger.x - midpoint.x;
                        final float dy = finger.y - midpoint.y;
                        selectedEdge.start.offset(dx, dy);
                        selectedEdge.end.offset(dx, dy);
                    }

                    selectedEdge.edgeLine.setPoints(selectedEdge.start, selectedEdge.end);

                    // Test start point against neighbor line
                    PointF newStart = selectedEdge.edgeLine.intersectionWith(selectedEdge.startNeighborLine);
                    if (Float.isNaN(newStart.x) || Float.isNaN(newStart.y)) {
                        restoreSelectedEdge();
                        return false;
                    } else {
                        selectedEdge.start.set(newStart);
                    }

                    // Test end point against neighbor line
                    PointF newEnd = selectedEdge.edgeLine.intersectionWith(selectedEdge.endNeighborLine);
                    if (Float.isNaN(newEnd.x) || Float.isNaN(newEnd.y)) {
                        restoreSelectedEdge();
                        return false;
                    } else {
                        selectedEdge.end.set(newEnd);
                    }

                    // Clamping comes after clipping, so an intersection far outside the image is
                    // pulled back to its border.
                    keepInsideView(selectedEdge.start);
                    keepInsideView(selectedEdge.end);

                    // The touch reference advances only after a move succeeds.
                    selectedEdge.touchX = event.getX();
                    selectedEdge.touchY = event.getY();

                    invalidate();
                }
                // Runs on every move event, even when nothing is selected, keeping the listener in
                // step with the polygon.
                checkPolygonSelection();

                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only starts from an exact quarter turn, so a call made while an earlier rotation is
     * animating normally returns at once; scale animates to the value for the target orientation,
     * e.g. from 0 to the landscape scale.
     */
    public void rotateClockwise() {
        final float rotation = getRotation();
        if (rotation % 90 != 0) {
            return;
        }

        final float rotationScale = getRotationScale(rotation, 90);
        animate()
                .rotationBy(90)
                .scaleX(rotationScale)
                .scaleY(rotationScale)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    // Once the turn ends, the magnifier receives the settled rotation and the end
                    // listener runs.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (magnifierView != null) {
                            magnifierView.setImageRotation(getRotation());
                        }
                        if (editPolygonAnimationEndListener != null) {
                            editPolygonAnimationEndListener.onAnimationEnded();
                        }
                        invalidate();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();

    }

    /**
     * Same as rotateClockwise, turning by -90 and picking the scale for that target.
     */
    public void rotateCounterClockwise() {
        final float rotation = getRotation();
        if (rotation % 90 != 0) {
            return;
        }

        final float rotationScale = getRotationScale(rotation, -90);
        animate()
                .rotationBy(-90)
                .scaleX(rotationScale)
                .scaleY(rotationScale)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (magnifierView != null) {
                            magnifierView.setImageRotation(getRotation());
                        }
                        if (editPolygonAnimationEndListener != null) {
                            editPolygonAnimationEndListener.onAnimationEnded();
                        }

                        invalidate();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();

    }

    /**
     * Takes effect on the next draw; neither colour setter invalidates.
     */
    public void setEdgeColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public void setEdgeColorOnLine(@ColorInt int color) {
        paintOnLine.setColor(color);
    }

    /**
     * Both paints share one width, so snapped and free edges stay the same thickness.
     */
    public void setEdgeWidth(float widthInPixels) {
        polygonStrokeWidth = widthInPixels;
        paint.setStrokeWidth(polygonStrokeWidth);
        paintOnLine.setStrokeWidth(polygonStrokeWidth);
    }

    public void setEditPolygonAnimationEndListener(EditPolygonAnimationEndListener editPolygonAnimationEndListener) {
        this.editPolygonAnimationEndListener = editPolygonAnimationEndListener;
    }

    public void setEditPolygonDragListener(EditPolygonDragListener dragListener) {
        this.editPolygonDragListener = dragListener;
    }

    /**
     * Runs on the view's message queue, so the given lists are read when the runnable runs, not
     * when setLines is called. Endpoints are copied into new points, passed through
     * PolygonHelper.filterLines, and a MagneticLine is built for each surviving line, keeping the
     * parallel lists aligned.
     */
    public void setLines(final List<Line2D> horizontalLines, final List<Line2D> verticalLines) {
        post(new Runnable() {
            @Override
            public void run() {
                final List<Line2D> hLines = new ArrayList<>(horizontalLines.size());
                for (Line2D line : horizontalLines) {
                    hLines.add(new Line2D(
                            new PointF(line.start.x, line.start.y),
                            new PointF(line.end.x, line.end.y)
                    ));
                }

                EditPolygonImageView.this.horizontalLines2D.clear();
                EditPolygonImageView.this.horizontalLines2D.addAll(polygonHelper.filterLines(hLines));

                EditPolygonImageView.this.horizontalLines.clear();
                for (Line2D line : EditPolygonImageView.this.horizontalLines2D) {
                    final MagneticLine magneticLine = new MagneticLine();
                    magneticLine.setPoints(line.start, line.end);
                    EditPolygonImageView.this.horizontalLines.add(magneticLine);
                }

                final List<Line2D> vLines = new ArrayList<>(verticalLines.size());
                for (Line2D line : verticalLines) {
                    vLines.add(new Line2D(
                            new PointF(line.start.x, line.start.y),
                            new PointF(line.end.x, line.end.y)
                    ));
                }

                EditPolygonImageView.this.verticalLines2D.clear();
                EditPolygonImageView.this.verticalLines2D.addAll(polygonHelper.filterLines(vLines));

                EditPolygonImageView.this.verticalLines.clear();
                for (Line2D line : EditPolygonImageView.this.verticalLines2D) {
                    final MagneticLine magneticLine = new MagneticLine();
                    magneticLine.setPoints(line.start, line.end);
                    EditPolygonImageView.this.verticalLines.add(magneticLine);
                }

            }
        });
    }

    /**
     * Package-private: only classes in this package can attach a magnifier.
     */
    void setMagnifier(MagnifierView magnifierView) {
        this.magnifierView = magnifierView;
        invalidate();
    }

    /**
     * Non-quarter rotations are ignored. From 0 to 90 the delta is -90, picking the landscape
     * scale; from 90 back to 0 it is 90, giving 180 and the portrait scale. Scale is applied
     * before super.setRotation.
     */
    @Override
    public void setRotation(float rotation) {
        if (rotation % 90 != 0) {
            return;
        }
        final float prevRotation = getRotation();
        final float rotationDelta = prevRotation - rotation;
        final float rotationScale = getRotationScale(getRotation(), rotationDelta);
        if (magnifierView != null) {
            magnifierView.setImageRotation(rotation);
        }
        setScaleX(rotationScale);
        setScaleY(rotationScale);
        invalidate();
        super.setRotation(rotation);
    }

    /**
     * Posted so it runs on the view's message queue; an empty list leaves the previous polygon in
     * place. The list itself is kept, not copied, then corners are filled from it and selection
     * state is reported.
     */
    public void setPolygon(final List<PointF> newPolygon) {
        post(new Runnable() {
            @Override
            public void run() {
                if (newPolygon.isEmpty()) {
                    return;
                }
                polygon = newPolygon;
                if (!corners.isEmpty()) {
                    polygonHelper.updateCorners(newPolygon, corners);
                }

                checkPolygonSelection();

                invalidate();
            }
        });
    }
}
