/*
 * Turns a SignInState into an ordered list of post-sign-in screens and walks through it one step
 * at a time. setState builds the list: an optional language picker first, then exactly one
 * destination chosen by priority (deep link, purchase flow, training plan home, lesson details,
 * units overview). It also resets the index to -1. start calls router.execute when the list is
 * empty and otherwise advances to the first screen. The language picker is added as a fragment in
 * this activity's container; every other destination is started as intents through
 * router.startIntentsAndFinish, except a plain deep link, which goes through router.openDeepLink.
 */
package com.galneno.ui.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galneno.analytics.ScreenName;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.ui.buylanguages.LanguagePurchaseActivity;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonsActivity;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rosetta.CourseLessonZeroDescriptor;
import rosetta.LessonOptions;
import rosetta.LessonPathConfiguration;
import rosetta.LessonRequest;
import rosetta.ScreenNavigator;
import rosetta.TrainingPlanView;

/**
 * Navigates through the screens that follow a successful sign-in.
 */
public final class PostSignInNavigatorImpl implements PostSignInNavigator {

    /**
     * Used only to add the language picker fragment into containerId.
     */
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Activity activity;
    /**
     * Receives every destination except the language picker, and also receives execute when start
     * finds no screens.
     */
    private final TrainingPlanView router;

    /**
     * The lesson fields are copied from the state only when lesson details is chosen; otherwise
     * they keep their previous values, which are null or 0 before any such state.
     */
    private int unitIndex;
    private int lessonIndex;
    private String lessonTitle;
    private String lessonSubtitle;

    /**
     * setState sets this to -1, meaning no screen has been shown yet; goToNextScreen increments
     * before reading, so the first screen is at index 0.
     */
    private int screenIndex;
    /**
     * Stays empty until setState runs; while it is empty, start calls router.execute instead of
     * showing anything.
     */
    private List<SignInScreen> screens = Collections.emptyList();

    /**
     * Taken from the state only when its path is non-empty; otherwise the earlier value is kept.
     */
    private DeepLinkData deepLink = DeepLinkData.EMPTY;
    private SignInState state = SignInState.EMPTY;

    public PostSignInNavigatorImpl(TrainingPlanView router, FragmentManager fragmentManager, int containerId, Activity activity) {
        this.router = router;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.activity = activity;
    }

    /**
     * Adds the speech recognition setup screen only when the state names a language other than
     * CourseLessonZeroDescriptor.EMPTY.
     */
    private void addSpeechRecognitionIfNeeded(List<Intent> intents) {
        if (!CourseLessonZeroDescriptor.EMPTY.equals(state.language)) {
            intents.add(speechRecognitionIntent());
        }
    }

    /**
     * Builds a lesson request from the language's lesson path with default options, passing null
     * as the third argument.
     */
    private LessonRequest createLessonRequest(CourseLessonZeroDescriptor languageDescriptor) {
        LessonPathConfiguration activityLaunchConfig = LessonPathConfiguration.fromLessonZeroDescriptor(languageDescriptor);

        return new LessonRequest(activityLaunchConfig, LessonOptions.defaults(), null);
    }

    private Intent homeIntent() {
        // Screen id 3 for training plan home and 1 otherwise; openTrainingPlanHome and
        // openUnitsOverview use the same ids directly.
        final int screenId = state.isTrainingPlanHome ? 3 : 1;

        return HomeActivity.createScreenIntentWithOptions(activity, screenId, state.isOnboarding, state.isPurchaseFlow);
    }

    private Intent speechRecognitionIntent() {
        return SpeechRecognitionSetupActivity.Companion.createIntent(activity, createLessonRequest(state.language), new SpeechRecognitionScreenConfiguration(false));
    }

    /**
     * Any constant without its own case throws UnimplementedSwitchClauseException.
     */
    private void goToScreen(SignInScreen screen) {
        switch (screen) {
            case LANGUAGE_PICKER:
                showLanguagePicker();
                break;
            case LESSON_DETAILS:
                openLessonDetails();
                break;
            case PURCHASE_FLOW:
                openPurchaseFlow();
                break;
            case TRAINING_PLAN_HOME:
                openTrainingPlanHome();
                break;
            case UNITS_OVERVIEW:
                openUnitsOverview();
                break;
            case DEEP_LINKED_SCREEN:
                // During a purchase flow, a deep link opens the purchase screen carrying the link,
                // not the link itself.
                if (state.isPurchaseFlow) {
                    openPurchaseFlowWithDeepLink();
                } else {
                    openDeepLink();
                }
                break;
            default:
                throw new UnimplementedSwitchClauseException(
                        "Unimplemented goToScreen " + screen);
        }
    }

    private void openDeepLink() {
        router.openDeepLink(deepLink);
    }

    private void openPurchaseFlowWithDeepLink() {
        List<Intent> intents = new ArrayList<>();

        // Only the purchase screen is started; no home intent sits beneath it.
        intents.add(LanguagePurchaseActivity.createIntentWithDeepLink(activity, ScreenName.AFTER_AUTHENTICATION, deepLink));

        router.startIntentsAndFinish(new NavigationIntents(intents));
    }

    /**
     * Unlike the other destinations, this adds the picker on top of the container inside the
     * current activity and does not finish it. The transaction is on the back stack, so Back
     * removes the picker.
     */
    private void showLanguagePicker() {
        Bundle args = new Bundle();
        // Tells the picker that it was opened after sign-in, under the key "source_key".
        args.putString("source_key",
                LearningLanguageSource.POST_SIGN_IN.name());
        SelectLearningLanguageFragment fragment
                = SelectLearningLanguageFragment.create(args);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(containerId, fragment, "SelectLearningLanguageFragment");
        // commit runs asynchronously and throws IllegalStateException if it is called after the
        // activity has saved its state.
        transaction.commit();
    }

    private void openLessonDetails() {
        // Uses the lesson fields copied in setState, not the state object, together with the
        // current onboarding flag.
        Intent lessonIntent = LessonsActivity.buildIntent(activity, lessonTitle, lessonSubtitle, true, lessonIndex, unitIndex, state.isOnboarding);
        // The lesson intent is wrapped by HomeActivity.createPendingIntent, so only one intent is
        // started.
        Intent intent = HomeActivity.createPendingIntent(activity, lessonIntent);

        List<Intent> intents = new ArrayList<>();

        intents.add(intent);

        router.startIntentsAndFinish(new NavigationIntents(intents));
    }

    /**
     * Back stack, bottom first: home, optional speech recognition setup, purchase, then training
     * plan onboarding when hasTrainingPlan is set. Example: a language set and hasTrainingPlan
     * true gives four intents; neither gives two.
     */
    private void openPurchaseFlow() {
        List<Intent> intents = new ArrayList<>();
        intents.add(homeIntent());
        addSpeechRecognitionIfNeeded(intents);
        intents.add(LanguagePurchaseActivity.createIntent(activity, ScreenName.AFTER_AUTHENTICATION));

        if (state.hasTrainingPlan) {
            intents.add(StartTrainingPlanActivity.createIntent(activity, new ScreenNavigator.NavigationEvent.InitialOnboarding(false)));
        }

        router.startIntentsAndFinish(new NavigationIntents(intents));
    }

    private void openTrainingPlanHome() {
        List<Intent> intents = new ArrayList<>();

        intents.add(HomeActivity.createScreenIntentWithOptions(activity, 3, state.isOnboarding, state.isPurchaseFlow));
        router.startIntentsAndFinish(new NavigationIntents(intents));
    }

    private void openUnitsOverview() {
        // Uses buildIntent with a null first argument and screen id 1, unlike homeIntent, which
        // uses createScreenIntentWithOptions.
        Intent homeIntent = HomeActivity.buildIntent(activity, null, 1, state.isOnboarding, state.isPurchaseFlow);

        List<Intent> intents = new ArrayList<>();

        intents.add(homeIntent);

        router.startIntentsAndFinish(new NavigationIntents(intents));
    }

    @Override
    public void setScreenIndex(int screen) {
        // The valid range is 0 to size minus 1. Example: with two screens, 0 and 1 pass while -1
        // and 2 throw; with no screens, every value throws, including 0.
        if (screen < 0 || screen > screens.size() - 1) {
            throw new IllegalStateException("Current screen index must be greater than " +
                    "zero, and less than the last screen index.");
        }

        screenIndex = screen;
    }

    @Override
    public int getScreenIndex() {
        return screenIndex;
    }

    @Override
    public void goToNextScreen() {
        // Once the last screen is reached, extra calls do nothing. Example: screens
        // [LANGUAGE_PICKER, UNITS_OVERVIEW] starting at index -1 go to index 0 and the picker,
        // then to index 1 and units overview, then stay there.
        if (screenIndex < screens.size() - 1) {
            screenIndex++;

            SignInScreen screen = screens.get(screenIndex);
            goToScreen(screen);
        }
    }

    @Override
    public void setState(SignInState state) {
        this.state = state;
        // A fresh list replaces the old one on every call and always ends up with one or two
        // entries.
        screens = new ArrayList<>();
        if (state.isFirstLaunch) {
            screens.add(SignInScreen.LANGUAGE_PICKER);
        }

        // state.deepLink and its path must be non-null here. Priority: a non-empty path wins over
        // purchase flow, which wins over training plan home, then lesson details, with units
        // overview as the fallback. Example: isPurchaseFlow and isLessonDetails both true gives
        // PURCHASE_FLOW.
        if (!state.deepLink.path.isEmpty()) {
            deepLink = state.deepLink;
            screens.add(SignInScreen.DEEP_LINKED_SCREEN);
        } else if (state.isPurchaseFlow) {
            screens.add(SignInScreen.PURCHASE_FLOW);
        } else if (state.isTrainingPlanHome) {
            screens.add(SignInScreen.TRAINING_PLAN_HOME);
        } else if (state.isLessonDetails) {
            screens.add(SignInScreen.LESSON_DETAILS);
            lessonTitle = state.lessonTitle;
            lessonIndex = state.lessonIndex;
            lessonSubtitle = state.lessonSubtitle;
            unitIndex = state.unitIndex;
        } else {
            screens.add(SignInScreen.UNITS_OVERVIEW);
        }

        // Resets the position so the next start or goToNextScreen opens index 0; setState itself
        // shows nothing.
        screenIndex = -1;
    }

    @Override
    public void start() {
        // The list can be empty only before any setState, because setState always adds at least
        // one screen.
        if (screens.isEmpty()) {
            router.execute();
        } else {
            goToNextScreen();
        }
    }
}
