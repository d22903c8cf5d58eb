package rosetta;

import com.galneno.ui.settings.SettingsPresenter;

/**
 * Hands out the settings screen's presenter, built around the fragment's SettingsDataStore.
 */
public interface SettingsPresenterProvider {
    SettingsPresenter get();
}
