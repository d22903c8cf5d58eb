package com.galneno.ui.settings;

import com.galneno.core.PresenterView;

/**
 * Activity presenter with no typed view. It adds only closeSettings.
 */
public interface SettingsActivityPresenter extends PresenterView {
    void closeSettings();
}
