package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. Input that is not a Settings2 throws ClassCastException.
 */
public final class ResultMapper10 implements Func1 {
    public static final ResultMapper10 INSTANCE = new ResultMapper10();

    private ResultMapper10() {
    }

    @Override
    public final Object call(Object it) {
        // text holds the voice type key (CourseRepository6.updateTrackingSettings); none gives null,
        // which VoiceType.getVoiceType reads as INDEPENDENT.
        String key = ((Settings2) it).text;
        return key.isEmpty() ? null : VoiceType.Value.valueOf(key.toUpperCase(java.util.Locale.ROOT));
    }
}
