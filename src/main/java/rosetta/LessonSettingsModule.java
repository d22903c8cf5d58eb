/*
 * Supplies the objects one fragment's screens depend on, each built around the fragment held since
 * construction or around a Fragment passed in as a parameter. The view-model providers give a
 * factory to a ViewModelProvider scoped to that fragment, so the factory builds an instance only
 * when none is stored yet; later calls return the stored one. Several providers depend on the
 * fragment's runtime type, or on its activity being a BaseActivity2, and throw otherwise. @Named
 * qualifiers tell the main and background schedulers apart because both share the Scheduler type.
 * The purchase handler is chosen from a store label string.
 */
package rosetta;

import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galneno.OrientationGate;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.ViewController;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.KeyboardWatcher;
import com.galneno.core.utils.KeyboardWatcherImpl;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.CourseFlagUpdater;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchPreparer;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.PhraseInfoLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;
import com.galneno.domain.interactor.UserGuidInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import com.galneno.rstv.ui.home.HomeNavigatorProvider;
import com.galneno.ui.audioonly.AudioOnlyFragment;
import com.galneno.ui.audioonly.AudioOnlyFragmentLauncher;
import com.galneno.ui.audioonly.AudioOnlyFragmentLauncherImpl;
import com.galneno.ui.audioonly.FragmentComponentProvider;
import com.galneno.ui.audioonly.VisibilityControllerHolder;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.lessons.LessonCompletionGate;
import com.galneno.ui.lessons.LessonPresenter;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.lessons.LessonsOverviewViewModelFactory;
import com.galneno.ui.onboarding.FragmentOnboardingRouterProvider;
import com.galneno.ui.onboarding.OnboardingRouterProvider;
import com.galneno.ui.phrasebook.act.FragmentStateProvider;
import com.galneno.ui.phrasebook.act.PhrasebookStateProvider;
import com.galneno.ui.settings.lesson.LessonSettingsDataStore;
import com.galneno.ui.settings.lesson.LessonSettingsViewModelFactory;
import com.galneno.ui.settings.speech.SpeechSettingsDataStore;
import com.galneno.ui.settings.speech.SpeechSettingsViewModelFactory;
import com.galneno.ui.signin.ActivityNavigatorProvider;
import com.galneno.ui.signin.FragmentSignInNavigatorProvider;
import com.galneno.ui.signin.SignInNavigatorProvider;
import com.galneno.ui.signin.PostSignInNavigatorProvider;
import com.galneno.ui.signin.SignInStore;
import com.galneno.ui.signin.SignInViewModel2;
import com.galneno.ui.signin.SignInViewModelFactory2;
import com.galneno.ui.trainingplan.TrainingPlanFragmentRouter;
import com.galneno.ui.trainingplan.TrainingPlanHomeRouter;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Named;

import rx.Scheduler;

public final class LessonSettingsModule {
    /**
     * The fragment that every provider without a Fragment parameter builds on; it is fixed when
     * the module is created.
     */
    private final Fragment fragment;

    public LessonSettingsModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new navigator wrapping the held fragment; nothing is cached here.
     */
    SignInNavigatorProvider provideSignInNavigator() {
        return new FragmentSignInNavigatorProvider(this.fragment);
    }

    SignInStore provideSignInStore(@Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, UserGuidInteractor userGuidInteractor, DeleteLanguageUseCase deleteLanguageUseCase, Authenticator ssoUseCase, NotificationHub signInUseCase, AuthSessionConverter authSessionConverter) {
        // The factory takes the background scheduler first, the reverse of this method's parameter
        // order; swapping them would still compile, since both are Scheduler.
        SignInViewModelFactory2 factory = new SignInViewModelFactory2(backgroundScheduler, mainScheduler, onlineStatusProvider, userGuidInteractor, deleteLanguageUseCase, ssoUseCase, signInUseCase, authSessionConverter);
        // Returns the SignInViewModel2 already stored for this fragment if there is one, in which
        // case the new factory goes unused; it satisfies the SignInStore return type because
        // SignInViewModel2 is assignable to it.
        return new ViewModelProvider(this.fragment, factory).get(SignInViewModel2.class);
    }

    SpeechSettingsDataStore provideSpeechSettingsDataStore(@Named("background_scheduler") Scheduler backgroundScheduler, @Named("main_scheduler") Scheduler mainScheduler, OnlineStatusProvider onlineStatusProvider, VoiceSettingsLoader voiceSettingsLoader, IsAvailableUseCase isAvailableUseCase, SpeechRecognitionInteractor speechRecognitionInteractor, CompletableFactory completableFactory, UpdateFlagInteractor updateFlagInteractor, CourseFlagUpdater courseFlagUpdater) {
        SpeechSettingsViewModelFactory factory = new SpeechSettingsViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, voiceSettingsLoader, isAvailableUseCase, speechRecognitionInteractor, completableFactory, updateFlagInteractor, courseFlagUpdater);
        // The requested class is also the return type, so the factory must be able to produce a
        // SpeechSettingsDataStore; arguments are passed in the order received.
        return new ViewModelProvider(this.fragment, factory).get(SpeechSettingsDataStore.class);
    }

    /**
     * Same return type and body as provideActivityRouter: each call creates a new
     * FragmentSessionProvider around the held fragment.
     */
    ActivityRouter provideSessionProvider() {
        return new FragmentSessionProvider(this.fragment);
    }

    /**
     * Uses the injected Fragment parameter rather than the held field; the injector may supply
     * that parameter from provideFragment.
     */
    ScreenNavigatorProvider provideActivitySource(Fragment rst) {
        return new FragmentScreenNavigatorProvider(rst);
    }

    TrainingPlanHomeRouter provideTrainingPlanHomeRouter(Fragment rst) {
        // getChildFragmentManager throws if rst is not yet attached, so this provider has to run
        // after attachment.
        return new TrainingPlanFragmentRouter(rst.getChildFragmentManager());
    }

    LessonTransitionController provideLessonTransitionController() {
        // Reuses the controller held by the activity's component instead of building one;
        // getActivity must return a BaseActivity2, or the cast or the call fails.
        return ((BaseActivity2) this.fragment.getActivity()).getComponent().getLessonTransitionController();
    }

    ResultSource provideResultSource(Fragment rst) {
        return new FragmentResultSource(rst);
    }

    AudioOnlyFragmentLauncher provideAudioOnlyFragmentLauncher(FragmentNavigator fragmentNavigator) {
        // Only an AudioOnlyFragment can host the launcher; it supplies the child fragment manager
        // and is also passed as the fragment itself.
        Fragment fragment = this.fragment;
        if (fragment instanceof AudioOnlyFragment) {
            return new AudioOnlyFragmentLauncherImpl(fragment.getChildFragmentManager(), fragmentNavigator, (AudioOnlyFragment) this.fragment);
        }
        // Any other fragment type fails at injection time with a RuntimeException that names the
        // requested type.
        throw new RuntimeException("Cannot inject " + AudioOnlyFragmentLauncher.class.getSimpleName());
    }

    ActivityRecordsProvider provideActivityRecordsProvider() {
        return new ActivityRecordsProvider(this.fragment);
    }

    /**
     * Exposes the held fragment so that Fragment parameters of the other providers can receive it.
     */
    Fragment provideFragment() {
        return this.fragment;
    }

    /**
     * Whatever this returns also serves as the HomeNavigatorProvider, because
     * provideHomeNavigatorProvider hands back the HomePresenterProvider it receives.
     */
    HomePresenterProvider provideHomePresenterProvider(Fragment fragment) {
        return new ActivityBackedTrainingPlanProvider(fragment);
    }

    Subscribable provideSubscribable() {
        return new FragmentActionSource(this.fragment);
    }

    PrefsProvider providePrefsProvider() {
        return new HomeActivityProvider(this.fragment);
    }

    /**
     * The result is published under BASE_RESOURCE_LOADER and reads through the loader qualified as
     * BASE_FEATURE.
     */
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader provideImageLoader(@Named("BASE_FEATURE") ResourceLoader3 resourceLoader, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, BitmapDecoder bitmapDecoder) {
        return new CachingImageLoader(resourceLoader, mainScheduler, backgroundScheduler, bitmapDecoder);
    }

    ServiceSession provideServiceSession(Fragment fragment, PurchaseMapper2 purchaseMapper, AnalyticsTracker analyticsTracker, GalneNoApplication appContext, LabelledItem labelledItem, ItemStore itemStore, LanguagePurchaseMapper languagePurchaseMapper, IapHelper iapHelper, BooleanCheck booleanCheck) {
        // The label picks the billing backend. It must be non-null, because its hashCode is taken
        // below.
        String billingInterfaceName = labelledItem.getLabel();
        // 65535 is the char value meaning that no label matched; 0, 1 and 2 mark the three
        // recognised labels.
        char c = 65535;
        // Each branch compares the hash first and then confirms with equals, so a label with a
        // matching hash but different text leaves c at 65535.
        int hashCode = billingInterfaceName.hashCode();
        if (hashCode != -1859733809) {
            if (hashCode != -1225090538) {
                if (hashCode == -1046965711 && billingInterfaceName.equals("com.android.vending")) {
                    c = 2;
                }
            } else if (billingInterfaceName.equals("com.sec.android.app.samsungapps")) {
                c = 1;
            }
        } else if (billingInterfaceName.equals("com.amazon.venezia")) {
            c = 0;
        }
        // Traced: com.amazon.venezia gives c = 0 and an AmazonPurchaseHandler;
        // com.sec.android.app.samsungapps gives 1 and a SamsungPurchaseHandler;
        // com.android.vending gives 2 and a BillingManager2.
        if (c == 0) {
            return new AmazonPurchaseHandler(appContext, itemStore, languagePurchaseMapper);
        }
        if (c != 1) {
            // An unrecognised label falls back on booleanCheck: true gives the Samsung handler and
            // false gives BillingManager2. When c == 2 the check is never called, because ||
            // short-circuits.
            return (c == 2 || !booleanCheck.check()) ? new BillingManager2(fragment.getActivity(), purchaseMapper, analyticsTracker) : new SamsungPurchaseHandler(iapHelper);
        }
        return new SamsungPurchaseHandler(iapHelper);
    }

    ViewConsumer provideViewConsumer(InputMethodManager inputMethodManager) {
        return new SoftKeyboardHider(inputMethodManager);
    }

    KeyboardWatcher provideKeyboardWatcher(ResourceProvider resourceProvider) {
        // The activity is read once, at injection time; if the fragment is detached then,
        // getActivity returns null and that null is passed to the watcher.
        return new KeyboardWatcherImpl(this.fragment.getActivity(), resourceProvider);
    }

    LessonPresenter provideLessonPresenter(@Named("background_scheduler") Scheduler backgroundScheduler, @Named("main_scheduler") Scheduler mainScheduler, OnlineStatusProvider onlineStatusProvider, OfflineModeGate offlineModeGate, CourseListInteractor courseListInteractor, LanguageRepositoryWrapper languageRepositoryWrapper, ProgressStateInteractor progressStateInteractor, CourseOverviewLoader courseOverviewLoader, VoiceSettingsLoader voiceSettingsLoader, PhraseInfoLoader phraseInfoLoader, PurchaseEligibilityUseCase purchaseEligibilityUseCase, LoadCourseUseCase loadCourseUseCase, CourseListLoader courseListLoader, LessonsOverviewDataMapper lessonsOverviewDataMapper, CoursesInteractor languageListUseCase, CourseUnlockInteractor pathScoreLoader, GetPathByIdUseCase getPathLessonStateUseCase, SessionRepository sessionRepository, LessonCompletionGate lessonCompletionGate, UserTypeInteractor userTypeInteractor, rosetta.LoadCourseUseCase courseLoadUseCase, ProgressCompletableAdapter progressCompletableAdapter, CourseLearningItemsProvider courseLearningItemsProvider, CourseLessonLocator courseLessonLocator, GetPathComponentsForChunking getPathComponentsForChunking, CourseSectionsAvailability courseSectionsAvailability, UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase) {
        // The factory's argument order differs from this parameter list: lessonsOverviewDataMapper
        // is passed after getPathLessonStateUseCase rather than after courseListLoader.
        LessonsOverviewViewModelFactory factory = new LessonsOverviewViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, offlineModeGate, courseListInteractor, languageRepositoryWrapper, progressStateInteractor, courseOverviewLoader, voiceSettingsLoader, phraseInfoLoader, purchaseEligibilityUseCase, loadCourseUseCase, courseListLoader, languageListUseCase, pathScoreLoader, getPathLessonStateUseCase, lessonsOverviewDataMapper, sessionRepository, lessonCompletionGate, userTypeInteractor, courseLoadUseCase, progressCompletableAdapter, courseLearningItemsProvider, courseLessonLocator, getPathComponentsForChunking, courseSectionsAvailability, unlockedUnitLessonsUseCase);
        // Returns the LessonPresenter already stored for the fragment when there is one, so a
        // second call with other arguments still yields the first instance.
        return new ViewModelProvider(this.fragment, factory).get(LessonPresenter.class);
    }

    /**
     * The same view model from LessonPresenterFactory2's inputs, which carry no online status
     * provider: it is the activity component's, so the fragment must be attached to a
     * BaseActivity2. The view model has no place for the tutorial gate.
     */
    LessonPresenter provideLessonPresenter(@Named("background_scheduler") Scheduler backgroundScheduler, @Named("main_scheduler") Scheduler mainScheduler, OfflineModeGate offlineModeGate, CourseListLoader courseListLoader, LanguageRepositoryWrapper languageRepositoryWrapper, ProgressStateInteractor progressStateInteractor, CourseOverviewLoader courseOverviewLoader, VoiceSettingsLoader voiceSettingsLoader, PhraseInfoLoader phraseInfoLoader, PurchaseEligibilityUseCase purchaseEligibilityUseCase, LoadCourseUseCase loadCourseUseCase, CourseListInteractor courseListInteractor, LessonsOverviewDataMapper lessonsOverviewDataMapper, CoursesInteractor languageListUseCase, CourseUnlockInteractor pathScoreLoader, GetPathByIdUseCase getPathLessonStateUseCase, SessionRepository sessionRepository, LessonCompletionGate lessonCompletionGate, com.galneno.ui.lessons.LessonsTutorialGate lessonsTutorialGate, UserTypeInteractor userTypeInteractor, rosetta.LoadCourseUseCase courseLoadUseCase, ProgressCompletableAdapter progressCompletableAdapter, CourseLearningItemsProvider courseLearningItemsProvider, CourseLessonLocator courseLessonLocator, GetPathComponentsForChunking getPathComponentsForChunking, CourseSectionsAvailability courseSectionsAvailability, UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase) {
        OnlineStatusProvider onlineStatusProvider = ((BaseActivity2) this.fragment.getActivity()).getComponent().audioRecorder();
        // Arguments are rearranged by type into the first overload's order: courseListInteractor
        // goes into the fifth slot and courseListLoader into the thirteenth, the reverse of where
        // this signature declares them.
        return provideLessonPresenter(backgroundScheduler, mainScheduler, onlineStatusProvider, offlineModeGate, courseListInteractor, languageRepositoryWrapper, progressStateInteractor, courseOverviewLoader, voiceSettingsLoader, phraseInfoLoader, purchaseEligibilityUseCase, loadCourseUseCase, courseListLoader, lessonsOverviewDataMapper, languageListUseCase, pathScoreLoader, getPathLessonStateUseCase, sessionRepository, lessonCompletionGate, userTypeInteractor, courseLoadUseCase, progressCompletableAdapter, courseLearningItemsProvider, courseLessonLocator, getPathComponentsForChunking, courseSectionsAvailability, unlockedUnitLessonsUseCase);
    }

    LessonSettingsDataStore provideLessonSettings(@Named("background_scheduler") Scheduler backgroundScheduler, @Named("main_scheduler") Scheduler mainScheduler, OnlineStatusProvider onlineStatusProvider, ItemListInteractor itemListInteractor, LessonCacheLoader lessonCacheLoader, LoadProfileUseCase loadProfileUseCase, LanguageCourseLoader languageCourseLoader, CourseSwitchPreparer courseSwitchPreparer, SaveLessonSettingsUseCase resetPathScoreUseCase, ProgressRepository2 progressRepository, CourseSummaryLoader courseSummaryLoader, ReviewEligibilityChecker reviewEligibilityChecker, AnalyticsTracker analyticsTracker) {
        LessonSettingsViewModelFactory factory = new LessonSettingsViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, itemListInteractor, lessonCacheLoader, loadProfileUseCase, languageCourseLoader, courseSwitchPreparer, resetPathScoreUseCase, progressRepository, courseSummaryLoader, reviewEligibilityChecker, analyticsTracker);
        // As with the other view-model providers, a LessonSettingsDataStore already stored for
        // this fragment is returned in place of a new one.
        return new ViewModelProvider(this.fragment, factory).get(LessonSettingsDataStore.class);
    }

    VisibilityControllerHolder provideVisibilityControllerHolder() {
        return new FragmentComponentProvider(this.fragment);
    }

    OnboardingRouterProvider provideOnboardingRouterProvider() {
        return new FragmentOnboardingRouterProvider(this.fragment);
    }

    SessionSupplier provideSessionSupplier() {
        return new FragmentInjectorProvider(this.fragment);
    }

    FragmentSession provideSession() {
        return new FragmentSession(this.fragment);
    }

    PhrasebookStateProvider providePhrasebookStateProvider() {
        return new FragmentStateProvider(this.fragment);
    }

    PostSignInNavigatorProvider provideSignInNavigatorProvider2() {
        return new ActivityNavigatorProvider(this.fragment);
    }

    ViewController provideViewController() {
        // The method reference calls getActivity each time it is used, so the gate sees the
        // fragment's current activity, or null when detached, rather than one captured at
        // injection.
        return new OrientationGate(this.fragment::getActivity);
    }

    ExitRouter provideExitRouter(Fragment fragment) {
        // Wraps the injected Fragment parameter, not the held field.
        return new FragmentPresenterHolder(fragment);
    }

    /**
     * Named separately from main_scheduler so that both Scheduler bindings can exist side by side;
     * this one schedules through the playback control.
     */
    @Named("queued_main_scheduler")
    Scheduler provideQueuedMainScheduler(PlaybackControl2 handler) {
        return new RxScheduler(handler);
    }

    PlaybackControl2 providePlaybackControl() {
        // The BaseFragment check comes first, so a fragment matching both types takes this
        // branch.
        if (this.fragment instanceof BaseFragment) {
            // The handler posts to the main looper. The object registered with the fragment's
            // queue callback is the one returned, so the object the fragment notifies is the one
            // callers receive.
            HandlerScheduler handler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            ((BaseFragment) this.fragment).registerQueueCallback(new CallbackAdapter(handler));
            return handler;
        } else if (this.fragment instanceof BaseMvpFragment2) {
            // Same construction for BaseMvpFragment2, attached through its lifecycle listener
            // instead.
            HandlerScheduler handler2 = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            ((BaseMvpFragment2) this.fragment).addLifecycleListener(new CallbackAdapter(handler2));
            return handler2;
        } else {
            // Any other fragment type cannot supply playback control; the message includes the
            // fragment instance.
            throw new RuntimeException("Cannot inject " + PlaybackControl2.class.getSimpleName() + " into " + this.fragment);
        }
    }

    ActivityRouter provideActivityRouter() {
        return new FragmentSessionProvider(this.fragment);
    }

    HomeNavigatorProvider provideHomeNavigatorProvider(HomePresenterProvider homePresenterProvider) {
        // Returns its argument unchanged, so HomeNavigatorProvider and HomePresenterProvider
        // resolve to one object; this compiles only because HomePresenterProvider is a subtype of
        // HomeNavigatorProvider.
        return homePresenterProvider;
    }

    ActivityProvider provideActivityProvider() {
        return new FragmentActivityProvider(this.fragment);
    }

    StringActionProvider provideStringActionProvider(ResourceProvider resourceProvider, SignInNavigatorProvider signInNavigatorProvider) {
        // The SignInNavigatorProvider can come from provideSignInNavigator, which wraps the held
        // fragment.
        return new SignInStringActionProvider(resourceProvider, signInNavigatorProvider);
    }
}
