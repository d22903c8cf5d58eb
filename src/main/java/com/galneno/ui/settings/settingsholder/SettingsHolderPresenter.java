/*
 * Contract for the settings holder presenter: back actions and loading the named settings item.
 */
package com.galneno.ui.settings.settingsholder;

import com.galneno.core.PresenterView;

public interface SettingsHolderPresenter extends PresenterView<com.galneno.SessionView> {
    void onBackButtonClicked();

    void loadSettingsItem(String settingsItem);

    void onBackPressed();
}
