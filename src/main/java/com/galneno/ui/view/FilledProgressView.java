package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galneno.StyleableAttrs;

/**
 * A circular progress indicator that fills a portion of the view from 12 o'clock to the target
 * angle calculated based on progress and max values. Both the background circle and the fill area
 * use solid paints that can be updated with color schemes. Colors can be at least partially
 * specified by custom attributes, however only solid colors are supported at the time.
 */
public final class FilledProgressView extends View {

    /** Color scheme describes a pair of solid colors. */
    public static final class ColorPair {
        /** Paint used to fill the background part of the view. */
        public final Paint backgroundPaint;

        /** Paint used to fill the progress part of the view. */
        public final Paint fillPaint;

        /** Creates color scheme utilizing two color values. */
        public ColorPair(int bgColor, int solidColor) {
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(bgColor);

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(solidColor);
        }
    }

    /** Built-in progress view color schemes. The paint set used by them can be overridden. */
    public enum ColorScheme {
        NORMAL,
        PAUSED
    }

    /**
     * Arc angles run clockwise from 3 o'clock, so 270 is 12 o'clock; the start is moved back 4
     * degrees.
     */
    private static final float ANGLE_START = 270 - 4; // -4 offset for 12 o'clock

    // Color sets used by color schemes
    private ColorPair normalColors;
    private ColorPair pausedColors;

    private ColorPair currentColors;
    private float max = 100;
    private float progress = 0;
    private RectF bounds;
    private Path progressPath = new Path();

    public FilledProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilledProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initColors(attrs);
        setColorScheme(ColorScheme.NORMAL);
    }

    private float getAngleForProgress() {
        // Full progress maps to 359.99 because arcTo treats the sweep modulo 360, and 360 would
        // draw nothing. Progress 25 of max 100 gives about 90.
        return 359.99f * (this.progress / this.max);
    }

    private float getSweepAngle() {
        float angle = getAngleForProgress();
        // The sweep never drops below 8 degrees, so a sliver shows at zero progress. NaN from 0 /
        // 0 also becomes 8.
        return Float.isNaN(angle) ? 8 : Math.max(8, angle);
    }

    private void initColors(AttributeSet attrs) {
        // Without an AttributeSet the resource colors are used directly.
        if (attrs != null) {
            readColorAttributes(attrs);
        } else {
            setDefaultColors();
        }
    }

    private void setDefaultColors() {
        Resources res = getResources();

        normalColors =
                new ColorPair(
                        res.getColor(R.color.unit_progress_background), res.getColor(R.color.cornflower_blue));

        pausedColors =
                new ColorPair(
                        res.getColor(R.color.unit_progress_background_paused),
                        res.getColor(R.color.unit_progress_fill_paused));
    }

    private void readColorAttributes(AttributeSet attrs) {
        Resources res = getResources();

        // The indices are positions in StyleableAttrs.FilledProgressView. Missing entries fall
        // back to the same resource colors as setDefaultColors.
        TypedArray a =
                getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.FilledProgressView, 0, 0);

        try {
            normalColors =
                    new ColorPair(
                            a.getColor(
                                    0,
                                    res.getColor(R.color.unit_progress_background)),
                            a.getColor(
                                    2, res.getColor(R.color.cornflower_blue)));

            pausedColors =
                    new ColorPair(
                            a.getColor(
                                    1,
                                    res.getColor(R.color.unit_progress_background_paused)),
                            a.getColor(
                                    3,
                                    res.getColor(R.color.unit_progress_fill_paused)));
        } finally {
            a.recycle();
        }
    }

    /**
     * Calculates desired dimension by taking the lowest possible matching dimension for any combination
     * of specs.
     */
    private int resolveDimension(int measureSpec, int desiredSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // Must take this size
                return specSize;
            case MeasureSpec.AT_MOST:
                // Can't be bigger than this size
                return Math.min(desiredSize, specSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                // Can be whatever we want
                return desiredSize;
        }
    }

    public void setProgressAndMax(float max, float progress) {
        this.max = max;
        this.progress = progress;
        invalidate();
    }

    /**
     * {@inheritDoc}.
     *
     * <p>Draws the background circle and the progress arc in middle of it. The draw order is
     * inexpensive shape drawn first.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background
        canvas.drawOval(bounds, currentColors.backgroundPaint);

        // Draw arc
        progressPath.reset();
        // Starting at the centre and closing the path draws a pie wedge instead of a bare arc.
        progressPath.moveTo(bounds.centerX(), bounds.centerY());
        progressPath.arcTo(bounds, ANGLE_START, getSweepAngle());
        progressPath.close();
        canvas.drawPath(progressPath, currentColors.fillPaint);
    }

    /**
     * The widget is sized by the smaller of the available width and height.
     *
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // The smaller spec size is the desired side and each spec mode then decides. An EXACTLY
        // spec keeps its own size, so the view may not be square.
        int size = Math.min(w, h);
        setMeasuredDimension(
                resolveDimension(widthMeasureSpec, size), resolveDimension(heightMeasureSpec, size));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Integer division: with a width of 101 and a larger height, radius is 50 and centreX is
        // 50.
        float radius = Math.min(width, height) / 2;
        float centerX = width / 2;
        float centerY = height / 2;
        // Padding is taken off each side, so unequal horizontal and vertical padding gives an
        // oval.
        bounds =
                new RectF(
                        centerX - radius + getPaddingStart(),
                        centerY - radius + getPaddingTop(),
                        centerX + radius - getPaddingEnd(),
                        centerY + radius - getPaddingBottom());
    }

    public void setColorScheme(ColorScheme colorScheme) {
        // Any scheme other than NORMAL uses the paused colors.
        currentColors = colorScheme == ColorScheme.NORMAL ? normalColors : pausedColors;

        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setNormalColorSchemePaints(ColorPair colorPair) {
        // Does not change currentColors or redraw; it takes effect on the next setColorScheme.
        normalColors = colorPair;
    }

    public void setPausedColorSchemePaints(ColorPair colorPair) {
        // Like the normal setter, it applies only after setColorScheme is called.
        pausedColors = colorPair;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
