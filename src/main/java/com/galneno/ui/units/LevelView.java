package com.galneno.ui.units;

import com.galneno.core.BaseView;

import java.util.List;

import rosetta.TextLayoutParams;

/**
 * View showing the units of one level.
 */
public interface LevelView extends BaseView
{
    /**
     * Expects at least four units; the fragment maps the first four to its cards.
     */
    void showUnits(List<TextLayoutParams> textParams);

    void showProgress(List<UnitItem> unitProgresses);

    void showDownloadStates(List<UnitDownloadState> unitsDownloadState);

    void setInteractive(boolean interactive);
}
