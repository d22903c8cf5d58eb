package rosetta;

/**
 * The preferences a curriculum sets: edit allowed, speech recognition on, speech difficulty,
 * default script system, the three typing sensitivities, curriculum change allowed and the
 * deferred script system choice.
 */
public final class CurriculumPreferences {
    public static final CurriculumPreferences EMPTY =
            new CurriculumPreferences(false, false, -1, "", false, false, false, false, false);

    public final boolean enabled;
    public final boolean visible;
    public final int limit;
    public final String mode;
    public final boolean allowSkip;
    public final boolean allowRetry;
    public final boolean showHints;
    public final boolean autoAdvance;
    public final boolean required;

    public CurriculumPreferences(boolean enabled, boolean visible, int limit, String mode,
                              boolean allowSkip, boolean allowRetry, boolean showHints,
                              boolean autoAdvance, boolean required) {
        this.enabled = enabled;
        this.visible = visible;
        this.limit = limit;
        this.mode = mode;
        this.allowSkip = allowSkip;
        this.allowRetry = allowRetry;
        this.showHints = showHints;
        this.autoAdvance = autoAdvance;
        this.required = required;
    }
}
