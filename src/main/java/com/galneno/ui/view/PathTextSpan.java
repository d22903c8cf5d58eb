/*
 * A span that draws its own text. When onPath is set, the text is laid on a straight path measured
 * back from the canvas clip's right edge; otherwise it is drawn at x. getSize returns the measured
 * width either way.
 */
package com.galneno.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

public final class PathTextSpan extends ReplacementSpan {

    private final boolean onPath;

    public PathTextSpan(boolean onPath) {
        this.onPath = onPath;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, float x, final int top, final int y, final int bottom, final Paint paint) {
        int measuredWidth = (int) paint.measureText(text, start, end);

        // With clip right 500, x 20 and width 100, the path runs from 380 to 480 at the baseline
        // y.
        if (onPath) {
            Rect canvasClipBounds = canvas.getClipBounds();
            Path textPath = new Path();
            textPath.moveTo(canvasClipBounds.right - x - measuredWidth, y);
            textPath.lineTo(canvasClipBounds.right - x, y);

            canvas.drawTextOnPath(text.subSequence(start, end).toString(), textPath, 0f, 0, paint);
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        return (int) paint.measureText(text, start, end);
    }
}
