package rosetta;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galneno.ui.phrasebook.act.PhrasebookPosition;
import com.galneno.ui.view.DashedUnderlineSpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action2;

/**
 * Ties a phrase's alignment words (text, begin and end time in seconds) to its text: where each
 * word stands in the text, which word the playback position (ms) is on, and the spans that mark
 * words in it.
 */
public final class PhraseMatcher {

    public List<String> toWords(List<PhrasebookPosition> alignment) {
        final List<String> words = new ArrayList<>(alignment.size());
        for (PhrasebookPosition position : alignment) {
            words.add(position.name);
        }
        return words;
    }

    /**
     * Word index -> its place in the text, each word searched after the previous one (as the
     * recognizer places its words). A word not found in the text gets no entry.
     */
    public Map<Integer, RecognizedWord> mapWords(String text, List<String> words) {
        final Map<Integer, RecognizedWord> positions = new LinkedHashMap<>();
        int from = 0;
        for (int i = 0; i < words.size(); i++) {
            final String word = words.get(i);
            final int start = text.indexOf(word, from);
            if (word.isEmpty() || start < 0) {
                continue;
            }
            final int end = start + word.length();
            positions.put(i, new RecognizedWord(i, 0, word, new TextRange(start, end), false));
            from = end;
        }
        return positions;
    }

    /**
     * Index of the word being played at the position (ms), or -1 when none is.
     */
    public int indexAtPosition(List<PhrasebookPosition> alignment, Long positionMs) {
        final double seconds = positionMs / 1000d;
        for (int i = 0; i < alignment.size(); i++) {
            final PhrasebookPosition word = alignment.get(i);
            if (seconds >= word.latitude && seconds < word.longitude) {
                return i;
            }
        }
        return -1;
    }

    public SpannableString highlight(SpannableString text, int start, int end, CharacterStyle span) {
        text.setSpan(CharacterStyle.wrap(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Draws the underline over start..end and reports taps there with the view and the tapped span.
     */
    public void addClickableSpan(SpannableString text, int start, int end, DashedUnderlineSpan underline,
                                 final Action2<View, ClickableSpan> onClick) {
        text.setSpan(underline, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.call(widget, this);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // The dashed underline is the only mark.
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
