package rosetta;

import java.util.List;

/**
 * A story's voicing: its name and the timed words (ScaledLabel) of the recording, as the story
 * file gives them. The list is stored as given.
 */
public final class StoryVoicing {
    public final String name;
    public final List<ScaledLabel> items;

    public StoryVoicing(String name, List<ScaledLabel> items) {
        this.name = name;
        this.items = items;
    }
}
