package com.galneno.coreui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

/**
 * Text with blanks marked by five underscores. Queued replacements are applied in queue order, the
 * first queued filling the first marker.
 */
public final class ActTextView extends AppCompatTextView {
    private final Queue<Blank> pendingBlanks = new ArrayDeque<>();

    public ActTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Queues the current text between start and stop. Nothing is queued when stop lies past the
     * end of the text.
     */
    public void queueBlank(int start, int stop) {
        CharSequence text = getText();
        if (text.length() >= stop) {
            queueReplacement(start, stop, text.subSequence(start, stop));
        }
    }

    public void queueReplacement(int start, int stop, CharSequence text) {
        this.pendingBlanks.add(new Blank(start, stop, text));
    }

    /**
     * The text must hold at least as many "_____" markers as queued blanks. Afterwards the queue
     * is empty.
     */
    public void fillAllBlanks() {
        if (this.pendingBlanks.size() != 0) {
            SpannableString spannableString = SpannableString.valueOf(getText());
            SpannableStringBuilder newText = new SpannableStringBuilder();
            int location = 0;
            Iterator<Blank> it = this.pendingBlanks.iterator();
            while (it.hasNext()) {
                Blank blank = it.next();
                int location2 = spannableString.toString().indexOf("_____", location);
                newText.append(spannableString.subSequence(location, location2)).append(blank.text);
                // Skips the five underscores of the marker just filled.
                location = location2 + 5;
            }
            newText.append(spannableString.subSequence(location, spannableString.length()));
            setText(SpannableString.valueOf(newText));
            this.pendingBlanks.clear();
        }
    }

    /**
     * Fills only the first marker, using and removing the head of the queue.
     */
    public void fillNextBlank() {
        if (this.pendingBlanks.size() != 0) {
            Blank blank = this.pendingBlanks.poll();
            SpannableString spannableString = SpannableString.valueOf(getText());
            SpannableStringBuilder newText = new SpannableStringBuilder();
            int location = spannableString.toString().indexOf("_____");
            newText.append(spannableString.subSequence(0, location)).append(blank.text).append(spannableString.subSequence(location + 5, spannableString.length()));
            setText(SpannableString.valueOf(newText));
        }
    }

    public void clearToBlanks() {
        if (this.pendingBlanks.size() != 0) {
            SpannableString spannableString = SpannableString.valueOf(getText());
            SpannableStringBuilder newText = new SpannableStringBuilder();
            Blank lastBlank = Blank.EMPTY;
            Iterator<Blank> it = this.pendingBlanks.iterator();
            while (it.hasNext()) {
                Blank blank = it.next();

                // EMPTY marks the first pass, so the prefix starts at 0. Blank has no equals
                // override, so this compares identity.
                newText.append(SpannableString.valueOf(lastBlank.equals(Blank.EMPTY) ? spannableString.subSequence(0, blank.start) : spannableString.subSequence(lastBlank.end, blank.start))).append("_____");
                lastBlank = blank;

            }
            newText.append(spannableString.subSequence(lastBlank.end, spannableString.length()));
            setText(SpannableString.valueOf(newText));
        }
    }


    private static final class Blank {

        public static Blank EMPTY = new Blank(0, 0, "");
        public final int end;
        public final int start;
        public final CharSequence text;

        public Blank(int start, int end, CharSequence text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }
}
