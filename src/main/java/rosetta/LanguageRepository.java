/*
 * Supplies SettingsValidator values as RxJava Singles, all of them or one per SettingsItem, and
 * can be cleared.
 */
package rosetta;

import java.util.List;

import com.galneno.domain.settings.SettingsItem;

import rx.Single;

public interface LanguageRepository {

    void clear();

    Single<List<SettingsValidator>> getLanguages();

    Single<SettingsValidator> getLanguage(SettingsItem item);
}
