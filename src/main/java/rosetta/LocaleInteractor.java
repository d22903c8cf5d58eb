package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LocaleInteractor {
    private final com.galneno.domain.LocaleSettings localeSettings;

    public LocaleInteractor(com.galneno.domain.LocaleSettings localeSettings) {
        this.localeSettings = localeSettings;
    }
}
