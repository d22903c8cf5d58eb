/*
 * View that fills a circle growing from a point (reveal) or shrinking toward it (hide), while the
 * paint color moves between two colors in HSV space. startReveal builds a radius animator and a
 * color animator and plays them together. RevealRadiusListener and RevealColorListener call back
 * into updateRadius and updateColor, and updateRadius rebuilds the oval and invalidates so onDraw
 * repaints. The sizes recorded in onSizeChanged feed the maximum radius, the clip region and the
 * rounded outline, so a reveal before the first layout grows only to radius 10. A separate alpha
 * animator fades the whole view out when startAnimation is called.
 */
package com.galneno.coreui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;

import rosetta.StyleableAttributes;

public final class RevealFillView extends View {

    private final Paint paint;
    /**
     * Region form of roundRectPath, refilled on every clipped draw.
     */
    private final Region roundRectRegion;
    /**
     * Whole-view rectangle set in onSizeChanged; Region.setPath uses it as the clip when turning
     * paths into regions.
     */
    private final Region clipRegion;
    /**
     * Outline of the view with rounded corners of size radius; rebuilt on each size change.
     */
    private final Path roundRectPath;
    /**
     * Defaults to true when there are no attributes, but readAttributes falls back to false when
     * attributes are given.
     */
    private boolean forceCircleClipping;
    private long animationDuration;
    /**
     * When true, each ACTION_UP starts a reveal at the touch point.
     */
    private boolean handleClick;
    private final Region circleRegion; // Optimization : re-used region
    private final Path circlePath;
    private float centerX;
    private float centerY;
    private @ColorInt int startColor;
    private @ColorInt int endColor;
    /**
     * Corner radius of the rounded outline read from attributes, not the circle's radius; diameter
     * is always twice this.
     */
    private int radius;
    private int diameter;
    private int viewWidth;
    private int viewHeight;
    /**
     * Circle radius in pixels for the current frame, written by updateRadius and resetRadius.
     */
    private int currentRadius; // current circle radius
    private final RectF ovalBounds; // Optimization : re-used RectF
    /**
     * Fade from alpha 1 to 0. It is created after readAttributes, so it uses the attribute
     * duration, and later setAnimationDuration calls do not reach it.
     */
    private final ValueAnimator animator;

    public RevealFillView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFillView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        clipRegion = new Region();
        roundRectPath = new Path();
        roundRectRegion = new Region();
        circlePath = new Path();
        circleRegion = new Region();
        ovalBounds = new RectF();
        // May be replaced by the animationDuration attribute in readAttributes.
        animationDuration = 300L; // Default

        forceCircleClipping = true;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.BLACK);

        if (attrs != null) {
            readAttributes(attrs);
        }

        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new RevealAlphaListener(this));
    }

    /**
     * The diagonal plus 10 is large enough for a circle centred anywhere inside the view to cover
     * it. Example: 300x400 gives sqrt(90000 + 160000) = 500, so 510.
     */
    private int computeRadius(final int width, final int height) {
        return (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)) + 10; // Fudge factor
    }

    /**
     * Square bounds of side 2 * currentRadius around the centre. The same bounds serve drawOval,
     * and circlePath is rebuilt for the clipped case.
     */
    private void updateOval() {
        ovalBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius,
            centerY + currentRadius); // Oval to circle
        circlePath.reset();
        circlePath.addOval(ovalBounds, Path.Direction.CW);
        circlePath.close();
    }

    /**
     * Reverse swaps the colors, so a hide goes from endColor back to startColor. Fresh HSV arrays
     * are made per animator and handed to RevealColorListener.
     */
    private ValueAnimator createColorAnimator(final boolean isReverse) {

        final float[] startHSV = new float[3];
        final float[] endHSV = new float[3];

        Color.colorToHSV(isReverse ? endColor : startColor, startHSV);
        Color.colorToHSV(isReverse ? startColor : endColor, endHSV);

        final ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
        colorAnimator.setDuration(animationDuration);
        colorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        colorAnimator.addUpdateListener(new RevealColorListener(this, startHSV, endHSV));

        return colorAnimator;
    }

    /**
     * Traces the view's outline clockwise on screen, from the lower end of the left edge upward.
     * Each corner is replaced by a 90 degree arc of an oval diameter + 3 across, and arcTo links
     * each arc to the preceding line.
     */
    private void buildRoundPath() {

        final RectF cornerOval = new RectF();
        roundRectPath.reset();

        // Left edge
        roundRectPath.moveTo(0F, viewHeight - radius - 3F);
        roundRectPath.lineTo(0F, radius + 3F);

        // Top-left corner
        cornerOval.set(0F, 0F, diameter + 3F, diameter + 3F);
        // Angles are in degrees: a start of 180 is the oval's left point, and a sweep of 90 ends
        // at its top.
        roundRectPath.arcTo(cornerOval, 180F, 90F);

        // Top edge
        roundRectPath.lineTo(viewWidth - radius - 3F, 0F);

        // Top-right corner
        cornerOval.set(viewWidth - diameter - 3F, 0F, viewWidth, diameter + 3F);
        roundRectPath.arcTo(cornerOval, 270F, 90F);

        // Right edge
        roundRectPath.lineTo(viewWidth, viewHeight - radius - 3F);

        // Bottom-right corner
        cornerOval.set(viewWidth - diameter - 3F, viewHeight - diameter - 3F, viewWidth,
            viewHeight);
        roundRectPath.arcTo(cornerOval, 360F, 90F);

        // Bottom edge
        roundRectPath.lineTo(radius + 3F, viewHeight);

        // Bottom-left corner
        cornerOval.set(0F, viewHeight - diameter - 3F, diameter + 3F, viewHeight);
        roundRectPath.arcTo(cornerOval, 90F, 90F);

        roundRectPath.close();
    }

    /**
     * Reveal grows from 0 to the full radius and hide shrinks from it to 0; the integer values
     * feed updateRadius through RevealRadiusListener.
     */
    private ValueAnimator createRadiusAnimator(final boolean isReverse) {
        final int maxRadius = computeRadius(viewWidth, viewHeight);

        final ValueAnimator radiusAnimator;
        if (isReverse) {
            radiusAnimator = ValueAnimator.ofInt(maxRadius, 0);
        } else {
            radiusAnimator = ValueAnimator.ofInt(0, maxRadius);
        }

        radiusAnimator.setDuration(animationDuration);
        radiusAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        radiusAnimator.addUpdateListener(new RevealRadiusListener(this));

        return radiusAnimator;
    }

    /**
     * The bounds are square, so the oval drawn is a circle.
     */
    private void drawCircle(final Canvas canvas) {
        canvas.drawOval(ovalBounds, paint);
    }

    /**
     * Turns both paths into regions limited to the view rectangle, intersects them in
     * circleRegion, and fills the boundary of the result, so only the part of the circle inside
     * the rounded outline is painted.
     */
    private void drawClippedPath(final Canvas canvas) {
        // Clip the whole screen to the round rect
        roundRectRegion.setPath(roundRectPath, clipRegion);

        // Clip the whole screen to the circle
        circleRegion.setPath(circlePath, clipRegion);

        // Take the intersect of the the two
        circleRegion.op(roundRectRegion, Region.Op.INTERSECT);

        // Get a path from to that we can draw
        final Path clippedPath = circleRegion.getBoundaryPath();
        clippedPath.close();

        // Draw it
        canvas.drawPath(clippedPath, paint);
    }

    private void readAttributes(final AttributeSet attrs) {
        final Context ctx = getContext();
        final TypedArray attributeArray = ctx.getTheme()
            .obtainStyledAttributes(attrs, StyleableAttributes.RevealFillView, 0, 0);
        try {
            // Both colors come from the same attribute, so until setColors is called the color
            // animation holds one color.
            startColor = endColor = attributeArray
                .getColor(StyleableAttributes.RevealFillView_revealFillColor, Color.BLACK);

            paint.setColor(endColor);

            // Truncated to whole pixels; diameter is derived from the truncated value.
            radius = (int) attributeArray.getDimension(StyleableAttributes.RevealFillView_radius, 0f);
            diameter = radius * 2;
            animationDuration = attributeArray
                .getInteger(StyleableAttributes.RevealFillView_animationDuration, 300);
            handleClick = attributeArray
                .getBoolean(StyleableAttributes.RevealFillView_handleClick, false);
            forceCircleClipping = attributeArray
                .getBoolean(StyleableAttributes.RevealFillView_forceCircleClipping, false);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            attributeArray.recycle();
        }
    }

    /**
     * Picks the clipped path only when clipping is forced and the circle's bounds cross an edge.
     * Example: width 200, centerX 150, currentRadius 60 gives 210 > 200, so it clips.
     */
    private boolean shouldClipToCircle() {
        return forceCircleClipping && ((centerX + currentRadius > viewWidth)
            || (centerY + currentRadius > viewHeight) || (centerX - currentRadius < 0)
            || (centerY - currentRadius < 0));
    }

    /**
     * Cancels a running fade and restores alpha to 1, so a faded view is visible again. Returns
     * the set so the caller can listen to it or cancel it.
     */
    private Animator startReveal(final float startX, final float startY, final boolean isReverse) {
        if (animator.isRunning()) {
            animator.cancel();
        }
        setAlpha(1f);
        centerX = startX;
        centerY = startY;

        final ValueAnimator radiusAnimator = createRadiusAnimator(isReverse);
        final ValueAnimator colorAnimator = createColorAnimator(isReverse);

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(radiusAnimator, colorAnimator);
        set.start();
        return set;
    }

    /**
     * Sets the circle to the full covering radius without animating, and redraws.
     */
    public void resetRadius() {
        this.currentRadius = computeRadius(viewWidth, viewHeight);
        updateOval();
        invalidate();
    }

    /**
     * The fraction is the color animator's interpolated 0 to 1 value. Hue is blended linearly, not
     * around the colour wheel: 350 to 10 passes 180 at halfway. No invalidate here; the repaint
     * comes from updateRadius, which runs in the same set.
     */
    public void updateColor(final float[] startHSV, final float[] endHSV,
        final ValueAnimator animation) {
        final float[] intermediateHSV = new float[3];
        final float fraction = (float) animation.getAnimatedValue();
        intermediateHSV[0] = startHSV[0] + (endHSV[0] - startHSV[0]) * fraction;
        intermediateHSV[1] = startHSV[1] + (endHSV[1] - startHSV[1]) * fraction;
        intermediateHSV[2] = startHSV[2] + (endHSV[2] - startHSV[2]) * fraction;
        final int color = Color.HSVToColor(intermediateHSV);
        paint.setColor(color);
    }

    /**
     * The radius animator is built with ofInt, so the animated value unboxes to int.
     */
    public void updateRadius(final ValueAnimator animation) {
        currentRadius = (int) animation.getAnimatedValue();
        updateOval();
        invalidate();
    }

    public void updateAlpha(final ValueAnimator animation) {
        final float newAlpha = (float) animation.getAnimatedValue();
        setAlpha(newAlpha);
    }

    /**
     * The paint shows endColor at once, which is the color a finished reveal leaves.
     */
    public void setColors(@ColorInt final int startColor, @ColorInt final int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setColor(endColor);
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (shouldClipToCircle()) {
            drawClippedPath(canvas);
        } else {
            drawCircle(canvas);
        }
    }

    /**
     * Refreshes the clip rectangle, the rounded outline and the circle bounds for the new size;
     * the centre is kept.
     */
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        final Rect mask = new Rect(0, 0, viewWidth, viewHeight);
        clipRegion.set(mask);

        buildRoundPath();
        updateOval();
    }

    /**
     * A reveal starts on finger lift, and the event still goes to the superclass, so click
     * handling keeps working.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!handleClick) {
            return super.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            reveal(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    /**
     * Grows the circle from the given point, moving from startColor to endColor.
     */
    public Animator reveal(final float centerX, final float centerY) {
        return startReveal(centerX, centerY, false);
    }

    /**
     * Shrinks the circle toward the given point, moving from endColor back to startColor.
     */
    public Animator hide(final float centerX, final float centerY) {
        return startReveal(centerX, centerY, true);
    }

    /**
     * Fades the whole view from alpha 1 to 0, using the duration fixed at construction.
     */
    public void startAnimation() {
        animator.start();
    }

    /**
     * Affects only radius and color animators created after this call.
     */
    public void setAnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setForceClipCircle(final boolean forceClip) {
        this.forceCircleClipping = forceClip;
    }
}
