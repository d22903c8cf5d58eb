/*
 * Implements TrainingView navigation for the video screens. Each show…Fragment method replaces the
 * contents of ViewIds.root in the given FragmentManager with a new fragment under its tag, and
 * each start… method launches an activity from the held AppCompatActivity. finish, close and
 * returnFeedbackResult end the activity directly. requestFinish instead publishes
 * DefaultVideoState to the VideoStore, which the constructor subscribes to, and this navigator
 * reacts only to states that setEvents registered. clear drops the registered states and ends the
 * subscription; after that, published states have no effect on this instance.
 */
package rosetta;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galneno.core.utils.IntentFactory;
import com.galneno.rstv.ui.feedback.RsTvFeedbackActivity;
import com.galneno.rstv.ui.feedback.RsTvFeedbackFragment;
import com.galneno.rstv.ui.interactive.ChallengeActivity;
import com.galneno.rstv.ui.interactive.ChallengeFragment;
import com.galneno.rstv.ui.tutordetails.TutorActivity;
import com.galneno.rstv.ui.tutordetails.TutorDetailsFragment;
import com.galneno.rstv.ui.videodetails.VideoDetailsActivity;
import com.galneno.rstv.ui.videodetails.VideoDetailsFragment;
import com.galneno.rstv.ui.videofeedback.ThankYouFragment;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackActivity;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackFragment;
import com.galneno.rstv.ui.videoplayer.VideoPlayerActivity;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragment;
import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class TvNavigator implements TrainingView {
    private final AppCompatActivity activity;
    private final FragmentManager fragmentManager;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final VideoStore routerBroadcast;
    /**
     * The states this navigator reacts to. The list is empty until setEvents runs, so states
     * received before then are ignored.
     */
    private final List<NonInstantiableBase> routerEvents;
    /**
     * Starts as an already-unsubscribed Subscription so the field is never null. The constructor
     * replaces it with the live subscription, and clear ends that subscription.
     */
    private Subscription subscription;

    public TvNavigator(AppCompatActivity activity, FragmentManager fragmentManager, Scheduler subscribeScheduler, Scheduler observeScheduler, VideoStore rsTvRouterBroadcast, IntentFactory urlUtils) {
        Preconditions5.checkNotNullParameter(activity, "activity");
        Preconditions5.checkNotNullParameter(fragmentManager, "fragmentManager");
        Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNullParameter(rsTvRouterBroadcast, "rsTvRouterBroadcast");
        Preconditions5.checkNotNullParameter(urlUtils, "urlUtils");
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.routerBroadcast = rsTvRouterBroadcast;
        this.routerEvents = new ArrayList<>();
        Subscription unsubscribed = Subscriptions.unsubscribed();
        Preconditions5.checkNotNullExpressionValue(unsubscribed, "unsubscribed()");
        this.subscription = unsubscribed;
        // States are delivered on observeScheduler, and subscribing happens on subscribeScheduler.
        // Each state goes to RouterEventAction built with this navigator, and errors go to
        // onRouterError. Under RxJava's contract, an error ends the stream, so later publishes are
        // no longer received.
        Subscription routerSubscription = this.routerBroadcast.getStates().observeOn(this.observeScheduler).subscribeOn(this.subscribeScheduler).subscribe(new RouterEventAction(this), TvNavigator::onRouterError);
        Preconditions5.checkNotNullExpressionValue(routerSubscription, "rsTvRouterBroadcast\n            .events()\n            .observeOn(observeScheduler)\n            .subscribeOn(subscribeScheduler)\n            .subscribe(::onRouterEvent, { /* Do nothing */ })");
        this.subscription = routerSubscription;
    }

    private static final void ignoreError(Throwable error) {
    }

    /**
     * Errors from the state stream are dropped, because ignoreError has an empty body.
     */
    public static void onRouterError(Throwable error) {
        ignoreError(error);
    }

    /**
     * Static bridge that lets code holding a TvNavigator reach the private onRouterEvent.
     */
    public static void forwardRouterEvent(TvNavigator tvNavigator, NonInstantiableBase videoState) {
        tvNavigator.onRouterEvent(videoState);
    }

    /**
     * Only states registered through setEvents are handled, and of those only DefaultVideoState (the finish event) has any
     * effect. Until it is registered, a published finish is ignored.
     */
    private final void onRouterEvent(NonInstantiableBase videoState) {
        if (!this.routerEvents.contains(videoState)) {
            return;
        }
        if (videoState instanceof DefaultVideoState) {
            finish();
        }
    }

    /**
     * finish and close both end the activity directly without touching the subscription; only
     * clear ends it.
     */
    @Override
    public void finish() {
        this.activity.finish();
    }

    @Override
    public void showFeedback(String feedback) {
        Preconditions5.checkNotNullParameter(feedback, "feedback");
        // The fragment methods share one pattern: replace removes whatever fragment is in
        // ViewIds.root and adds the new one under its tag. commit schedules the change instead of
        // applying it at once, and Android throws IllegalStateException if commit runs after the
        // activity's state is saved.
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(ViewIds.root, RsTvFeedbackFragment.FACTORY.newInstance(feedback), RsTvFeedbackFragment.FACTORY.getTag());
        transaction.commit();
    }

    @Override
    public void startSpeechSetup(EmptyMarker speechRecognitionConfig) {
        Preconditions5.checkNotNullParameter(speechRecognitionConfig, "speechRecognitionConfig");
        // The screen configuration is the default one.
        Activity activity = this.activity;
        activity.startActivity(SpeechRecognitionSetupActivity.Companion.createIntent(activity, speechRecognitionConfig, SpeechRecognitionScreenConfiguration.getDefault()));
    }

    @Override
    public void clear() {
        // Events are cleared before the unsubscribe, so a state that arrives in between fails the
        // contains check and is ignored.
        this.routerEvents.clear();
        // No other shown code subscribes again, so after clear this navigator receives no further
        // states.
        this.subscription.unsubscribe();
    }

    @Override
    public void showVideoPlayerFragment(String videoId) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(ViewIds.root, VideoPlayerFragment.Companion.newInstance(videoId), VideoPlayerFragment.Companion.getTAG());
        transaction.commit();
    }

    @Override
    public void startVideoDetails(String videoId, String title, String source, boolean autoPlay) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Preconditions5.checkNotNullParameter(source, "source");
        Activity activity = this.activity;
        activity.startActivity(VideoDetailsActivity.Companion.createIntent(activity, videoId, title, source, autoPlay));
    }

    @Override
    public void showVideoDetailsFragment(String videoId, String title, String source, boolean autoPlay) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Preconditions5.checkNotNullParameter(source, "source");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(ViewIds.root, VideoDetailsFragment.Companion.newInstance(videoId, title, source, autoPlay), VideoDetailsFragment.Companion.getTag());
        transaction.commit();
    }

    @Override
    public void showTutorFragment(String tutorId) {
        Preconditions5.checkNotNullParameter(tutorId, "tutorId");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(ViewIds.root, TutorDetailsFragment.Companion.newInstance(tutorId), TutorDetailsFragment.Companion.getTutorTag());
        transaction.commit();
    }

    /**
     * Publishes to the shared store instead of finishing directly. This activity finishes only if
     * the finish event (DefaultVideoState) is among its registered events, and delivery goes through observeScheduler.
     */
    @Override
    public void requestFinish() {
        this.routerBroadcast.publish(DefaultVideoState.INSTANCE);
    }

    @Override
    public void returnFeedbackResult(String feedback) {
        Preconditions5.checkNotNullParameter(feedback, "feedback");
        Activity activity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("feedback", feedback);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result must be set before finish, or the calling activity does not get the
        // "feedback" extra together with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    @Override
    public void setEvents(NonInstantiableBase... events) {
        Preconditions5.checkNotNullParameter(events, "events");
        this.routerEvents.clear();
        Collections.addAll(this.routerEvents, events);
    }

    @Override
    public void startVideoPlayer(String videoId) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Activity activity = this.activity;
        activity.startActivity(VideoPlayerActivity.Companion.createIntent(activity, videoId));
    }

    @Override
    public void startTutor(String tutorId) {
        Preconditions5.checkNotNullParameter(tutorId, "tutorId");
        Activity activity = this.activity;
        activity.startActivity(TutorActivity.Companion.createIntent(activity, tutorId));
    }

    @Override
    public void startVideoFeedback(String videoId, StreamType videoType) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Preconditions5.checkNotNullParameter(videoType, "videoType");
        Activity activity = this.activity;
        activity.startActivity(VideoFeedbackActivity.Companion.createIntent(activity, videoId, videoType));
    }

    @Override
    public void showVideoFeedbackFragment(String videoId, StreamType videoType) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Preconditions5.checkNotNullParameter(videoType, "videoType");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // This tag is the one that startFeedbackForResult looks up, so that method only acts while
        // a fragment is found under this tag.
        transaction.replace(ViewIds.root, VideoFeedbackFragment.Companion.newInstance(videoId, videoType), VideoFeedbackFragment.Companion.getTAG());
        transaction.commit();
    }

    @Override
    public void showInteractiveFragment(VideoDetailsModel videoDetailsModel, int startIndex) {
        Preconditions5.checkNotNullParameter(videoDetailsModel, "videoDetailsModel");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(ViewIds.root, ChallengeFragment.Companion.newInstance(videoDetailsModel, startIndex), ChallengeFragment.Companion.getTAG());
        transaction.commit();
    }

    @Override
    public void close() {
        this.activity.finish();
    }

    @Override
    public void startFeedbackForResult(String feedback) {
        Preconditions5.checkNotNullParameter(feedback, "feedback");
        // When no fragment is found under the tag, the method returns and no feedback activity
        // starts.
        Fragment fragment = this.fragmentManager.findFragmentByTag(VideoFeedbackFragment.Companion.getTAG());
        if (fragment != null) {
            // Starting from the fragment instead of the activity sends the result, with request
            // code 100, to that fragment's onActivityResult.
            fragment.startActivityForResult(RsTvFeedbackActivity.Companion.newIntent(this.activity, feedback), 100);
        }
    }

    @Override
    public void startChallenge(VideoDetailsModel videoDetailsModel, int startIndex) {
        Preconditions5.checkNotNullParameter(videoDetailsModel, "videoDetailsModel");
        Activity activity = this.activity;
        activity.startActivity(ChallengeActivity.Companion.newIntent(activity, videoDetailsModel, startIndex));
    }

    @Override
    public void showThankYouFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // This tag is a fixed literal, not taken from a companion.
        transaction.replace(ViewIds.root, ThankYouFragment.Companion.newInstance(), "VideoFeedbackThankYouFragment");
        transaction.commit();
    }
}
