package rosetta;

/**
 * Built by AppServiceModule from the resource utilities, which it keeps.
 */
public final class LanguageResolverImpl {
    private final com.galneno.core.utils.ResourceUtils resourceUtils;

    public LanguageResolverImpl(com.galneno.core.utils.ResourceUtils resourceUtils) {
        this.resourceUtils = resourceUtils;
    }
}
