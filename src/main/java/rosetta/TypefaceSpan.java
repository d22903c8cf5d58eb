/*
 * Text span that swaps the paint's typeface for a font resource and turns on a paint flag. It
 * applies the same change during both measuring and drawing, so the text is laid out with the font
 * it is drawn in.
 */
package rosetta;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    private Typeface typeface;

    public TypefaceSpan(Context context, int fontResId) {
        // The font is loaded once when the span is created and reused for every measure and draw.
        this.typeface = ResourcesCompat.getFont(context, fontResId);
    }

    /**
     * Shared by both callbacks; the flag is OR-ed in so any flags already set on the paint are
     * kept.
     */
    private void applyTypeface(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
        // 128 is the subpixel text flag
        textPaint.setFlags(textPaint.getFlags() | 128);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }
}
