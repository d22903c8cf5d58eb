package rosetta;

import android.text.Spannable;

/**
 * Useful for inserting styles into a section of text.
 */
public final class SpanHelper {

    /**
     * Sets a span on the given range after removing spans of the same class that cover exactly the
     * same range with the same flags.
     *
     * @param spannable the text that contains the span.
     * @param span      the new span to insert.
     * @param start     the start of the range.
     * @param end       the end of the range.
     * @param flags     the span flags.
     */
    public static void replaceSpan(Spannable spannable, Object span, int start, int end, int flags) {
        // getSpans returns every span of this class that overlaps the range, not only exact
        // matches, so the check below filters them.
        for (Object oldSpan : spannable.getSpans(start, end, span.getClass())) {
            // Only spans with the same start, end and flags are removed; overlapping or
            // differently flagged spans of the class stay.
            if (spannable.getSpanStart(oldSpan) == start && spannable.getSpanEnd(oldSpan) == end
                    && spannable.getSpanFlags(oldSpan) == flags) {
                spannable.removeSpan(oldSpan);
            }
        }

        spannable.setSpan(span, start, end, flags);
    }
}
