package rosetta;

/**
 * Built by AppServiceModule from what it is given, which it keeps.
 */
public final class DurationFormatterImpl implements rosetta.DurationFormatter {
    private final com.galneno.core.utils.ResourceUtils resourceUtils;

    public DurationFormatterImpl(com.galneno.core.utils.ResourceUtils resourceUtils) {
        this.resourceUtils = resourceUtils;
    }
}
