package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. Input that is not a TrackingAuthResult throws ClassCastException.
 */
public final class VoiceTypeMapper implements Func1 {
    public static final VoiceTypeMapper INSTANCE = new VoiceTypeMapper();

    private VoiceTypeMapper() {
    }

    @Override
    public final Object call(Object it) {
        // text holds the voice type key (CourseRepository6.updateTrackingSettings); none gives null,
        // which VoiceType.getVoiceType reads as INDEPENDENT.
        String key = ((TrackingAuthResult) it).text;
        return key.isEmpty() ? null : VoiceType.Value.valueOf(key.toUpperCase(java.util.Locale.ROOT));
    }
}
