/*
 * Callbacks the audio-only presenter calls on its screen to toggle buy-all, animate content, show
 * units and lessons, and open dialogs.
 */
package com.galneno.ui.audioonly;

import com.galneno.core.BaseView;

import java.util.List;

import rx.functions.Action0;

public interface AudioOnlyView extends BaseView {
  void setBuyAllVisible(boolean visible);

  void openUnitsDropdown();

  void showSelectedUnit(int integer);

  void showContent();

  void hideAnimated();

  void showLessonsForUnit(
      List<LessonItem> lessonItems, int idx, int unitIdx);

  void showNetworkErrorDialog(Action0 retryCallback);
}
