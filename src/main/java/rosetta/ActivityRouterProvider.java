/*
 * Builds the navigation router for a single activity: the constructor keeps the activity, and
 * createRouter null-checks each dependency, then passes them with that activity to a new
 * TvNavigator, returned as a TrainingView.
 */
package rosetta;

import javax.inject.Named;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.galneno.core.utils.IntentFactory;

import rx.Scheduler;

public final class ActivityRouterProvider {

  private final AppCompatActivity activity;

  public interface RouterFactory {

    TrainingView build();
  }

  public ActivityRouterProvider(AppCompatActivity activity) {
    Preconditions5.checkNotNullParameter(activity, "activity");
    this.activity = activity;
  }

  public final TrainingView createRouter(FragmentManager fragmentManager, @Named("main_scheduler") Scheduler observeScheduler, @Named("background_scheduler") Scheduler subscribeScheduler, VideoStore videoStore, IntentFactory intentFactory) {
    Preconditions5.checkNotNullParameter(fragmentManager, "fragmentManager");
    Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
    Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
    Preconditions5.checkNotNullParameter(videoStore, "rsTvRouterBroadcast");
    Preconditions5.checkNotNullParameter(intentFactory, "urlUtils");
    // TvNavigator takes the background (subscribe) scheduler before the main (observe) one, the
    // reverse of this method's parameter order; both are Scheduler, so a swap would still compile.
    return new TvNavigator(this.activity, fragmentManager, subscribeScheduler, observeScheduler, videoStore, intentFactory);
  }
}
