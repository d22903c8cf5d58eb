/*
 * Calls the landscape units fragment makes into its presenter: page selection, refresh and
 * re-show.
 */
package com.galneno.ui.learning.landscape;

import com.galneno.core.PresenterView;

public interface UnitsLandscapePresenterContract extends PresenterView<UnitsLandscapeView> {

    void setSelectedLevel(int position);

    void refreshUnits();

    void onResumeUnits();
}
