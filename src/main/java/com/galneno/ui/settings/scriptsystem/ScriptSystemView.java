/*
 * View contract that adds calls to show and hide a loading indicator.
 */
package com.galneno.ui.settings.scriptsystem;

import com.galneno.core.BaseView;

public interface ScriptSystemView extends BaseView {
    void showLoading();

    void hideLoading();
}
