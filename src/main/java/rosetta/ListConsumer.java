/*
 * An RxJava Action1 that casts each item to List and hands it, with the stored SettingsRepository,
 * to the static SettingsRepository.putSettingsFrom.
 */
package rosetta;

import java.util.List;

import rx.functions.Action1;

public final class ListConsumer implements Action1 {
    public final SettingsRepository instance;

    public ListConsumer(SettingsRepository settingsRepository) {
        this.instance = settingsRepository;
    }

    @Override
    public final void call(Object obj) {
        SettingsRepository.putSettingsFrom(this.instance, (List) obj);
    }
}
