/*
 * Builds application-wide service objects, mostly from classes in the rosetta package. The class
 * holds no fields, so every method constructs a fresh object on each call, and any sharing of a
 * result is up to whoever calls it. Several methods hand back an implementation behind an
 * interface, so callers depend only on that interface. WebViewAvailability is the one nested type;
 * its single flag is the only mutable state, and each instance that createSwitchable returns has
 * its own.
 */
package com.galneno.application;

import android.content.Context;
import android.graphics.Color;

import com.galneno.core.utils.IntentFactoryImpl;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.inappbilling.BillingErrorHandler;
import com.galneno.ui.selectlearninglanguage.OfflineErrorMapper;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.utils.ui.ScreenMetrics;

import rosetta.AnalyticsTracker2;
import rosetta.AuthSessionConverter;
import rosetta.AuthSessionConverterImpl;
import rosetta.ChainedErrorHandler;
import rosetta.ImageSlotListener;
import rosetta.IntFloatFunction;
import rosetta.IntentFactory;
import rosetta.CourseLessonLocator;
import rosetta.ItemSequenceSelector;
import rosetta.LanguageLookup;
import rosetta.PracticeStore;
import rosetta.LocaleProvider;
import rosetta.LocaleProviderImpl;
import rosetta.NetworkErrorMapper;
import rosetta.NetworkErrorMapper2;
import rosetta.ResourceImageCache;
import rosetta.SomethingWentWrongErrorMapper;
import rosetta.SuffixedEnumCodec;
import rosetta.Switchable;

/**
 * Application-wide services.
 */
public final class ServiceModule {

    /**
     * Whether the system WebView can be used. GalneNoApplication probes it on every foreground
     * change; until the first probe it reads as unavailable, so pages open in the browser.
     */
    public Switchable createSwitchable() {
        return new WebViewAvailability();
    }

    /**
     * Uses the same implementation class as createPreferenceStore but returns it as
     * rosetta.IntentFactory rather than com.galneno.core.utils.IntentFactory, so the two callers
     * get separate objects of one class.
     */
    public IntentFactory provideIntentFactory() {
        return new IntentFactoryImpl();
    }

    public com.galneno.core.utils.IntentFactory createPreferenceStore() {
        return new IntentFactoryImpl();
    }

    public AuthSessionConverter createMicrophone() {
        return new AuthSessionConverterImpl();
    }

    public LanguageLookup createUserSession() {
        return new SuffixedEnumCodec();
    }

    public CourseLessonLocator createRecorderConfig(PracticeStore practiceStore) {
        return new ItemSequenceSelector(practiceStore);
    }

    public CourseSourceLoader createCourseLoader(rosetta.CourseDataSource courseDataSource) {
        return new CourseSourceLoader(courseDataSource);
    }

    /**
     * Scales the red, green and blue channels of a color by the factor (below 1 darkens); alpha is
     * kept and every channel stays within 0..255.
     */
    public IntFloatFunction provideIntFloatFunction() {
        // Each channel is rounded after scaling and then capped at 255. For example, red 200 at
        // scale 0.5 becomes 100, while at scale 1.5 it gives 300, which the cap turns into 255.
        return (color, scale) -> Color.argb(Color.alpha(color),
                Math.min(255, Math.round(Color.red(color) * scale)),
                Math.min(255, Math.round(Color.green(color) * scale)),
                Math.min(255, Math.round(Color.blue(color) * scale)));
    }

    public com.galneno.domain.FileSizeProvider createDiskSpace(android.os.StatFs statFs) {
        return new rosetta.StorageSpaceChecker(statFs);
    }

    public LocaleProvider createTtsEngine(Context context, TextSpanFormatter textSpanFormatter) {
        return new LocaleProviderImpl(context, textSpanFormatter);
    }

    private static final class WebViewAvailability implements Switchable {
        /**
         * volatile, so a value written by setEnabled on one thread is seen by isEnabled on another
         * without locking; as a boolean field it starts false.
         */
        private volatile boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * The presenters' error handler: transport, network, offline-language and billing failures get
     * their own messages; anything else gets the generic one.
     */
    public AnalyticsTracker2 createBillingManager(ResourceProvider resourceUtils) {
        // The SomethingWentWrongErrorMapper goes into the constructor, while the other four
        // mappers are added with addHandler in the order shown, all sharing the same
        // ResourceProvider. The chain is returned typed as AnalyticsTracker2.
        final ChainedErrorHandler handler = new ChainedErrorHandler(new SomethingWentWrongErrorMapper(resourceUtils));
        handler.addHandler(new NetworkErrorMapper(resourceUtils));
        handler.addHandler(new NetworkErrorMapper2(resourceUtils));
        handler.addHandler(new OfflineErrorMapper(resourceUtils));
        handler.addHandler(new BillingErrorHandler(resourceUtils));
        return handler;
    }

    public ImageSlotListener createResourceResolver(ScreenMetrics screenMetrics) {
        return new ResourceImageCache(screenMetrics);
    }

    /**
     * Titles, images and level labels of the training plans, read from the app's resources.
     */
    public rosetta.ResourceTranslator createProgressTracker(ResourceProvider resourceUtils) {
        // ResourceTranslatorFactory.get() reaches this method with a freshly resolved
        // ResourceProvider each time, so each translator is built on the provider current at that
        // call.
        return new rosetta.TrainingPlanResourceMapper(resourceUtils);
    }

    public rosetta.CacheKeyFactory createFeatureFlags() {
        return new rosetta.CacheKeyFactory();
    }

    public rosetta.CueTranslationPopupFactory createRecorder() {
        return new rosetta.CueTranslationPopupFactory();
    }

    public rosetta.ScoreCalculator createScoreCalculator() {
        return new rosetta.ScoreCalculator();
    }

    public com.galneno.resourceloader.data.UrlConnectionOpener createResourceStore() {
        return new com.galneno.resourceloader.data.DefaultUrlConnectionFactory();
    }

    public rosetta.RangeSelector createHttpClient() {
        return new rosetta.TutorialTipRepository();
    }
}
