/*
 * View contract for the unit dialog, which receives ready-built dialog content to display.
 */
package com.galneno.ui.stories.dialog;

import com.galneno.core.BaseView;

public interface StoriesUnitsDialogView extends BaseView {

  void showUnits(StoryDialogContent content);
}
