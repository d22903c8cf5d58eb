/*
 * Wraps an inflated text view with two overlay views that mark a current row and a current word
 * inside it, plus at most one popup label placed above a word. Callers pass character offsets to
 * highlight. The text layout turns those offsets into line bounds and a selection rectangle, which
 * become margins and sizes on the overlays' FrameLayout params. The currentRowTop and rowHeight
 * fields carry state between calls: -1 means no row has been placed since the last clear, and 0
 * means the row height is measured again on the next highlight. Setting text clears highlight and
 * popup, and touches on the text remove the popup through the movement method's callback.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.StyleableAttrs;

import androidx.core.content.res.ResourcesCompat;

public final class HighlightingTextView extends FrameLayout {

    /**
     * Passed to the text view's line spacing, and used in highlight to pull the row box back
     * toward the glyph height of a stretched line.
     */
    private float lineSpacingMultiplier = 1;
    @BindView(R.id.text_view) TextView textView;
    @BindView(R.id.row_highlight_view) View rowHighlightView;
    @BindView(R.id.word_highlight_view) View wordHighlightView;

    private int wordBackgroundRes;
    private int rowBackgroundRes;
    private float textSize;
    private int fontRes;
    private int textColor;
    /**
     * Added below the look-ahead region when it reaches the last line, so scrolling also reveals
     * the space under the text.
     */
    private float extraBottomPadding;
    /**
     * Pixels added on each side of the word rectangle before the word box is placed.
     */
    private int wordPadding = 0;
    /**
     * Zero means unknown; it is set from the first highlighted line's bounds and reset to zero by
     * setLineSpacingMultiplier.
     */
    private int rowHeight = 0;
    /**
     * Top margin of the row box as last placed; -1 makes the next move jump into place and report
     * a row change instead of sliding.
     */
    private int currentRowTop = -1;

    private int popupBackgroundRes;
    private int popupTextColor;
    private float popupTextSize;
    private int horizontalPadding;
    private int verticalPadding;
    /**
     * Moves the popup left of the word's left edge before it is clamped to this view's width.
     */
    private float horizontalOffset;

    /**
     * Null when no popup is shown; showPopup and removePopup keep at most one popup added.
     */
    private TextView popupView;

    public HighlightingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Starts from the word box's current width and left margin, so each slide continues from where
     * the previous word left it.
     */
    private void animateWordHighlight(int topMargin, RectF wordRect) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) wordHighlightView
                .getLayoutParams();
        int startWidth = layoutParams.width;
        int startLeftMargin = layoutParams.leftMargin;
        Animation slide = new WordSlideAnimation(startWidth, startLeftMargin, topMargin, wordRect);
        slide.setDuration(100);
        wordHighlightView.startAnimation(slide);
    }

    /**
     * Builds a wrap-content label from the popup attributes and the main text's font; size is
     * applied in raw pixels because it was read as a pixel size.
     */
    private TextView createPopupView(String text) {
        TextView popupTextView = new TextView(getContext());
        popupTextView.setText(text);
        popupTextView.setBackgroundResource(popupBackgroundRes);
        popupTextView.setTextColor(popupTextColor);
        popupTextView.setTypeface(ResourcesCompat.getFont(getContext(), fontRes));
        popupTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, popupTextSize);
        int horizontalPadding = this.horizontalPadding;
        int verticalPadding = this.verticalPadding;
        popupTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        popupTextView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        return popupTextView;
    }

    /**
     * Used on a row change so the word box fades out in place and fades back in on the new row,
     * instead of sliding across rows.
     */
    private void fadeInWordHighlight(int topMargin, RectF wordRect) {
        Animation fade = new WordFadeAnimation(topMargin, wordRect);
        fade.setDuration(100);
        wordHighlightView.startAnimation(fade);
    }

    private void init(Context context, AttributeSet attrs) {
        View v = inflate(context, R.layout.highlighting_text_view, null);
        addView(v);
        // Binding must come before any styling below, because textView and both overlays are only
        // set by this call.
        ButterKnife.bind(this, v);

        if (attrs != null) {
            readAttributes(attrs);
        }

        textView.setTypeface(ResourcesCompat.getFont(context, fontRes));
        textView.setLineSpacing(0, lineSpacingMultiplier);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        // Any down or up touch on plain text removes the popup; see TouchCallbackMovementMethod
        // for link touches.
        textView.setMovementMethod(new TouchCallbackMovementMethod(this::removePopup));

        rowHighlightView.setBackgroundResource(rowBackgroundRes);
        wordHighlightView.setBackgroundResource(wordBackgroundRes);
    }

    /**
     * Full-width row box at the given top, sized to the cached rowHeight.
     */
    private void layoutRowHighlight(int topMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rowHighlightView
                .getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = rowHeight;
        layoutParams.topMargin = topMargin;
        rowHighlightView.setLayoutParams(layoutParams);
    }

    private void layoutWordHighlight(int topMargin, RectF wordRect) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) wordHighlightView
                .getLayoutParams();
        // wordRect is in text layout coordinates, so the text view's left padding converts it to
        // this frame's coordinates.
        layoutParams.leftMargin = (int) wordRect.left + textView.getPaddingLeft();
        layoutParams.width = (int) wordRect.width();
        layoutParams.height = rowHeight;
        layoutParams.topMargin = topMargin;
        wordHighlightView.setLayoutParams(layoutParams);
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by position in StyleableAttrs.HighlightingTextView, so each index must
        // match that array's order; the array is recycled in finally even if a read throws.
        TypedArray typedArray =
                getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.HighlightingTextView, 0, 0);

        try {
            rowBackgroundRes = typedArray.getResourceId(2, 0);
            wordBackgroundRes = typedArray.getResourceId(12, 0);
            textSize = typedArray.getDimensionPixelSize(4, 14);
            lineSpacingMultiplier = typedArray.getFloat(1, 1);
            wordPadding = typedArray.getDimensionPixelSize(13, 3);
            fontRes = typedArray.getResourceId(11, R.font.effra_regular);
            textColor = typedArray.getColor(3, Color.BLACK);

            popupBackgroundRes = typedArray.getResourceId(5, 0);
            popupTextSize = typedArray.getDimensionPixelSize(10, 10);
            horizontalPadding = typedArray.getDimensionPixelSize(7, 3);
            verticalPadding = typedArray.getDimensionPixelSize(8, 3);
            horizontalOffset = typedArray.getDimension(6, 0f);
            popupTextColor = typedArray.getColor(9, Color.WHITE);
            extraBottomPadding = typedArray.getDimension(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * The popup is placed with translations rather than margins, and only when the word's
     * selection path is one rectangle; otherwise its translation stays at zero.
     */
    private void positionPopup(TextView popupView, int start, int end) {
        Layout layout = textView.getLayout();
        Path wordPath = new Path();
        layout.getSelectionPath(start, end, wordPath);
        RectF wordRect = new RectF();

        if (wordPath.isRect(wordRect)) {
            // Measuring with no limits gives the popup's natural size before it is added to this
            // view.
            popupView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            float popupHeight = popupView.getMeasuredHeight();
            float popupWidth = popupView.getMeasuredWidth();
            float popupXPos = wordRect.left - horizontalOffset;
            // Clamped at both edges; with view width 300, popup width 80, word left 250 and offset
            // 10, x is 240, and 240 plus 80 exceeds 300, so x becomes 220.
            if (popupXPos < 0f) {
                popupXPos = 0f;
            }
            if (popupXPos + popupWidth > getWidth()) {
                popupXPos = getWidth() - popupWidth;
            }
            // Puts the popup's bottom on the word's top edge, so the label sits just above the
            // word; this may be negative for the first line.
            float popupYPos = wordRect.top + textView.getPaddingTop() - popupHeight;
            popupView.setTranslationX(popupXPos);
            popupView.setTranslationY(popupYPos);
        }
    }

    // returns true if moved to an entirely different row
    private boolean moveRowHighlight(int topMargin, boolean animate) {
        rowHighlightView.setVisibility(VISIBLE);

        // After a clear, the row is placed without animation and counts as a new row, so the word
        // box fades in rather than sliding.
        if (currentRowTop < 0) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) rowHighlightView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = topMargin;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = rowHeight;
            currentRowTop = topMargin;
            rowHighlightView.setLayoutParams(layoutParams);
            return true;
        }

        if (currentRowTop == topMargin) {
            return false;
        }

        // On the animated path currentRowTop is not set here; RowSlideAnimation updates it on each
        // frame.
        if (animate) {
            Animation slide = new RowSlideAnimation(currentRowTop, topMargin);
            slide.setDuration(100);
            rowHighlightView.startAnimation(slide);
        } else {
            layoutRowHighlight(topMargin);
            currentRowTop = topMargin;
        }

        return true;
    }

    /**
     * Both offsets zero hides the overlays but, unlike clearHighlight, keeps currentRowTop, so the
     * next highlight can slide from the old row; any other empty range is ignored.
     */
    public void highlight(int start, int end, boolean animateTransition) {
        // "clear" highlight
        if (start == 0 && end == 0) {
            wordHighlightView.setVisibility(INVISIBLE);
            rowHighlightView.setVisibility(INVISIBLE);
            return;
        }

        if (start == end) {
            return;
        }

        Layout layout = textView.getLayout();
        // The row is chosen from the line holding the end offset, not the start.
        int lastLineToEnd = layout.getLineForOffset(end);
        // keep the next few lines on screen as well
        int endAdj = lastLineToEnd + 3;
        Rect lineRect = new Rect();
        Rect secondLineRect = new Rect();
        // Line bounds include the extra space added by the line spacing multiplier.
        layout.getLineBounds(lastLineToEnd, lineRect);

        // The row height is measured from the first line highlighted after a line spacing change,
        // and reused for every later row.
        if (rowHeight <= 0) {
            rowHeight = lineRect.height();
        }
        boolean onLastLine = false;
        int lineCount = layout.getLineCount();
        if (endAdj >= lineCount) {
            endAdj = lineCount - 1;
            onLastLine = true;
        }
        layout.getLineBounds(endAdj, secondLineRect);
        if (onLastLine) {
            // adding padding and text bottom padding if we are at the bottom of the view.
            secondLineRect.bottom += textView.getPaddingBottom() + extraBottomPadding;
        }

        // The union spans from the word's line down to the look-ahead line, which
        // requestRectangleOnScreen asks an enclosing scroller to bring into view.
        Rect onScreenRegion = new Rect(secondLineRect);
        onScreenRegion.union(lineRect);
        textView.requestRectangleOnScreen(onScreenRegion, false);

        // For a 60 px line at multiplier 1.5, 60 / 1.5 is 40 and (60 - 40) / 2 gives 10, so the
        // box moves up 10 px; top padding then converts to frame coordinates.
        int rowOffset = (int) ((rowHeight - rowHeight / lineSpacingMultiplier) / 2F);
        int topMargin = lineRect.top - rowOffset + textView.getPaddingTop();
        boolean changedRow = moveRowHighlight(topMargin, animateTransition);

        Path wordPath = new Path();
        layout.getSelectionPath(start, end, wordPath);
        RectF wordRect = new RectF();

        // A range that spans lines gives no single rectangle, so the word box stays where it was.
        if (wordPath.isRect(wordRect)) {
            wordRect.left -= wordPadding;
            wordRect.right += wordPadding;
            wordHighlightView.setVisibility(VISIBLE);

            // Within the same row the box slides; on a row change it fades, and without animation
            // it jumps.
            if (animateTransition) {
                if (changedRow) {
                    fadeInWordHighlight(topMargin, wordRect);
                } else {
                    animateWordHighlight(topMargin, wordRect);
                }
            } else {
                layoutWordHighlight(topMargin, wordRect);
            }
        }
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /**
     * Does nothing when no popup is shown.
     */
    public void removePopup() {
        if (popupView != null) {
            removeView(popupView);
            popupView = null;
        }
    }

    public void clearHighlight() {
        // Resetting to -1 makes the next highlight place the row without sliding.
        currentRowTop = -1;
        rowHighlightView.setVisibility(INVISIBLE);
        wordHighlightView.setVisibility(INVISIBLE);
        removePopup();
    }

    /**
     * Any earlier popup is removed first; the new one is positioned before it is added.
     */
    public void showPopup(int start, int end, String transliteration) {
        removePopup();
        popupView = createPopupView(transliteration);
        positionPopup(popupView, start, end);
        addView(popupView);
    }

    public void setLineSpacingMultiplier(float spacingMultiplier) {
        this.lineSpacingMultiplier = spacingMultiplier;
        // Forces highlight to measure the row height again under the new spacing.
        rowHeight = 0;
        textView.setLineSpacing(0, spacingMultiplier);
    }

    public void setText(SpannableStringBuilder text) {
        // Clearing first drops overlays and popup that match the old text's layout.
        clearHighlight();
        textView.setText(text);
    }

    public void setText(String text) {
        clearHighlight();
        textView.setText(text);
    }

    /**
     * Forwards only to the inner text view; super is not called, so this frame's own direction is
     * not set.
     */
    @Override
    public void setTextDirection(int textDirection) {
        textView.setTextDirection(textDirection);
    }

    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /**
     * Moves the left margin and width linearly from their start values to the word's; top and
     * height take their new values on the first frame. With start left 40 and width 50, and target
     * left 100 and width 70, halfway gives left 70 and width 60.
     */
    private final class WordSlideAnimation extends Animation {

        private final RectF wordRect;
        private final int topMargin;
        private final int startLeftMargin;
        private final int width;

        public WordSlideAnimation(int width, int startLeftMargin, int topMargin, RectF wordRect) {
            this.width = width;
            this.startLeftMargin = startLeftMargin;
            this.topMargin = topMargin;
            this.wordRect = wordRect;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) wordHighlightView.getLayoutParams();
            layoutParams.leftMargin =
                    (int) (startLeftMargin + interpolatedTime *
                            (wordRect.left + textView.getPaddingLeft() - startLeftMargin));
            layoutParams.width = (int) (width + interpolatedTime * (wordRect.width() - width));
            layoutParams.height = rowHeight;
            layoutParams.topMargin = topMargin;
            wordHighlightView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The first half fades the box out where it is; the second half moves it to the new word and
     * fades it in, so at 0.75 alpha is 0.5.
     */
    private final class WordFadeAnimation extends Animation {

        private final RectF wordRect;
        private final int topMargin;

        public WordFadeAnimation(int topMargin, RectF wordRect) {
            this.topMargin = topMargin;
            this.wordRect = wordRect;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) wordHighlightView.getLayoutParams();

            if (interpolatedTime > 0.5f) {
                layoutParams.leftMargin = (int) wordRect.left + textView.getPaddingLeft();
                layoutParams.width = (int) wordRect.width();
                layoutParams.height = rowHeight;
                layoutParams.topMargin = topMargin;
                wordHighlightView.setAlpha((interpolatedTime - .5f) * 2f);
                wordHighlightView.setLayoutParams(layoutParams);
            } else {
                wordHighlightView.setAlpha((.5f - interpolatedTime) * 2f);
            }
        }
    }

    /**
     * Writes currentRowTop on every frame, so later calls compare against the box's real position;
     * from 100 to 160, halfway gives 130.
     */
    private final class RowSlideAnimation extends Animation {

        final int endTop;
        final int startTop;

        public RowSlideAnimation(int startTop, int endTop) {
            this.endTop = endTop;
            this.startTop = startTop;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) rowHighlightView.getLayoutParams();
            int topMargin = (int) (this.startTop + interpolatedTime * (this.endTop - this.startTop));
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = rowHeight;
            layoutParams.topMargin = topMargin;
            rowHighlightView.setLayoutParams(layoutParams);
            currentRowTop = topMargin;
        }
    }

    /**
     * Maps a down or up touch to a character offset. A ClickableSpan there gets onClick on up,
     * while a down on it fires the callback; both are consumed. A touch without a span fires the
     * callback on down and up but returns false. Other actions are ignored.
     */
    public static final class TouchCallbackMovementMethod extends BaseMovementMethod {

        private final EmptyTouchListener callback;

        public TouchCallbackMovementMethod(EmptyTouchListener callback) {
            this.callback = callback;
        }

        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

            int action = event.getActionMasked();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int screenX = (int) event.getX();
                int screenY = (int) event.getY();

                // Subtracting total padding and adding scroll turns view coordinates into layout
                // coordinates.
                int textX = screenX - widget.getTotalPaddingLeft();
                int textY = screenY - widget.getTotalPaddingTop();

                textX += widget.getScrollX();
                textY += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(textY);
                int offset = layout.getOffsetForHorizontal(line, textX);

                // A zero-width range returns spans that cover the offset; when several do, only
                // the first gets the click.
                ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

                if (link.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (callback != null) {
                        callback.onEmptyTouch();
                    }

                    return true;
                } else {
                    if (callback != null) {
                        callback.onEmptyTouch();
                    }
                }
            }

            return false;
        }

        /**
         * Called for touches that do not activate a link.
         */
        public interface EmptyTouchListener {
            void onEmptyTouch();
        }
    }
}
