/*
 * Presenter contract with a single callback for when the story instruction has been seen.
 */
package com.galneno.ui.stories;

import com.galneno.core.PresenterView;

public interface StoryInstructionView extends PresenterView<com.galneno.core.BaseView> {

  void onInstructionSeen();
}
