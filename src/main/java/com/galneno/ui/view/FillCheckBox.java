package com.galneno.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.galneno.StyleableAttrs;

/**
 * This widget displays a circular checkbox that fills and shows an inner circle when checked.
 */
public final class FillCheckBox extends View {

    int borderColor;
    int fillColor;
    /** Paint of the unchecked outline of the check box. */
    private final Paint borderPaint;

    /**
     * Paint of the filled shape. We keep a reference to it to change the alpha during the checking
     * animation.
     */
    private final Paint fillPaint;

    /**
     * The paint of the inner shape (the oval in the center of the box when checked). We keep a
     * reference to it since we change its size during the animation.
     */
    private final Paint innerPaint;

    /**
     * Animates the alpha of paint fillPaint to show or hide the filled circle as the animated value
     * goes from 0 to 255
     */
    private final ValueAnimator alphaAnimator;
    /**
     * Animates the radius of the inner shape, interpolating from 0 to maxRadius and giving a nice
     * overshoot effect.
     */
    private ValueAnimator radiusAnimator;

    private final RectF boundsRect = new RectF();
    private final RectF ovalRect = new RectF();

    private final Path checkPath = new Path();
    private int duration = 400;
    private float offset = 4;
    private float strokeWidth = 5;

    private int maxRadius;

    private int currentRadius;

    private boolean checked;


    public FillCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FillCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The paints must exist before readAttributes, which sets their colors.
        borderPaint = createPaint(false);
        fillPaint = createPaint(false);
        innerPaint = createPaint(true);

        if (attrs != null) {
            readAttributes(attrs);
        }

        // The fill starts transparent unless checked in the layout; the alpha animator takes it
        // from 0 to 255.
        fillPaint.setAlpha(checked ? 255 : 0);

        // Duration comes from the attributes read above, so it must be read before the animators
        // are built.
        alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(this::onAlphaUpdate);

        // maxRadius is still 0 here, so this animator spans 0 to 0 until onSizeChanged rebuilds
        // it.
        setupRadiusAnimator();
    }

    private Path buildCirclePath(Path path) {
        path.reset();
        path.addArc(boundsRect, 0, 360);
        return path;
    }

    private Paint createPaint(boolean fill) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        p.setColor(Color.BLACK);
        p.setStrokeCap(Paint.Cap.ROUND);
        return p;
    }

    /** Draws the wire circle of the checkbox. */
    private void drawBorder(Canvas canvas) {
        canvas.drawPath(checkPath, borderPaint);
    }

    private void drawInnerDot(Canvas canvas) {
        // Radius zero is the unchecked resting state, so nothing is drawn.
        if (currentRadius == 0) {
            return;
        }

        float centerX = boundsRect.centerX();
        float centerY = boundsRect.centerY();

        ovalRect.set(centerX - currentRadius,
                centerY - currentRadius,
                centerX + currentRadius,
                centerY + currentRadius);
        canvas.drawOval(ovalRect, innerPaint);
    }

    /** Draws the circle filled in the checkbox. */
    private void drawFill(Canvas canvas) {
        canvas.drawPath(checkPath, fillPaint);
    }

    private void onRadiusUpdate(ValueAnimator animation) {
        currentRadius = (Integer) animation.getAnimatedValue();
        invalidate();
    }

    private void onAlphaUpdate(ValueAnimator animation) {
        fillPaint.setAlpha((Integer) animation.getAnimatedValue());
        invalidate();
    }

    private void readAttributes(AttributeSet attrs) {

        TypedArray attributes =
                getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.FillCheckBox, 0, 0);
        try {
            checked = attributes.getBoolean(2, false);
            // The indices are positions in StyleableAttrs.FillCheckBox. Offset is cast to int, so
            // 4.6 px becomes 4.
            duration = attributes.getInteger(4, 400);
            offset = (int) attributes.getDimension(1, 4);
            strokeWidth = attributes.getDimension(3, 5);
            fillColor = attributes.getColor(0, Color.MAGENTA);
            borderColor =
                    attributes.getColor(5, Color.GRAY);
            fillPaint.setColor(fillColor);
            innerPaint.setColor(fillColor);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(strokeWidth);
            fillPaint.setStrokeWidth(strokeWidth);
            innerPaint.setStrokeWidth(strokeWidth);

        } finally {
            attributes.recycle();
        }
    }

    private void setupRadiusAnimator() {
        // If the old animator was running, the new one starts again from 0, so the dot regrows
        // toward the new maxRadius.
        boolean isRunning = radiusAnimator != null && radiusAnimator.isRunning();
        if (isRunning) {
            radiusAnimator.cancel();
        }

        radiusAnimator = ValueAnimator.ofInt(0, maxRadius);
        radiusAnimator.setDuration(duration);
        radiusAnimator.setInterpolator(new OvershootInterpolator());
        radiusAnimator.addUpdateListener(this::onRadiusUpdate);

        if (isRunning) {
            radiusAnimator.start();
        }
    }

    private void setFilledState() {
        // Jumps straight to the end state without animating.
        fillPaint.setAlpha(255);

        currentRadius = maxRadius;
    }

    private void setEmptyState() {
        fillPaint.setAlpha(0);

        currentRadius = 0;
    }

    private void startAnimations() {
        alphaAnimator.start();
        radiusAnimator.start();
    }

    private void reverseAnimations() {
        alphaAnimator.reverse();
        // reverse() runs back from the current point, so unchecking during a check shrinks from
        // where it was.
        radiusAnimator.reverse();
    }

    public void check() {
        // Repeat calls are ignored so the animation does not restart.
        if (checked) {
            return;
        }

        checked = true;
        startAnimations();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBorder(canvas);
        drawFill(canvas);
        drawInnerDot(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The side is the smaller spec size, whatever the spec mode.
        int widthSize = Math.min(width, height);
        setMeasuredDimension(widthSize, widthSize);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Offset for some inset of the stroke width
        float offset = 4;
        // The view is measured square, so width also gives the vertical extent.
        boundsRect.set(
                getPaddingLeft() + offset,
                getPaddingTop() + offset,
                width - getPaddingRight() - offset,
                width - getPaddingBottom() - offset);

        buildCirclePath(checkPath);

        // With width 100 and no padding, bounds are 92 wide, so maxRadius = 46 - 4 * 2 = 38.
        maxRadius = (int) ((boundsRect.width() / 2) - (this.offset * 2));

        // Rebuilt because an animator's end value is fixed when it is created.
        setupRadiusAnimator();
        if (checked && !radiusAnimator.isRunning()) {
            currentRadius = maxRadius;
        }
    }

    /** Coming back from checked to unchecked. */
    public void uncheck() {
        if (!checked) {
            return;
        }

        checked = false;
        reverseAnimations();
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;

        // end() jumps running animators to their end first, so no later update overwrites the
        // state set below.
        alphaAnimator.end();
        radiusAnimator.end();

        if (checked) {
            setFilledState();
        } else {
            setEmptyState();
        }

        invalidate();
    }
}
