/*
 * Implements the settings view's navigation by launching screens rather than drawing them. Most
 * methods build a SettingsHolderActivity intent that names a tag, an optional title, arguments and
 * action-bar options, and start it from the held activity. setTitle runs inside that holder: it
 * looks the tag up in the static fragmentFactories map and puts the resulting fragment in the
 * holder's container. A few methods instead open an external browser, a separate activity or an
 * injected intent, and the rest finish the activity, forward a flag to the repository or open the
 * feedback dialog.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.settings.FaqFragment;
import com.galneno.ui.settings.ReferFriendFragment;
import com.galneno.ui.settings.SettingsItemStubFragment;
import com.galneno.ui.settings.WebFragment;
import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment;
import com.galneno.ui.settings.lesson.CurriculumMode;
import com.galneno.ui.settings.lesson.LessonSettingsFragment;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragment;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.settings.speech.SpeechSettingsMode;
import com.galneno.ui.stories.StoryInstructionFragment;
import com.galneno.ui.video.WolfBreadSamplesActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public final class SettingsNavigator implements SettingsView {

    // Fragment factories for the settings screens, keyed by the tag passed to SettingsHolderActivity.
    private static final Map<String, Func1<Bundle, Fragment>> fragmentFactories = createFragmentFactories();

    /**
     * Used only for the back-stack and idle queries and for replacing the fragment in setTitle.
     */
    private final FragmentTransactor router;

    private final Activity activity;

    private final FragmentManager fragmentManager;

    /**
     * Only setRefreshing is called on it, from setMicrophoneEnabled.
     */
    private final TrainingPlanView settingsRepository;

    private final IntentProvider intentFactory;

    private final SalesforceDialogs salesforceDialogs;

    /**
     * Its isEnabled result decides between an in-app web page and the external browser in
     * showConfirmation and showSaveFailure.
     */
    private final Switchable featureFlags;


    public SettingsNavigator(FragmentTransactor router, Activity activity, FragmentManager fragmentManager, TrainingPlanView settingsRepository, IntentProvider intentFactory, SalesforceDialogs salesforceDialogs, Switchable featureFlags) {
        this.router = router;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.settingsRepository = settingsRepository;
        this.intentFactory = intentFactory;
        this.salesforceDialogs = salesforceDialogs;
        this.featureFlags = featureFlags;
    }


    /**
     * Unknown tags, including null, give a stub fragment instead of failing. Otherwise the factory
     * receives the holder's arguments, which some factories ignore.
     */
    private Fragment createFragment(String tag, Bundle arguments) {
        Func1<Bundle, Fragment> factory = fragmentFactories.get(tag);
        if (factory == null) {
            return SettingsItemStubFragment.newInstance();
        }
        return factory.call(arguments);
    }


    /**
     * Tags are compared as strings, so the literal keys "FaqFragment" and
     * "SelectLearningLanguageFragment" must stay equal to the literals passed to newBuilder in
     * showChangeDialog and showLanguageSelection. Lambdas that ignore their bundle build
     * argument-free fragments, while the method references pass the bundle on. A later put with an
     * equal tag replaces the earlier entry.
     */
    private static Map<String, Func1<Bundle, Fragment>> createFragmentFactories() {
        Map<String, Func1<Bundle, Fragment>> map = new HashMap<>();
        map.put(ManageDownloadsFragment.TAG, bundle -> ManageDownloadsFragment.newInstance());
        map.put(SpeechSettingsFragment.TAG, SpeechSettingsFragment::newInstance);
        map.put(LessonSettingsFragment.TAG, LessonSettingsFragment::newInstance);
        map.put(WebFragment.CLASS_NAME, WebFragment::newInstance);
        map.put("FaqFragment", bundle -> FaqFragment.newInstance());
        map.put("SelectLearningLanguageFragment", SelectLearningLanguageFragment::create);
        map.put(ChooseLearningFocusFragment.TAG, ChooseLearningFocusFragment::newInstance);
        map.put(ScriptSystemFragment.TAG, ScriptSystemFragment::newInstance);
        map.put(StoryInstructionFragment.TAG, bundle -> StoryInstructionFragment.newInstance());
        map.put(ManageSubscriptionsFragment.TAG, bundle -> ManageSubscriptionsFragment.newInstance());
        map.put(ActiveTrainingPlanSettingsFragment.TAG, bundle -> ActiveTrainingPlanSettingsFragment.newInstance());
        // The training plan home and screen entries fix their state, environment and screen mode
        // here, so arguments set on the builder do not reach them.
        map.put(TrainingPlanHomeFragment.Companion.getTAG(), bundle -> TrainingPlanHomeFragment.create(TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FULL_TRAINING_PLAN, TrainingPlanEnvironment.ENVIRONMENT_SETTINGS));
        map.put(TrainingPlanScreenFragment.TAG, bundle -> TrainingPlanScreenFragment.newInstance(ScreenMode.NON_FULL_SCREEN_MODE));
        map.put(ReferFriendFragment.TAG, bundle -> ReferFriendFragment.newInstance());
        map.put(FeatureTogglesFragment.TAG, bundle -> FeatureTogglesFragment.newInstance());
        return map;
    }


    @Override
    public void hideLoading() {
        Activity activity = this.activity;
        // Opens the refer-a-friend screen without an action bar and without a title resource.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, ReferFriendFragment.TAG);
        builder.setShowActionBar(false);
        activity.startActivity(builder.build());
    }


    @Override
    public void showSpeechRecognitionDialog(SpeechSettingsMode mode) {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, SpeechSettingsFragment.TAG);
        builder.setTitleResId(R.string.settings_speech_settings);
        builder.setShowActionBar(false);
        // Hides the action bar and passes the mode through SpeechSettingsFragment.createArguments;
        // the title comes from the speech settings resource.
        builder.setArguments(SpeechSettingsFragment.createArguments(mode));
        activity.startActivity(builder.build());
    }


    @Override
    public void showPlaybackError() {
        Activity activity = this.activity;
        // Opens the stub settings item under the change-password title.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, SettingsItemStubFragment.CLASS_NAME);
        builder.setTitleResId(R.string.settings_change_password);
        activity.startActivity(builder.build());
    }


    @Override
    public void showLessonSettings() {
        Activity activity = this.activity;
        // Opens the active training plan settings screen; hideDialog uses the same title but with
        // the training plan screen tag.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, ActiveTrainingPlanSettingsFragment.TAG);
        builder.setTitleResId(R.string.training_plan_settings_active_plan_title);
        activity.startActivity(builder.build());
    }


    @Override
    public void dismissDialog() {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, TrainingPlanHomeFragment.Companion.getTAG());
        builder.setTitleResId(R.string.training_plan_see_full_plan_your_full_plan);
        // Opens the full training plan view with the action bar elevation removed.
        builder.setRemoveActionBarElevation(true);
        activity.startActivity(builder.build());
    }


    @Override
    public void showProgress() {
        // Starts the samples activity directly, bypassing SettingsHolderActivity and
        // fragmentFactories.
        Intent intent = new Intent(activity, WolfBreadSamplesActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void showMessage(String message) {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, ChooseLearningFocusFragment.TAG);
        builder.setTitleResId(R.string.settings_learning_focus);
        // The message is passed as course arguments to the learning focus screen; showNamedDialog
        // opens the same tag with unit arguments built from a course name and a unit name.
        builder.setArguments(ChooseLearningFocusFragment.createCourseArguments(message));
        builder.setShowActionBar(false);
        activity.startActivity(builder.build());
    }


    @Override
    public void showConfirmation() {
        // The address comes from a string resource, so it can differ per locale.
        String url = this.activity.getString(R.string.help_and_support_url);
        // Open the page in-app when enabled, otherwise hand it to an external browser.
        if (this.featureFlags.isEnabled()) {
            Activity activity = this.activity;
            SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, WebFragment.CLASS_NAME);
            builder.setTitleResId(R.string.settings_help_and_support);
            // The in-app page is tagged with the SUPPORT analytics screen name.
            builder.setArguments(WebFragment.createArguments(url, AnalyticsTracker.ScreenName.SUPPORT));
            activity.startActivity(builder.build());
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.activity.startActivity(intent);
        }
    }


    @Override
    public void setMicrophoneEnabled(boolean enabled) {
        // Forwards the flag unchanged to setRefreshing on the TrainingPlanView; no screen is
        // opened.
        settingsRepository.setRefreshing(enabled);
    }


    @Override
    public void showChangeDialog() {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, "FaqFragment");
        builder.setTitleResId(R.string.settings_faq_title);
        activity.startActivity(builder.build());
    }


    @Override
    public void close() {
        // Finishes the activity only when the router reports no fragments in the back stack, so a
        // back-stacked fragment stays open.
        if (!this.router.hasFragmentsInBackStack(this.fragmentManager)) {
            this.activity.finish();
        }
    }


    @Override
    public void showLessonSelection() {
        // The injected IntentProvider decides the target, and this class adds nothing to the
        // intent.
        this.activity.startActivity(this.intentFactory.createIntent());
    }


    @Override
    public void showPurposeSelection() {
        Activity activity = this.activity;
        // Same stub tag as showPlaybackError, here titled for profile editing.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, SettingsItemStubFragment.CLASS_NAME);
        builder.setTitleResId(R.string.settings_edit_profile);
        activity.startActivity(builder.build());
    }


    @Override
    public void navigateBack() {
        Activity activity = this.activity;
        // Opens manage downloads with its title; no arguments are set because its factory ignores
        // the bundle.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, ManageDownloadsFragment.TAG);
        builder.setTitleResId(R.string.settings_manage_downloads);
        activity.startActivity(builder.build());
    }


    @Override
    public void showError(String url) {
        // Opens any given address with a plain VIEW intent, with no in-app option and no
        // feature-flag check.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }


    @Override
    public void showNamedDialog(String courseName, String unitName) {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, ChooseLearningFocusFragment.TAG);
        builder.setTitleResId(R.string.settings_learning_focus);
        builder.setArguments(ChooseLearningFocusFragment.createUnitArguments(courseName, unitName));
        builder.setShowActionBar(false);
        activity.startActivity(builder.build());
    }


    @Override
    public void hideDialog() {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, TrainingPlanScreenFragment.TAG);
        builder.setTitleResId(R.string.training_plan_settings_active_plan_title);
        activity.startActivity(builder.build());
    }


    @Override
    public void setTitle(String tag) {
        Activity activity = this.activity;
        // Only a SettingsHolderActivity supplies the container id, restore state and arguments, so
        // any other activity, or null, throws IllegalStateException before anything is created.
        if (activity == null || !(activity instanceof SettingsHolderActivity)) {
            throw new IllegalStateException("setSettingsItemToCurrentScreen can be called only from SettingsHolderActivity");
        }
        SettingsHolderActivity settingsHolder = (SettingsHolderActivity) activity;
        int containerId = settingsHolder.getContainerId();
        boolean restored = settingsHolder.isRestored();
        Bundle arguments = settingsHolder.getSettingsItemArguments();
        // A restored holder gets no new fragment. Otherwise the fragment replaces the container's
        // content under the same tag that was used for the lookup.
        if (!restored) {
            Fragment fragment = createFragment(tag, arguments);
            this.router.replaceFragment(this.fragmentManager, fragment, containerId, tag);
        }
    }


    @Override
    public void showLesson(CurriculumMode mode) {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, LessonSettingsFragment.TAG);
        builder.setTitleResId(R.string.settings_lesson_settings);
        // The curriculum mode goes into the arguments built by
        // LessonSettingsFragment.createArguments, and the action bar option is left unset.
        builder.setArguments(LessonSettingsFragment.createArguments(mode));
        activity.startActivity(builder.build());
    }


    @Override
    public void setSelectedItem(List<LocalizedText> list, LocalizedText localizedText) {
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, ScriptSystemFragment.TAG);
        builder.setTitleResId(R.string.settings_script_system);
        // The list and the selected item are packed by ScriptSystemFragment.createArguments into
        // the holder arguments.
        builder.setArguments(ScriptSystemFragment.createArguments(list, localizedText));
        activity.startActivity(builder.build());
    }


    @Override
    public void init() {
        // Finishes unconditionally, unlike close and showUnsavedChanges, which check fragment
        // state first.
        this.activity.finish();
    }


    @Override
    public void showLanguageSelection(LearningLanguageSource learningLanguageSource) {
        Bundle bundle = new Bundle();
        // The enum's name, not its ordinal, goes under "source_key", so renaming a constant
        // changes the stored value.
        bundle.putString("source_key", learningLanguageSource.name());
        Activity activity = this.activity;
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, "SelectLearningLanguageFragment");
        builder.setShowActionBar(false);
        builder.setTitleResId(R.string.settings_learning_language);
        builder.setArguments(bundle);
        activity.startActivity(builder.build());
    }


    @Override
    public void release() {
        // Same call as RateAppNavigator.onResume: opens the feedback dialog over this activity.
        this.salesforceDialogs.openFeedback(this.activity);
    }


    @Override
    public void showUnsavedChanges() {
        // Finishes only while the router reports the fragment manager as not idle; when it is idle
        // the call does nothing.
        if (!this.router.isFragmentManagerIdle(this.fragmentManager)) {
            this.activity.finish();
        }
    }


    @Override
    public void showSaveSuccess() {
        Activity activity = this.activity;
        // Opens the feature toggles screen, titled from its resource.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, FeatureTogglesFragment.TAG);
        builder.setTitleResId(R.string.feature_toggles);
        activity.startActivity(builder.build());
    }


    @Override
    public void showSaveFailure() {
        // Same flag-driven split as showConfirmation, but with a fixed about-page address and the
        // ABOUT analytics screen name.
        if (this.featureFlags.isEnabled()) {
            Activity activity = this.activity;
            SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(activity, WebFragment.CLASS_NAME);
            builder.setTitleResId(R.string.settings_about_rosetta_stone);
            builder.setArguments(WebFragment.createArguments("https://www.languagecourse.example/about", AnalyticsTracker.ScreenName.ABOUT));
            activity.startActivity(builder.build());
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.languagecourse.example/about"));
            this.activity.startActivity(intent);
        }
    }
}
