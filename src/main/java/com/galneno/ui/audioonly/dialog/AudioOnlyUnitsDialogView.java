/*
 * Receives the units list and selection for the dialog to display.
 */
package com.galneno.ui.audioonly.dialog;

import com.galneno.core.BaseView;

public interface AudioOnlyUnitsDialogView extends BaseView {

    void showUnits(UnitsModel models);
}
