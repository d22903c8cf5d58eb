package com.galneno.ui.settings;

import com.galneno.core.PresenterView;

/**
 * Activity presenter of the session view. It adds only closeSettings.
 */
public interface SettingsActivityPresenter extends PresenterView<com.galneno.SessionView> {
    void closeSettings();
}
