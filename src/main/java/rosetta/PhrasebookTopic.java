/*
 * Single-constant enum. getValue returns the stored text label of the phrasebook topic.
 */
package rosetta;

public enum PhrasebookTopic {
    PHRASEBOOK_TOPIC("Phrasebook_topic");

    private final String value;

    PhrasebookTopic(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
