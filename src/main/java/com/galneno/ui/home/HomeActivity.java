/*
 * Hosts the home screen. It opens the starting tab named by its launch intent, forwards
 * bottom-navigation and button clicks to the presenter, and restyles the header, tabs and status
 * bar from two inputs. The presenter pushes HomeScreenState through onHomeScreenStateChanged,
 * while subscribeToHomeState listens to the current screen from languageStateProvider, and each
 * input reapplies styling using the last value of the other. homeScreenState is shared by these
 * paths and by onScrolled, which stays idle until the first state arrives. The subscription is
 * made in onCreate and in onStart and dropped in onStop, and a guard keeps two from existing at
 * once.
 */
package com.galneno.ui.home;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.ArgbEvaluator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.analytics.ScreenName;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.Throttler;
import com.galneno.coreui.bottomnavigation.BottomNavigationView;
import com.galneno.coreui.view.ScrollObservableRecyclerView;
import com.galneno.ui.BaseBackNavigationActivity;
import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.lessons.LessonsActivity;
import com.galneno.ui.phrasebook.PhrasebookActivity;
import com.galneno.ui.stories.StoriesActivity;
import com.galneno.ui.view.LanguagePickerView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import rosetta.AnalyticsLogger2;
import rosetta.AppComponent4;
import rosetta.FragmentTransactor;
import rosetta.HomeNavigation;
import rosetta.HomeScreenLoader;
import rosetta.HomeScreenState;
import rosetta.IntFloatFunction;
import rosetta.IntentExtras;
import rosetta.LanguagePickerBinder;
import rosetta.PracticeStore;
import rosetta.ScreenEventHandler;
import rosetta.TrainingPlanView;
import rosetta.TransitionHelper;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Also receives list scroll offsets through onScrolled and training-plan changes through
 * onTrainingPlanStateChanged.
 */
public final class HomeActivity extends BaseBackNavigationActivity implements HomeActivityView, ScrollObservableRecyclerView.ScrollListener,
        TrainingPlanView.Listener {

    /**
     * Used by observeOn in subscribeToHomeState, so screen values reach the subscriber, which
     * touches views, on this scheduler.
     */
    @Inject @Named("main_scheduler") Scheduler mainScheduler;

    /**
     * Used by subscribeOn in subscribeToHomeState, so subscribing to the screen observable happens
     * on this scheduler.
     */
    @Inject @Named("background_scheduler") Scheduler backgroundScheduler;

    @Inject Throttler clickHandler;

    @Inject ScreenTracker languageStateProvider;

    @Inject HomeActivityPresenter presenter;

    @Inject IntFloatFunction sessionTracker;

    @Inject PracticeStore appConfig;

    @Inject TextSpanFormatter configProvider;

    @Inject ScreenEventHandler screenRouter;

    @Inject HomeNavigation navigator;

    @Inject TransitionHelper animationHelper;

    @Inject FragmentTransactor statusBarManager;

    @Inject AnalyticsLogger2 logger;

    @Inject FragmentManager fragmentManager;

    @Inject ResourceProvider resourceHelper;

    @Inject LanguagePickerBinder viewStyler;

    @Inject HomeScreenLoader homeScreenLoader;

    /**
     * Last state pushed by the presenter. It is null until the first onHomeScreenStateChanged, and
     * onScrolled and the screen subscription do nothing while it is null.
     */
    private HomeScreenState homeScreenState;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Set only when the static toolbar is used. Otherwise it stays 0, so any non-negative scroll
     * in onScrolled takes the branch that sets the end color directly.
     */
    private float toolbarHeight;

    /**
     * Upper bound for the elevation that onScrolled derives from the scroll distance.
     */
    @BindDimen(R.dimen.lessons_max_toolbar_elevation) float maxToolbarElevation;

    /**
     * Start color that onScrolled blends from as the list scrolls under the toolbar;
     * backgroundColorTo below is the end color.
     */
    @BindColor(R.color.default_background_color) @ColorInt int backgroundColorFrom;

    @BindColor(R.color.default_background_color) @ColorInt int backgroundColorTo;

    @BindColor(R.color.default_background_color) @ColorInt int titleColorFrom;

    @BindColor(R.color.charcoal_grey) @ColorInt int titleColorTo;

    @BindView(R.id.settings_button) ImageView settingsButton;

    @BindView(R.id.units_background) ImageView backgroundImageView;

    @BindView(R.id.see_full_plan_back_container) View seeFullPlanBackContainer;

    @BindView(R.id.see_full_plan_back) ImageView seeFullPlanBackIcon;

    @BindView(R.id.language_title) TextView languageTitleView;

    @BindView(R.id.language_picker_dropdown) LanguagePickerView languagePickerView;

    @BindView(R.id.header_container) ViewGroup headerContainer;

    @BindView(R.id.bottom_navigation_bar) BottomNavigationView bottomNavigationView;

    @BindView(R.id.toolbar_background) View toolbarBackground;

    /**
     * Starts in the unsubscribed state so the first subscribeToHomeState call actually subscribes.
     */
    private Subscription homeStateSubscription = Subscriptions.unsubscribed();

    /**
     * Desired screen 1 is what openDesiredScreen maps to the learn page.
     */
    public static Intent createLaunchIntent(Context context) {
        return buildIntent(context, null, 1, false, false);
    }

    public static Intent createScreenIntent(Context context, int desiredScreen) {
        return buildIntent(context, null, desiredScreen, false, false);
    }

    /**
     * The two flags are read later: the free-trial flag in onCreate and the auto-sign-in flag in
     * the open event sent by openDesiredScreen.
     */
    public static Intent createScreenIntentWithOptions(Context context, int desiredScreen,
                                                       boolean isOpenedAfterAutoSignIn,
                                                       boolean checkFreeTrialAvailability) {
        return buildIntent(context, null, desiredScreen, isOpenedAfterAutoSignIn,
                checkFreeTrialAvailability);
    }


    /**
     * Opens the learn page, then starts the given pending activity only if it passes
     * openDesiredScreen's checks.
     */
    public static Intent createPendingIntent(Context context, Intent pendingActivityIntent) {
        return buildIntent(context, pendingActivityIntent, 1, false, false);
    }


    public static Intent createPendingScreenIntent(Context context, Intent pendingActivityIntent,
                                                   int desiredScreen) {
        return buildIntent(context, pendingActivityIntent, desiredScreen, false, false);
    }

    /**
     * NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task and finishes whatever
     * that task held. desiredScreen must be 1 to 4, or openDesiredScreen throws when the activity
     * is first created.
     */
    public static Intent buildIntent(Context context, Intent pendingActivityIntent,
                                     int desiredScreen, boolean isOpenedAfterAutoSignIn,
                                     boolean checkFreeTrialAvailability) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("key_desired_screen", desiredScreen);
        intent.putExtra("is_opened_after_auto_sign_in", isOpenedAfterAutoSignIn);
        intent.putExtra("key_check_is_free_trial_available", checkFreeTrialAvailability);
        IntentExtras.putParcelableExtra(intent, "key_pending_activity_intent",
                pendingActivityIntent);
        return intent;
    }

    /**
     * The bound header views are handed to viewStyler, so this must run after ButterKnife.bind in
     * onCreate.
     */
    private void applyViewStyles() {
        viewStyler.bindViews(settingsButton, toolbarBackground, seeFullPlanBackIcon,
                seeFullPlanBackContainer, languagePickerView, languageTitleView);
    }

    /**
     * Routes each tab click to the matching presenter call, and ids not listed are ignored. The
     * listener is a Kotlin function, hence the Unit.INSTANCE return.
     */
    private void setupBottomNavigation() {
        bottomNavigationView.setClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.learn_page:
                    presenter.openLearnPage();
                    break;
                case R.id.extras_page:
                    presenter.openExtrasPage();
                    break;
                case R.id.home_page:
                    presenter.openHomePage();
                    break;
                case R.id.on_demand_page:
                    presenter.openOnDemandPage();
                    break;
                case R.id.full_access_page:
                    presenter.openFullAccessPage();
                    break;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * mergeCompletables runs all these animations together. seeFullPlanBackContainer is looked up
     * without a required check, so when the layout lacks it an already-completed Completable takes
     * its place.
     */
    private void animateViewsIn() {
        ViewAnimations.mergeCompletables(ViewAnimations.resetChildren(languagePickerView),
                ViewAnimations.fadeIn(backgroundImageView, 400),
                ViewAnimations.animateViewsStagger(300, 100, 300, -36),
                seeFullPlanBackContainer != null
                        ? ViewAnimations.animateViewsStagger(300, 100, 300, -36,
                        seeFullPlanBackContainer)
                        : Completable.complete(),
                ViewAnimations.animateViewsStagger(500, 100, 300, -36, languageTitleView,
                        languagePickerView, settingsButton)).subscribe();
    }

    /**
     * True when statusBarManager reports this activity as not visible. In that case onCreate skips
     * the header animation and measures the toolbar instead.
     */
    private boolean shouldUseStaticToolbar() {
        return !statusBarManager.isActivityVisible(this);
    }

    /**
     * The int is used as a drawable resource id. onHomeScreenStateChanged passes the language's
     * imageResId.
     */
    private void setBackgroundImage(int language) {
        backgroundImageView.setImageResource(language);
    }

    /**
     * These steps run in order. The header hides and the background fades out together, then
     * the home screen is signalled ready (the signal a page also gives once laid out), then it
     * waits for that signal before animating views back in.
     */
    private void animateHeaderIn() {
        // fromAction defers homeScreenLoader.run until the merged hide and fade complete. Calling
        // run directly would start it while the chain is still being built.
        ViewAnimations
                .mergeCompletables(ViewAnimations.hideGroup(headerContainer),
                        ViewAnimations.fadeOut(backgroundImageView))
                .concatWith
                        (Completable.fromAction(() -> homeScreenLoader.run()))
                .concatWith(homeScreenLoader.homeScreenReady())
                .subscribe(this::animateViewsIn);
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        appComponent.injectHomeActivity(this);
    }

    @Override
    public void onHomeScreenStateChanged(HomeScreenState state) {
        // Until now the screen subscription dropped every emission because homeScreenState was
        // null, so the current screen is applied here once, using the new state.
        if (homeScreenState == null) {
            Integer currentScreen = languageStateProvider.getCurrentScreen();
            if (currentScreen != null) {
                updateHomeState(currentScreen, state);
            }
        }
        homeScreenState = state;
        setBackgroundImage(state.getLanguage().imageResId);
        // Restyling needs both the state and a known current screen, so it is skipped until
        // languageStateProvider reports one.
        withSelectedLanguage(selectedLanguage -> {
            applyHomeState(state, selectedLanguage);
            updateStatusBarColor(selectedLanguage, homeScreenState.isDarkMode());
        });
        // Hiding the on-demand tab also refreshes the navigator first. The home and full-access
        // tabs just follow their state flags.
        if (!homeScreenState.isOnDemandTabVisible()) {
            navigator.refreshNavigation();
            bottomNavigationView.setTabVisibility(BottomNavigationView.onDemandPage, false);
        } else {
            bottomNavigationView.setTabVisibility(BottomNavigationView.onDemandPage, true);
        }
        bottomNavigationView.setTabVisibility(BottomNavigationView.homePage,
                homeScreenState.isHomeTabVisible());
        bottomNavigationView.setTabVisibility(BottomNavigationView.fullAccessPage,
                homeScreenState.isFullAccessTabVisible());
    }

    /**
     * Shared by the first-state path and the screen subscription. It restyles for the screen,
     * moves the tab selection and recolors the status bar using isDarkMode of the state passed in.
     */
    public void updateHomeState(int forCurrentScreen, HomeScreenState homeScreenState) {
        viewStyler.onStateChanged(forCurrentScreen);
        selectBottomNavigationItem(forCurrentScreen);
        updateStatusBarColor(forCurrentScreen, homeScreenState.isDarkMode());
    }

    /**
     * Screens 0 to 4 map in order to learn, extras, home, on demand and full access. Any other
     * value leaves the selection unchanged.
     */
    private void selectBottomNavigationItem(int forCurrentScreen) {
        switch (forCurrentScreen) {
            case 0:
                bottomNavigationView.setSelection(BottomNavigationView.learnPage);
                break;
            case 1:
                bottomNavigationView.setSelection(BottomNavigationView.extrasPage);
                break;
            case 2:
                bottomNavigationView.setSelection(BottomNavigationView.homePage);
                break;
            case 3:
                bottomNavigationView.setSelection(BottomNavigationView.onDemandPage);
                break;
            case 4:
                bottomNavigationView.setSelection(BottomNavigationView.fullAccessPage);
                break;
        }
    }

    private void updateStatusBarColor(int forCurrentScreen, boolean isDarkMode) {
        // Only screen 2 outside dark mode gets training_plan_status_bar. For example, (2, false)
        // picks it, while (2, true) and (0, false) get the default color.
        @ColorRes int color = (forCurrentScreen == 2) && !isDarkMode
                ? R.color.training_plan_status_bar
                : R.color.default_status_bar_color;
        statusBarManager.setRequestedOrientation(this, resourceHelper.getColor(color));
    }

    /**
     * Shows either the language name or a subtitle, depending on isLanguageVisible, then pushes
     * the remaining flags before the style and picker updates for the screen.
     */
    private void applyHomeState(HomeScreenState state, int forCurrentScreen) {
        boolean languageVisible = state.isLanguageVisible();
        if (languageVisible) {
            viewStyler.bindLanguageName(state.getLanguage());
        } else {
            viewStyler.bindSubtitle(state.getLanguage());
        }
        viewStyler.setShowRecommended(state.isShowRecommended());
        viewStyler.setDarkMode(state.isDarkMode());
        viewStyler.setVisible(languageVisible);
        viewStyler.updateStyleForState(forCurrentScreen);
        viewStyler.updateLanguagePicker(forCurrentScreen);
    }

    /**
     * Calls the action only when languageStateProvider has a current screen. When it is null, the
     * action is silently skipped.
     */
    private void withSelectedLanguage(Action1<Integer> integerAction1) {
        Integer selectedScreen = languageStateProvider.getCurrentScreen();
        if (selectedScreen != null) {
            integerAction1.call(selectedScreen);
        }
    }

    @Override
    public void onTrainingPlanStateChanged(TrainingPlanState forNewState) {
        // Ignored until a current screen is known, like the other restyling paths.
        withSelectedLanguage(selectedScreen ->
                viewStyler.onTrainingPlanState(selectedScreen, forNewState));
    }

    @Override
    public void setBottomNavigationVisible(boolean visible) {
        // Only toggles whether the tabs accept clicks. The bar itself stays on screen.
        bottomNavigationView.setTabsClickable(visible);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 666 belongs to the start-a-plan flow (ActivityNavigator.openStartTrainingPlan).
        // Only RESULT_OK is forwarded, and every other request code goes to super.
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                presenter.onPurchaseResultOk();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_home_container);
        ButterKnife.bind(this);

        // attachView follows ButterKnife.bind, so any call the presenter makes back into this view
        // finds its views bound.
        presenter.attachView(this);

        // The isUnsubscribed guard keeps the onStart call that follows from adding a second
        // subscription.
        subscribeToHomeState();
        applyViewStyles();
        setupBottomNavigation();

        // With a static toolbar, the scroll fade needs the toolbar height. Otherwise the header
        // animation waits for the background view's transition to end.
        if (shouldUseStaticToolbar()) {
            toolbarHeight =
                    resourceHelper.getDimensionPixelSize(R.dimen.units_screen_toolbar_height);
        } else {
            animationHelper.runOnTransitionEnd(backgroundImageView, this::animateHeaderIn, true);
        }
        // Runs only on a fresh start and not on recreation, so the starting screen, free-trial
        // check and pending intent are not repeated when state is restored.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra("key_check_is_free_trial_available", false)) {
                presenter.checkFreeTrial();
            }
            // A missing extra defaults to 1, the learn page.
            openDesiredScreen(getIntent().getIntExtra("key_desired_screen", 1));
        }
    }

    @OnClick(R.id.language_picker_dropdown)
    public void onLanguagePickerButtonClicked() {
        // throttleDefault limits how often rapid taps reach the presenter. The debouncing listener
        // set up in the view binding also sits in front of this.
        clickHandler.throttleDefault(() -> presenter.onLanguagePickerClicked());
    }

    @Override
    protected void onPause() {
        // presenter.onStop runs before super.onPause, and presenter.onStart runs after
        // super.onResume, so the presenter is started only between resume and pause.
        presenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @OnClick(R.id.settings_button)
    public void onSettingsClicked() {
        clickHandler.throttleDefault(() -> presenter.openSettings());
    }

    @Override
    protected void onStart() {
        super.onStart();
        subscribeToHomeState();
    }

    @Override
    protected void onStop() {
        // Dropped here and renewed in onStart, so screen updates reach the views only while the
        // activity is started.
        homeStateSubscription.unsubscribe();
        super.onStop();
    }

    private void openDesiredScreen(int desiredScreen) {
        // Opens the requested tab first. Values outside 1 to 4, such as 0 or 5, throw before any
        // pending intent or event is handled.
        switch (desiredScreen) {
            case 1:
                navigator.openLearn();
                break;
            case 2:
                navigator.openExtras();
                break;
            case 3:
                navigator.openHome();
                break;
            case 4:
                navigator.openOnDemand();
                break;
            default:
                throw new UnimplementedSwitchClauseException("For desired screen - " + desiredScreen);
        }

        String packageName = getPackageName();
        List<String> allowedContentIntents = Arrays
                .asList(LessonsActivity.class.getName(), AudioOnlyActivity.class.getName(),
                        PhrasebookActivity.class.getName(), StoriesActivity.class.getName());

        Intent pendingActivityIntent = getIntent().getParcelableExtra("key_pending_activity_intent");
        if (pendingActivityIntent != null) {
            int activityFlags = pendingActivityIntent.getFlags();
            // Either grant flag disqualifies the pending intent in the check below.
            boolean hasGrantReadUriPermissionFlag = (activityFlags & Intent.FLAG_GRANT_READ_URI_PERMISSION) > 0;
            boolean hasGrantWriteUriPermissionFlag = (activityFlags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) > 0;
            // Resolving through the package manager gives the component that would actually
            // receive the intent, and the check compares its package and class name.
            ComponentName resolvedComponentName = pendingActivityIntent
                    .resolveActivity(getPackageManager());
            // only our own whitelisted content screens, without URI permission grants, may be started
            if (resolvedComponentName != null && packageName
                    .equals(resolvedComponentName.getPackageName()) && allowedContentIntents
                    .contains(resolvedComponentName.getClassName())
                    && !hasGrantReadUriPermissionFlag && !hasGrantWriteUriPermissionFlag) {
                startActivity(pendingActivityIntent);
                // Removing the extra means later reads of getIntent() find no pending intent. A
                // rejected intent is neither started nor removed, and no open event is sent for
                // it.
                getIntent().removeExtra("key_pending_activity_intent");
            }
        } else {
            // Reached only when there is no pending intent. Screen 1 reports UNITS and screen 3
            // reports YOUR_PLAN, while screens 2 and 4 send nothing.
            boolean wasHomeSessionAutoLoggedIn = getIntent()
                    .getBooleanExtra("is_opened_after_auto_sign_in", false);
            ScreenEventHandler.Event.HomeScreenOpened event = null;
            if (desiredScreen == 1) {
                event = new ScreenEventHandler.Event.HomeScreenOpened(wasHomeSessionAutoLoggedIn,
                        ScreenName.UNITS);
            } else if (desiredScreen == 3) {
                event = new ScreenEventHandler.Event.HomeScreenOpened(wasHomeSessionAutoLoggedIn,
                        ScreenName.YOUR_PLAN);
            }
            if (event != null) {
                screenRouter.handleEvent(event);
            }
        }
    }

    private void subscribeToHomeState() {
        if (homeStateSubscription.isUnsubscribed()) {
            // observeOn delivers screen values on mainScheduler so the views can be changed, and
            // subscribeOn moves the subscription to backgroundScheduler. Errors are only logged.
            homeStateSubscription = languageStateProvider.getScreenObservable()
                    .observeOn(mainScheduler)
                    .subscribeOn(backgroundScheduler)
                    .subscribe(currentScreen -> {
                                // Screen changes before the first state are dropped.
                                // onHomeScreenStateChanged applies the current screen once that
                                // state arrives.
                                if (homeScreenState != null) {
                                    updateHomeState(currentScreen, this.homeScreenState);
                                }
                            }, throwable -> {
                                logger.logDebug(
                                        "Error happened while observing homeScreenState in HomeActivity");
                                logger.logException(throwable);
                            }
                    );
        }
    }

    @Override
    public void onScrolled(long totalScrollX, long totalScrollY) {
        if (homeScreenState == null) {
            return;
        }

        boolean isLearnTabSelected = languageStateProvider.isCurrentScreen(0);
        boolean isExtrasTabSelected = languageStateProvider.isCurrentScreen(1);

        // toolbarBackground is bound through findViewById and can be null. Only screens 0 and 1
        // fade their toolbar; every other screen returns here.
        if (toolbarBackground == null || (!isLearnTabSelected && !isExtrasTabSelected)) {
            return;
        }
        // Blends by scroll fraction. For example, toolbarHeight 100 and totalScrollY 50 give 0.5,
        // halfway from backgroundColorFrom to backgroundColorTo. At or past the height, the end
        // color is set directly.
        if (totalScrollY < toolbarHeight) {
            float fraction = totalScrollY / toolbarHeight;
            @ColorInt int elevatedBackgroundColor = (int) argbEvaluator
                    .evaluate(fraction, backgroundColorFrom, backgroundColorTo);
            toolbarBackground.setBackgroundColor(elevatedBackgroundColor);
        } else {
            toolbarBackground.setBackgroundColor(backgroundColorTo);
        }

        // totalScrollY / 8L is long division before widening to float, so 50 gives 6.0 and 7 gives
        // 0.0. The result is capped at maxToolbarElevation.
        float elevationValue = Math.min(maxToolbarElevation, totalScrollY / 8L);
        viewStyler.setElevation(elevationValue);
    }

}
