package com.galneno.ui.stories;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import rosetta.ActivityRouter;
import rosetta.CountTracker;
import rosetta.MessageManager;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;
import rosetta.UserPreferences;

import rx.Scheduler;

public final class StoryInstructionPresenter extends BasePresenter<Object>
    implements StoryInstructionView {

  private final UserPreferences audioPlayer;

  private final ActivityRouter activityRouter;

  public StoryInstructionPresenter(OnlineStatusProvider onlineStatusProvider,
      Scheduler observeScheduler,
      Scheduler subscribeScheduler, ActivityRouter activityRouter,
      RetryScheduler retryScheduler, UserPreferences audioPlayer,
      ResourceProvider resourceProvider, MessageManager messageManager) {
    super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler,
        resourceProvider, messageManager);
    this.audioPlayer = audioPlayer;
    this.activityRouter = activityRouter;
  }

  @Override
  public void onInstructionSeen() {
    // Settings are read fresh on each call and saved with the enabled flag set before navigating.
    // The save comes first so it is done by the time the next screen runs.
    CountTracker settings = audioPlayer.getStorySettings();
    settings.setEnabled(true);
    audioPlayer.saveStorySettings(settings);
    activityRouter.subscribe(TrainingPlanView::hideLoading);
  }
}
