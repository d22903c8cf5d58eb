package rosetta;

import com.galneno.core.RegistrationData;
import com.galneno.userlib.UserType;

import java.util.List;

import rx.Completable;
import rx.Single;

/**
 * User, session, language and sync operations. Methods that return plain values run on the
 * caller's thread. In UserSessionManager2, getCourse blocks until the course config arrives.
 */
public interface UserRepository2 {
    Completable changeLanguage(String languageId);

    Single<String> fetchUserId();
    /**
     * The signed-in user's tracking profile (AppLaunchInteractor's result).
     */
    Single<UserProfile> fetchUser();

    UserProfile fetchResult();

    /**
     * The course language with this id (CourseRequest.EMPTY if none).
     */
    Single<CourseRequest> findByName(String languageId);

    Single<CourseRequest> getCurrentLanguage();

    Boolean isInitialised();

    Single<CourseInfo> getCourseList();

    Single<CourseRequest> loadLanguageByCode(String languageId);

    Single<String> getCurrentLocale();

    String getUserName();

    /**
     * The signed-in user's institution namespace (empty for a consumer).
     */
    String getInstitutionalNamespace();

    LanguageConfigChecker getSettings();

    ConfigSnapshot2 getCourse();

    Single<UserProperties> getUserInfo();

    /**
     * The stored sign-in that offline sign-in restores.
     */
    Single<OfflineSignInData> getOfflineSignInData();

    Single<EmailValidationResult> fetchUnitProgress(String code);

    String getUserLanguage();

    /**
     * A story of the stories service as a Story of the user's current language.
     */
    Story toStory(StoryDto story);

    Single<Boolean> isAppReady();

    Single<Boolean> hasAccess();

    Single<String> getDisplayName();

    Single<Boolean> isFeatureEnabled(boolean enabled);

    Single<Boolean> isLanguageSupported(String feature);

    Single<Boolean> isFirstLaunch();

    Single<Boolean> hasOfflineContent();

    Completable setFeatureEnabled(boolean enabled);
    /**
     * The speech recognition messages flag setFeatureEnabled stores.
     */
    Single<Boolean> isFeatureAvailable();

    void setNotificationsEnabled(boolean enabled);

    Completable saveUserPreferences(String key, FailedItems items);

    Completable resetSettings();

    Completable selectLanguage(CourseRequest language);

    UserType getUserType();

    Single<TimestampedFlag> loadSyncState();

    Completable syncData(SyncRequest request);

    /**
     * Paired with resetProgress: markSynced sets the sync flag, and resetProgress clears that flag
     * and the sync time.
     */
    void markSynced();

    void resetProgress();

    Single<List<String>> getLessonNames(String languageId);

    Single<List<String>> getAvailableLanguages();

    String getCurrentCourseId();

    Single<SubscriptionInfo> fetchSubscription();

    Single<StoreProduct> startSession(TextBundle2 request);

    Single<StoreProduct> resumeSession(SignInCredentials request);

    Single<StoreProduct> loadLessonSession(RegistrationData registrationData);

    Single<FailedItems> getUserPreferences(String key);

    Single<OrganizationType> getLearningMode();

    Completable updateCourseState(String state);

    Single<UserProperties> loadUser();

    /**
     * Reads the signed-in user's properties again (loadUser) and returns once they are stored.
     */
    void refreshUser();

    Completable clearSession();

    Completable clearUserCache();

    Single<Boolean> loadActivationState();

    boolean isSignedIn();

    boolean isLoggedIn();
}
