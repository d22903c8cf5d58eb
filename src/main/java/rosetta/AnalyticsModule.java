/*
 * Builds the app's analytics objects through provider methods that check their arguments with
 * checkNotNullParameter and return a new instance behind an interface type. Some providers feed
 * others: provideLanguageAttribute yields the LocaleProvider that provideUserProperties needs. The
 * outputs of provideInAppMessageListener, provideRemoteConfig and provideUserProperties are among
 * the inputs of provideAnalytics, so those must be built first. AnalyticsComponent exposes four of
 * the built types to other code.
 */
package rosetta;

import android.app.Application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.AnalyticsTracker2;
import com.galneno.analytics.AnalyticsWrapperImpl;
import com.galneno.analytics.CurrencyCodeResolver;
import com.galneno.analytics.CurrencyParser;
import com.galneno.core.LocaleProvider;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.StringLocaleProvider;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Named;

import rx.Scheduler;

public final class AnalyticsModule {
    /**
     * Each getter's return type matches one provider here: AnalyticsTracker from provideAnalytics,
     * RequestFactory from provideFnService, CurrencyParser from provideAnalyticsSink and
     * ValueStore from provideRemoteConfig.
     */
    public interface AnalyticsComponent {
        AnalyticsTracker getAnalyticsService();
        RequestFactory getFnService();
        CurrencyParser getAnalyticsSink();
        ValueStore getRemoteConfig();
    }

    public final AnalyticsTracker provideAnalytics(Application application, UserRepository sessionDataRepository, @Named("background_scheduler") Scheduler backgroundScheduler, @Named("main_scheduler") Scheduler mainScheduler, AnalyticsLogger2 crashlyticsActivityLogger, LocalizedStrings appInfo, ResourceProvider resourceUtils, TextSpanFormatter stringUtils, PercentageCalculator calculationUtils, InAppMessageListener brazeInAppMessageListener, AnalyticsTracker2 analyticsConfig, ValueStore firebaseRemoteConfigWrapper, FirebaseUserProperties firebaseUserProperties) {
        Preconditions5.checkNotNullParameter(application, "application");
        Preconditions5.checkNotNullParameter(sessionDataRepository, "sessionDataRepository");
        Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Preconditions5.checkNotNullParameter(mainScheduler, "mainScheduler");
        Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        Preconditions5.checkNotNullParameter(appInfo, "appInfo");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(stringUtils, "stringUtils");
        Preconditions5.checkNotNullParameter(calculationUtils, "calculationUtils");
        Preconditions5.checkNotNullParameter(brazeInAppMessageListener, "brazeInAppMessageListener");
        Preconditions5.checkNotNullParameter(analyticsConfig, "analyticsConfig");
        Preconditions5.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Preconditions5.checkNotNullParameter(firebaseUserProperties, "firebaseUserProperties");
        // Arguments go to the constructor in the same order as this method's parameters. Keep the
        // two schedulers in that order, because swapping them would still compile.
        return new AnalyticsWrapperImpl(application, sessionDataRepository, backgroundScheduler, mainScheduler, crashlyticsActivityLogger, appInfo, resourceUtils, stringUtils, calculationUtils, brazeInAppMessageListener, analyticsConfig, firebaseRemoteConfigWrapper, firebaseUserProperties);
    }

    /**
     * Takes no inputs and returns a new AttributionDeepLinkParser on every call.
     */
    public final RequestFactory provideFnService() {
        return new AttributionDeepLinkParser();
    }

    public final InAppMessageListener provideInAppMessageListener(EventStream inAppMessageEventsBroadcast) {
        Preconditions5.checkNotNullParameter(inAppMessageEventsBroadcast, "inAppMessageEventsBroadcast");
        return new InAppMessageListener(inAppMessageEventsBroadcast);
    }

    /**
     * Takes no inputs, and each call returns a new CurrencyCodeResolver, so one instance is shared
     * only if the caller keeps it.
     */
    public final CurrencyParser provideAnalyticsSink() {
        return new CurrencyCodeResolver();
    }

    public final ValueStore provideRemoteConfig() {
        return new RemoteConfigRepository();
    }

    /**
     * Returns an AnalyticsAttributes typed as FirebaseUserProperties, built from the device, app,
     * language and logging inputs in parameter order.
     */
    public final FirebaseUserProperties provideUserProperties(DeviceFeatures deviceUtils, LocalizedStrings appInfo, LocaleProvider languageAttribute, AnalyticsLogger2 crashlyticsActivityLogger) {
        Preconditions5.checkNotNullParameter(deviceUtils, "deviceUtils");
        Preconditions5.checkNotNullParameter(appInfo, "appInfo");
        Preconditions5.checkNotNullParameter(languageAttribute, "languageAttribute");
        Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        return new AnalyticsAttributes(deviceUtils, appInfo, languageAttribute, crashlyticsActivityLogger);
    }

    public final LocaleProvider provideLanguageAttribute(TextSpanFormatter stringUtils) {
        Preconditions5.checkNotNullParameter(stringUtils, "stringUtils");
        return new StringLocaleProvider(stringUtils);
    }
}
