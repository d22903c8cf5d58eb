/*
 * Fills the dependency fields of a set of screens, mostly fragments plus one dialog, at fragment
 * scope, and assembles one rating helper. Values come from two places: getters on the parent
 * AppComponent3, whose results each pass through ComponentChecks.checkNonNullComponentReturn right
 * after the call, and Provider fields held here, which are read with get() at the moment of use.
 * Each inject method hands these values to static MembersInjector helpers and returns the same
 * instance it received. Fragment screens first receive a shared base set (log sink, dialog
 * factory, analytics, screen tracker) and then their own members. Video screens start from a
 * presenter and a BaseView set instead. The nested Provider classes wrap single parent getters so
 * that they can be passed wherever a Provider is expected.
 */
package rosetta;
import android.content.Context;
import android.content.res.Resources;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.AnalyticsWrapper;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.utils.AppUtils;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.VersionCodeSource;
import com.galneno.domain.interactor.LearningInteractor;
import com.galneno.domain.interactor.ProgressInteractor;
import com.galneno.domain.interactor.VideoInteractor;
import com.galneno.rstv.ui.videodetails.VideoDetailsFragment;
import com.galneno.rstv.ui.videodetails.VideoDetailsMembersInjector;
import com.galneno.rstv.ui.videodetails.VideoDetailsPresenter;
import com.galneno.rstv.ui.videodetails.SpeechInteractionView;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragment;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragmentMembersInjector;
import com.galneno.rstv.ui.videoplayer.VideoPlayerPresenter;
import com.galneno.ui.buylanguages.BuyLanguagesPresenter;
import com.galneno.ui.buylanguages.LanguagePurchaseFragment;
import com.galneno.ui.buylanguages.PurchaseScreenMembersInjector;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrial;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_MembersInjector;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;
import com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector;
import com.galneno.ui.learning.portrait.UnitsPortraitPresenter;
import com.galneno.ui.lessondetails.LessonDetailsFragment;
import com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector;
import com.galneno.ui.lessondetails.LessonDetailsPresenter;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector;
import com.galneno.ui.lessons.LessonDetailsContainerPresenter;
import com.galneno.ui.lessons.LessonRouter;
import com.galneno.ui.lessons.LessonsOverviewFragment;
import com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector;
import com.galneno.ui.lessons.LessonsOverviewPresenter;
import com.galneno.ui.settings.WebFragment;
import com.galneno.ui.settings.lesson.LessonSettingsFragment;
import com.galneno.ui.settings.lesson.LessonSettingsFragmentMembersInjector;
import com.galneno.ui.settings.lesson.LessonSettingsPresenter;
import com.galneno.ui.units.LevelFragment;
import com.galneno.ui.units.LevelFragmentMembersInjector;
import com.galneno.ui.units.LevelPresenter;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Holds two final references, the parent component and the rating module, plus one Provider field
 * per collaborator that is not read straight from the parent. No method caches a value: every
 * getter call and every get() is a fresh request, so whether two screens share an object depends
 * on the parent or the provider, not on this class.
 */
public final class AppComponentImpl2 implements FragmentComponent {
    /**
     * Provider fields are read only through get() inside the inject methods. A given screen
     * receives whatever instance that call returns at injection time, whether new or shared.
     */
    private Provider<VideoPlayerPresenter> videoPlayerController;
    private Provider<UnitsPortraitPresenter> portraitPresenter;
    /**
     * Read by both the free trial purchase screen and the lesson details container, so those two
     * screens ask the same provider for their dialog navigator.
     */
    private Provider<DialogNavigator> dialogNavigatorProvider;
    private Provider<FreeTrial> freeTrialAccount;
    private Provider<SubscriptionRouter> subscriptionRouterProvider;
    private Provider<LessonsOverviewPresenter> lessonsOverviewPresenterProvider;
    private Provider<LessonDetailsContainerPresenter> lessonDetailsPresenterProvider;
    private Provider<LevelPresenter> levelPresenterProvider;
    private Provider<BuyLanguagesPresenter> buyLanguagesPresenterProvider;
    private Provider<LessonDetailsPresenter> detailsPresenter;
    /**
     * Supplies the analytics slot of the base fragment set. Every fragment-style inject method
     * reads it, but the BaseView-style video methods and the dialog do not.
     */
    private Provider<AnalyticsWrapper> analyticsProvider;
    /**
     * There are two ResourceLoader providers. This one is read only by injectHiDialog, while
     * resourceLoaderProvider below serves the three BaseView-style video screens, so changing one
     * does not affect the other group.
     */
    private Provider<ResourceLoader> dialogResourceLoaderProvider;
    private Provider<RsTvRouter> rsTvRouterProvider;
    private Provider<ResourceLoader> resourceLoaderProvider;
    private Provider<LessonSettingsPresenter> lessonSettingsPresenterProvider;
    /**
     * These presenter providers are each read by exactly one inject method: video details, player
     * and feedback respectively, passed through PresenterInjector.
     */
    private Provider<VideoDetailsPresenter> videoDetailsProvider;
    private Provider<LessonRouter> lessonRouterProvider;
    private Provider<VideoFeedbackPresenter> videoFeedbackProvider;
    /**
     * One AppUtils provider feeds many differently named slots: presenterProvider,
     * mainThreadRunner, utils, navigator, tracker and preferences across several screens.
     * Replacing this type affects every one of those slots at once.
     */
    private Provider<AppUtils> utilsProvider;
    /**
     * Parent component supplying app-wide objects. Its getters are called again at each use
     * instead of being stored, so a parent that returns new objects per call gives each slot its
     * own instance.
     */
    private final AppComponent3 appComponent;
    /**
     * Despite its name, this holds the AppRatingModule. Its only use here is as the module
     * argument to the rating helper factory.
     */
    private final AppRatingModule daggerComponent;

    /**
     * Package-private, so only code in this package can build the component. The argument order
     * (module, then parent) is enforced by the two distinct parameter types.
     */
    AppComponentImpl2(AppRatingModule daggerComponent, AppComponent3 appComponent) {
        this.daggerComponent = daggerComponent;
        this.appComponent = appComponent;
    }

    /**
     * Adapts the parent's provideRequestSource getter to the Provider interface. Each get() goes
     * back to the parent, because nothing is stored between calls.
     */
    private static class RequestSourceProvider implements Provider<RequestSource> {
        private final AppComponent3 component;

        RequestSourceProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public RequestSource get() {
            // The check runs between the parent call and the return. Whatever it does with a null
            // therefore happens here, before any consumer holds the value.
            RequestSource result = this.component.provideRequestSource();
            ComponentChecks.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Same adapter shape as RequestSourceProvider, wrapping provideVideoInteractor. The parent is
     * asked again on every get().
     */
    private static class VideoInteractorProvider implements Provider<VideoInteractor> {
        private final AppComponent3 component;

        VideoInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public VideoInteractor get() {
            VideoInteractor result = this.component.provideVideoInteractor();
            ComponentChecks.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps the parent's provideLearningInteractor with the same per-call lookup and check.
     */
    private static class LearningInteractorProvider implements Provider<LearningInteractor> {
        private final AppComponent3 component;

        LearningInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public LearningInteractor get() {
            LearningInteractor result = this.component.provideLearningInteractor();
            ComponentChecks.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps the parent's provideProgressInteractor with the same per-call lookup and check.
     */
    private static class ProgressInteractorProvider implements Provider<ProgressInteractor> {
        private final AppComponent3 component;

        ProgressInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ProgressInteractor get() {
            ProgressInteractor result = this.component.provideProgressInteractor();
            ComponentChecks.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Unlike the three interactor adapters, this one wraps a get-style getter,
     * getAnalyticsTracker, which the inject methods below also call directly for the screen
     * tracker slot.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent3 component;

        AnalyticsTrackerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker result = this.component.getAnalyticsTracker();
            ComponentChecks.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Injection runs from the most general layer to the most specific: the four base fragment
     * members, then the language subscriptions base slot, then the free trial members. Trace: 4
     * base calls + 1 subscriptions call + 6 free trial calls = 11 injector calls on one instance.
     */
    private FreeTrialPurchaseFragment injectFreeTrialPurchaseFragment2(FreeTrialPurchaseFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        // The subscriptions base class takes its presenterProvider slot from the AppUtils
        // provider, not from a presenter provider. Both purchase screens feed this slot the same
        // way.
        BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(instance, this.utilsProvider.get());
        // The presenter slot is filled from the FreeTrial provider, which is the only use of
        // freeTrialAccount in this class.
        FreeTrialPurchaseFragmentMembersInjector.injectPresenter(instance, this.freeTrialAccount.get());
        // This is a second get() on utilsProvider, separate from the one two lines up. The
        // presenterProvider and mainThreadRunner slots hold the same object only if that provider
        // returns a shared instance.
        FreeTrialPurchaseFragmentMembersInjector.injectMainThreadRunner(instance, this.utilsProvider.get());
        TextSpanFormatter stringFormatter = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(stringFormatter);
        FreeTrialPurchaseFragmentMembersInjector.injectStringFormatter(instance, stringFormatter);
        // The event tracker slot receives a DialogFactory2 from getDialogFactory, the same getter
        // used for the base dialog factory slot, called again rather than reusing the earlier
        // local.
        DialogFactory2 eventTracker = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(eventTracker);
        FreeTrialPurchaseFragmentMembersInjector.injectEventTracker(instance, eventTracker);
        FreeTrialPurchaseFragmentMembersInjector.injectDialogNavigator(instance, this.dialogNavigatorProvider.get());
        return instance;
    }

    /**
     * Beyond the base set, the portrait units screen gets its presenter and six parent-supplied
     * helpers. Each helper is fetched and checked just before its own injector call, so the order
     * of the lines matches the order of the injections.
     */
    private UnitsPortraitFragment injectUnitsPortraitFragment2(UnitsPortraitFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        UnitsPortraitFragmentMembersInjector.injectPresenter(instance, this.portraitPresenter.get());
        ResourceProvider resources = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(resources);
        UnitsPortraitFragmentMembersInjector.injectUnitUtils(instance, resources);
        // An ImageSlotListener from the parent fills the image loader slot. The local name tLogger
        // has no bearing on what is injected.
        ImageSlotListener tLogger = this.appComponent.getImageSlotListener();
        ComponentChecks.checkNonNullComponentReturn(tLogger);
        UnitsPortraitFragmentMembersInjector.injectImageLoader(instance, tLogger);
        TransitionHelper rectProvider = this.appComponent.getTransitionHelper();
        ComponentChecks.checkNonNullComponentReturn(rectProvider);
        UnitsPortraitFragmentMembersInjector.injectRectProvider(instance, rectProvider);
        // getDialogFactory is called a second time for the dialogs slot, separate from the base
        // dialog factory slot filled above.
        DialogFactory2 dialogFactory2 = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory2);
        UnitsPortraitFragmentMembersInjector.injectDialogs(instance, dialogFactory2);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(tracker);
        UnitsPortraitFragmentMembersInjector.injectTextFormatter(instance, tracker);
        // The unit downloader slot is typed by whatever PracticeStore the parent returns. The
        // portrait screen is the only consumer of getPracticeStore in this class.
        PracticeStore unitDownloader = this.appComponent.getPracticeStore();
        ComponentChecks.checkNonNullComponentReturn(unitDownloader);
        UnitsPortraitFragmentMembersInjector.injectUnitDownloader(instance, unitDownloader);
        return instance;
    }

    /**
     * The dialog gets no base fragment members, only a resource loader, and that loader comes from
     * the dialog-specific provider rather than the one used by the video screens.
     */
    private HiDialog injectHiDialog(HiDialog instance) {
        HiDialogMembersInjector.injectResourceLoader(instance, this.dialogResourceLoaderProvider.get());
        return instance;
    }

    /**
     * After the base set, three slots are filled through ServiceMembersInjector: a subscription
     * router from this component's provider, plus a resource provider and text formatter from the
     * parent.
     */
    private VanishingFreeTrialFragment injectVanishingFreeTrialFragment(VanishingFreeTrialFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        // This is the only read of subscriptionRouterProvider in this class.
        ServiceMembersInjector.injectSubscriptionRouter(instance, this.subscriptionRouterProvider.get());
        ResourceProvider resourceProvider = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(resourceProvider);
        ServiceMembersInjector.injectResourceProvider(instance, resourceProvider);
        TextSpanFormatter presenter = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(presenter);
        ServiceMembersInjector.injectTextSpanFormatter(instance, presenter);
        return instance;
    }

    /**
     * The method name does not match its parameter type, which is LanguagePurchaseFragment. The
     * largest purchase injection: 4 base calls + 1 subscriptions slot + 9 purchase-screen slots =
     * 14 injector calls.
     */
    private LanguagePurchaseFragment injectBuyLanguagesFragment(LanguagePurchaseFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(instance, this.utilsProvider.get());
        // The router slot is filled with a BuyLanguagesPresenter, which is the only use of
        // buyLanguagesPresenterProvider.
        PurchaseScreenMembersInjector.injectRouter(instance, this.buyLanguagesPresenterProvider.get());
        ResourceProvider resources = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(resources);
        PurchaseScreenMembersInjector.injectLogger(instance, resources);
        TextSpanFormatter languageLabelProvider = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(languageLabelProvider);
        PurchaseScreenMembersInjector.injectTrackingHelper(instance, languageLabelProvider);
        DialogFactory2 dialogFactory2 = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory2);
        PurchaseScreenMembersInjector.injectMonitor(instance, dialogFactory2);
        // CollectionHelper from the parent fills the view slot. The local name analiticsTracker
        // has no bearing on the injected type.
        CollectionHelper analiticsTracker = this.appComponent.getCollectionHelper();
        ComponentChecks.checkNonNullComponentReturn(analiticsTracker);
        PurchaseScreenMembersInjector.injectView(instance, analiticsTracker);
        TransitionHelper textSpanFormatter = this.appComponent.getTransitionHelper();
        ComponentChecks.checkNonNullComponentReturn(textSpanFormatter);
        PurchaseScreenMembersInjector.injectConfig(instance, textSpanFormatter);
        // Billing and subscription helpers are read only by this screen in this class.
        BillingHelper presenterWrapper = this.appComponent.getBillingHelper();
        ComponentChecks.checkNonNullComponentReturn(presenterWrapper);
        PurchaseScreenMembersInjector.injectProvider(instance, presenterWrapper);
        SubscriptionUtils lessonLabelFormatter = this.appComponent.getSubscriptionUtils();
        ComponentChecks.checkNonNullComponentReturn(lessonLabelFormatter);
        PurchaseScreenMembersInjector.injectSkuHelper(instance, lessonLabelFormatter);
        // getLogSink is called again for the scheduler slot. This second call is independent of
        // the one that filled the base log sink slot at the start of the method.
        AnalyticsLogger2 studentRepository = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(studentRepository);
        PurchaseScreenMembersInjector.injectScheduler(instance, studentRepository);
        return instance;
    }

    /**
     * Video screens follow a separate path from the fragment methods: presenter first, then five
     * BaseView members (navigator, tracker, utils, handler, resource loader), with no log sink,
     * analytics or screen tracker. This screen adds one extra slot, the router.
     */
    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        PresenterInjector.injectPresenter(instance, this.videoDetailsProvider.get());
        // The local name naviagte is kept as written. It carries the DialogFactory2 that fills the
        // BaseView navigator slot.
        DialogFactory2 naviagte = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(naviagte);
        BaseViewMembersInjector.injectNavigator(instance, naviagte);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(tracker);
        BaseViewMembersInjector.injectTracker(instance, tracker);
        BaseViewMembersInjector.injectUtils(instance, this.utilsProvider.get());
        ResourceProvider handler = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(handler);
        BaseViewMembersInjector.injectHandler(instance, handler);
        // The BaseView resource loader comes from resourceLoaderProvider, not from the dialog
        // loader provider.
        BaseViewMembersInjector.injectResourceLoader(instance, this.resourceLoaderProvider.get());
        // This is the only read of rsTvRouterProvider in this class.
        VideoDetailsMembersInjector.injectRsTvRouter(instance, this.rsTvRouterProvider.get());
        return instance;
    }

    /**
     * Shares the presenter and BaseView steps with the details screen, then adds a main Scheduler
     * and a LocalizedStrings value, for 1 + 5 + 2 = 8 injector calls.
     */
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
        PresenterInjector.injectPresenter(instance, this.videoPlayerController.get());
        DialogFactory2 naviagte = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(naviagte);
        BaseViewMembersInjector.injectNavigator(instance, naviagte);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(tracker);
        BaseViewMembersInjector.injectTracker(instance, tracker);
        BaseViewMembersInjector.injectUtils(instance, this.utilsProvider.get());
        ResourceProvider handler = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(handler);
        BaseViewMembersInjector.injectHandler(instance, handler);
        BaseViewMembersInjector.injectResourceLoader(instance, this.resourceLoaderProvider.get());
        // The rx Scheduler comes from the parent's getMainScheduler, and the player is its only
        // consumer in this class.
        Scheduler mainScheduler = this.appComponent.getMainScheduler();
        ComponentChecks.checkNonNullComponentReturn(mainScheduler);
        VideoPlayerFragmentMembersInjector.injectMainScheduler(instance, mainScheduler);
        // LocalizedStrings fills the appInfo slot. The local name db has no bearing on the
        // injected value.
        LocalizedStrings db = this.appComponent.getLocalizedStrings();
        ComponentChecks.checkNonNullComponentReturn(db);
        VideoPlayerFragmentMembersInjector.injectAppInfo(instance, db);
        return instance;
    }

    /**
     * Despite the method name, the parameter is a SpeechInteractionView. It receives only the
     * presenter and the five BaseView members, the smallest set of the video group.
     */
    private SpeechInteractionView injectVideoFeedbackFragment(SpeechInteractionView instance) {
        PresenterInjector.injectPresenter(instance, this.videoFeedbackProvider.get());
        DialogFactory2 naviagte = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(naviagte);
        BaseViewMembersInjector.injectNavigator(instance, naviagte);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(tracker);
        BaseViewMembersInjector.injectTracker(instance, tracker);
        BaseViewMembersInjector.injectUtils(instance, this.utilsProvider.get());
        ResourceProvider handler = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(handler);
        BaseViewMembersInjector.injectHandler(instance, handler);
        BaseViewMembersInjector.injectResourceLoader(instance, this.resourceLoaderProvider.get());
        return instance;
    }

    /**
     * After the base set, the container gets its presenter, utils, a transition helper, a fragment
     * helper, a resource provider, a dialog navigator and its own dialog factory slot, fetched in
     * that order.
     */
    private LessonDetailsContainerFragment injectLessonDetailsContainerFragment2(LessonDetailsContainerFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        // Reads lessonDetailsPresenterProvider, which supplies LessonDetailsContainerPresenter
        // even though its name suggests the inner details screen. The inner screen uses
        // detailsPresenter.
        LessonDetailsContainerFragmentMembersInjector.injectPresenter(instance, this.lessonDetailsPresenterProvider.get());
        TextSpanFormatter lessonLabelFormatter = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(lessonLabelFormatter);
        LessonDetailsContainerFragmentMembersInjector.injectErrorHandler(instance, lessonLabelFormatter);
        LessonDetailsContainerFragmentMembersInjector.injectUtils(instance, this.utilsProvider.get());
        TransitionHelper reportLogger = this.appComponent.getTransitionHelper();
        ComponentChecks.checkNonNullComponentReturn(reportLogger);
        LessonDetailsContainerFragmentMembersInjector.injectTransitionHelper(instance, reportLogger);
        // FragmentHelper from the parent. The container is its only consumer in this class.
        FragmentHelper noInternetDialog = this.appComponent.getFragmentHelper();
        ComponentChecks.checkNonNullComponentReturn(noInternetDialog);
        LessonDetailsContainerFragmentMembersInjector.injectFragmentHelper(instance, noInternetDialog);
        ResourceProvider languageLabelProvider = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(languageLabelProvider);
        LessonDetailsContainerFragmentMembersInjector.injectResourceProvider(instance, languageLabelProvider);
        LessonDetailsContainerFragmentMembersInjector.injectDialogNavigator(instance, this.dialogNavigatorProvider.get());
        // A separate getDialogFactory call fills the container-level dialog factory slot, distinct
        // from the base slot filled by FragmentMembersInjector.
        DialogFactory2 dialogs = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogs);
        LessonDetailsContainerFragmentMembersInjector.injectDialogFactory(instance, dialogs);
        return instance;
    }

    /**
     * Beyond the base set, the details screen mixes parent getters with two providers:
     * detailsPresenter for the view slot and utilsProvider for the navigator slot.
     */
    private LessonDetailsFragment injectLessonDetailsFragment2(LessonDetailsFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        ResourceProvider languageLabelProvider = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(languageLabelProvider);
        LessonDetailsFragmentMembersInjector.injectStringResolver(instance, languageLabelProvider);
        TextSpanFormatter beginnerLabelProvider = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(beginnerLabelProvider);
        LessonDetailsFragmentMembersInjector.injectDisplayHelper(instance, beginnerLabelProvider);
        // PathScoresUtils fills the image loader slot. The same getter also feeds the overview
        // screen's navigator slot.
        PathScoresUtils screenSize = this.appComponent.getPathScoresUtils();
        ComponentChecks.checkNonNullComponentReturn(screenSize);
        LessonDetailsFragmentMembersInjector.injectImageLoader(instance, screenSize);
        // The view slot receives the LessonDetailsPresenter from detailsPresenter, which is that
        // provider's only read.
        LessonDetailsFragmentMembersInjector.injectView(instance, this.detailsPresenter.get());
        LessonDetailsFragmentMembersInjector.injectNavigator(instance, this.utilsProvider.get());
        DialogFactory2 durationFormatter = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(durationFormatter);
        LessonDetailsFragmentMembersInjector.injectDurationFormatter(instance, durationFormatter);
        // LessonLabelFormatter fills the audio player slot, while the overview screen uses the
        // same getter for its lesson repository slot.
        LessonLabelFormatter audioPlayer = this.appComponent.getLessonLabelFormatter();
        ComponentChecks.checkNonNullComponentReturn(audioPlayer);
        LessonDetailsFragmentMembersInjector.injectAudioPlayer(instance, audioPlayer);
        return instance;
    }

    /**
     * After the base set, four settings slots are filled: presenter and utils from providers, plus
     * a second dialog factory and device utilities from the parent.
     */
    private LessonSettingsFragment injectLessonSettingsFragment2(LessonSettingsFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        LessonSettingsFragmentMembersInjector.injectPresenter(instance, this.lessonSettingsPresenterProvider.get());
        LessonSettingsFragmentMembersInjector.injectUtils(instance, this.utilsProvider.get());
        DialogFactory2 dialogFactory2 = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory2);
        LessonSettingsFragmentMembersInjector.injectDialogFactory(instance, dialogFactory2);
        // DeviceUtils from the parent. The settings screen is its only consumer in this class.
        DeviceUtils deviceUtils = this.appComponent.getDeviceUtils();
        ComponentChecks.checkNonNullComponentReturn(deviceUtils);
        LessonSettingsFragmentMembersInjector.injectDeviceUtils(instance, deviceUtils);
        return instance;
    }

    /**
     * Shows the common base set on its own: a web fragment gets only log sink, dialog factory,
     * analytics and screen tracker, so 4 injector calls and no screen-specific members.
     */
    private WebFragment injectWebFragment2(WebFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        return instance;
    }

    /**
     * The most heavily injected screen: 4 base calls and 13 overview slots. getLogSink and
     * getDialogFactory are each called twice, so base and overview slots hold whatever each
     * separate call returned.
     */
    private LessonsOverviewFragment injectLessonsOverviewFragment2(LessonsOverviewFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        // BitmapDecoder fills the preferences slot. The local name carousel has no bearing on the
        // injected type.
        BitmapDecoder carousel = this.appComponent.getBitmapDecoder();
        ComponentChecks.checkNonNullComponentReturn(carousel);
        LessonsOverviewFragmentMembersInjector.injectPreferences(instance, carousel);
        ResourceProvider resources2 = this.appComponent.getResourceProvider();
        ComponentChecks.checkNonNullComponentReturn(resources2);
        LessonsOverviewFragmentMembersInjector.injectUserSession(instance, resources2);
        // The feature flags slot gets the LessonsOverviewPresenter. This is the only use of
        // lessonsOverviewPresenterProvider, and lessonRouterProvider on the next line is likewise
        // read only here.
        LessonsOverviewFragmentMembersInjector.injectFeatureFlags(instance, this.lessonsOverviewPresenterProvider.get());
        LessonsOverviewFragmentMembersInjector.injectLessonRouter(instance, this.lessonRouterProvider.get());
        PathScoresUtils lessonRouter = this.appComponent.getPathScoresUtils();
        ComponentChecks.checkNonNullComponentReturn(lessonRouter);
        LessonsOverviewFragmentMembersInjector.injectNavigator(instance, lessonRouter);
        LessonsOverviewFragmentMembersInjector.injectTracker(instance, this.utilsProvider.get());
        DialogFactory2 dialogFactory2 = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory2);
        LessonsOverviewFragmentMembersInjector.injectSpeechRecognizer(instance, dialogFactory2);
        // Both the platform Resources and the app ResourceProvider reach this screen. They come
        // from two different parent getters and fill different slots, resources and userSession.
        Resources resources = this.appComponent.getResources();
        ComponentChecks.checkNonNullComponentReturn(resources);
        LessonsOverviewFragmentMembersInjector.injectResources(instance, resources);
        TextSpanFormatter lessonCache = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(lessonCache);
        LessonsOverviewFragmentMembersInjector.injectLessonCache(instance, lessonCache);
        // IntFloatFunction from the parent fills the path navigator slot. The overview screen is
        // its only consumer in this class.
        IntFloatFunction pathNavigator = this.appComponent.getIntFloatFunction();
        ComponentChecks.checkNonNullComponentReturn(pathNavigator);
        LessonsOverviewFragmentMembersInjector.injectPathNavigator(instance, pathNavigator);
        TransitionHelper downloadManager = this.appComponent.getTransitionHelper();
        ComponentChecks.checkNonNullComponentReturn(downloadManager);
        LessonsOverviewFragmentMembersInjector.injectDownloadManager(instance, downloadManager);
        AnalyticsLogger2 courseMapper = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(courseMapper);
        LessonsOverviewFragmentMembersInjector.injectCourseMapper(instance, courseMapper);
        LessonLabelFormatter lessonRepository = this.appComponent.getLessonLabelFormatter();
        ComponentChecks.checkNonNullComponentReturn(lessonRepository);
        LessonsOverviewFragmentMembersInjector.injectLessonRepository(instance, lessonRepository);
        return instance;
    }

    /**
     * Gathers four parent values (user session, Context, Clock, version code source), checks each
     * right after fetching it, and passes them with the stored module to the static factory, whose
     * result is returned unchanged.
     */
    private AppRatingHelper provideAppRatingHelper() {
        AppRatingModule appRatingModule = this.daggerComponent;
        // The local name preferences holds the UserSessionApi that the factory takes as its
        // session argument.
        UserSessionApi preferences = this.appComponent.getUserSession();
        ComponentChecks.checkNonNullComponentReturn(preferences);
        Context context = this.appComponent.getContext();
        ComponentChecks.checkNonNullComponentReturn(context);
        Clock clock = this.appComponent.getClock();
        ComponentChecks.checkNonNullComponentReturn(clock);
        VersionCodeSource api = this.appComponent.getVersionCodeSource();
        ComponentChecks.checkNonNullComponentReturn(api);
        return AppRatingModuleFactory.provideAppRatingHelper(appRatingModule, preferences, context, clock, api);
    }

    /**
     * After the base set, the level screen gets its presenter through the units contract slot and
     * six further helpers. Two of them, TextSpanFormatter and ImageSlotListener, fill slots named
     * for dates and logging.
     */
    private LevelFragment injectLevelFragment2(LevelFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getLogSink();
        ComponentChecks.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectLogSink(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        FragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsTracker();
        ComponentChecks.checkNonNullComponentReturn(screenTracker);
        ScreenFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        // The units contract slot takes the LevelPresenter, which is the only read of
        // levelPresenterProvider.
        LevelFragmentMembersInjector.injectUnitsContract(instance, this.levelPresenterProvider.get());
        TextSpanFormatter layoutInflater = this.appComponent.getTextSpanFormatter();
        ComponentChecks.checkNonNullComponentReturn(layoutInflater);
        LevelFragmentMembersInjector.injectDateFormatter(instance, layoutInflater);
        ImageSlotListener gson = this.appComponent.getImageSlotListener();
        ComponentChecks.checkNonNullComponentReturn(gson);
        LevelFragmentMembersInjector.injectLogger(instance, gson);
        TransitionHelper lessonLabelProvider = this.appComponent.getTransitionHelper();
        ComponentChecks.checkNonNullComponentReturn(lessonLabelProvider);
        LevelFragmentMembersInjector.injectEventBus(instance, lessonLabelProvider);
        // utilsProvider fills the preferences slot here, one more of the many AppUtils slots this
        // provider serves.
        LevelFragmentMembersInjector.injectPreferences(instance, this.utilsProvider.get());
        DialogFactory2 progressTracker = this.appComponent.getDialogFactory();
        ComponentChecks.checkNonNullComponentReturn(progressTracker);
        LevelFragmentMembersInjector.injectNavigator(instance, progressTracker);
        // Platform Resources fill the resources slot. The local name displayHelper has no bearing
        // on the injected type.
        Resources displayHelper = this.appComponent.getResources();
        ComponentChecks.checkNonNullComponentReturn(displayHelper);
        LevelFragmentMembersInjector.injectResources(instance, displayHelper);
        return instance;
    }
}
