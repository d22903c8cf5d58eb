package rosetta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Stories player: the story is shown in the learner's script system when the story has that
 * text, else in the language's default script, else not at all; the shown text is split into
 * words.
 */
public class StoryTextResolverTest {

    private final StoryTextResolver resolver = new StoryTextResolver();

    private ApiStory story(Map<String, String> texts) {
        return new ApiStory("story-1", Collections.<String, String>emptyMap(), Collections.<String, String>emptyMap(),
                texts, null, Collections.<AbstractIntPair>emptyList(), "ja-JP");
    }

    @Test
    public void picksTheLearnersScriptThenTheDefault() {
        Map<String, String> texts = new HashMap<>();
        texts.put("Kana", "ねこ");
        texts.put("Romaji", "neko ga iru");

        assertEquals("Romaji", resolver.resolveText(story(texts), "Romaji", "Kana"));
        assertEquals("Kana", resolver.resolveText(story(texts), "Kanji", "Kana"));
        assertNull(resolver.resolveText(story(texts), "Kanji", "Hiragana"));

        assertArrayEquals(new String[]{"neko", "ga", "iru"},
                resolver.resolveSegmentation(story(texts), "Romaji").getWords());
    }

    @Test
    public void kanaTextIsSplitAtItsIdeographicFullStop() {
        WordSegmentation words = resolver.resolveSegmentation(
                story(Collections.singletonMap("Kana", "ねこ。いぬ")), "Kana");

        assertArrayEquals(new String[]{"ね", "こ", "い", "ぬ"}, words.getWords());
        assertArrayEquals(new int[]{0, 1, 3, 4}, words.getOffsets());
    }
}
