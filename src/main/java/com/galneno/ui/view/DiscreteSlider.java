package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.galneno.StyleableAttrs;

import java.util.ArrayList;
import java.util.List;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Slider control for value selection from a discrete range of integer values.
 */
public class DiscreteSlider extends AppCompatSeekBar {

    /** Callback to be invoked when the selected value has changed. */
    public interface ValueChangedListener {

        /**
         * Callback that will be invoked when value of the slider was changed.
         */
        void onValueChanged(int newValue);
    }

    /** Represents an exclusive range of values. */
    private final class Range {

        /** Starting value of the range. */
        public final int start;

        /** Number of values in the range. */
        public final int width;

        /**
         * Constructs a range from starting value and the exclusive end value.
         */
        public Range(int start, int end) {
            this.start = start;
            // Width counts the values before the exclusive end; Range(20, 220) has width 200, and
            // end <= start gives zero or a negative width.
            this.width = end - start;
        }

        /** Returns value corresponding to given fraction in the range [0, 1]. */
        public int toPosition(float fraction) {
            // The scaled fraction is truncated toward zero: start 20, width 200 and fraction 0.5
            // give 120, and fraction 1 gives start + width, the exclusive end.
            return start + (int) (width * fraction);
        }
    }

    /** Private class for propagating the seek bar events fired by the internal slider. */
    private final class SeekListener implements OnSeekBarChangeListener {

        /**
         * The runnables are kept as fields so removeCallbacks gets the same instances that were
         * posted, since it matches by identity.
         */
        private final Runnable showLabelTask = this::showLabel;
        private final Runnable hideLabelTask = this::hideLabel;
        /**
         * Re-enters scheduleHide, so the hide keeps waiting while the show animation is still
         * running.
         */
        private final Runnable animationWaitTask = this::scheduleHide;

        private OnSeekBarChangeListener delegate;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for every progress change, including setProgress calls, and always before the
            // delegate.
            if (valueListener != null) {
                valueListener.onValueChanged(getValue());
            }

            if (delegate != null) {
                delegate.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        /**
         * Hides the label, switches to the hide pin and then drops every pending callback on this
         * handler, including a pending show, so the label cannot come back after hiding.
         */
        private void hideLabel() {
            showLabel = false;
            invalidate();

            setThumb(hidePinDrawable);
            hidePinDrawable.start();

            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Checks every 100 ms while the open animation runs. Once it stops, the label stays for
         * hideDelay more.
         */
        private void scheduleHide() {
            // Don't show the hide animation until the open animation finishes.
            if (showPinDrawable.isRunning()) {
                handler.postDelayed(animationWaitTask, 100);
            } else {
                handler.postDelayed(hideLabelTask, hideDelay);
            }
        }

        private void showLabel() {
            showLabel = true;
            invalidate();
        }

        public void setDelegate(OnSeekBarChangeListener listener) {
            this.delegate = listener;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Restart animation
            handler.removeCallbacks(animationWaitTask);
            handler.removeCallbacks(hideLabelTask);

            // The show pin is swapped in only when it is not already the thumb. A touch during the
            // hide delay keeps the label without replaying the open animation.
            if (getThumb() != showPinDrawable) {
                seekBar.setThumb(showPinDrawable);
                showPinDrawable.start();
                // The label appears touchDelay ms after the open animation starts.
                handler.postDelayed(showLabelTask, touchDelay);
            }

            if (delegate != null) {
                delegate.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Hiding is always scheduled, never immediate, so the label stays for at least
            // hideDelay after release.
            scheduleHide();

            if (delegate != null) {
                delegate.onStopTrackingTouch(seekBar);
            }
        }
    }

    /**
     * This one instance stays registered on the base SeekBar. External listeners are only kept as
     * its delegate.
     */
    private final SeekListener seekListener = new SeekListener();

    /** Handler for scheduling pin animations. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // =============================================================================================
    // Attributes
    // =============================================================================================

    /** Minimum value of the discrete range. */
    private int minValue = 1;

    /** Maximum value of the discrete range. */
    private int maxValue = 10;

    /** Offset of slider's left edge from the left parent edge. */
    private int paddingLeft = 0;

    /** Offset of slider's top edge from the top parent edge. */
    private int paddingTop = 0;

    /** Offset of slider's right edge from the right parent edge. */
    private int paddingRight = 0;

    /** Offset of slider's bottom edge from the bottom parent edge. */
    private int paddingBottom = 7;

    /** Resource ID of the pin drawable displayed when value is shown. */
    private int showPinResId = R.drawable.show_pin;

    /** Resource ID of the pin drawable displayed when value is hidden. */
    private int hidePinResId = R.drawable.hide_pin;

    /** Delay (ms) from the time user starts dragging the pin and the label appeared. */
    private int touchDelay = 200;

    /** Duration (ms) of time the label stays shown after the user stops touching the slider. */
    private int hideDelay = 1500;

    /** Color of discrete tick marks on the slider. */
    private int tickColor = Color.GRAY;

    /** Vertical gap (px) between the slider and the current value label. */
    private int labelOffset = 50;

    /** Size of current value label text. */
    private int labelTextSize = 30;

    /** Color of current value label text. */
    private int labelColor = Color.WHITE;

    /** Resource ID of the font used when drawing the current value label. */
    private int labelFontResId = R.font.effra_regular;

    // =============================================================================================
    // View state
    // =============================================================================================

    /** Drawable to be shown in visible state (showing current value label). */
    private AnimatedVectorDrawableCompat showPinDrawable;

    /** Drawable to be shown in normal state (not showing current value label). */
    private AnimatedVectorDrawableCompat hidePinDrawable;

    /**
     * Bounds of control's discrete range (measured in screen px), which takes into account slider
     * padding and size.
     */
    private Range tickRange = new Range(0, 0);
    /** Calculated bounds of all ticks drawn for the discrete range of slider. */
    private List<Rect> tickRects;
    /** Paint of tick rects drawn for discrete positions. */
    private Paint tickPaint;

    /** Paint for drawing the current value label. */
    private Paint labelPaint;
    /** Whether the current value label should be shown. */
    private boolean showLabel;

    // =============================================================================================
    // Callback interfaces
    // =============================================================================================

    /** Callback that will be fired when the value of slider has been changed. */
    private ValueChangedListener valueListener;

    // =============================================================================================
    // Initialization
    // =============================================================================================

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, StyleableAttrs.DiscreteSlider);

        // The indices are positions in StyleableAttrs.DiscreteSlider. An absent attribute keeps
        // the field's current default.
        minValue = styledAttrs.getInteger(3, minValue);
        maxValue = styledAttrs.getInteger(2, maxValue);

        paddingLeft = styledAttrs.getDimensionPixelOffset(5, paddingLeft);
        paddingTop = styledAttrs.getDimensionPixelOffset(7, paddingTop);
        paddingRight = styledAttrs.getDimensionPixelOffset(6, paddingRight);
        paddingBottom = styledAttrs.getDimensionPixelOffset(4, paddingBottom);

        this.showPinResId = styledAttrs.getResourceId(8, showPinResId);
        this.hidePinResId = styledAttrs.getResourceId(0, hidePinResId);

        touchDelay = styledAttrs.getInteger(9, touchDelay);
        hideDelay = styledAttrs.getInt(1, hideDelay);
        tickColor = styledAttrs.getColor(14, tickColor);
        labelOffset = styledAttrs.getDimensionPixelOffset(11, labelOffset);
        labelTextSize = styledAttrs.getDimensionPixelSize(12, labelTextSize);
        labelColor = styledAttrs.getColor(10, labelColor);
        labelFontResId = styledAttrs.getResourceId(13, labelFontResId);

        styledAttrs.recycle();
    }

    private void initView() {
        showPinDrawable = AnimatedVectorDrawableCompat.create(getContext(), showPinResId);
        hidePinDrawable = AnimatedVectorDrawableCompat.create(getContext(), hidePinResId);
        // The hide pin is the resting thumb, so the slider starts with the label hidden.
        setThumb(hidePinDrawable);

        // Adjust padding to ensure the slider does not get cropped when slider selector is too large
        int adjustedPaddingBottom = paddingBottom - hidePinDrawable.getIntrinsicHeight() / 2;
        // With the default bottom padding 7 and a 40 px tall pin, the bottom padding becomes 7 -
        // 20 = -13.
        setPadding(paddingLeft, paddingTop, paddingRight, adjustedPaddingBottom);

        setBackgroundColor(Color.TRANSPARENT);

        // Setup paint for tick marks
        this.tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(tickColor);

        // Setup paint for current value label
        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), labelFontResId));
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // Throws IllegalArgumentException when the XML min is not below max, so inflation fails.
        setRange(minValue, maxValue);
        // Null still installs the internal listener, so pin animations and value callbacks work
        // without an external listener.
        setOnSeekBarChangeListener(null);
    }

    // =============================================================================================
    // Attribute accessors and mutators
    // =============================================================================================

    /** Returns the selected value. */
    public int getValue() {
        // Progress runs from 0 to maxValue - minValue; with range 1..10, progress 4 is value 5.
        return minValue + getProgress();
    }

    /**
     * Sets range within which the selected value may vary.
     *
     * @param min The value used as a lower bound of range.
     * @param max The value used as an upper bound of range.
     */
    public void setRange(int min, int max) {
        minValue = min;
        maxValue = max;
        // Both fields are assigned before validation. If it throws, they keep the new values but
        // max progress is unchanged.
        validateRange();
    }

    /** Sets upper bound of range within which the selected value may vary. */
    public void setMaxValue(int maxValue) {
        // Checked against the current minimum. When moving both bounds past each other, use
        // setRange.
        this.maxValue = maxValue;
        validateRange();
    }

    /** Sets lower bound of range within which the selected value may vary. */
    public void setMinValue(int minValue) {
        // Raising the minimum to or above the current maximum throws.
        this.minValue = minValue;
        validateRange();
    }

    /**
     * Register a callback to be invoked when this slider's seek bar events are fired.
     *
     * @param listener The callback that will be run.
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        seekListener.setDelegate(listener);
        // The internal listener is registered again on every call so it is always the one the base
        // class holds.
        super.setOnSeekBarChangeListener(seekListener);
    }

    /**
     * Register a callback to be invoked when this slider's selected value has been changed.
     *
     * @param listener The callback that will be run.
     */
    public void setOnValueChangedListener(ValueChangedListener listener) {
        this.valueListener = listener;
    }

    public void setValue(int value) {
        // Converts the value to progress relative to minValue; SeekBar clamps progress to its
        // range.
        setProgress(value - minValue);
    }

    // =============================================================================================
    // Implementation
    // =============================================================================================

    /**
     * Updates max progress for inner SeekBar and recalculate values of internal attributes based on
     * the change. Runs validation first to make sure the range parameters are in a valid state.
     */
    private void validateRange() {
        // Equal bounds are rejected too, so there are at least two values and max progress is at
        // least 1. This keeps numTicks - 1 above zero in computeTickRects.
        if (minValue >= maxValue) {
            throw new IllegalArgumentException("Min value is greater than or equal to max value.");
        }

        // Max progress is the number of steps: range 1..10 gives 9.
        setMax(maxValue - minValue);

        // Once laid out, the ticks and label range follow the new range.
        if (tickRects != null) {
            computeTickRects();
            computeRange();
            invalidate();
        }
    }

    /** Calculates bounds of discrete positions displayed in background of the progress indicator. */
    private void computeTickRects() {
        // Adjust control width by padding so that 0% => 0% and 100% => 100% when properly
        // constructed in the layout.
        Rect bounds = getProgressDrawable().getBounds();

        // Create rectangles for all discrete intervals. One for each integer value.
        int numTicks = maxValue - minValue + 1;
        this.tickRects = new ArrayList<>(numTicks);

        int ticksTop = bounds.top;
        int height = bounds.height();
        int availableWidth = bounds.width();

        // Compute unit width by subtracting the tick size from available width and then dividing
        // by number of ticks - 1, because ticks act as interval lower bounds, so we need one extra
        // margin for the last value.
        float unitWidth = (float) (availableWidth - height) / (numTicks - 1);

        // With bounds width 500, height 20 and 10 ticks, unitWidth = (500 - 20) / 9 ≈ 53.3, so the
        // last tick spans 480 to 500 past paddingLeft.
        for (int i = 0; i < numTicks; i++) {
            // Ticks visually represent the lower bound of the values they correspond to.
            int left = paddingLeft + (int) Math.ceil((i * unitWidth));
            // Each tick is a square as tall as the track. With unitWidth 53.3, tick 3 starts at
            // paddingLeft + ceil(160.0) = paddingLeft + 160.
            Rect tickRect = new Rect(left, ticksTop, left + height, ticksTop + height);
            tickRects.add(tickRect);
        }
    }

    /** Recalculate current value label's required distance traversal. */
    private void computeRange() {
        // Before the first size change there are no ticks, and the previous range is kept; it
        // starts at zero width.
        if (this.tickRects == null || tickRects.isEmpty()) {
            return;
        }

        int firstTickLeft = tickRects.get(0).left;
        int lastTickRight = tickRects.get(tickRects.size() - 1).right;

        // The label travels from the first tick's left edge to the last tick's right edge.
        this.tickRange = new Range(firstTickLeft, lastTickRight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw progress indicator with label
        if (showLabel) {
            // Ticks are drawn only while the label shows. tickRects is filled by onSizeChanged,
            // which runs before the first draw.
            for (Rect r : tickRects) {
                canvas.drawRect(r, tickPaint);
            }

            // Draw text label
            Rect thumbBounds = getThumb().getBounds();

            int value = getValue();
            // With range 1..10, value 1 gives 0 (first tick's left edge) and value 10 gives 9 / 9
            // = 1 (the range's end).
            float displacement = (float) (value - minValue) / (maxValue - minValue);
            int textLeft = tickRange.toPosition(displacement);

            // The baseline sits labelOffset px above the thumb centre; centre 60 with offset 50
            // gives y 10.
            int textTop = thumbBounds.centerY() - labelOffset;
            // The label paint is centre aligned, so textLeft is the text's horizontal centre.
            canvas.drawText(String.valueOf(value), textLeft, textTop, labelPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Order matters: computeRange reads the rects that computeTickRects has just built.
        computeTickRects();
        computeRange();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes only this handler's pending show, hide and wait callbacks, so none run after
        // detaching.
        handler.removeCallbacksAndMessages(null);

        super.onDetachedFromWindow();
    }
}
