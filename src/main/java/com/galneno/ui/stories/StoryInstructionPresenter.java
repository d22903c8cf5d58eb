/*
 * Presenter for the story instruction screen. When the instruction has been seen, it marks the
 * story state as enabled, saves that state through the audio player and then asks the router to
 * hide loading.
 */
package com.galneno.ui.stories;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import rosetta.ActivityRouter;
import rosetta.CountTracker;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;
import rosetta.AudioPlayer2;

import rx.Scheduler;

public final class StoryInstructionPresenter extends BasePresenter<com.galneno.core.BaseView>
    implements StoryInstructionView {

  private final AudioPlayer2 audioPlayer;

  private final ActivityRouter activityRouter;

  public StoryInstructionPresenter(OnlineStatusProvider onlineStatusProvider,
      Scheduler observeScheduler,
      Scheduler subscribeScheduler, ActivityRouter activityRouter,
      RetryScheduler retryScheduler, AudioPlayer2 audioPlayer,
      ResourceProvider resourceProvider, AnalyticsTracker2 messageManager) {
    super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler,
        resourceProvider, messageManager);
    this.audioPlayer = audioPlayer;
    this.activityRouter = activityRouter;
  }

  @Override
  public void onInstructionSeen() {
    // The state is read, changed and saved in that order, so the enabled flag is stored before the
    // router call runs.
    CountTracker settings = audioPlayer.getStoryState();
    settings.setEnabled(true);
    audioPlayer.saveStoryState(settings);
    activityRouter.subscribe(TrainingPlanView::hideLoading);
  }
}
