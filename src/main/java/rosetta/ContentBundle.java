/*
 * Immutable holder for an enabled flag, name, description and word list; the list reference is
 * stored as passed, and the constructor's fifth argument is not kept.
 */
package rosetta;

import java.util.List;

public final class ContentBundle {

    public final List<Word> entries;
    public final boolean enabled;
    public final String name;
    public final String description;

    public ContentBundle(
            boolean enabled,
            String name,
            String description,
            List<Word> entries,
            List<SpeexSound> entries2
    ) {
        this.enabled = enabled;
        this.name = name;
        this.description = description;
        this.entries = entries;
    }
}
