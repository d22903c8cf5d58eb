package rosetta;

import java.util.List;

/**
 * Base of a text script: its id and words.
 */
public abstract class BaseBlock {
    public final String name;
    public final List<Word> entries;

    protected BaseBlock(String name, List<Word> entries) {
        this.name = name;
        this.entries = entries;
    }
}
