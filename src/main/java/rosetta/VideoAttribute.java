/*
 * Video attribute names, each paired with the fixed string returned by getValue.
 */
package rosetta;

public enum VideoAttribute {
    ID("Video_ID"),
    NAME("Video_Name"),
    PROGRESS("Video_Play_Position"),
    SOURCE("Source");

    private final String value;

    VideoAttribute(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
