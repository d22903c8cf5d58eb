/*
 * Presenter operations for the settings screen on top of PresenterView: connectivity binding, item
 * selection, dequeuing pending actions, return handling and resource release.
 */
package com.galneno.ui.settings;

import com.galneno.core.PresenterView;

import rosetta.TreeNode;

public interface SettingsPresenter extends PresenterView<SettingsView> {
    void bindEvents();

    void openSettingsDetails();

    void dequeuePendingAction();

    void handleSettingSelected(TreeNode item);

    void onReturn();

    void releaseResources();
}
