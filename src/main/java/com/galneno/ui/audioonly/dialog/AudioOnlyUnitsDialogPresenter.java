/*
 * Presenter for the units dialog: releases the picker and selects units by index.
 */
package com.galneno.ui.audioonly.dialog;

import com.galneno.core.PresenterView;

public interface AudioOnlyUnitsDialogPresenter extends PresenterView<AudioOnlyUnitsDialogView> {

    void releaseUnitsPicker();

    void selectUnit(int index);
}
