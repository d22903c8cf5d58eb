/*
 * Enum holding a single key whose string value is "Story_name".
 */
package rosetta;

public enum StoryNameKey {

    STORY_NAME("Story_name");

    private final String value;

    StoryNameKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
