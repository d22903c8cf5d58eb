package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galneno.ui.phrasebook.act.PhrasebookPosition;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Phrasebook act: the alignment words are placed in the phrase one after another (a repeated word
 * takes its next occurrence), and the word under the playback position (ms) is the one whose
 * begin/end times (seconds) hold it.
 */
public class PhraseMatcherTest {

    private final PhraseMatcher matcher = new PhraseMatcher();

    private final List<PhrasebookPosition> alignment = Arrays.asList(
            new PhrasebookPosition("la", 0.0, 0.4),
            new PhrasebookPosition("niña", 0.4, 1.0),
            new PhrasebookPosition("la", 1.2, 1.5));

    @Test
    public void wordsArePlacedInOrderInThePhrase() {
        Map<Integer, RecognizedWord> slots = matcher.mapWords("la niña y la casa", matcher.toWords(alignment));

        assertEquals(3, slots.size());
        assertEquals(3, slots.get(1).range.start);
        assertEquals(10, slots.get(2).range.start);
        assertEquals(12, slots.get(2).range.end);
        assertFalse(slots.get(2).passed);
    }

    @Test
    public void playbackPositionPicksTheWordBeingSaid() {
        assertEquals(0, matcher.indexAtPosition(alignment, 100L));
        assertEquals(1, matcher.indexAtPosition(alignment, 400L));
        assertEquals(-1, matcher.indexAtPosition(alignment, 1100L));
        assertEquals(2, matcher.indexAtPosition(alignment, 1300L));
    }
}
