/*
 * Operations the audio-only view calls on its presenter, beyond those PresenterView declares.
 */
package com.galneno.ui.audioonly;

import com.galneno.core.PresenterView;

public interface AudioOnlyPresenter extends PresenterView<AudioOnlyView> {
  void  changeUnit(int unitNumber);

  void  hideAnimated();

  void  buyAllLessons();

  void  onLayoutReady();

  void  openUnitsPicker();

  void  finish();
}
