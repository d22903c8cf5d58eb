package rosetta;

/**
 * The preferences request DomainModule.providePreferencesRequest builds (PreferencesFactory); it takes nothing.
 */
public final class PreferencesRequest {
}
