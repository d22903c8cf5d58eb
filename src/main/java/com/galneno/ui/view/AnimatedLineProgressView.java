/*
 * Draws a horizontal line through the vertical middle of the view and animates a coloured segment
 * that grows from left to right over it. startAnimation precomputes one eased end position per
 * frame, then a Handler-posted runnable advances frameIndex about every 16 ms and invalidates the
 * view. onDraw paints the covered part with progressPaint and the rest with currentPaint. On the
 * tick after the last frame, currentPaint takes progressPaint's colour, so the new colour stays.
 * configure needs to run before the view is sized, because onSizeChanged reads strokeWidth to work
 * out lineLength.
 */
package com.galneno.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.concurrent.TimeUnit;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class AnimatedLineProgressView extends View {

    /**
     * Integer division gives 1000 / 60 = 16 ms, not 16.67.
     */
    private static final long FRAME_DURATION_MS = TimeUnit.SECONDS.toMillis(1) / 60;
    /**
     * 200 / 16 = 12 frames, so a full animation lasts about 192 ms.
     */
    private static final long FRAME_COUNT = (long) 200 / FRAME_DURATION_MS;

    /**
     * Width minus stroke width, so the round caps, each half a stroke wide, stay inside the view.
     */
    private int lineLength;
    private int centerY;
    int strokeWidth;

    /**
     * One end position per frame, 12 entries, filled by computeStepPositions.
     */
    private int[] stepPositions = new int[(int) FRAME_COUNT];
    /**
     * -1 means no frame is active and onDraw draws the whole line in currentPaint; otherwise it
     * indexes stepPositions.
     */
    private int frameIndex = 0;

    /**
     * Created without a Looper, so it uses the looper of the constructing thread, and frameTicker
     * runs there.
     */
    private final Handler handler = new Handler();

    private final Paint defaultPaint;
    private final Paint errorPaint;
    private final Paint successPaint;
    /**
     * Paint for the part not yet covered, and for the whole line when no frame is active.
     */
    private Paint currentPaint;

    /**
     * Paint for the growing part; it becomes currentPaint once the animation ends.
     */
    private Paint progressPaint;

    public AnimatedLineProgressView(final Context context) {
        this(context, null);
    }

    public AnimatedLineProgressView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The three paints share anti-aliasing and round caps; configure later sets their colours and
     * widths.
     */
    public AnimatedLineProgressView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);

        errorPaint = new Paint();
        errorPaint.setAntiAlias(true);
        errorPaint.setStrokeCap(Paint.Cap.ROUND);

        successPaint = new Paint();
        successPaint.setAntiAlias(true);
        successPaint.setStrokeCap(Paint.Cap.ROUND);

        // Both start as the default paint, so the line draws in the default colour before any
        // animation.
        progressPaint = defaultPaint;
        currentPaint = defaultPaint;
    }

    /**
     * Recomputed on every start, since lineLength can change with the view's size. With 12 frames
     * the loop fills indices 0 to 10 from fractions 0/12 to 10/12, eased and scaled to lineLength.
     */
    private void computeStepPositions() {
        Interpolator interpolator = new FastOutSlowInInterpolator();

        for (int i = 0; i < FRAME_COUNT - 1; i++) {
            float linear = (float) i / FRAME_COUNT;
            float interpolated = interpolator.getInterpolation(linear);
            stepPositions[i] = (int) (interpolated * lineLength);
        }
        // The loop stops at fraction 10/12, and truncation to int would fall short, so the last
        // frame is set to exactly lineLength.
        stepPositions[(int) FRAME_COUNT - 1] = lineLength;
    }

    /**
     * Sets -1 and redraws, so the full line shows in currentPaint.
     */
    private void resetProgress() {
        frameIndex = -1;
        invalidate();
    }

    /**
     * Only the default paint uses defaultStrokeWidth; success and error share strokeWidth, which
     * onDraw and onSizeChanged also use as the line's inset.
     */
    public void configure(int defaultStrokeWidth, int strokeWidth, int defaultColor, int successColor, int errorColor) {
        this.strokeWidth = strokeWidth;

        defaultPaint.setColor(defaultColor);
        defaultPaint.setStrokeWidth(defaultStrokeWidth);

        successPaint.setColor(successColor);
        successPaint.setStrokeWidth(strokeWidth);

        errorPaint.setColor(errorColor);
        errorPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Changes both paints with no animation, so the redrawn whole line takes the error or default
     * colour at once.
     */
    public void setErrorState(boolean isError) {
        progressPaint = isError ? errorPaint : defaultPaint;
        currentPaint = isError ? errorPaint : defaultPaint;
        resetProgress();
    }

    /**
     * The animate methods choose the paint for the growing segment and then run the same
     * animation.
     */
    public void animateNormal() {
        progressPaint = defaultPaint;
        startAnimation();
    }

    public void animateError() {
        progressPaint = errorPaint;
        startAnimation();
    }

    public void animateSuccess() {
        progressPaint = successPaint;
        startAnimation();
    }

    /**
     * Alias for {@link AnimatedLineProgressView#animateNormal()}
     */
    public void animateDefault() {
        progressPaint = defaultPaint;
        startAnimation();
    }

    /**
     * The first tick raises -1 to 0. Removing pending callbacks before posting keeps a single
     * chain of ticks, so a restart mid-animation does not run two tickers at double speed.
     */
    public void startAnimation() {
        frameIndex = -1;
        computeStepPositions();
        handler.removeCallbacks(frameTicker);
        handler.post(frameTicker);
    }

    /**
     * While frameIndex is below 11 it steps and reposts itself, so 12 ticks draw frames 0 to 11.
     * The next tick only swaps currentPaint. frameIndex stays at 11, so later draws show the full
     * segment in progressPaint.
     */
    private final Runnable frameTicker = new Runnable() {
        @Override
        public void run() {
            if (frameIndex < FRAME_COUNT - 1) {
                frameIndex++;
                invalidate();
                handler.postDelayed(frameTicker, FRAME_DURATION_MS);
            } else {
                currentPaint = progressPaint;
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // -1 is set by startAnimation and resetProgress before the first tick.
        if (frameIndex == -1) {
            // Draw the whole line.
            canvas.drawLine(
                    strokeWidth / 2,
                    centerY,
                    strokeWidth / 2 + lineLength,
                    centerY,
                    currentPaint);
        } else {
            // Draw completed part.
            canvas.drawLine(
                    strokeWidth / 2,
                    centerY,
                    strokeWidth / 2 + stepPositions[frameIndex],
                    centerY,
                    progressPaint);

            // Draw remaining part.
            canvas.drawLine(
                    strokeWidth / 2 + stepPositions[frameIndex],
                    centerY,
                    strokeWidth / 2 + lineLength,
                    centerY,
                    currentPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example w = 320 and strokeWidth = 20 give lineLength 300, drawn from x = 10 to x =
        // 310.
        lineLength = w - strokeWidth;
        // The line sits at half the height; integer division rounds down for odd heights.
        centerY = h / 2;
    }
}
