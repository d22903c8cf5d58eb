/*
 * Injection factory producing the CoreModule returned by AppModule2.provideLocalizedSettings. get
 * calls the static provideUser, which can also be used without an instance and passes the result
 * through checkNonNullProvidesReturn before returning it.
 */
package rosetta;

public final class ProgressCacheFactory implements Factory<com.galneno.domain.CoreModule> {
    private final AppModule2 provider;

    public ProgressCacheFactory(AppModule2 appModule2) {
        this.provider = appModule2;
    }

    public static ProgressCacheFactory create(AppModule2 appModule2) {
        return new ProgressCacheFactory(appModule2);
    }

    public static com.galneno.domain.CoreModule provideUser(AppModule2 appModule2) {
        com.galneno.domain.CoreModule provideLocalizedSettings = appModule2.provideLocalizedSettings();
        Preconditions2.checkNonNullProvidesReturn(provideLocalizedSettings);
        return provideLocalizedSettings;
    }

    @Override
    public com.galneno.domain.CoreModule get() {
        return provideUser(this.provider);
    }
}
