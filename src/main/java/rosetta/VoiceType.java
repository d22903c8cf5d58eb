package rosetta;

/**
 * The speaker model the speech engine uses. key is the engine's voice type key.
 */
public enum VoiceType {
    ADULT_FEMALE("adult_female"),
    ADULT_MALE("adult_male"),
    CHILD("child"),
    INDEPENDENT("independent");

    /** The voice type as the progress service keeps it. */
    public enum Value {
        ADULT_FEMALE, ADULT_MALE, CHILD, INDEPENDENT
    }

    public final String key;

    VoiceType(String key) {
        this.key = key;
    }

    public static VoiceType getVoiceType(Value value) {
        return value == null ? INDEPENDENT : valueOf(value.name());
    }
}
