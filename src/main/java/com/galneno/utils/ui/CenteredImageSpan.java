/*
 * An ImageSpan that centres its drawable vertically on the text's glyph box rather than on its
 * baseline. getSize reports the drawable's right bound as the width and copies the paint's font
 * metrics, so the image does not change the line height. draw moves the canvas to centre the
 * image, and the drawable is cached through a weak reference.
 */
package com.galneno.utils.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> cachedDrawable;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint) {
        final Drawable drawable = getCachedDrawable();

        canvas.save();
        final int drawableHeight = drawable.getIntrinsicHeight();
        final int fontAscent = paint.getFontMetricsInt().ascent;
        final int fontDescent = paint.getFontMetricsInt().descent;
        // Example: bottom 100, bounds.bottom 48, height 48, ascent -32, descent 8 gives 100 - 48 +
        // (48 - 8 - 32) / 2 = 56.
        final int spanTranslationY =
                bottom - drawable.getBounds().bottom + (drawableHeight - fontDescent + fontAscent)
                        / 2;
        canvas.translate(x, spanTranslationY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final Drawable drawable = getCachedDrawable();

        final Rect bounds = drawable.getBounds();
        if (fm != null) {
            final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        // The width is bounds.right, so the drawable's bounds must be set before the span is
        // measured.
        return bounds.right;
    }

    /**
     * Calls getDrawable again once the garbage collector has cleared the weak reference.
     */
    private Drawable getCachedDrawable() {
        Drawable drawable = null;
        if (cachedDrawable != null) {
            drawable = cachedDrawable.get();
        }
        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawable = new WeakReference<>(drawable);
        }
        return drawable;
    }
}
