/*
 * A text span that draws its own characters and then a dashed stroke at a fixed offset below the
 * baseline. The constructor builds a stroke paint with a dash effect. draw gives the text paint
 * the dash colour, places the text normally or measured back from the clip's right edge, and puts
 * the dash under wherever the text landed. getSize returns the text's measured width, so layout
 * reserves exactly that width.
 */
package com.galneno.ui.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

public final class DashedUnderlineSpan extends ReplacementSpan {
    private final float underlineOffset;
    private final boolean rightToLeft;

    private final Paint underlinePaint;

    public DashedUnderlineSpan(int color, float strokeWidth, float dashOn, float dashOff, float offset,
                               boolean rightToLeft) {
        underlineOffset = offset;
        this.rightToLeft = rightToLeft;
        underlinePaint = new Paint();
        underlinePaint.setColor(color);
        underlinePaint.setStyle(Paint.Style.STROKE);
        // The pattern alternates dashOn and dashOff lengths; phase 0 starts each underline with a
        // dash.
        underlinePaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
        underlinePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, float x, final int top, final int y, final int bottom, final Paint paint) {
        // The text is drawn in the underline colour by changing the paint passed in.
        paint.setColor(underlinePaint.getColor());

        int measuredWidth = (int) paint.measureText(text, start, end);

        // x is measured from the clip's right edge. With right 500, x 20 and width 100 the text
        // runs from 380 to 480, and x becomes 380 so the dash lies under it.
        if (rightToLeft) {
            Rect canvasClipBounds = canvas.getClipBounds();
            Path textPath = new Path();
            textPath.moveTo(canvasClipBounds.right - x - measuredWidth, y);
            textPath.lineTo(canvasClipBounds.right - x, y);

            canvas.drawTextOnPath(text.subSequence(start, end).toString(), textPath, 0f, 0, paint);

            x = canvasClipBounds.right - x - measuredWidth;
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }

        Path underlinePath = new Path();
        // underlineOffset is added to the baseline y, so a positive value moves the dash down.
        underlinePath.moveTo(x, y + underlineOffset);
        underlinePath.lineTo(x + measuredWidth, y + underlineOffset);

        canvas.drawPath(underlinePath, underlinePaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        return (int) paint.measureText(text, start, end);
    }
}
