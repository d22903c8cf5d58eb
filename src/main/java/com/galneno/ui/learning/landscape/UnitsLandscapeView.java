/*
 * Operations the presenter calls on the landscape units screen: confirm a partial download, select
 * a page, and rebuild the levels with an optional intro page.
 */
package com.galneno.ui.learning.landscape;

import android.util.SparseIntArray;

import com.galneno.ui.managedownloads.DownloadUnitView;

import rx.functions.Action0;

public interface UnitsLandscapeView extends DownloadUnitView {

    void showPartialDownloadDialog(Action0 onAccept, Action0 onCancel);

    void setCurrentLevel(int level);

    void updateLevels(SparseIntArray levelCounts, boolean forceReload, boolean needsIntroPage);

}
