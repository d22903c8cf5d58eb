package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LocalizedContentInteractor {
    private final rosetta.LocaleInteractor localeInteractor;
    private final String identifier;

    public LocalizedContentInteractor(rosetta.LocaleInteractor localeInteractor, String identifier) {
        this.localeInteractor = localeInteractor;
        this.identifier = identifier;
    }
}
