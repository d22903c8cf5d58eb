/*
 * Draws a solid rectangle of fixed size and color in place of the spanned characters; as a
 * ReplacementSpan, it keeps those characters from being drawn as text.
 */
package com.galneno.pathplayer.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

class HighlightSpan extends ReplacementSpan {

    final int height;
    final int width;
    int color;

    public HighlightSpan(int height, int width, int color) {
        this.height = height;
        this.width = width;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {

        // The rectangle sits on the baseline y and rises height pixels from x; getSize reserves
        // width pixels, so the text that follows starts after the rectangle.
        RectF pendingRect = new RectF(x, y - height, x + width, y);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(pendingRect, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }
}
