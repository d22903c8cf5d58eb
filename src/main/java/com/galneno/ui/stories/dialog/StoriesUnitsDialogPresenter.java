/*
 * Presenter contract for the unit dialog: selecting a unit index and reacting to dismissal.
 */
package com.galneno.ui.stories.dialog;

import com.galneno.core.PresenterView;

public interface StoriesUnitsDialogPresenter extends PresenterView<StoriesUnitsDialogView> {

  void selectUnit(int unitIndex);

  void onDismiss();
}
