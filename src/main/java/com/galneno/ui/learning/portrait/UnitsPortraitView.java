/*
 * Lists what the presenter can ask the portrait units screen to show, on top of the download view
 * contract. UnitsPortraitFragment implements it, feeding lists to its adapter and taking dialog
 * callbacks as Action0.
 */
package com.galneno.ui.learning.portrait;

import com.galneno.ui.managedownloads.DownloadUnitView;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;

import java.util.List;

import rosetta.LessonPathData;

import rx.functions.Action0;

public interface UnitsPortraitView extends DownloadUnitView {

    void showUnits(List<UnitItem> items);

    void showNoClientError();

    void showPartialDownloadDialog(Action0 onDownloadAnyway, Action0 onCancel);

    void showUnitTitles(List<UnitDownloadState> unitTitles);

    void showUnitDetails(LessonPathData data);

    void showGenericError();

    void showShortMobileDataWarning();

    void setOfflineEnabled(boolean offlineEnabled);
}
