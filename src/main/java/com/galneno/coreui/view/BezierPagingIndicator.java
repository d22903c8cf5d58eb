/*
 * Draws a pager indicator: two filled circles joined by curved edges, stretching from the current
 * page's dot toward the next as the pager scrolls. setViewPager registers the view for scrolls and
 * adapter changes, and an adapter change requests layout. onMeasure sizes the view and its radii,
 * and onSizeChanged rebuilds the dot positions and replays a scroll at offset 0. onPageScrolled
 * turns each scroll step into circle centers and radii, which onDraw and drawBezier render. A tap
 * is mapped to a page index by splitting the width into equal buckets and reported to the position
 * listener.
 */
package com.galneno.coreui.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rosetta.DimenResources;
import androidx.core.content.res.ResourcesCompat;
import rosetta.FontResources;
import rosetta.StyleableAttributes;

public class BezierPagingIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Heights of the two curve control points as fractions of the view height. At height 24 the
     * upper curve bends toward y 10.8 and the lower toward 13.2, which pinches the bridge between
     * the circles.
     */
    private static final float CP1 = 0.45f;
    private static final float CP2 = 0.55f;

    /**
     * Records the horizontal center of one page position. createDots builds one per adapter item,
     * and every drawing step reads centerX from it.
     */
    private static final class Dot {
        public final int centerX;

        public Dot(int centerX, int color) {
            this.centerX = centerX;
        }

        public void setColor(int color) {
        }
    }

    interface Callback<T> {
        void call(T arg);
    }

    /**
     * Reports a tap when the finger lifts within TAP_SLOP pixels of where it went down, on both
     * axes. The reported point is the lift position.
     */
    private static final class ClickDetector implements OnTouchListener {

        private static final float TAP_SLOP = 5.0f;
        private final Callback<Point> callback;
        private float downX;
        private float downY;

        public ClickDetector(Callback<Point> callback) {
            this.callback = callback;
        }

        private boolean isWithinTapSlop(float downX, float upX, float downY, float upY) {
            final float dx = Math.abs(downX - upX);
            final float dy = Math.abs(downY - upY);
            return dx <= TAP_SLOP && dy <= TAP_SLOP;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    // Returning true for DOWN keeps the rest of the gesture coming to this
                    // listener, so the matching UP arrives.
                    return true;
                case MotionEvent.ACTION_UP:
                    final float upX = event.getX();
                    final float upY = event.getY();
                    if (isWithinTapSlop(downX, upX, downY, upY)) {
                        callback.call(new Point((int) event.getX(),
                                (int) event.getY()));
                        return true;
                    }
                // A lift beyond the slop falls through to here and is left unconsumed.
                default:
                    return false;
            }
        }
    }

    /**
     * Holds the view weakly, so registering with the adapter does not keep the view reachable.
     * Once the view is collected, adapter changes are ignored.
     */
    private static final class AdapterObserver extends DataSetObserver {
        private final WeakReference<BezierPagingIndicator> viewRef;

        public AdapterObserver(BezierPagingIndicator view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onChanged() {
            super.onChanged();
            final BezierPagingIndicator view = viewRef.get();
            if (view != null) {
                view.onDataSetChanged();
            }
        }
    }

    protected final Locale locale;
    protected final PositionClickListener defaultPositionListener = IntCallbackNoOp.INSTANCE;
    /**
     * Starting radii only; onMeasure replaces both from the measured height.
     */
    protected int maxRadius = 12;
    protected int minRadius = 4;
    protected int selectedCircleColor = Color.CYAN;
    protected int defaultCircleColor = Color.CYAN;
    protected int indicatorsMargin = 3;
    /**
     * Selection circle centers and radii, recomputed by onPageScrolled and read by onDraw and
     * drawBezier.
     */
    protected float leftCenterX;
    protected float rightCenterX;
    protected float leftRadius;
    protected float rightRadius;
    /**
     * Replaced in init by a dimension resource. It is the extra diameter of the first dot when the
     * info indicator is on.
     */
    protected float infoIndicatorSizeDiff = 50f;
    protected Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Path bezierPath = new Path();
    protected ViewPager viewPager;
    protected List<Dot> dots;
    protected int selectedIndex;
    /**
     * Holds the pageTextSize attribute until initPaints applies it as the text size. measureText
     * later overwrites it with the measured height of the two-digit label.
     */
    protected float textHeight;
    protected float textBaseline;
    /**
     * Half the measured height, set by onMeasure. createDots uses it as the first dot's offset and
     * as the spacing unit.
     */
    protected int dotRadius;
    protected boolean useInfoIndicator;

    protected int unselectedTextColor = Color.GRAY;
    protected int selectedTextColor = Color.WHITE;
    protected final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    protected PositionClickListener positionClickListener = defaultPositionListener;

    public BezierPagingIndicator(Context context,
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierPagingIndicator(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        this.locale = context.getResources().getConfiguration().locale;
    }

    /**
     * Places each dot one diameter plus the margin after the previous one. With dotRadius 10 and
     * margin 3 the centers are 10, 33, 56. With the info indicator and a size difference of 50,
     * the centers are 35, 83, 106.
     */
    private void createDots() {
        // With no pager or an empty adapter, the previous dots list, which may be null, is kept.
        if (viewPager == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }

        final int dotsNum = viewPager.getAdapter().getCount();
        dots = new ArrayList<>(dotsNum);

        int xPos = dotRadius;
        if (useInfoIndicator) {
            xPos += infoIndicatorSizeDiff / 2;
        }

        for (int i = 0; i < dotsNum; i++) {
            dots.add(new Dot(xPos, unselectedTextColor));
            xPos += dotRadius * 2 + indicatorsMargin;
            if (useInfoIndicator && i == 0) {
                xPos += infoIndicatorSizeDiff / 2;
            }
        }
    }

    /**
     * Measures the label "00", so the height is that of two digits. The baseline sits half the
     * text height below the view's center, plus 2 pixels, so the glyphs appear vertically
     * centered.
     */
    private void measureText() {
        final Rect textBounds = new Rect();
        final String text = formatPageNumber(0);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        textHeight = textBounds.height();
        textBaseline = getHeight() / 2 + textBounds.height() / 2 + 2;
    }

    private void onDataSetChanged() {
        // Only schedules a new layout. onSizeChanged, and with it createDots, runs again only if
        // the new measurement changes the size.
        requestLayout();
    }

    private int getCurrentItemSafe() {
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    // Closed shape joining the two selection circles with two quadratic curves.
    private void drawBezier(Canvas canvas) {
        bezierPath.reset();

        // Without the info indicator the measured height is 2*dotRadius, so this equals the
        // vertical center. With it, subtracting half the size difference lands on the same center
        // line: dotRadius 10 and difference 50 give height 70, and 70 - 10 - 25 = 35.
        final float leftSide = getHeight() - dotRadius;

        float bottom = leftSide;
        if (useInfoIndicator) {
            bottom -= infoIndicatorSizeDiff / 2f;
        }

        // Traces up the right circle's edge, curves over to the top of the left circle, drops to
        // its bottom, then curves back under to the right circle's bottom.
        bezierPath.moveTo(rightCenterX, bottom);
        bezierPath.lineTo(rightCenterX, bottom - rightRadius);
        // Both curves put their control point at the horizontal midpoint between the centers. This
        // bends the top edge down and the bottom edge up.
        bezierPath.quadTo(rightCenterX + (leftCenterX - rightCenterX) / 2f, getHeight() * CP1,
                leftCenterX, bottom - leftRadius);
        bezierPath.lineTo(leftCenterX, bottom + leftRadius);
        bezierPath.quadTo(rightCenterX + (leftCenterX - rightCenterX) / 2f, getHeight() * CP2,
                rightCenterX, bottom + rightRadius);
        bezierPath.close();
        canvas.drawPath(bezierPath, selectedPaint);
    }

    private void drawInfoText(Canvas canvas) {
        // Requires at least one dot. The label is centered on the first dot because textPaint
        // aligns text to its center.
        canvas.drawText("i", dots.get(0).centerX, textBaseline, textPaint);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, every field keeps its declared default.
        if (attrs != null) {
            final TypedArray arr = context
                    .obtainStyledAttributes(attrs, StyleableAttributes.BezierPagingIndicator, 0, 0);

            final int defFont = FontResources.effra_regular;
            Typeface tv = ResourcesCompat
                    .getFont(context, arr.getResourceId(StyleableAttributes.BezierPagingIndicator_typeface, defFont));
            setTypeface(tv);

            maxRadius = arr.getDimensionPixelSize(StyleableAttributes.BezierPagingIndicator_maxCircleRadius, 12);
            minRadius = arr.getDimensionPixelSize(StyleableAttributes.BezierPagingIndicator_minCircleRadius, 4);
            selectedCircleColor = arr
                    .getColor(StyleableAttributes.BezierPagingIndicator_selectedCircleColor, Color.CYAN);
            // Falls back to white here, while the field default used when attrs is null is cyan.
            defaultCircleColor = arr
                    .getColor(StyleableAttributes.BezierPagingIndicator_defaultCircleColor, Color.WHITE);
            indicatorsMargin = arr.getDimensionPixelSize(StyleableAttributes.BezierPagingIndicator_indicatorsMargin, 3);
            textHeight = arr.getDimensionPixelSize(StyleableAttributes.BezierPagingIndicator_pageTextSize, 10);
            selectedTextColor = arr
                    .getColor(StyleableAttributes.BezierPagingIndicator_selectedTextColor, selectedTextColor);
            unselectedTextColor = arr.getColor(StyleableAttributes.BezierPagingIndicator_unselectedTextColor, unselectedTextColor);
            // Returns the typed array to the system; it must not be read after this.
            arr.recycle();
        }
    }

    /**
     * Blends from the unselected text color at fraction 0 to the selected text color at 1.
     */
    private int evaluateColor(float fraction) {
        return (Integer) colorEvaluator
                .evaluate(fraction, unselectedTextColor, selectedTextColor);
    }

    private String formatPageNumber(int currentItem) {
        // Pads to two digits; for example, 7 becomes "07".
        return String.format(locale, "%02d", currentItem);
    }

    private void handleClick(Point p) {
        // Assumes a pager with an adapter has been set.
        final int itemsCount = viewPager.getAdapter().getCount();
        if (itemsCount == 0) {
            return;
        }
        // Splits the width into equal integer buckets. At width 100 with 3 items the bucket is 33,
        // so x 99 gives 3, which is clamped to the last index, 2.
        final int bucketSize = getWidth() / itemsCount;
        positionClickListener.onPositionClick(Math.min(itemsCount - 1, p.x / bucketSize));
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read first so initPaints picks up the configured colors and text size.
        readAttributes(context, attrs);
        initPaints();
        infoIndicatorSizeDiff = getResources().getDimension(DimenResources.info_indicator_size_diff);
        setOnTouchListener(new ClickDetector(new Callback<Point>() {
            @Override
            public void call(Point point) {
                handleClick(point);
            }
        }));
    }

    private void resetDotColors() {
        for (Dot dot : dots) {
            dot.setColor(unselectedTextColor);
        }
    }

    private void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        measureText();
        invalidate();
    }

    /**
     * EXACTLY returns the spec size, AT_MOST caps the desired size at the spec size, and
     * UNSPECIFIED returns the desired size. For example, desired 112 under AT_MOST 100 yields 100.
     */
    private int measureSize(int measureSpec, int measuredSize) {
        int result;
        final int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = measuredSize;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (dots == null || dots.isEmpty()) {
            return;
        }
        // Clamping keeps the last page's next index on itself, so both circles rest on the final
        // dot.
        selectedIndex = Math.min(dots.size() - 1, position);
        final int nextPosition = Math.min(dots.size() - 1, position + 1);
        final int selectedItemPos = dots.get(selectedIndex).centerX;
        final int nextItemPos = dots.get(nextPosition).centerX;
        // Eased progress curves: one side moves early, the other late.
        final float offset = positionOffset * 2;
        final float rightProgress = (float) Math.max(0.0, 1.0 - Math.pow(2.0f - offset, 2.0f));
        final float leftProgress = (float) Math.min(1.0, Math.pow(offset, 2.0f));
        // The cross-wiring staggers the motion. The right circle reaches the next dot by
        // mid-scroll, while the left circle starts moving only after that.
        leftCenterX = (selectedItemPos + (nextItemPos - selectedItemPos) * rightProgress);
        rightCenterX = (selectedItemPos + (nextItemPos - selectedItemPos) * leftProgress);

        // On the first page with the info indicator, the trailing circle starts at the enlarged
        // info dot radius before shrinking to minRadius.
        if (useInfoIndicator && selectedIndex == 0) {
            leftRadius =
                    maxRadius + infoIndicatorSizeDiff / 2 + (minRadius - maxRadius - infoIndicatorSizeDiff / 2) * leftProgress;
        } else {
            leftRadius = maxRadius + (minRadius - maxRadius) * leftProgress;
        }

        // Grows only in the second half of the scroll, as rightProgress stays 0 until then.
        rightRadius = minRadius + (maxRadius - minRadius) * rightProgress;

        resetDotColors();

        // For example, at rest on the last page both indices are the same dot. Setting unselected
        // first and selected second leaves it selected.
        if (nextPosition == viewPager.getCurrentItem() && positionOffset == 0.0f) {
            dots.get(selectedIndex).setColor(unselectedTextColor);
            dots.get(nextPosition).setColor(selectedTextColor);
        } else {
            dots.get(selectedIndex).setColor(evaluateColor(1f - positionOffset));
            dots.get(nextPosition).setColor(evaluateColor(positionOffset));
        }

        invalidate();
    }

    /**
     * Nothing to do; all drawing state is updated from onPageScrolled.
     */
    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageSelected(int state) {

    }

    /**
     * Draws every page position as a circle of maxRadius at the vertical center in the default
     * color. With the info indicator, the first circle is enlarged by half of
     * infoIndicatorSizeDiff and labelled.
     */
    protected void drawDots(Canvas canvas) {
        if (dots == null || dots.size() == 0) {
            return;
        }
        final int centerY = getHeight() / 2;
        final int size = dots.size();
        for (int i = 0; i < size; i++) {
            final int centerX = dots.get(i).centerX;
            if (useInfoIndicator && i == 0) {
                canvas.drawCircle(centerX, centerY, maxRadius + infoIndicatorSizeDiff / 2f, defaultPaint);
                drawInfoText(canvas);
            } else {
                canvas.drawCircle(centerX, centerY, maxRadius, defaultPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int centerY = getHeight() / 2;
        canvas.drawCircle(leftCenterX, centerY, leftRadius, selectedPaint);
        canvas.drawCircle(rightCenterX, centerY, rightRadius, selectedPaint);
        drawBezier(canvas);
        // Drawn last so the label sits on top of the selection fill covering the first dot.
        if (useInfoIndicator && selectedIndex == 0 && dots != null && dots.size() > 0) {
            drawInfoText(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without pages, the size falls back to View's default measuring.
        if (viewPager == null || viewPager.getAdapter().getCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int dotsNum = viewPager.getAdapter().getCount();
        // Desired height is one dot diameter. Height 20 sets both radii to 10 and minRadius to 6.
        // Five dots with margin 3 give width 20*5 + 3*4 = 112.
        int height = measureSize(heightMeasureSpec, maxRadius * 2);
        dotRadius = height / 2;
        maxRadius = height / 2;
        minRadius = (int) (height / 2 * 0.6f);
        int desiredWidth = height * dotsNum + indicatorsMargin * (dotsNum - 1);

        if (useInfoIndicator) {
            // Compound assignment truncates the float growth to whole pixels. Difference 50 turns
            // height 20 into 70 and width 112 into 162.
            height += infoIndicatorSizeDiff;
            desiredWidth += infoIndicatorSizeDiff;
        }

        setMeasuredDimension(measureSize(widthMeasureSpec, desiredWidth), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Order matters: dot positions need dotRadius from onMeasure, and the baseline needs the
        // new height. The replayed scroll at offset 0 needs the dots, and it places both circles
        // on the current dot.
        createDots();
        measureText();
        onPageScrolled(getCurrentItemSafe(), 0, 0);
        invalidate();
    }

    protected void initPaints() {
        selectedPaint.setStyle(Style.FILL);
        selectedPaint.setColor(selectedCircleColor);

        defaultPaint.setStyle(Style.FILL);
        defaultPaint.setColor(defaultCircleColor);

        textPaint.setStyle(Style.FILL_AND_STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textHeight);
        // Center alignment makes the x passed to drawText the label's center, matching a dot
        // center.
        textPaint.setTextAlign(Align.CENTER);
    }

    public void setPositionClickListener(PositionClickListener positionClickListener) {
        // A null listener falls back to defaultPositionListener, so handleClick always has a
        // listener to call.
        this.positionClickListener =
                positionClickListener != null ? positionClickListener : defaultPositionListener;
    }

    public void setUseInfoIndicator(final boolean useInfoIndicator) {
        // Only stores the flag. Sizes and dot positions follow on the next measure and size
        // change, and drawing follows on the next draw.
        this.useInfoIndicator = useInfoIndicator;
    }

    public interface PositionClickListener {

        void onPositionClick(int position);
    }

    /**
     * Runs the same tap handling as a detected touch, for the given point.
     */
    public static void dispatchClick(final BezierPagingIndicator view, final Point click) {
        view.handleClick(click);
    }
    
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Requires the pager to already have an adapter. The view then receives scroll callbacks
        // and adapter changes, which trigger a new layout.
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.getAdapter()
                .registerDataSetObserver(new AdapterObserver(this));
        invalidate();
    }
}
