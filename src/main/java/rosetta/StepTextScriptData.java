package rosetta;

import java.util.List;

/**
 * A text script of an act: its id, its words and its contents (BasicItem and ChoiceList in
 * document order).
 */
public final class StepTextScriptData {
    private final String id;
    public final List<ApiWord> wordsWithHead;
    public final List<Object> items;

    public StepTextScriptData(String id, List<ApiWord> wordsWithHead, List<Object> items) {
        this.id = id;
        this.wordsWithHead = wordsWithHead;
        this.items = items;
    }

    public String getId() {
        return id;
    }
}
