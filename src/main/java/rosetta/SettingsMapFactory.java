/*
 * Supplies the app module's settings map as a Map of strings; each get calls getSettings again and
 * sends the result through Preconditions2.checkNonNullProvidesReturn rather than keeping it.
 */
package rosetta;

import java.util.Map;

public final class SettingsMapFactory implements Factory<Map<String, String>> {
    private final AppModule source;

    public SettingsMapFactory(AppModule appModule) {
        this.source = appModule;
    }

    public static SettingsMapFactory create(AppModule appModule) {
        return new SettingsMapFactory(appModule);
    }

    public static Map<String, String> provideInstance(AppModule appModule) {
        Map settings = appModule.getSettings();
        Preconditions2.checkNonNullProvidesReturn(settings);
        return settings;
    }

    @Override
    public Map<String, String> get() {
        return provideInstance(this.source);
    }
}
