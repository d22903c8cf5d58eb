/*
 * A view that draws a circular progress ring. It paints a full circle outline, then an arc from
 * the top whose sweep is progress/max of 360 degrees, and optionally the raw progress number at
 * the center. Styled attributes set the circle and text colors, text size, font and whether text
 * shows. onSizeChanged derives the stroke width and arc bounds from the smaller side. setMax and
 * setProgress recompute the sweep and redraw.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galneno.StyleableAttrs;

import androidx.core.content.res.ResourcesCompat;

public final class CircleProgressIndicator extends View {

    // bounds of this circle progress indicator
    private final RectF arcBounds = new RectF();

    private int strokeWidth;
    /**
     * Defaults to Integer.MAX_VALUE, so any ordinary progress draws an almost empty arc until
     * setMax is called.
     */
    private int max = Integer.MAX_VALUE;
    private int progress = 0;
    /**
     * Whole degrees. For example, progress 25 with max 100 gives 0.25 * 360 = 90.
     */
    private int sweepAngle;

    private Paint progressPaint;
    private Paint circlePaint;
    private Paint textPaint;

    private boolean showText;
    private int textX;
    private int textY;

    public CircleProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Float division avoids integer truncation to 0. With max 0, progress 0 gives NaN and casts to
     * 0, while a positive progress casts to Integer.MAX_VALUE.
     */
    private void updateSweepAngle() {
        sweepAngle = (int) (((float) progress / max) * 360);
    }

    /**
     * defStyle is the default-style attribute passed to obtainStyledAttributes; the constructor
     * passes 0.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // load attributes
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, StyleableAttrs.CircleProgressIndicator, defStyle, 0);

        // Indexes into StyleableAttrs.CircleProgressIndicator: 0 circle color, 1 text color, 2
        // show text, 3 text size, 4 font, each with a default.
        final int circleColor =
                typedArray.getColor(0, Color.GRAY);
        final int textSize =
                typedArray.getDimensionPixelSize(3, 30);
        final int textColor =
                typedArray.getColor(1, Color.WHITE);
        final int textFontRes =
                typedArray.getResourceId(4, R.font.effra_regular);
        showText =
                typedArray.getBoolean(2, false);

        typedArray.recycle();

        // The progress paint starts black with round caps, so the arc ends are rounded;
        // setProgressColor changes the color.
        progressPaint = new Paint();
        progressPaint.setColor(Color.BLACK);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), textFontRes));
        textPaint.setAntiAlias(true);
    }

    /**
     * Both paints share the width calculated in onSizeChanged.
     */
    private void updateStrokeWidth() {
        progressPaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Drawing order puts the arc on top of the full circle and the text on top of both. An angle
     * of -90 starts the arc at twelve o'clock, moving clockwise.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // paint the circle background
        canvas.drawOval(arcBounds, circlePaint);

        // paint the progress
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);

        // paint the progress text
        if (showText) {
            // Shows the raw progress value, not a percentage of max.
            canvas.drawText(String.valueOf(progress), textX, textY, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        final int minDimensionSize = Math.min(width, height);
        // For a 200x100 view, the smaller side is 100, giving a stroke of 10 and an offset of 5.
        // The bounds span 5 to 95, so the stroke stays inside the square.
        strokeWidth = (int) (minDimensionSize * 0.10); // the ratio corresponds to 10%

        // Half the stroke, rounded up, keeps the ring's outer edge inside the view.
        final int offset = (int) Math.ceil(strokeWidth / 2d);
        arcBounds.set(offset, offset, minDimensionSize - offset, minDimensionSize - offset);

        // calculate display text location
        textX = width / 2;
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text sits centered vertically.
        textY = (int)(height / 2 - (textPaint.descent() + textPaint.ascent()) / 2) ;

        updateStrokeWidth();
    }

    /**
     * Like setProgress, this recomputes the sweep at once and schedules a redraw.
     */
    public void setMax(int max) {
        this.max = max;
        updateSweepAngle();
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateSweepAngle();
        invalidate();
    }

    /**
     * Expects a color resource id, not a packed color value.
     */
    public void setProgressColor(int color) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }
}
