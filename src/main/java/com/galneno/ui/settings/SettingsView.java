/*
 * View operations the settings presenters call: showing the list, confirmations and restore
 * outcomes, the offline notice, and clearing overlays or the loading indicator.
 */
package com.galneno.ui.settings;

import com.galneno.core.BaseView;

import rosetta.ContentGroup;

public interface SettingsView extends BaseView {
    void showSignOutConfirm();

    void showTipsReset();

    void showSettingsData(ContentGroup items);

    void showRestoreSuccess();

    void showRestoreFailed();

    void showNothingToRestore();

    void showRestoring();

    void showNotOnline();

    void clearOverlays();

    void hideLoading();
}
