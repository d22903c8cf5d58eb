/*
 * Splits the padded width, less the gaps between columns, into equal columns, and places each
 * non-gone child centered in the next column. When centering is on and there are fewer visible
 * children than columns, the whole chain is shifted right. Column count comes from the attribute
 * or, left as WRAP_CONTENT, equals the number of non-gone children. onLayout and drawDividers
 * compute the same geometry, so a change to one needs the same change in the other; dividers are
 * stroked outlines of each column drawn over the children.
 */
package com.galneno.ui.view;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galneno.StyleableAttrs;

/**
 * HorizontalChainLayout divides its width into equal columns and lays its children out in them,
 * with a fixed spacing between the columns.
 */
public final class HorizontalChainLayout extends ViewGroup {

    /**
     * Scratch rectangles reused by layout and drawing to avoid allocating per pass; layoutRect is
     * overwritten on each pass.
     */
    private final Rect childRect = new Rect();
    private final Rect layoutRect = new Rect();
    private int spacing = 0;
    private boolean showDividers = false;
    /**
     * WRAP_CONTENT is a marker meaning one column per non-gone child; other negative values
     * resolve to zero columns, which skips layout and dividers.
     */
    private int columnCount = LayoutParams.WRAP_CONTENT;
    private boolean centerChains = false;

    public HorizontalChainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalChainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    private void drawDividers(Canvas canvas) {
        final int columnCount = resolveColumns(getChildCount());
        if (columnCount == 0) {
            return;
        }
        // With width 1000, padding 20 on each side, 4 columns and spacing 10, the width is 1000 -
        // 40 - 30 = 930 and childWidth is 232, the leftover 2 px dropped by integer division.
        final int width = getRight() - getLeft() - getPaddingEnd() - getPaddingStart() - (columnCount - 1) * spacing;
        final int childWidth = width / columnCount;
        final int childHeight = getBottom() - getTop() - getPaddingBottom() - getPaddingTop();
        final int xStep = childWidth + spacing;
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        final int numChildren = getChildCount();
        final int numVisibleChildren = countVisibleChildren(numChildren);
        final int leftOffset = computeCenterOffset(columnCount, numVisibleChildren, childWidth, spacing);

        layoutRect.set(
                getPaddingStart() + leftOffset,
                getPaddingTop(),
                getPaddingStart() + childWidth + leftOffset,
                getPaddingTop() + childHeight);

        // One outline per column, whether or not a child fills it.
        for (int i = 0; i < columnCount; i++) {
            canvas.drawRect(layoutRect, paint);
            layoutRect.offset(xStep, 0);
        }
    }

    private int resolveColumns(int numChildren) {
        if (columnCount != LayoutParams.WRAP_CONTENT) {
            return Math.max(0, columnCount);
        } else {
            return countVisibleChildren(numChildren);
        }
    }

    // Horizontal offset that centers the visible children when there are more columns than children.
    private int computeCenterOffset(int numColumns, int numVisibleChildren, int childWidth, int spacing) {
        // With 5 columns, 3 visible children, childWidth 100 and spacing 10, the shift is 2 * 110
        // / 2 = 110 px.
        if (centerChains && numColumns > numVisibleChildren) {
            return (numColumns - numVisibleChildren) * (childWidth + spacing) / 2;
        }

        return 0;
    }

    private int countVisibleChildren(int numChildren) {
        int visibleChildren = 0;

        for (int i = 0; i < numChildren; i++) {
            final View child = getChildAt(i);
            // Only GONE children are left out; INVISIBLE ones still count.
            visibleChildren += child.getVisibility() != GONE ? 1 : 0;
        }

        return visibleChildren;
    }

    private int centerHorizontally(Rect layoutRect, int measuredWidth) {
        return (layoutRect.width() - measuredWidth) / 2;
    }

    private int centerVertically(Rect layoutRect, int measuredHeight) {
        return (layoutRect.height() - measuredHeight) / 2;
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // With no attributes the field defaults stay: no spacing, no dividers, one column per
        // child, no centering.
        if (attrs == null) {
            return;
        }

        final Theme theme = getContext().getTheme();
        final TypedArray typedArray = theme.obtainStyledAttributes(attrs, StyleableAttrs.HorizontalChainLayout, defStyleAttr, 0);

        try {
            // Read by position in StyleableAttrs.HorizontalChainLayout, so each index must match
            // that array's order.
            spacing = typedArray.getDimensionPixelSize(2, 0);
            showDividers = typedArray.getBoolean(1, false);
            columnCount = typedArray.getInteger(3, LayoutParams.WRAP_CONTENT);
            centerChains = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dividers are drawn after the children, so they appear on top of them.
        super.dispatchDraw(canvas);

        if (showDividers) {
            drawDividers(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int columnCount = resolveColumns(getChildCount());
        if (columnCount == 0) {
            return;
        }
        final int width = r - l - getPaddingEnd() - getPaddingStart() - (columnCount - 1) * spacing;
        final int childWidth = width / columnCount;
        final int childHeight = b - t - getPaddingBottom() - getPaddingTop();
        final int xStep = childWidth + spacing;
        final int numChildren = getChildCount();
        final int numVisibleChildren = countVisibleChildren(numChildren);
        final int leftOffset = computeCenterOffset(columnCount, numVisibleChildren, childWidth, spacing);

        layoutRect.set(
                getPaddingStart() + leftOffset,
                getPaddingTop(),
                getPaddingStart() + childWidth + leftOffset,
                getPaddingTop() + childHeight);

        // With a fixed count only the first columnCount children are looked at, gone ones
        // included, and children after them are never laid out; gone children do not advance the
        // column, so visible ones pack toward the start.
        final int numLayoutChildren = this.columnCount == LayoutParams.WRAP_CONTENT
                ? getChildCount()
                : Math.min(columnCount, getChildCount());

        for (int i = 0; i < numLayoutChildren; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            // Width is exactly the column width and height at most the column height; the child is
            // then centered vertically in its column.
            child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST));
            final int left = layoutRect.left + centerHorizontally(layoutRect, child.getMeasuredWidth());
            final int top = layoutRect.top + centerVertically(layoutRect, child.getMeasuredHeight());
            childRect.set(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
            layoutRect.offset(xStep, 0);
        }
    }
}
