/*
 * Keeps one user's session in a per-user SharedPreferences file obtained from
 * SecurePreferencesProvider, with each stored value behind its own storage object under a fixed
 * preference key. Getters and setters pass each storage the matching KProperty from
 * delegatedProperties, so every read and write goes straight to the preferences. Service
 * credentials are picked out of the stored welcome packet by service name, and buildLicenseConfig
 * and buildTrackingConfig combine them with stored strings into config objects. clearSession wipes
 * the file, while the session flag lives only in memory.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galneno.secure_preferences.SecurePreferencesProvider;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class UserSessionStore {
    /**
     * The index each getter and setter passes must match its property: 0 welcomePacket, 1
     * currentLanguageId, 2 activeLanguagesIds, 3 username, 4 namespace, 5 tracking result, 6
     * userPreferences, 7 firstName, 8 lastRunCourse, 9 sessionToken.
     */
    static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    private final SharedPreferenceStringProperty activeLanguageIdStorage;
    private final StringSetPreference activeLanguagesStorage;
    /**
     * Supplied by the caller and, within this class, only handed back by getLanguageStorageMap;
     * clearSession does not touch it.
     */
    private final Map<String, LanguageSessionPreferences> languageStorageMap;
    private final SharedPreferenceStringProperty namespaceStorage;
    /**
     * The single preferences file that every storage below reads and writes; clearSession empties
     * it.
     */
    private final SharedPreferences sharedPreferences;
    private final SharedPreferenceStringProperty usernameStorage;
    private final SecurePreferencesProvider securePreferencesFactory;
    private final WelcomePacketPrefs welcomePacketStorage;
    private final TrackingAuthPreference trackingAuthResultStorage;
    private final UserPreferencesDelegate userPreferencesStorage;
    private final SharedPreferenceStringProperty firstNameStorage;
    private final SharedPreferenceStringProperty lastRunCourseStorage;
    /**
     * Held in memory only, unlike the stored values, so it starts false in each new instance and
     * keeps its value across clearSession.
     */
    private boolean sessionFlag;
    private final SharedPreferenceStringProperty sessionTokenStorage;
    private final Application application;

    private final Gson gson;

    /**
     * Picks credentials out of the welcome packet's entries by service name.
     */
    private final LearningItemResolver welcomePacketUtils;

    static {
        // Creation order fixes the indices used throughout the class; adding or reordering a
        // property means updating every delegatedProperties[n] use to match.
        kotlin.reflect.KProperty[] delegates = new kotlin.reflect.KProperty[10];
        kotlin.jvm.internal.MutablePropertyReference1Impl welcomePacket = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "welcomePacket", "getWelcomePacket()Lcom/galneno/welcome/domain/model/WelcomePacket;");
        kotlin.jvm.internal.Reflection.mutableProperty1(welcomePacket);
        delegates[0] = welcomePacket;
        kotlin.jvm.internal.MutablePropertyReference1Impl currentLanguageId = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "currentLanguageId", "getCurrentLanguageId()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(currentLanguageId);
        delegates[1] = currentLanguageId;
        kotlin.jvm.internal.MutablePropertyReference1Impl activeLanguagesIds = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "activeLanguagesIds", "getActiveLanguagesIds()Ljava/util/Set;");
        kotlin.jvm.internal.Reflection.mutableProperty1(activeLanguagesIds);
        delegates[2] = activeLanguagesIds;
        kotlin.jvm.internal.MutablePropertyReference1Impl username = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "username", "getUsername()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(username);
        delegates[3] = username;
        kotlin.jvm.internal.MutablePropertyReference1Impl namespace = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "namespace", "getNamespace()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(namespace);
        delegates[4] = namespace;
        kotlin.jvm.internal.MutablePropertyReference1Impl trackingServiceAuthenticationResult = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "trackingServiceAuthenticationResult", "getTrackingServiceAuthenticationResult()Lcom/galneno/domain/model/user/TrackingServiceAuthenticationResult;");
        kotlin.jvm.internal.Reflection.mutableProperty1(trackingServiceAuthenticationResult);
        delegates[5] = trackingServiceAuthenticationResult;
        kotlin.jvm.internal.MutablePropertyReference1Impl userPreferences = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "userPreferences", "getUserPreferences()Lcom/galneno/domain/model/user/UserPreferences;");
        kotlin.jvm.internal.Reflection.mutableProperty1(userPreferences);
        delegates[6] = userPreferences;
        kotlin.jvm.internal.MutablePropertyReference1Impl firstName = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "firstName", "getFirstName()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(firstName);
        delegates[7] = firstName;
        kotlin.jvm.internal.MutablePropertyReference1Impl lastRunCourse = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "lastRunCourse", "getLastRunCourse()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(lastRunCourse);
        delegates[8] = lastRunCourse;
        kotlin.jvm.internal.MutablePropertyReference1Impl sessionToken = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionStore.class), "sessionToken", "getSessionToken()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(sessionToken);
        delegates[9] = sessionToken;
        delegatedProperties = delegates;
    }

    /**
     * All arguments are null-checked first; the preferences file and every storage are then
     * created once and reused for the life of the instance.
     */
    public UserSessionStore(Map<String, LanguageSessionPreferences> languageStorageMap, SecurePreferencesProvider securePreferencesFactory, Application application, Gson gson, LearningItemResolver welcomePacketUtils, String userGuid) {
        Intrinsics.checkNotNullParameter(languageStorageMap, "languageStorageMap");
        Intrinsics.checkNotNullParameter(securePreferencesFactory, "securePreferencesFactory");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(welcomePacketUtils, "welcomePacketUtils");
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        this.languageStorageMap = languageStorageMap;
        this.securePreferencesFactory = securePreferencesFactory;
        this.application = application;
        this.gson = gson;
        this.welcomePacketUtils = welcomePacketUtils;
        // Names the file per user: userGuid abc gives user_session_storage_abc. The fixed
        // Locale.US keeps the formatting independent of the device locale.
        String format = String.format(Locale.US, "user_session_storage_%s", Arrays.copyOf(new Object[]{userGuid}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, this, *args)");
        // Every storage below shares this one preferences object, so they must be built after it,
        // and clearing it affects all of them.
        SharedPreferences preferences = securePreferencesFactory.getPreferences(application, format);
        this.sharedPreferences = preferences;
        // The welcome packet, tracking result and user preferences storages get gson, the string
        // and set storages do not. Renaming a key leaves values saved under the old key
        // unreachable.
        this.welcomePacketStorage = new WelcomePacketPrefs("welcome_packet", preferences, gson);
        this.activeLanguageIdStorage = new SharedPreferenceStringProperty("active_language_id", preferences, null, 4, null);
        this.activeLanguagesStorage = new StringSetPreference("active_languages", preferences);
        this.usernameStorage = new SharedPreferenceStringProperty("username", preferences, null, 4, null);
        this.namespaceStorage = new SharedPreferenceStringProperty("namespace", preferences, null, 4, null);
        this.trackingAuthResultStorage = new TrackingAuthPreference("tracking_service_authentication_result", preferences, gson);
        this.userPreferencesStorage = new UserPreferencesDelegate("user_preferences", preferences, gson);
        this.firstNameStorage = new SharedPreferenceStringProperty("first_name", preferences, null, 4, null);
        this.lastRunCourseStorage = new SharedPreferenceStringProperty("last_run_course", preferences, null, 4, null);
        this.sessionTokenStorage = new SharedPreferenceStringProperty("active_session_token", preferences, null, 4, null);
    }

    /**
     * Private, so within this class the current language changes only through addActiveLanguage.
     */
    private final void saveCurrentLanguageId(String languageId) {
        this.activeLanguageIdStorage.setValue(this, delegatedProperties[1], languageId);
    }

    /**
     * Each setter rejects null, then writes through its storage with the index that matches the
     * property.
     */
    public final void setLastRunCourse(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.lastRunCourseStorage.setValue(this, delegatedProperties[8], value);
    }

    public final void setNamespace(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.namespaceStorage.setValue(this, delegatedProperties[4], value);
    }

    public final void setSessionToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.sessionTokenStorage.setValue(this, delegatedProperties[9], value);
    }

    public final void setTrackingServiceAuthenticationResult(TrackingAuthResult result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.trackingAuthResultStorage.setValue(this, delegatedProperties[5], result);
    }

    public final void setUserPreferences(LessonSettings preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
        this.userPreferencesStorage.setValue(this, delegatedProperties[6], preferences);
    }

    public final void setSessionFlag(boolean sessionFlag) {
        this.sessionFlag = sessionFlag;
    }

    public final void setUsername(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.usernameStorage.setValue(this, delegatedProperties[3], value);
    }

    public final void setWelcomePacket(ConfigSnapshot2 welcomePacket) {
        Intrinsics.checkNotNullParameter(welcomePacket, "<set-?>");
        // The welcome packet storage uses its own setWelcomePacket and getWelcomePacket pair, with
        // index 0, instead of setValue and getValue.
        this.welcomePacketStorage.setWelcomePacket(this, delegatedProperties[0], welcomePacket);
    }

    /**
     * Performs the same write as setUserPreferences; only the parameter name reported when null is
     * passed differs.
     */
    public final void updateUserPreferences(LessonSettings userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        setUserPreferences(userPreferences);
    }

    public final void clearSession() {
        // Removes every key in this user's file, including the token, the welcome packet and the
        // language ids. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        this.sharedPreferences.edit().clear().apply();
    }

    /**
     * Each getter reads through its storage on every call; the instance caches none of the stored
     * values.
     */
    public final Set<String> getActiveLanguagesIds() {
        return this.activeLanguagesStorage.getValue(this, delegatedProperties[2]);
    }

    public final LanguageConfigChecker buildLicenseConfig() {
        SessionConfig tracking = getTrackingServiceCredentials();
        String username = getUsername();
        String namespace = getNamespace();
        // The access key comes from the license_server credentials, while the base URL below comes
        // from the tracking_service credentials, so the welcome packet is read twice in this
        // method.
        String licenseServer = getLicenseServerCredentials().webServiceAccessKey;
        String sessionToken = getSessionToken();
        String trackingServiceBaseUrl = tracking.webServiceBaseUrl;
        // Pairs the license key with the fixed service name and the stored username and namespace.
        TextBundle2 languageIds = new TextBundle2(licenseServer, "license_server", username, namespace);
        return new LanguageConfigChecker(languageIds, sessionToken, trackingServiceBaseUrl, false);
    }

    public final String getCurrentLanguageId() {
        return this.activeLanguageIdStorage.getValue(this, delegatedProperties[1]);
    }

    public final String getFirstName() {
        return this.firstNameStorage.getValue(this, delegatedProperties[7]);
    }

    public final Map<String, LanguageSessionPreferences> getLanguageStorageMap() {
        return this.languageStorageMap;
    }

    public final String getLastRunCourse() {
        return this.lastRunCourseStorage.getValue(this, delegatedProperties[8]);
    }

    public final SessionConfig getLicenseServerCredentials() {
        // Throws when select returns null, so a welcome packet without a license_server entry
        // yields an exception, not null.
        SessionConfig extractCredentialsForWebService = this.welcomePacketUtils.select(getWelcomePacket().entries, "license_server");
        Intrinsics.checkNotNullExpressionValue(extractCredentialsForWebService, "welcomePacketUtils.extractCredentialsForWebService(welcomePacket.webAccessCredentials, WelcomePacketUtils.LICENSE_SERVER)");
        return extractCredentialsForWebService;
    }

    public final String getNamespace() {
        return this.namespaceStorage.getValue(this, delegatedProperties[4]);
    }

    public final TrackingConfig buildTrackingConfig(String userGuid) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        SessionConfig tracking = getTrackingServiceCredentials();
        String userId = tracking.userId;
        String trackingServiceBaseUrl = tracking.webServiceBaseUrl;
        String currentLanguageId = getCurrentLanguageId();
        // hasActiveLanguage tests the namespace, not the current language id.
        boolean hasActiveLanguage = hasActiveLanguage();
        Map<String, String> decryptionKeys = getWelcomePacket().headers;
        Intrinsics.checkNotNullExpressionValue(userId, "userId");
        // Starts true and is cleared by the first failed check in the nested ifs below.
        boolean isValid = true;
        // Validity needs a non-empty userId, base URL and current language id, plus at least one
        // decryption key. Example: userId u1, any base URL, language en and an empty header map
        // give isValid false; the config is built and returned either way.
        if (userId.length() > 0) {
            Intrinsics.checkNotNullExpressionValue(trackingServiceBaseUrl, "trackingServiceBaseUrl");
            if (trackingServiceBaseUrl.length() > 0 && currentLanguageId.length() > 0) {
                Intrinsics.checkNotNullExpressionValue(decryptionKeys, "decryptionKeys");
                if (decryptionKeys.isEmpty()) {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
        } else {
            isValid = false;
        }
        return new TrackingConfig(userId, trackingServiceBaseUrl, currentLanguageId, decryptionKeys, hasActiveLanguage, isValid, userGuid);
    }

    /**
     * The register, rstv, sappy, stories_api and tracking_service credentials are chosen the same
     * way as the license ones; only the service name differs, and each throws when select returns
     * null.
     */
    public final SessionConfig getRegisterCredentials() {
        SessionConfig extractCredentialsForWebService = this.welcomePacketUtils.select(getWelcomePacket().entries, "register");
        Intrinsics.checkNotNullExpressionValue(extractCredentialsForWebService, "welcomePacketUtils.extractCredentialsForWebService(welcomePacket.webAccessCredentials, WelcomePacketUtils.REGISTER_SERVICE)");
        return extractCredentialsForWebService;
    }

    public final SessionConfig getRstvCredentials() {
        SessionConfig extractCredentialsForWebService = this.welcomePacketUtils.select(getWelcomePacket().entries, "rstv");
        Intrinsics.checkNotNullExpressionValue(extractCredentialsForWebService, "welcomePacketUtils.extractCredentialsForWebService(welcomePacket.webAccessCredentials, WelcomePacketUtils.RSTV_SERVICE)");
        return extractCredentialsForWebService;
    }

    /**
     * Stored under active_session_token and placed into the license config by buildLicenseConfig.
     */
    public final String getSessionToken() {
        return this.sessionTokenStorage.getValue(this, delegatedProperties[9]);
    }

    public final SessionConfig getSocialCredentials() {
        SessionConfig extractCredentialsForWebService = this.welcomePacketUtils.select(getWelcomePacket().entries, "sappy");
        Intrinsics.checkNotNullExpressionValue(extractCredentialsForWebService, "welcomePacketUtils.extractCredentialsForWebService(welcomePacket.webAccessCredentials, WelcomePacketUtils.SOCIAL_SERVICE)");
        return extractCredentialsForWebService;
    }

    public final SessionConfig getStoriesCredentials() {
        SessionConfig extractCredentialsForWebService = this.welcomePacketUtils.select(getWelcomePacket().entries, "stories_api");
        Intrinsics.checkNotNullExpressionValue(extractCredentialsForWebService, "welcomePacketUtils.extractCredentialsForWebService(welcomePacket.webAccessCredentials, WelcomePacketUtils.STORIES_SERVICE)");
        return extractCredentialsForWebService;
    }

    public final TrackingAuthResult getTrackingServiceAuthenticationResult() {
        return this.trackingAuthResultStorage.getValue(this, delegatedProperties[5]);
    }

    public final SessionConfig getTrackingServiceCredentials() {
        SessionConfig extractCredentialsForWebService = this.welcomePacketUtils.select(getWelcomePacket().entries, "tracking_service");
        Intrinsics.checkNotNullExpressionValue(extractCredentialsForWebService, "welcomePacketUtils.extractCredentialsForWebService(welcomePacket.webAccessCredentials, WelcomePacketUtils.TRACKING_SERVICE)");
        return extractCredentialsForWebService;
    }

    public final LessonSettings getUserPreferences() {
        return this.userPreferencesStorage.getValue(this, delegatedProperties[6]);
    }

    public final boolean isSessionFlag() {
        return this.sessionFlag;
    }

    public final boolean isSyncEnabled() {
        // Sync is reported from the in-memory session flag alone, so it resets with each new
        // instance.
        return isSessionFlag();
    }

    public final String getUsername() {
        return this.usernameStorage.getValue(this, delegatedProperties[3]);
    }

    public final ConfigSnapshot2 getWelcomePacket() {
        // Read through its storage on every call, so each credential getter fetches the packet
        // again.
        return this.welcomePacketStorage.getWelcomePacket(this, delegatedProperties[0]);
    }

    public final boolean hasActiveLanguage() {
        // An empty namespace means no active language, whatever the stored language ids hold.
        return getNamespace().length() > 0;
    }

    public final void setActiveLanguagesIds(Set<String> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.activeLanguagesStorage.setValue(this, delegatedProperties[2], set);
    }

    public final void addActiveLanguage(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Saves languageId as current first, then adds it to the stored set and writes the set
        // back. Adding an id already present leaves the set as it was but still changes the
        // current language.
        saveCurrentLanguageId(languageId);
        Set<String> activeLanguagesIds = getActiveLanguagesIds();
        // Changes the set returned by the storage in place, so the storage must return a
        // modifiable set or add throws before anything is written back.
        activeLanguagesIds.add(languageId);
        setActiveLanguagesIds(activeLanguagesIds);
    }

    public final void setFirstName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.firstNameStorage.setValue(this, delegatedProperties[7], value);
    }
}
