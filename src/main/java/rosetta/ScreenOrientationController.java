/*
 * Requests a screen orientation for the host activity whenever certain home-screen fragments are
 * attached or shown. The constructor builds a fixed map from fragment tag to OrientationRule. Each
 * callback looks up the tag, checks that the ScreenTracker's current screen number equals the
 * rule's, and then requests the rule's orientation. Nothing happens unless the activity is a
 * HomeActivity, and on tablets the orientation is never changed.
 */
package rosetta;

import kotlin.collections.MapsKt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.rstv.ui.home.RsTvHomeFragment;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.home.HomeActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

@SuppressLint({"SourceLockedOrientationActivity"})
public final class ScreenOrientationController implements ScreenOrientationListener {
    private final Activity activity;
    private final ScreenTracker screenTracker;
    private final DeviceFeatures deviceFeatures;
    private final Map<String, OrientationRule> rules;

    // A rule applies only when both the fragment tag and the tracked screen number match.
    public static final class OrientationRule {
        private final String tag;
        private final int screen;
        private final int orientation;

        public OrientationRule(String fragmentTag, int screen, int orientation) {
            Preconditions5.checkNotNull(fragmentTag, "fragmentTag");
            this.tag = fragmentTag;
            this.screen = screen;
            this.orientation = orientation;
        }

        public final int orientation() {
            return this.orientation;
        }

        public final boolean matches(String fragmentTag, Integer currentScreen) {
            Preconditions5.checkNotNull(fragmentTag, "fragmentTag");
            // A null current screen is rejected before unboxing, so it never matches and cannot
            // throw here.
            return Preconditions5.areEqual(this.tag, fragmentTag) && (currentScreen != null && this.screen == currentScreen.intValue());
        }
    }

    public ScreenOrientationController(Activity activity, ScreenTracker homeScreenState, DeviceFeatures deviceUtils) {
        Preconditions5.checkNotNull(activity, "activity");
        Preconditions5.checkNotNull(homeScreenState, "homeScreenState");
        Preconditions5.checkNotNull(deviceUtils, "deviceUtils");
        this.activity = activity;
        this.screenTracker = homeScreenState;
        this.deviceFeatures = deviceUtils;
        // Map keys equal the rule tags, so for looked-up rules the tag check always passes and the
        // screen number decides; a training plan fragment shown while the tracker reports screen 1
        // changes nothing.
        Pair[] pairs = new Pair[6];
        String unitsTag = UnitsContainerFragment.TAG;
        // Units and extended learning leave orientation free, while training plan and TV screens
        // lock to portrait.
        pairs[0] = TuplesKt.to(unitsTag, new OrientationRule(unitsTag, 0, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        String extendedLearningTag = ExtendedLearningContainerFragment.TAG;
        pairs[1] = TuplesKt.to(extendedLearningTag, new OrientationRule(extendedLearningTag, 1, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        String trainingPlanTag = TrainingPlanHomeFragment.Companion.getTAG();
        pairs[2] = TuplesKt.to(trainingPlanTag, new OrientationRule(trainingPlanTag, 2, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        String trainingPlanCompletedTag = TrainingPlanCompletedHomeFragment.TAG;
        pairs[3] = TuplesKt.to(trainingPlanCompletedTag, new OrientationRule(trainingPlanCompletedTag, 2, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        String trainingPlanEmptyKey = TrainingPlanEmptyFragment.Companion.getTag();
        String trainingPlanEmptyTag = TrainingPlanEmptyFragment.Companion.getTag();
        pairs[4] = TuplesKt.to(trainingPlanEmptyKey, new OrientationRule(trainingPlanEmptyTag, 2, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        String rsTvTag = RsTvHomeFragment.TAG;
        pairs[5] = TuplesKt.to(rsTvTag, new OrientationRule(rsTvTag, 3, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        // If two tags were equal, mapOf would keep only the later pair's rule.
        this.rules = MapsKt.mapOf(pairs);
    }

    private final void applyOrientation(int orientation) {
        final Activity activity = this.activity;
        // Skips the request when that orientation is already requested and on tablets; on a phone
        // locked to portrait, an UNSPECIFIED rule releases the lock.
        if (activity.getRequestedOrientation() != orientation && !this.deviceFeatures.isTablet()) {
            activity.setRequestedOrientation(orientation);
        }
    }

    private final void handleFragment(String fragmentTag) {
        // Only HomeActivity hosts are handled; other activities keep their orientation.
        if (!(this.activity instanceof HomeActivity)) {
            return;
        }
        OrientationRule rule = this.rules.get(fragmentTag);
        if (rule != null && rule.matches(fragmentTag, this.screenTracker.getCurrentScreen())) {
            applyOrientation(rule.orientation());
        }
    }

    @Override
    public void onFragmentAttached(String fragmentTag) {
        Preconditions5.checkNotNull(fragmentTag, "fragmentTag");
        handleFragment(fragmentTag);
    }

    @Override
    public void onFragmentShown(String fragmentTag) {
        Preconditions5.checkNotNull(fragmentTag, "fragmentTag");
        handleFragment(fragmentTag);
    }
}
