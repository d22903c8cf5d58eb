/*
 * Keeps the signed-in user's session. The active user GUID and the set of GUIDs that have seen the
 * free trial are stored in the "app_settings" preferences, and other per-user data lives in a
 * UserSessionStore that the storage provider looks up by the active GUID. recordEvent is the
 * sign-in path: it switches the active GUID, copies rewards-program details into shared storage
 * when the namespace matches, stores the welcome packet, username and namespace, and can then pick
 * an active language. Every method that calls getNavigator reads the active GUID again, so it
 * follows whichever user was set last.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.galneno.userlib.UserType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class UserSessionManager implements UserSessionApi {

    private final UserSessionStoreProvider settingsStorageProvider;

    private final CourseModelOperations courseUtils;

    private final LearningItemResolver welcomePacketUtils;

    private final SharedPreferences securePreferences;

    /**
     * String preference under the key "active_user_guid" in the shared secure preferences.
     */
    private final SharedPreferenceStringProperty activeUserGuidPreference;

    @NonNull
    private String getActiveUserGuid() {
        // PROPERTIES[0] must be the activeUserGuid reference; the index depends on the order built
        // in the static block.
        return activeUserGuidPreference.getValue(this, PROPERTIES[0]);
    }

    private void setActiveUserGuid(@NonNull String value) {
        activeUserGuidPreference.setValue(this, PROPERTIES[0], value);
    }

    /**
     * Set of user GUIDs stored under the key "was_free_trial_shown".
     */
    private final StringSetPreference wasFreeTrialShownPreference;

    @NonNull
    private Set<String> getWasFreeTrialShown() {
        return wasFreeTrialShownPreference.getValue(this, PROPERTIES[1]);
    }

    private void setWasFreeTrialShown(@NonNull Set<String> value) {
        wasFreeTrialShownPreference.setValue(this, PROPERTIES[1], value);
    }

    // Property references handed to the preference delegates.
    static final KProperty<Object>[] PROPERTIES;

    static {
        // The references are stored in a fixed order, activeUserGuid then wasFreeTrialShown, which
        // the getters and setters index by position.
        MutablePropertyReference1Impl activeUserGuidProperty = new MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionManager.class), "activeUserGuid",
                "getActiveUserGuid()Ljava/lang/String;");
        Reflection.mutableProperty1(activeUserGuidProperty);
        MutablePropertyReference1Impl wasFreeTrialShownProperty = new MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserSessionManager.class), "wasFreeTrialShown",
                "getWasFreeTrialShown()Ljava/util/Set;");
        Reflection.mutableProperty1(wasFreeTrialShownProperty);
        PROPERTIES = new KProperty[]{
                activeUserGuidProperty,
                wasFreeTrialShownProperty
        };
    }

    public UserSessionManager(@NonNull UserSessionStoreProvider settingsStorageProvider,
                              @NonNull SecurePreferencesProvider securePreferencesFactory, @NonNull Application application,
                              @NonNull CourseModelOperations courseUtils, @NonNull LearningItemResolver welcomePacketUtils) {

        this.settingsStorageProvider = settingsStorageProvider;
        this.courseUtils = courseUtils;
        this.welcomePacketUtils = welcomePacketUtils;
        // The preferences file is obtained once here, and both preference delegates read and write
        // this same instance.
        this.securePreferences = securePreferencesFactory.getPreferences(application, "app_settings");
        this.activeUserGuidPreference = new SharedPreferenceStringProperty("active_user_guid", securePreferences, null, 4, null);
        this.wasFreeTrialShownPreference = new StringSetPreference("was_free_trial_shown", securePreferences);
    }

    /**
     * Collects product rights from every section. Returns true as soon as one right has a
     * non-empty shortIds collection, and false when there are no sections or no rights. Example:
     * rights with shortIds [] and [a, b] give true.
     */
    private boolean hasAllowedUnits(ConfigSnapshot2 welcomePacket) {
        List<CourseRequest> courses = welcomePacket.sections;

        ArrayList productRights = new ArrayList();
        for (CourseRequest cr : CollectionsKt.toMutableList(courses)) {
            productRights.addAll(cr.getProductRights());
        }

        if (productRights.isEmpty()) {
            return false;
        }

        Iterator<PayloadModel> iterator = productRights.iterator();

        while (true) {
            if (!iterator.hasNext()) return false;

            PayloadModel productRight = iterator.next();
            Collection unitsAllowed = productRight.shortIds;

            if (!unitsAllowed.isEmpty()) return true;
        }
    }

    private void selectFirstCourseLevel(ConfigSnapshot2 welcomePacket, String courseId, boolean institutional) {
        // An empty courseId does nothing. Sections are scanned in order, skipping those without
        // levels and, for institutional users, those without product rights. The first section
        // holding a level that matches adds its language, and the break ends the whole scan.
        if (courseId.length() > 0) {
            courses:
            for (CourseRequest courseRequest : welcomePacket.sections) {
                if (!courseRequest.getCourseLevels().isEmpty() && (!institutional || !courseRequest.getProductRights().isEmpty())) {
                    Iterator<TaggedRecord> levelIterator = courseRequest.getCourseLevels().iterator();

                    TaggedRecord level;
                    do {
                        if (!levelIterator.hasNext()) {
                            // No level in this section matched, so the scan moves to the next
                            // section.
                            continue courses;
                        }
                        level = levelIterator.next();
                    } while (!Intrinsics.areEqual(courseUtils.normalizeText(level.name), courseId));

                    getNavigator().addActiveLanguage(courseRequest.getLanguageId());
                    break;
                }
            }
        }

    }

    private void applyWelcomePacketCourse(ConfigSnapshot2 snapshot) {
        // A null course id is treated as empty.
        String courseId = snapshot.status.courseId != null ? snapshot.status.courseId : "";
        // Reads the namespace that recordEvent has just stored on the navigator.
        boolean institutional = getNavigator().getNamespace().length() > 0;

        boolean courseExists = courseId.length() > 0;

        // A course id from the packet becomes the last-run course and drives the selection.
        // Otherwise the previously stored last-run course is used.
        if (courseExists) {
            getNavigator().setLastRunCourse(courseId);
            this.selectFirstCourseLevel(snapshot, courseId, institutional);
        } else {
            this.selectFirstCourseLevel(snapshot, getNavigator().getLastRunCourse(), institutional);
        }
    }

    @Override
    @NonNull
    public LanguageConfigChecker getCurrentCourse() {
        return getNavigator().buildLicenseConfig();
    }

    @Override
    @NonNull
    public String getDisplayName() {
        return getActiveUserGuid();
    }

    @Override
    public boolean isAllowed(@NonNull String userGuid) {
        // True only after setLocale has been called for this GUID.
        return this.getWasFreeTrialShown().contains(userGuid);
    }

    @Override
    @Nullable
    public String getToken() {
        return this.settingsStorageProvider.getSharedStorage().getUberEmail2();
    }

    @Override
    @NonNull
    public UserType getUserType() {
        // Recomputed on each call from the current navigator; nothing is cached.
        UserSessionStore navigator = getNavigator();
        // A non-empty namespace makes the user institutional; otherwise product-right units
        // decide between subscriber and consumer.
        if (navigator.getNamespace().length() > 0) {
            return UserType.INSTITUTIONAL;
        } else {
            ConfigSnapshot2 snapshot = navigator.getWelcomePacket();
            if (hasAllowedUnits(snapshot)) {
                return UserType.SUBSCRIBER;
            } else {
                return UserType.CONSUMER;
            }
        }
    }

    @Override
    public void setUserName(@NonNull String sessionToken) {
        getNavigator().setSessionToken(sessionToken);
    }

    @Override
    public boolean isLoggedIn() {
        String fluberGuid = this.settingsStorageProvider.getSharedStorage().getFluberUserGuid2();
        // True when the active GUID equals the GUID that recordEvent saves for the FLUBER
        // namespace. areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(getActiveUserGuid(), fluberGuid);
    }

    @Override
    @NonNull
    public FluberUserPreferences getSettings() {
        return this.settingsStorageProvider.getSharedStorage();
    }

    @Override
    @NonNull
    public UserSessionStore getNavigator() {
        // Keyed by the current active GUID, so after setCourseId or recordEvent changes it, later
        // calls return another user's store.
        return this.settingsStorageProvider.getUserCache(getActiveUserGuid());
    }

    @Override
    public void handleResult(@NonNull CourseRequest courseRequest) {
        UserSessionStore navigator = getNavigator();
        navigator.addActiveLanguage(courseRequest.getLanguageId());
        TaggedRecord firstCourseLevel = courseUtils.selectBest(courseRequest.getCourseLevels());
        List courseChoice = courseUtils.extractNames(courseRequest, false);
        // The last-run course is kept if it is among this request's course names. Otherwise it is
        // replaced by the normalized name of the level that selectBest picks.
        if (!courseChoice.contains(navigator.getLastRunCourse())) {
            String firstCourseLevelName = firstCourseLevel.name;
            String courseId = courseUtils.normalizeText(firstCourseLevelName);

            navigator.setLastRunCourse(courseId);
        }
    }

    @NonNull
    @Override
    public LanguageSessionPreferences findLesson(@NonNull String languageId) {
        // Repository scoped to both the active user and the given language.
        return this.settingsStorageProvider.getLanguageRepository(getActiveUserGuid(), languageId);
    }

    @Override
    public void setCourseId(@NonNull String userGuid) {
        this.setActiveUserGuid(userGuid);
    }

    @Override
    public void setLocale(@NonNull String userGuid) {
        // Reads the set, adds the GUID and writes it back so the change is stored. Adding a GUID
        // already present leaves the set unchanged.
        Set<String> newlySeenFreeTrials = this.getWasFreeTrialShown();
        newlySeenFreeTrials.add(userGuid);
        this.setWasFreeTrialShown(newlySeenFreeTrials);
    }

    @NonNull
    @Override
    public String getLocaleCode() {
        UserSessionStore navigator = this.getNavigator();
        String username = navigator.getUsername();
        // Institutional users get "username @ namespace". Example: "user1" and "ns" give "user1 @
        // ns"; other users get the username alone.
        if (this.getUserType() == UserType.INSTITUTIONAL) {
            String namespace = navigator.getNamespace();
            return username + " @ " + namespace;
        } else {
            return username;
        }
    }

    @Override
    public void recordEvent(@NonNull ConfigSnapshot2 welcomePacket, @NonNull String username, @NonNull String namespace, boolean applyCourse) {
        String guid = welcomePacket.status.userId;
        // The GUID is set first so that getNavigator below, and in applyWelcomePacketCourse,
        // returns the new user's store.
        setActiveUserGuid(guid);

        // Case-insensitive match against the FLUBER value. Shared storage then receives the GUID,
        // the SSO email (null becomes ""), the license_server access key, the username and the
        // namespace.
        if (StringsKt.equals(namespace, RewardsProgram.FLUBER.getValue(), true)) {
            FluberUserPreferences sharedStorage = this.settingsStorageProvider.getSharedStorage();
            sharedStorage.setFluberUserGuid(this.getActiveUserGuid());
            String uberEmail = welcomePacket.status.ssoProvidedEmail;
            sharedStorage.setUberEmail(uberEmail != null ? uberEmail : "");
            SessionConfig subscription = this.welcomePacketUtils.select(welcomePacket.entries,
                    "license_server");

            String authToken = subscription.webServiceAccessKey;
            sharedStorage.setAuthToken(authToken);
            sharedStorage.setUsername(username);
            sharedStorage.setNamespace(namespace);
        }

        UserSessionStore navigator = getNavigator();
        // These are stored before applyWelcomePacketCourse, which reads the namespace back through
        // getNavigator to decide whether the user is institutional.
        navigator.setWelcomePacket(welcomePacket);
        navigator.setUsername(username);
        navigator.setNamespace(namespace);

        if (applyCourse) {
            applyWelcomePacketCourse(welcomePacket);
        }

    }

    /**
     * Drops the active user's per-language stores kept in memory, so the session that has just
     * signed in reads them afresh from their preference files.
     */
    @Override
    public void reset() {
        // Only the map of the store for the current active GUID is cleared; stores kept for other
        // GUIDs are untouched.
        getNavigator().getLanguageStorageMap().clear();
    }
}
