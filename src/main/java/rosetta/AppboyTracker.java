/*
 * Sends learning, purchase, lead and session analytics to the Appboy SDK, either as custom events
 * or as custom attributes on the current Appboy user. Most public track methods build an
 * AppboyProperties bundle and pass it through trackEvent to sendCustomEvent, and the attribute
 * setters go through currentUser and silently do nothing when it returns null. Every SDK call
 * looks up the Appboy instance again through the stored Context, so no SDK state is cached in this
 * class. Construction registers push messaging and installs the in-app message listener, while
 * in-app message registration and sessions are handled per Activity. identifyUser switches the
 * Appboy user with changeUser, so attributes written before it go to whichever user was current at
 * that moment.
 */
package rosetta;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.enums.Gender;
import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.galneno.analytics.AnalyticsTracker.DeviceType;
import com.galneno.analytics.AnalyticsTracker.ExtendedLearningSource;
import com.galneno.analytics.AnalyticsTracker.NavigationSource;
import com.galneno.analytics.EnjoymentAnswer;
import com.galneno.analytics.StringResources;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Completable;

public final class AppboyTracker {

    /**
     * Static instance that carries the push registration the constructor runs.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Used only to reach the Appboy instance; each SDK call resolves Appboy.getInstance(context)
     * again instead of keeping the result.
     */
    private final Context context;
    /**
     * Keystore hash taken at construction and written unchanged to the app_signature attribute in
     * identifyUser.
     */
    private final String appSignature;
    /**
     * Computes the SHA-256 digest of the username that identifyUser stores as hashed_email.
     */
    private final TextSpanFormatter stringUtils;
    /**
     * Supplies the app_localization string that identifyUser writes as support_lang.
     */
    private final ResourceProvider resourceUtils;

    /**
     * Stores the collaborators, then registers push messages and sets the in-app listener, so
     * these side effects run for every instance that is created; a second tracker sets its
     * listener again on the shared AppboyInAppMessageManager instance.
     */
    public AppboyTracker(@NotNull Context context,
                         @NotNull String keystoreHash,
                         @NotNull TextSpanFormatter stringUtils,
                         @NotNull ResourceProvider resourceUtils,
                         @NotNull InAppMessageListener brazeInAppMessageListener) {
        super();
        Preconditions5.checkNotNullParameter(context,"context");
        Preconditions5.checkNotNullParameter(keystoreHash,"keystoreHash");
        Preconditions5.checkNotNullParameter(stringUtils,"stringUtils");
        Preconditions5.checkNotNullParameter(resourceUtils,"resourceUtils");
        Preconditions5.checkNotNullParameter(brazeInAppMessageListener,"brazeInAppMessageListener");
        this.context = context;
        this.appSignature = keystoreHash;
        this.stringUtils = stringUtils;
        this.resourceUtils = resourceUtils;
        Companion.registerPushMessages(context);
        this.registerInAppListener(brazeInAppMessageListener);
    }

    /**
     * Public static route into the private deliverEvent, which lets code outside the instance log
     * an event on a given tracker.
     */
    public static void deliverDelayedEvent(AppboyTracker $this, AnalyticsEvent event, AppboyProperties properties) {
        deliverEvent($this, event, properties);
    }

    private final void registerInAppListener(InAppMessageListener listener) {
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(listener);
    }

    /**
     * Events without properties pass null, and sendCustomEvent then picks the name-only
     * logCustomEvent overload.
     */
    public final void trackFirstLaunch() {
        this.trackEvent(AnalyticsEvent.APPLICATION_FIRST_LAUNCH, (AppboyProperties)null);
    }

    public final void trackHomeScreenViewed() {
        this.trackEvent(AnalyticsEvent.HOME_SCREEN_VIEWED, (AppboyProperties)null);
    }

    public final void trackExtendedLearningSelected() {
        this.trackEvent(AnalyticsEvent.EXTENDED_LEARNING_SELECTED, (AppboyProperties)null);
    }

    public final void trackExtendedLearningStarted(@NotNull ExtendedLearningSource extendedLearningStartedSource) {
        Preconditions5.checkNotNullParameter(extendedLearningStartedSource,"extendedLearningStartedSource");
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("Extended_Learning_Activity", extendedLearningStartedSource.getValue());
        this.trackEvent(AnalyticsEvent.EXTENDED_LEARNING_STARTED, properties);
    }

    public final void trackRateAppTapped() {
        this.trackEvent(AnalyticsEvent.RATE_APP_BUTTON_TAPPED, (AppboyProperties)null);
    }

    public final void trackPurchaseButtonClicked(@NotNull NavigationSource source) {
        Preconditions5.checkNotNullParameter(source,"source");
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("BuyNow_Location", source.getValue());
        this.trackEvent(AnalyticsEvent.PURCHASE_BUTTON_CLICKED, properties);
    }

    public final void trackCourseSelected(@NotNull String languageIdentifier) {
        Preconditions5.checkNotNullParameter(languageIdentifier,"languageIdentifier");
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("learning_language", languageIdentifier);
        this.trackEvent(AnalyticsEvent.COURSE_SELECTED, properties);
    }

    /**
     * Records the abandonment twice: as last_abandon_* user attributes and as a CART_ABANDONED
     * event that repeats those values and adds the SKU, the currency and a per-day price. One
     * formattedDate string is used for both, so the attribute and the event carry the same
     * timestamp.
     */
    public final void trackCartAbandoned(long priceMicros, @NotNull String languageId, int durationDays, @NotNull String sku, @NotNull String currency) {
        Preconditions5.checkNotNullParameter(languageId,"languageId");
        Preconditions5.checkNotNullParameter(sku,"sku");
        Preconditions5.checkNotNullParameter(currency,"currency");
        // The price arrives in micros; a missing duration falls back to 960.
        int actualDuration = durationDays != 0 ? durationDays : 960;
        // Converts micros to currency units, for example 9990000 micros gives 9.99.
        double actualPrice = (double)priceMicros / (double)1000000;
        String formattedDate = this.formatIsoDate(new Date());
        this.setCustomIntAttribute("last_abandon_duration", actualDuration);
        this.setCustomDoubleAttribute("last_abandon_price", actualPrice);
        this.setCustomStringAttribute("last_abandon_lang", languageId);
        Preconditions5.checkNotNullExpressionValue(formattedDate,"formattedDate");
        this.setCustomStringAttribute("last_abandon_date", formattedDate);
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty(CartKey.SKU.getValue(), sku);
        properties.addProperty(CartKey.PRICE.getValue(), actualPrice);
        // The price divided by the duration in days, for example 9.99 / 30 is about 0.333;
        // actualDuration can't be 0 at this point, so this division never divides by zero.
        properties.addProperty(CartKey.MONTHLY_PRICE.getValue(), actualPrice / actualDuration);
        properties.addProperty(CartKey.CURRENCY.getValue(), currency);
        properties.addProperty(CartKey.DATE.getValue(), formattedDate);
        properties.addProperty(CartKey.DURATION.getValue(), actualDuration);
        properties.addProperty(CartKey.LANGUAGE.getValue(), languageId);
        this.trackEvent(AnalyticsEvent.CART_ABANDONED, properties);
    }

    public final void trackPurchaseError(@NotNull Throwable error) {
        Preconditions5.checkNotNullParameter(error,"error");
        AppboyProperties properties = new AppboyProperties();
        // getMessage() is passed as-is, so a Throwable without a message passes null as the
        // description.
        properties.addProperty(PurchaseErrorKey.DESCRIPTION.getValue(), error.getMessage());
        this.trackEvent(AnalyticsEvent.PURCHASE_ERROR, properties);
    }

    public final void trackPurchaseComplete(boolean freeTrial) {
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("free_trial", freeTrial);
        this.trackEvent(AnalyticsEvent.PURCHASE_COMPLETE, properties);
    }

    /**
     * Stores level and purpose as the yourplan_* attributes (which clearYourPlanAttributes
     * removes) and then sends the event by name through sendCustomEvent instead of going through
     * trackEvent.
     */
    public final void trackTrainingPlanStarted(@NotNull String trainingPlanLevel, @NotNull String trainingPlanPurpose) {
        Preconditions5.checkNotNullParameter(trainingPlanLevel,"trainingPlanLevel");
        Preconditions5.checkNotNullParameter(trainingPlanPurpose,"trainingPlanPurpose");
        this.setTrainingPlanAttributes(trainingPlanLevel, trainingPlanPurpose);
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty(PlanType.LEVEL.getValue(), trainingPlanLevel);
        properties.addProperty(PlanType.PURPOSE.getValue(), trainingPlanPurpose);
        this.sendCustomEvent(AnalyticsEvent.TRAINING_PLAN_STARTED.getValue(), properties);
    }

    /**
     * Unsets both attributes written by setTrainingPlanAttributes and logs no event.
     */
    public final void clearYourPlanAttributes() {
        this.removeCustomAttribute("yourplan_level");
        this.removeCustomAttribute("yourplan_type");
    }

    /**
     * The unit is kept as the Last_Unit_Viewed_* attributes and is also sent as event properties,
     * so the attribute holds only the latest unit while each view stays in the event stream.
     */
    public final void trackUnitOverviewViewed(int unitNumber, @NotNull String unitName) {
        Preconditions5.checkNotNullParameter(unitName,"unitName");
        this.setCustomIntAttribute("Last_Unit_Viewed_Number", unitNumber);
        this.setCustomStringAttribute("Last_Unit_Viewed_Name", unitName);
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty(UnitLabelType.UNIT_NUMBER.getValue(), unitNumber);
        properties.addProperty(UnitLabelType.UNIT_NAME.getValue(), unitName);
        this.trackEvent(AnalyticsEvent.UNIT_OVERVIEW_VIEWED, properties);
    }

    public final void setLastLeadLanguage(@NotNull String languageId) {
        Preconditions5.checkNotNullParameter(languageId,"languageId");
        // languageId is converted with toUpperCaseLocale under Locale.ENGLISH before it is stored
        // as last_lead_lang.
        String upperCaseLanguageId = TextSpanFormatter.toUpperCaseLocale(languageId, Locale.ENGLISH);
        Preconditions5.checkNotNullExpressionValue(upperCaseLanguageId,"toUpperCase(languageId, Locale.ENGLISH)");
        this.setCustomStringAttribute("last_lead_lang", upperCaseLanguageId);
    }

    /**
     * Builds one label from unit, path and activity: unit 3, path "2" and activity "Reading" give
     * Unit3_Lesson2_Reading_Complete. The label is stored as last_detailed_progress_milestone and
     * sent along with progress and the current ISO date.
     */
    public final void trackDetailedProgressMilestone(@NotNull final String lessonActivityName, @NotNull String pathNumber, int unitNumber, int progress) {
        Preconditions5.checkNotNullParameter(lessonActivityName,"lessonActivityName");
        Preconditions5.checkNotNullParameter(pathNumber,"pathNumber");
        kotlin.jvm.internal.StringCompanionObject format = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        Locale locale = Locale.ENGLISH;
        Object[] args = new Object[3];
        args[0] = unitNumber;
        args[1] = pathNumber;
        args[2] = lessonActivityName;
        // A fixed Locale.ENGLISH keeps %d in ASCII digits whatever the device locale is.
        String milestone = String.format(locale, "Unit%d_Lesson%s_%s_Complete", Arrays.copyOf(args, args.length));
        Preconditions5.checkNotNullExpressionValue(milestone, "java.lang.String.format(locale, format, *args)");
        this.setCustomStringAttribute("last_detailed_progress_milestone", milestone);
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("detailed_progress_milestone", milestone);
        properties.addProperty("progress", progress);
        properties.addProperty("date", this.formatIsoDate(new Date()));
        this.trackEvent(AnalyticsEvent.DETAILED_PROGRESS_MILESTONE, properties);
    }

    /**
     * Unit 2 and lesson 5 give Unit2_Lesson5_Completed. The attribute gets only the generic
     * Lesson_Completed, so the specific label is recorded in the event alone.
     */
    public final void trackLessonCompleted(final int unitNumber, int lessonNumber) {
        this.setCustomStringAttribute("last_progress_milestone", "Lesson_Completed");
        kotlin.jvm.internal.StringCompanionObject format = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        Object[] args = new Object[2];
        args[0] = unitNumber;
        args[1] = lessonNumber;
        String milestone = String.format(Locale.US, "Unit%d_Lesson%d_Completed", Arrays.copyOf(args,  args.length));
        Preconditions5.checkNotNullExpressionValue(milestone, "java.lang.String.format(locale, format, *args)");
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("progress_milestone", milestone);
        properties.addProperty("date", this.formatIsoDate(new Date()));
        this.trackEvent(AnalyticsEvent.PROGRESS_MILESTONE, properties);
    }

    /**
     * Same pattern at unit level: unit 4 gives Unit4_Completed, and the attribute gets
     * Unit_Completed.
     */
    public final void trackUnitCompleted(final int unitNumber) {
        this.setCustomStringAttribute("last_progress_milestone", "Unit_Completed");
        kotlin.jvm.internal.StringCompanionObject format = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        Object[] args = new Object[1];
        args[0] = unitNumber;
        String milestone = String.format(Locale.US, "Unit%d_Completed", Arrays.copyOf(args,  args.length));
        Preconditions5.checkNotNullExpressionValue(milestone, "java.lang.String.format(locale, format, *args)");
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("progress_milestone", milestone);
        properties.addProperty("date", this.formatIsoDate(new Date()));
        this.trackEvent(AnalyticsEvent.PROGRESS_MILESTONE, properties);
    }

    /**
     * The event is logged even when there is no current user; only the
     * last_completed_plan_milestone write depends on one.
     */
    public final void trackTrainingPlanMilestone(String milestone) {
        AppboyProperties properties;
        properties = new AppboyProperties();
        properties.addProperty("plan_progress_milestone", milestone);
        this.sendCustomEvent(AnalyticsEvent.TRAINING_PLAN_MILESTONE.getValue(), properties);
        AppboyUser currentUser = this.currentUser();
        if (currentUser != null) {
            currentUser.setCustomUserAttribute("last_completed_plan_milestone", milestone);
        }
    }

    public final void trackAudioLessonTapped(@NotNull String audioLessonName) {
        Preconditions5.checkNotNullParameter(audioLessonName,"audioLessonName");
        this.setCustomStringAttribute("Last_Audio_Lesson_Tapped", audioLessonName);
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty(LessonNameKey.AUDIO_LESSON_NAME.getValue(), audioLessonName);
        this.trackEvent(AnalyticsEvent.AUDIO_ONLY_LESSON_TAPPED, properties);
    }

    /**
     * Integer division truncates at each step: 125900 ms gives 125 s, which becomes "2:5". Seconds
     * are not zero-padded, and a negative input gives negative parts, for example -1500 gives
     * "0:-1".
     */
    public final void setAudioListenedTime(int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        kotlin.jvm.internal.StringCompanionObject format = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        Object[] args = new Object[2];
        args[0] = minutes;
        args[1] = seconds;
        String listenedTime = String.format(Locale.US, "%d:%d", Arrays.copyOf(args,  args.length));
        Preconditions5.checkNotNullExpressionValue(listenedTime, "java.lang.String.format(locale, format, *args)");
        this.setCustomStringAttribute("Last_Audio_Lesson_Listened_Time", listenedTime);
    }

    /**
     * Counterpart of registerInAppMessages; both act on the shared AppboyInAppMessageManager
     * instance for the Activity passed in.
     */
    public final void unregisterInAppMessages(@NotNull Activity activity) {
        Preconditions5.checkNotNullParameter(activity,"activity");
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity);
    }

    public final void registerInAppMessages(@NotNull Activity activity) {
        Preconditions5.checkNotNullParameter(activity,"activity");
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity);
    }

    /**
     * Maps the voice type through toGender and leaves the gender unset when there is no current
     * user.
     */
    public final void setDeviceGender(@NotNull VoiceType voiceType) {
        Preconditions5.checkNotNullParameter(voiceType,"voiceType");
        Gender gender = this.toGender(voiceType);
        AppboyUser user = this.currentUser();
        if (user != null) {
            user.setGender(gender);
        }
    }

    /**
     * Only ever writes "Yes"; nothing in this class clears Translations_Used.
     */
    public final void setTranslationsUsed() {
        this.setCustomStringAttribute("Translations_Used", "Yes");
    }

    public final void setUserEnjoyingApp(@NotNull EnjoymentAnswer answer) {
        Preconditions5.checkNotNullParameter(answer,"answer");
        this.setCustomStringAttribute("user_enjoying_the_app", answer.getValue());
    }

    public final void setLicenseGuid(@NotNull String licenseGuid) {
        Preconditions5.checkNotNullParameter(licenseGuid,"licenseGuid");
        this.setCustomStringAttribute("license_guid", licenseGuid);
    }

    /**
     * Writes the lead's attributes, then derives email subscription and consent from the country,
     * and finally schedules LEAD_CAPTURED. All writes go to whichever user is current when the
     * method is called.
     */
    public final void identifyLead(@NotNull final String firstName,
                                   boolean subscribed,
                                   @NotNull final String countryCode) {
        Preconditions5.checkNotNullParameter(firstName,"firstName");
        Preconditions5.checkNotNullParameter(countryCode,"countryCode");
        this.setCustomStringAttribute("first_name", firstName);
        String leadDate = this.formatIsoDate(new Date());
        Preconditions5.checkNotNullExpressionValue(leadDate,"formatDate(Date())");
        this.setCustomStringAttribute("last_lead_date", leadDate);
        this.setCustomStringAttribute("lead_type", "free_trial");
        this.setCustomStringAttribute("lead_platform", "Android");
        this.setCustomStringAttribute("country_selected", countryCode);
        // Country comparisons ignore case. For US the subscription is SUBSCRIBED and consent is
        // implicit. For DE the subscription stays UNSUBSCRIBED even when subscribed is true,
        // consent is double_opt_in, and LEAD_CAPTURED is logged only when subscribed is true. For
        // any other code the flag decides the subscription and consent is explicit.
        this.setEmailSubscription(subscribed, countryCode);
        this.setConsentType(countryCode);
        this.captureLeadIfNotGerman(countryCode, subscribed);
    }

    // German leads are only captured once they have opted in.
    private final void captureLeadIfNotGerman(String countryCode, boolean subscribed) {
        // "de" and "DE" both count as Germany. The event is logged through the delayed Completable
        // 5000 ms later, not during this call.
        if (!kotlin.text.StringsKt.equals(Locale.GERMANY.getCountry(), countryCode, true) || subscribed) {
            this.trackEventDelayed(5000, AnalyticsEvent.LEAD_CAPTURED, (AppboyProperties)null);
        }

    }

    private final void setStoreOfPurchase(String storeOfPurchase) {
        // TextUtils.isEmpty is true for both null and "", so a blank store never overwrites
        // store_of_purchase.
        if (!TextUtils.isEmpty(storeOfPurchase)) {
            this.setCustomStringAttribute("store_of_purchase", storeOfPurchase);
        }

    }

    /**
     * changeUser runs first, so every attribute below lands on the user it switches to. The Appboy
     * user id is the lowercased username, while the hash and the email field use the username as
     * given: "AB" gives the id "ab", but the digest covers "AB".
     */
    public final void identifyUser(@NotNull final String username,
                                   @NotNull final String userType,
                                   @NotNull final String licenseType,
                                   @NotNull final String storeOfPurchase,
                                   @NotNull final String namespace,
                                   @NotNull final String institutionalType,
                                   @Nullable final String email,
                                   @NotNull final DeviceType deviceType) {
        Preconditions5.checkNotNullParameter(username,"username");
        Preconditions5.checkNotNullParameter(userType,"userType");
        Preconditions5.checkNotNullParameter(licenseType,"licenseType");
        Preconditions5.checkNotNullParameter(storeOfPurchase,"storeOfPurchase");
        Preconditions5.checkNotNullParameter(namespace,"namespace");
        Preconditions5.checkNotNullParameter(institutionalType,"institutionalType");
        Preconditions5.checkNotNullParameter(deviceType,"deviceType");
        Appboy callAfter = Appboy.getInstance(this.context);
        String lowerCaseUsername = username.toLowerCase();
        Preconditions5.checkNotNullExpressionValue(lowerCaseUsername,"(this as java.lang.String).toLowerCase()");
        callAfter.changeUser(lowerCaseUsername);
        String hashedEmail = this.stringUtils.digest2("SHA-256", username);
        Preconditions5.checkNotNullExpressionValue(hashedEmail,"stringUtils.hashString(StringUtils.SHA_256, username)");
        this.setCustomStringAttribute("hashed_email", hashedEmail);
        String loginDate = this.formatIsoDate(new Date());
        Preconditions5.checkNotNullExpressionValue(loginDate,"formatDate(Date())");
        this.setCustomStringAttribute("last_login_date", loginDate);
        String supportLanguage = this.resourceUtils.getStringById(StringResources.app_localization);
        Preconditions5.checkNotNullExpressionValue(supportLanguage,"resourceUtils.getString(\n                R.string.app_localization\n            )");
        this.setCustomStringAttribute("support_lang", supportLanguage);
        // Only a non-empty email is written to email_address; null or "" leaves that attribute as
        // it is on the new user.
        if (email != null && email.length() > 0) {
            this.setCustomStringAttribute("email_address", email);
        }
        AppboyUser currentUser = this.currentUser();
        if (currentUser != null) {
            // The SDK's email field gets the username; the email parameter only feeds the
            // email_address attribute above.
            currentUser.setEmail(username);
            currentUser.setCustomUserAttribute("user-type", userType);
            currentUser.setCustomUserAttribute("rs.license_type", licenseType);
            currentUser.setCustomUserAttribute("app_signature", this.appSignature);
            currentUser.setCustomUserAttribute("namespace", namespace);
            currentUser.setCustomUserAttribute("institutional_type", institutionalType);
            currentUser.setCustomUserAttribute("device_type", deviceType.getValue());
        }

        // The store is written last and is skipped when it is empty.
        this.setStoreOfPurchase(storeOfPurchase);
    }

    private final void setConsentType(String countryCode) {
        // US gives implicit, Germany gives double_opt_in, and any other country code gives
        // explicit.
        this.setCustomStringAttribute("consent_type", kotlin.text.StringsKt.equals(Locale.US.getCountry(), countryCode, true) ? "implicit" : (kotlin.text.StringsKt.equals(Locale.GERMANY.getCountry(), countryCode, true) ? "double_opt_in" : "explicit"));
    }

    /**
     * Sets the email subscription from resolveSubscriptionType and does nothing when there is no
     * current user.
     */
    private final void setEmailSubscription(boolean subscribed, String countryCode) {
        NotificationSubscriptionType type = this.resolveSubscriptionType(subscribed, countryCode);
        AppboyUser user = this.currentUser();
        if (user != null) {
            user.setEmailNotificationSubscriptionType(type);
        }

    }

    // US users are always subscribed; elsewhere the opt-in decides.
    private final NotificationSubscriptionType resolveSubscriptionType(boolean subscribed, String countryCode) {
        NotificationSubscriptionType type = this.subscriptionTypeFor(subscribed, countryCode);
        if (kotlin.text.StringsKt.equals(Locale.US.getCountry(), countryCode, true)) {
            type = NotificationSubscriptionType.SUBSCRIBED;
        }

        return type;
    }

    private final NotificationSubscriptionType subscriptionTypeFor(boolean subscribed, String countryCode) {
        // When subscribed is false the result is UNSUBSCRIBED before any country rule applies, and
        // only the US override in resolveSubscriptionType can change it.
        return subscribed ? this.localeSubscriptionType(countryCode) : NotificationSubscriptionType.UNSUBSCRIBED;
    }

    private final NotificationSubscriptionType localeSubscriptionType(String countryCode) {
        // With the opt-in set, Germany still maps to UNSUBSCRIBED and every other country maps to
        // SUBSCRIBED.
        return kotlin.text.StringsKt.equals(Locale.GERMANY.getCountry(), countryCode, true) ? NotificationSubscriptionType.UNSUBSCRIBED : NotificationSubscriptionType.SUBSCRIBED;
    }

    /**
     * Also stores name and progress as the OnDemand_* attributes before sending the event; id_ has
     * no check and is added as given.
     */
    public final void trackVideoExited(final String id_, @NotNull final String name,
                                       @NotNull final String progress) {
        Preconditions5.checkNotNullParameter(name,"name");
        Preconditions5.checkNotNullParameter(progress,"progress");
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty(VideoAttribute.ID.getValue(), id_);
        properties.addProperty(VideoAttribute.NAME.getValue(), name);
        properties.addProperty(VideoAttribute.PROGRESS.getValue(), progress);
        this.setVideoViewAttributes(name, progress);
        this.sendCustomEvent(AnalyticsEvent.ONDEMAND_VIDEO_EXITED.getValue(), properties);
    }

    public final void trackAppLaunch(@NotNull String advertisingId) {
        Preconditions5.checkNotNullParameter(advertisingId,"advertisingId");
        AppboyProperties properties;
        properties = new AppboyProperties();
        // The advertising id travels only as the device_id event property and is not stored as a
        // user attribute.
        properties.addProperty("device_id", advertisingId);
        this.trackEvent(AnalyticsEvent.APPLICATION_LAUNCH, properties);
    }

    // Logs the event once the given number of milliseconds has passed.
    private final void trackEventDelayed(int delay, final AnalyticsEvent event, final AppboyProperties properties) {
        // The Completable completes at once, and delay shifts that completion by delay
        // milliseconds. AppboyEventAction gets this tracker, the event and the properties for the
        // completion path, and ThrowableHandlerAction gets this tracker for the error path.
        Completable.complete().delay(delay, TimeUnit.MILLISECONDS).subscribe(new AppboyEventAction(this, event, properties), new ThrowableHandlerAction(this));
    }

    /**
     * Only the tracker and the event are checked; properties may be null and are passed on to
     * trackEvent.
     */
    private static final void deliverEvent(AppboyTracker $this, AnalyticsEvent event, AppboyProperties properties) {
        Preconditions5.checkNotNullParameter($this,"this$0");
        Preconditions5.checkNotNullParameter(event,"$event");
        $this.trackEvent(event, properties);
    }

    /**
     * Public static route into handleDelayError, which only prints the stack trace and rethrows
     * nothing.
     */
    public static void handleDelayedError(AppboyTracker $this, Throwable error) {
        handleDelayError($this, error);
    }

    private static final void handleDelayError(AppboyTracker $this, Throwable error) {
        Preconditions5.checkNotNullParameter($this,"this$0");
        Preconditions5.checkNotNullParameter(error,"error");
        $this.printError(error);
    }

    /**
     * Unlike trackVideoExited, this method and trackVideoStarted write no user attributes.
     */
    public final void trackVideoDetailsViewed(String id, String name, String source) {
        AppboyProperties properties;
        properties = new AppboyProperties();
        properties.addProperty(VideoAttribute.ID.getValue(), id);
        properties.addProperty(VideoAttribute.NAME.getValue(), name);
        properties.addProperty(VideoAttribute.SOURCE.getValue(), source);
        this.sendCustomEvent(AnalyticsEvent.ONDEMAND_VIDEO_DETAILS_VIEWED.getValue(), properties);
    }

    public final void trackVideoStarted(String id, String name) {
        AppboyProperties properties;
        properties = new AppboyProperties();
        properties.addProperty(VideoAttribute.ID.getValue(), id);
        properties.addProperty(VideoAttribute.NAME.getValue(), name);
        this.sendCustomEvent(AnalyticsEvent.ONDEMAND_VIDEO_STARTED.getValue(), properties);
    }

    private final void printError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Opens an SDK session for the given Activity; closeSession2 with the same Activity ends it.
     */
    public final void openSession2(@NotNull Activity activity) {
        Preconditions5.checkNotNullParameter(activity,"activity");
        Appboy.getInstance(this.context).openSession(activity);
    }

    public final void closeSession2(@NotNull Activity activity) {
        Preconditions5.checkNotNullParameter(activity,"activity");
        Appboy.getInstance(this.context).closeSession(activity);
    }

    /**
     * The topic is stored as Last_Phrasebook_Topic_Tapped and is also sent as an event property.
     */
    public final void trackPhrasebookTopicTapped(@NotNull String topicName) {
        Preconditions5.checkNotNullParameter(topicName,"topicName");
        this.setCustomStringAttribute("Last_Phrasebook_Topic_Tapped", topicName);
        AppboyProperties properties;
        properties = new AppboyProperties();
        properties.addProperty(PhrasebookTopic.PHRASEBOOK_TOPIC.getValue(), topicName);
        this.trackEvent(AnalyticsEvent.PHRASEBOOK_TOPIC_TAPPED, properties);
    }

    public final void trackStorySelected(@NotNull String storyName) {
        Preconditions5.checkNotNullParameter(storyName,"storyName");
        this.setCustomStringAttribute("Last_Story_Selected", storyName);
        AppboyProperties properties;
        properties = new AppboyProperties();
        properties.addProperty(StoryNameKey.STORY_NAME.getValue(), storyName);
        this.trackEvent(AnalyticsEvent.STORY_SELECTED, properties);
    }

    /**
     * Every AnalyticsEvent reaches the SDK through this method by its getValue() name.
     */
    private final void trackEvent(AnalyticsEvent analyticsEvent, AppboyProperties properties) {
        this.sendCustomEvent(analyticsEvent.getValue(), properties);
    }

    /**
     * A null bundle selects the name-only overload; an empty but non-null AppboyProperties still
     * goes through the properties overload.
     */
    private final void sendCustomEvent(String eventName, AppboyProperties properties) {
        if (properties != null) {
            Appboy.getInstance(this.context).logCustomEvent(eventName, properties);
        } else {
            Appboy.getInstance(this.context).logCustomEvent(eventName);
        }

    }

    /**
     * This method and the typed setters below are no-ops when the SDK has no current user, so such
     * writes are dropped here and not queued.
     */
    private final void removeCustomAttribute(String attributeName) {
        AppboyUser user = this.currentUser();
        if (user != null) {
            user.unsetCustomUserAttribute(attributeName);
        }

    }

    private final void setCustomIntAttribute(String attributeName, int value) {
        AppboyUser user = this.currentUser();
        if (user != null) {
            user.setCustomUserAttribute(attributeName, value);
        }

    }

    private final void setCustomDoubleAttribute(String attributeName, double value) {
        AppboyUser user = this.currentUser();
        if (user != null) {
            user.setCustomUserAttribute(attributeName, value);
        }

    }

    private final void setCustomStringAttribute(String attributeName, String value) {
        AppboyUser user = this.currentUser();
        if (user != null) {
            user.setCustomUserAttribute(attributeName, value);
        }

    }

    private final String formatIsoDate(Date date) {
        // ZZZZZ writes the zone offset with a colon, for example +02:00. A new formatter is built
        // on every call, so no SimpleDateFormat instance is shared between threads.
        return (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)).format(date);
    }

    /**
     * Read fresh on each call, so it follows the user set by identifyUser's changeUser. It can be
     * null, and every caller in this class checks for that.
     */
    private final AppboyUser currentUser() {
        return Appboy.getInstance(this.context).getCurrentUser();
    }

    private final void setTrainingPlanAttributes(String level, String type) {
        this.setCustomStringAttribute("yourplan_level", level);
        this.setCustomStringAttribute("yourplan_type", type);
    }

    private final void setVideoViewAttributes(String lastViewedVideo, String completionRate) {
        this.setCustomStringAttribute("OnDemand_Last_Viewed_Video", lastViewedVideo);
        this.setCustomStringAttribute("OnDemand_Video_Completion_Rate", completionRate);
    }

    private final Gender toGender(VoiceType voiceType) {
        // ADULT_FEMALE maps to FEMALE and ADULT_MALE maps to MALE; every other voice type maps to
        // OTHER.
        switch(voiceType) {
            case ADULT_FEMALE:
                return Gender.FEMALE;
            case ADULT_MALE:
                return Gender.MALE;
            default:
                return Gender.OTHER;
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Fetches the token from FirebaseTokenWrapper and registers it with the SDK for the given
         * context.
         */
        public final void registerPushMessages(Context context) {
            String token = FirebaseTokenWrapper.INSTANCE.getToken2();
            Appboy.getInstance(context).registerAppboyPushMessages(token);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
