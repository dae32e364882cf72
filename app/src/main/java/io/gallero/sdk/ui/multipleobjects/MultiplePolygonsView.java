/*
 * Draws the outlines, and optionally the fills, of several detected polygons over the camera
 * preview. Detection results arrive through multipleObjectDetectorHandler, which posts the work to
 * the view's thread. There, updatePolygon turns each polygon into a 16-float line array, rebuilds
 * the shared fill path and invalidates, so dispatchDraw paints the result. When detections stop
 * while polygons are shown, the list is cleared and strokePaint's alpha is animated towards zero.
 * The polygonUpdating flag keeps a new update from being posted while one is pending, and
 * lastResult picks between the plain and the OK set of paints.
 */
package io.gallero.sdk.ui.multipleobjects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import geometry.PolygonHelper;

import io.gallero.multipleobjectsscanner.model.Polygon;
import io.gallero.sdk.camera.Result2;
import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.ui.BasePolygonView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.scanner.PolygonDetectionFrameHandler;
import ch.kpt.KPTnetApp.R;

public class MultiplePolygonsView extends View implements BasePolygonView {

    private static final int POLYGON_FADE_OUT_DURATION_MS = 250;
    /**
     * Animates a Paint's alpha through its getAlpha and setAlpha methods, so an ObjectAnimator can
     * fade a paint directly.
     */
    private static final Property<Paint, Integer> PAINT_ALPHA_PROPERTY = Property.of(Paint.class, Integer.TYPE, "alpha");
    /**
     * Outline and fill paints used unless lastResult is OK; strokePaint's alpha is also the value
     * the fade-out animates.
     */
    private Paint strokePaint;
    private Paint fillPaint;

    /**
     * Paints used when lastResult is OK; loadAttributes falls back to the plain colors when the OK
     * ones are not set.
     */
    private Paint strokePaintOK;
    private Paint fillPaintOK;
    /**
     * Combined outline of every polygon, drawn only when the matching fill flag is on and rebuilt
     * by updatePath.
     */
    private Path path;

    /**
     * One array per polygon, holding four (x0, y0, x1, y1) segments in the form Canvas.drawLines
     * expects.
     */
    private List<float[]> listOfPoints = new ArrayList<>();
    private PolygonHelper polygonHelper;
    /**
     * Fill flags: a fill color of 0 (fully transparent) turns filling off instead of painting an
     * invisible fill.
     */
    private boolean useFill = false;
    private boolean useFillOK = false;
    private ObjectAnimator polygonAlphaAnimator;

    public MultiplePolygonsView(Context context) {
        super(context);
        initView(context, null);
    }

    public MultiplePolygonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Animates from strokePaint's current alpha down to 0 over 250 ms and redraws on every frame.
     * Whether the animation ends or is cancelled, the pending-update flag is cleared.
     */
    private void animatePolygonFadeOut() {
        polygonAlphaAnimator = ObjectAnimator.ofInt(strokePaint, PAINT_ALPHA_PROPERTY, 0);
        polygonAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        polygonAlphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                polygonUpdating.set(false);
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                polygonUpdating.set(false);
                super.onAnimationEnd(animation);
            }
        });
        polygonAlphaAnimator.setDuration(POLYGON_FADE_OUT_DURATION_MS);
        polygonAlphaAnimator.start();
    }

    /**
     * Builds the default paints (a white, square-capped stroke of the dimension-resource width and
     * a green fill) before any XML attributes override them.
     */
    private void initView(Context context, AttributeSet attrs) {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.polygon_stroke_width));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);

        fillPaint = new Paint();
        fillPaint.setColor(Color.GREEN);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaintOK = new Paint();
        strokePaintOK.setColor(Color.WHITE);
        strokePaintOK.setStyle(Paint.Style.STROKE);
        strokePaintOK.setStrokeWidth(getResources().getDimension(R.dimen.polygon_stroke_width));
        strokePaintOK.setAntiAlias(true);
        strokePaintOK.setStrokeCap(Paint.Cap.SQUARE);

        fillPaintOK = new Paint();
        fillPaintOK.setColor(Color.GREEN);
        fillPaintOK.setStyle(Paint.Style.FILL);
        polygonHelper = new PolygonHelper();
        path = new Path();

        if (attrs != null) {
            loadAttributes(context, attrs);
        }
    }

    /**
     * Missing OK colors fall back to the plain ones, so a layout that only sets polygonFillColor
     * gets the same fill in both states. For example, a fill of 0x8000FF00 is non-zero, so useFill
     * and useFillOK both become true.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
        try {
            final int fillColor = typedArray.getColor(R.styleable.PolygonView_polygonFillColor, Color.TRANSPARENT);
            useFill = fillColor != 0;
            fillPaint.setColor(fillColor);

            int strokeColor = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE);
            strokePaint.setColor(strokeColor);

            final int fillColorOK = typedArray.getColor(R.styleable.PolygonView_polygonFillColorOK, fillColor);
            useFillOK = fillColorOK != 0;
            fillPaintOK.setColor(fillColorOK);

            final int strokeColorOK = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColorOK, strokeColor);
            strokePaintOK.setColor(strokeColorOK);

            float strokeWidth = typedArray.getDimension(R.styleable.PolygonView_polygonStrokeWidth, getResources().getDimension(R.dimen.polygon_stroke_width));
            strokePaint.setStrokeWidth(strokeWidth);

            strokePaintOK.setStrokeWidth(strokeWidth);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle();
        }
    }

    /**
     * For each polygon, moves to the first point and draws a line to every later pair. With
     * segments (a,b), (b,c), (c,d) and (d,a), the path visits a, b, b, c, c, d, d, a and so ends
     * at its start point.
     */
    private void updatePath() {
        // rewind drops the old lines but keeps the allocated storage, which suits a path rebuilt
        // on every update.
        path.rewind();
        for (float[] points : listOfPoints) {
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i = i + 2) {
                path.lineTo(points[i], points[i + 1]);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // All three choices follow lastResult, so the fill, the stroke and the fill flag always
        // come from the same state.
        Paint fillPaintCurrent = lastResult == DetectionResult.OK ? fillPaintOK : fillPaint;
        Paint strokePaintCurrent = lastResult == DetectionResult.OK ? strokePaintOK : strokePaint;
        boolean isFillPaint = lastResult == DetectionResult.OK ? useFillOK : useFill;
        if (!listOfPoints.isEmpty()) {
            if (isFillPaint) {
                canvas.drawPath(path, fillPaintCurrent);
            }

            // drawLines reads each array as groups of four floats, one segment per group, so each
            // polygon is stroked as four separate lines.
            for (float[] points : listOfPoints) {
                canvas.drawLines(points, strokePaintCurrent);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // keep the helper's drawing area in sync with the view size
        polygonHelper.setImageSize(w, h);
    }

    /**
     * A color of 0 turns filling off and any other color turns it on; like the other setters, this
     * invalidates so the change shows on the next frame.
     */
    public void setFillColor(int color) {
        useFill = color != 0;
        fillPaint.setColor(color);
        invalidate();
    }

    public void setFillColorOK(int color) {
        useFillOK = color != 0;
        fillPaintOK.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColorOK(int color) {
        strokePaintOK.setColor(color);
        invalidate();
    }

    /**
     * The width applies to both states because they share a single stroke width.
     */
    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        strokePaintOK.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Frames with no polygons are ignored unless something is on screen that has to be cleared.
     * Frames that arrive while an update is pending are dropped. The handler returns false on
     * every path.
     */
    public PolygonDetectionFrameHandler.ResultHandler multipleObjectDetectorHandler = new PolygonDetectionFrameHandler.ResultHandler() {
        @Override
        public boolean handle(Result2<? extends PolygonDetectionFrameHandler.DetectionResult2, ? extends SdkLicenseError> result) {
            if (result instanceof Result2.Success) {
                final PolygonDetectionFrameHandler.DetectionResult2 detectionResult = ((Result2.Success<? extends PolygonDetectionFrameHandler.DetectionResult2>) result).getValue();
                if (!detectionResult.getDetectedPolygons().isEmpty() || !listOfPoints.isEmpty()) {
                    // The flag is read here but set inside the posted runnable, on the view's
                    // thread.
                    if (polygonUpdating.get()) return false;

                    // update the polygon on the view's thread
                    post(new Runnable() {
                        @Override
                        public void run() {
                            polygonUpdating.set(true);
                            updatePolygon(detectionResult.getDetectedPolygons());
                        }
                    });
                }
            }
            return false;
        }
    };

    /**
     * Empty input while polygons are shown clears them and starts a fresh fade, cancelling any
     * earlier one. Otherwise the stroke alpha goes back to fully opaque and the helper converts
     * every polygon into line segments, using the size given in onSizeChanged.
     */
    protected void updatePolygon(List<Polygon> polygons) {
        if (polygons.isEmpty() && !listOfPoints.isEmpty()) {
            listOfPoints.clear();
            if (polygonAlphaAnimator != null) {
                polygonAlphaAnimator.cancel();
                polygonAlphaAnimator = null;
            }
            animatePolygonFadeOut();
        } else {
            strokePaint.setAlpha(255);
            listOfPoints.clear();
            for (Polygon polygon : polygons) {
                float[] points = new float[16]; // 4 line segments of (x0, y0, x1, y1)
                polygonHelper.convertPolygon(polygon.getPolygonF(), points);
                listOfPoints.add(points);
                // The path is rebuilt after each polygon is added, so after the loop it covers all
                // of them.
                if (useFill || useFillOK) {
                    updatePath();
                }
            }
        }
        // Clears the flag set in the posted runnable so the next detection can be handled.
        polygonUpdating.set(false);
        invalidate();
    }

    /**
     * Read by the handler, and set and cleared on the view's thread inside the posted runnable and
     * updatePolygon; being atomic, every thread sees its current value.
     */
    protected AtomicBoolean polygonUpdating = new AtomicBoolean(false);
    /**
     * Selects the OK or the plain paints in dispatchDraw.
     */
    private DetectionResult lastResult = DetectionResult.ERROR_NOTHING_DETECTED;
}
