package rosetta;

import java.util.Collections;
import java.util.Map;

/**
 * Where a phrase's words stand in its text.
 */
public final class PhrasebookLayout {

    private PhrasebookLayout() {
    }

    /**
     * Word index -> the word and its range in text; count is the number of words placed.
     */
    public static final class Slots {
        public static final Slots EMPTY = new Slots(Collections.<Integer, RecognizedWord>emptyMap(), "", 0);

        public final Map<Integer, RecognizedWord> items;
        public final String text;
        public final int count;

        public Slots(Map<Integer, RecognizedWord> items, String text, int count) {
            this.items = items;
            this.text = text;
            this.count = count;
        }
    }
}
