/*
 * Screen side of UnitDownloadPresenter, which calls it to raise download dialogs; the mobile-data
 * warning carries an Action0 that the view runs to let the download go ahead anyway.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.BaseView;

import rosetta.TextLayoutParams;

import rx.functions.Action0;

public interface DownloadUnitView extends BaseView {
    void showNotEnoughStorage(final TextLayoutParams phrases);
    void showNoInternet();
    void showMobileDataWarning(final TextLayoutParams phrases, final Action0 onBypass);
    void showDownloadPrompt(final TextLayoutParams phrases);
    void showInfoDialog(final int titleStringResId, final int textStringResId);
    void hideLoading();
}
