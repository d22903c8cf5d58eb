/*
 * Implements the user repository on top of a session API, a course service, a course cache, two
 * local settings stores and a records service. Most reads and writes are wrapped in
 * Single.fromCallable or Completable.fromAction, so their work runs on subscription. Some methods
 * differ: getCourse, findByName, hasFeature and refreshUser block the calling thread, and
 * findByName, isFeatureEnabled and saveLanguage act as soon as they are called. Sign-up,
 * registration and login results all pass through SubscriptionMapper. onUserReset clears the
 * course cache, session cache, stored session and preferences in one fixed order.
 */
package rosetta;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galneno.core.RegistrationData;
import com.galneno.data.user.ApiUserProperties;
import com.galneno.domain.UserDataSyncer;
import com.galneno.userlib.UserType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Completable;
import rx.Notification;
import rx.Single;

public final class UserSessionManager2 implements UserRepository2, UserResetListener {
    private static final boolean ENABLED = true;
    private final LearningSessionManager courseService;
    /**
     * Holds the offline-mode start time, the offline expiration dialog flag, and the course-state
     * string read by getCurrentCourseId; clearAllData clears it.
     */
    private final AudioPlayer2 preferences;
    /**
     * Local settings for hints, the prompt and tip flags, and the flag isFeatureAvailable reads.
     */
    private final HintStore appSettings;
    private final Presenter sessionCache;
    private final SessionInfoSource lessonRepository;
    private final SessionRepository subscriptionManager;
    /**
     * Cached course structure; getCourse and findByName block on its getLessons().
     */
    private final UserRepository courseCache;
    private final LegalLinks userStorage;
    private final UserDataSyncer dataSyncer;
    private final LearningItemResolver courseMapper;
    /**
     * Records service and key builder used by fetchUserProperties and updateUserProperties.
     */
    private final TaggableRecordsRepository userPropertiesApi;
    private final CacheKeyFactory pathEncoder;
    private final Gson gson;
    /**
     * Session API; most per-user values are read and written through its getNavigator() store.
     */
    private final UserSessionApi userStore;
    private final CourseDataConverter responseMapper;

    public UserSessionManager2(LearningSessionManager sessionManager2, AudioPlayer2 audioPlayer2, HintStore hintStore, Presenter presenter, SessionInfoSource sessionInfoSource, SessionRepository sessionRepository, UserRepository userRepository, LegalLinks legalLinks, UserDataSyncer userDataSyncer, LearningItemResolver learningItemResolver, TaggableRecordsRepository taggableRecordsRepository, CacheKeyFactory cacheKeyFactory, Gson gson, UserSessionApi userSessionApi, CourseDataConverter courseDataConverter) {
        this.courseService = sessionManager2;
        this.preferences = audioPlayer2;
        this.appSettings = hintStore;
        this.sessionCache = presenter;
        this.lessonRepository = sessionInfoSource;
        this.subscriptionManager = sessionRepository;
        this.courseCache = userRepository;
        this.userStorage = legalLinks;
        this.dataSyncer = userDataSyncer;
        this.courseMapper = learningItemResolver;
        this.userPropertiesApi = taggableRecordsRepository;
        this.pathEncoder = cacheKeyFactory;
        this.gson = gson;
        this.userStore = userSessionApi;
        this.responseMapper = courseDataConverter;
    }

    private OrganizationType parseUserType(String value) {
        // TextUtils.isEmpty is true for both null and "", so either gives OrganizationType.NONE
        // without calling fromString.
        return TextUtils.isEmpty(value) ? OrganizationType.NONE : OrganizationType.fromString(value);
    }

    /**
     * Turns a sign-in error into a session result. The error code selects the learning item and
     * supplies support links, which are stored before the result is built. The result uses the
     * error's message and the current user name.
     */
    private StoreProduct createSession(SqrlErrorException e) {
        ConfigSnapshot2 course = this.courseMapper.toLearningItem(e.errorCode);
        this.userStorage.setLinks(e.errorCode.getSupportLinks());
        return new StoreProduct(e.message, course, getUserName());
    }

    private Completable saveLanguage(CourseRequest language) {
        // Compared by identity, so only the EMPTY instance itself is refused; the error reaches
        // the subscriber as the Completable's failure.
        if (language == CourseRequest.EMPTY) {
            return Completable.error(new Throwable("Language not selected."));
        }
        // The language is stored at call time, before the returned Completable is subscribed.
        this.userStore.handleResult(language);
        return Completable.complete();
    }

    private Single<CourseInfo> fetchCourseList() {
        // The current course response goes through two fixed mappings to become CourseInfo;
        // getCourseList adds its notification hook on top.
        return this.courseService.fetchCurrent().map(CourseResponseFunc.INSTANCE).map(StringWrapFunc.INSTANCE);
    }

    private Single<UserProperties> wrapUser(UserProperties user) {
        return Single.fromCallable(new ExecuteCallable(this, user));
    }

    /**
     * These public static methods let code outside the class reach the matching private methods:
     * userTypeOf, sessionResultOf, userPropertiesOf and wrappedUserOf.
     */
    public static OrganizationType userTypeOf(UserSessionManager2 manager, String value) {
        return manager.parseUserType(value);
    }

    // A language counts as available when its first unit has content and the language is supported.
    static boolean isLanguageAvailable(CourseRequest language) {
        // Both size checks run before get(0), so an empty product-rights list returns false
        // without an index error. A first right with no short ids is also unavailable before the
        // supported check runs.
        return language.getProductRights().size() > 0 && language.getProductRights().get(0).shortIds.size() > 0
                && com.galneno.core.Language.isSupported(language.getLanguageId());
    }

    static String languageIdOf(CourseRequest language) {
        return language.getLanguageId();
    }

    /**
     * Case-insensitive, unlike the exact match in getLessonsByLanguage: "ABC" matches a language
     * id "abc" here but not there.
     */
    static boolean matchesLanguageId(String languageId, CourseRequest language) {
        return language.getLanguageId().equalsIgnoreCase(languageId);
    }

    static String lessonNameOf(TaggedRecord lesson) {
        return lesson.name;
    }

    public static StoreProduct sessionResultOf(UserSessionManager2 manager, SqrlErrorException e) {
        return manager.createSession(e);
    }

    public static UserProperties userPropertiesOf(UserSessionManager2 manager, RecordsSearchResult result) {
        return manager.extractUser(result);
    }

    public static Single wrappedUserOf(UserSessionManager2 manager, UserProperties user) {
        return manager.wrapUser(user);
    }

    /**
     * Steps run in order with nothing caught, so an exception in one step leaves the later stores
     * uncleared.
     */
    private void clearAllData() {
        this.courseCache.clear();
        this.sessionCache.invalidate();
        this.userStore.getNavigator().clearSession();
        this.userStore.setCourseId("");
        this.preferences.clear();
    }

    private UserProperties extractUser(RecordsSearchResult result) {
        ApiUserProperties properties = (result.isEmpty() && result.getValues().size() > 0) ? this.gson.fromJson(result.getValues().get(0).getValue(), ApiUserProperties.class) : ApiUserProperties.EMPTY;
        // A null parse result and the EMPTY sentinel both give UserProperties.EMPTY; otherwise
        // only the first name is kept.
        return (properties == null || properties == ApiUserProperties.EMPTY) ? UserProperties.EMPTY : new UserProperties(properties.getFirstName());
    }

    @Override // rosetta.UserRepository2
    public LanguageConfigChecker getSettings() {
        return this.userStore.getNavigator().buildLicenseConfig();
    }

    public Boolean hasValidUser() throws Exception {
        return this.userStore.isAllowed(this.userStore.getDisplayName());
    }

    @Override // rosetta.UserRepository2
    public ConfigSnapshot2 getCourse() {
        // Blocks the calling thread until the course cache's Single emits, and its error is thrown
        // here.
        return this.courseCache.getLessons().toBlocking().value();
    }

    @Override // rosetta.UserRepository2
    public Single<String> fetchUserId() {
        // changeLanguage and loadUser both start from this id; each subscription reads it afresh.
        return Single.fromCallable(new DisplayNameCallable(this.userStore));
    }

    /**
     * Built from the stored tracking-service auth result (text, flag), as the tracking settings
     * update builds its UserProfile.
     */
    @Override // rosetta.UserRepository2
    public Single<UserProfile> fetchUser() {
        return Single.fromCallable(new com.galneno.domain.interactor.ResultCallable(this));
    }

    @Override // rosetta.UserRepository2
    public UserProfile fetchResult() {
        TrackingAuthResult auth = this.userStore.getNavigator().getTrackingServiceAuthenticationResult();
        // The auth result's fields are read without a check, so a null result throws here.
        return new UserProfile(auth.text, auth.flag);
    }

    @Override // rosetta.UserRepository2
    public Single<EmailValidationResult> fetchUnitProgress(String code) {
        Single fetchByCode = this.courseService.fetchByCode(code);
        return fetchByCode.map(new SessionCodeProgressMapper(this.responseMapper));
    }

    @Override // rosetta.UserRepository2
    public Single<CourseRequest> getCurrentLanguage() {
        // The language id is read at call time; loadLanguageByCode defers the lookup itself to
        // subscription.
        return loadLanguageByCode(this.userStore.getNavigator().getCurrentLanguageId());
    }

    public TimestampedFlag buildProgress(long time, boolean flag) throws Exception {
        // The time passes through lessonRepository.extendExpiry before it is stored; the flag is
        // kept as given.
        return new TimestampedFlag(this.lessonRepository.extendExpiry(time), flag);
    }

    @Override // rosetta.UserRepository2
    public Single<SubscriptionInfo> fetchSubscription() {
        // isSubscribed runs on subscription, and its result selects the status in
        // createSubscription.
        return Single.fromCallable(this::isSubscribed).flatMap(this::createSubscription);
    }

    public Single createSubscription(Boolean active) {
        // A SUBSCRIBER user gives SUBSCRIBED with the current display name; any other user type
        // gives NONE.
        SubscriptionInfo info = new SubscriptionInfo(this.userStore.getDisplayName(), active ? SubscriptionInfo.SubscriptionStatus.SUBSCRIBED : SubscriptionInfo.SubscriptionStatus.NONE);
        return Single.just(info);
    }

    @Override // rosetta.UserRepository2
    public String getUserName() {
        return this.userStore.getNavigator().getUsername();
    }

    @Override // rosetta.UserRepository2
    public String getInstitutionalNamespace() {
        return this.userStore.getNavigator().getNamespace();
    }

    public List getCourseUnits() throws Exception {
        // Blocks through getCourse, keeps only sections that pass isLanguageAvailable, and maps
        // each in order; a course without sections gives an empty list.
        return (List) Stream.of(getCourse().sections).filter(UserSessionManager2::isLanguageAvailable).map(UserMapper.INSTANCE).collect(CollectorUtils.toList());
    }

    public UserProperties getUserFirstName() throws Exception {
        return new UserProperties(this.userStore.getNavigator().getFirstName());
    }

    public Boolean hasFeature(String feature) throws Exception {
        // Blocks until the current language is found, and the lookup's error is thrown here.
        return getCurrentLanguage().toBlocking().value().getFeatures().contains(feature);
    }

    public Boolean isSubscribed() {
        // Compared by identity with SUBSCRIBER; every other type, including null, counts as not
        // subscribed.
        return this.userStore.getUserType() == UserType.SUBSCRIBER;
    }

    @Override // rosetta.UserRepository2
    public Single<TimestampedFlag> loadSyncState() {
        // Both stored values are read when loadSyncState is called, not on subscription; only
        // buildProgress is deferred. pending is true after resetProgress and false after
        // markSynced.
        long lastSyncTime = this.preferences.getOfflineModeStartTime();
        boolean pending = !this.preferences.isOfflineExpirationDialogShown();
        return Single.fromCallable(() -> buildProgress(lastSyncTime, pending));
    }

    @Override // rosetta.UserRepository2
    public Single<String> getDisplayName() {
        // Read on each subscription, so a later setUserName is seen by later subscribers.
        return Single.fromCallable(() -> userStore.getNavigator().getFirstName());
    }

    public void setUserName(String name) {
        this.userStore.getNavigator().setFirstName(name);
    }

    @Override // rosetta.UserRepository2
    public Single<CourseRequest> loadLanguageByCode(String languageId) {
        // Single.defer creates the lookup Single on each subscription, so the language is resolved
        // when subscribed, not when called.
        return Single.defer(new FindLanguageCallable(this, languageId));
    }

    @Override // rosetta.UserRepository2
    public UserType getUserType() {
        return this.userStore.getUserType();
    }

    @Override // rosetta.UserRepository2
    public Completable changeLanguage(String languageId) {
        // The user id is fetched first. UpdateUserPropertiesFunc and then ResetPreferenceMapper
        // run with languageId, each only after the previous step succeeds. An error at any step
        // ends the Completable with that error.
        return fetchUserId().flatMap(new UpdateUserPropertiesFunc(this, languageId)).flatMapCompletable(new ResetPreferenceMapper(this, languageId));
    }

    public Completable setLanguage(CourseRequest language) {
        // Public entry to saveLanguage; like it, this stores the language at call time.
        return saveLanguage(language);
    }

    @Override // rosetta.UserRepository2
    public Single<UserProperties> getUserInfo() {
        return Single.fromCallable(new CurrentSessionCallable(this));
    }

    /**
     * The stored user name and welcome-packet decryption keys. No offline passcode setting is kept,
     * so a stored sign-in always asks for offline mode to be available.
     */
    @Override // rosetta.UserRepository2
    public Single<OfflineSignInData> getOfflineSignInData() {
        return Single.fromCallable(() -> {
            UserSessionStore store = this.userStore.getNavigator();
            String username = store.getUsername();
            // The first flag is true only when a non-empty username is stored.
            return new OfflineSignInData(!TextUtils.isEmpty(username), true, store.getWelcomePacket().headers, username);
        });
    }

    @Override // rosetta.UserRepository2
    public Boolean isInitialised() {
        // Reads the session API's own login state, not isLoggedIn below, which reads the
        // navigator's session flag.
        return this.userStore.isLoggedIn();
    }

    public void updateUserPreference(String key, FailedItems items) {
        // The lesson entry is used without a check, so a key with no entry would throw if
        // findLesson returns null.
        this.userStore.findLesson(key).setFailedTrainingPlanItems(items);
    }

    public void close() {
        UserSessionApi userStore = this.userStore;
        userStore.setLocale(userStore.getDisplayName());
    }

    @Override // rosetta.UserRepository2
    public Single<FailedItems> getUserPreferences(String key) {
        return Single.fromCallable(new UserPreferenceCallable(this, key));
    }

    @Override // rosetta.UserRepository2
    public Single<String> getCurrentLocale() {
        return Single.fromCallable(new LocaleCallable(this));
    }

    @Override // rosetta.UserRepository2
    public Single<List<String>> getLessonNames(String languageId) {
        return Single.fromCallable(new TextLoader(this, languageId));
    }

    public List getLessonsByLanguage(String languageId) throws Exception {
        for (CourseRequest language : getCourse().sections) {
            if (language.getLanguageId().equals(languageId)) {
                // Exact, case-sensitive match; the first section with the id wins and later
                // duplicates are ignored.
                return (List) Stream.of(language.getCourses()).map(ColumnValueMapper.INSTANCE).collect(CollectorUtils.toList());
            }
        }
        // An unknown id gives an empty mutable list rather than an error.
        return new ArrayList();
    }

    @Override // rosetta.UserRepository2
    public Completable selectLanguage(CourseRequest language) {
        // Completable.defer creates the inner Completable only on subscription, once per
        // subscriber.
        return Completable.defer(new DeferredSetLanguageCall(this, language));
    }

    @Override // rosetta.UserRepository2
    public Completable resetSettings() {
        HintStore hintStore = this.appSettings;
        // Hints are cleared only when the Completable is subscribed.
        return Completable.fromAction(hintStore::clearHints);
    }

    @Override // rosetta.UserRepository2
    public String getUserLanguage() {
        return this.userStore.getNavigator().getCurrentLanguageId();
    }

    @Override // rosetta.UserRepository2
    public Story toStory(StoryDto story) {
        return StoryRepositoryImpl.buildStoryDescriptor(story, getUserLanguage());
    }

    @Override // rosetta.UserRepository2
    public Completable clearSession() {
        return Completable.fromAction(new CloseAction(this));
    }

    @Override // rosetta.UserRepository2
    public String getCurrentCourseId() {
        // Reads the string that updateCourseState stores.
        return this.preferences.getBlankPreference();
    }

    @Override // rosetta.UserRepository2
    public void markSynced() {
        // After this, loadSyncState reports pending as false.
        this.preferences.setOfflineExpirationDialogShown(true);
    }

    @Override // rosetta.UserRepository2
    public void resetProgress() {
        // Offline mode restarts first; the flag is then cleared, so loadSyncState next reports
        // pending as true.
        this.preferences.startOfflineMode();
        this.preferences.setOfflineExpirationDialogShown(false);
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> hasAccess() {
        HintStore hintStore = this.appSettings;
        return Single.fromCallable(new LessonCallable(hintStore));
    }

    public FailedItems getUserPreference(String key) throws Exception {
        return this.userStore.findLesson(key).getFailedTrainingPlanItems2();
    }

    public void saveTipState(boolean shown) {
        this.appSettings.setPromptEnabled(shown);
    }

    public String getCourseLanguageCode() throws Exception {
        return this.userStore.getNavigator().getUserPreferences().getProperties();
    }

    @Override // rosetta.UserRepository2
    public Single<List<String>> getAvailableLanguages() {
        return Single.fromCallable(new FetchCallable(this));
    }

    @Override // rosetta.UserRepository2
    public Completable updateCourseState(String state) {
        // Written only on subscription.
        return Completable.fromAction(() -> preferences.setBlankPreference(state));
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> hasOfflineContent() {
        return Single.fromCallable(new ShowCallable(this.appSettings));
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> isFirstLaunch() {
        return Single.fromCallable(new ViewModelCallable(this));
    }

    @Override // rosetta.UserRepository2
    public Completable saveUserPreferences(String key, FailedItems items) {
        return Completable.fromAction(new ScheduleAction(this, key, items));
    }

    public Completable resetUserPreference(String name, TaggableRecordUpdateResult recordUpdateResult) {
        return Completable.fromAction(new PresenterAction(this, name));
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> isFeatureEnabled(boolean enabled) {
        // updateTipState runs as soon as this method is called; the Single only replays its
        // result, and subscribing again does not call it again.
        return Single.just(this.appSettings.updateTipState(enabled));
    }

    @Override // rosetta.UserRepository2
    public Completable setFeatureEnabled(boolean enabled) {
        return Completable.fromAction(new BooleanInvokeAction(this, enabled));
    }

    /**
     * Reads the key saveTipState writes (the speech recognition messages flag).
     */
    @Override // rosetta.UserRepository2
    public Single<Boolean> isFeatureAvailable() {
        return Single.fromCallable(this.appSettings::isAutoSwipeEnabled);
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> isLanguageSupported(String feature) {
        return Single.fromCallable(new LoadCallable(this, feature));
    }

    @Override // rosetta.UserRepository2
    public Completable syncData(SyncRequest request) {
        // Sync errors are swallowed: the Completable completes normally whether or not the sync
        // succeeded.
        return this.dataSyncer.sync(request).onErrorComplete();
    }

    @Override // rosetta.UserRepository2
    public Single<CourseInfo> getCourseList() {
        // doOnEach invokes NotificationAction for each notification of the fetch, both a success
        // value and an error.
        return fetchCourseList().doOnEach(new NotificationAction(this));
    }

    @Override // rosetta.UserRepository2
    public void setNotificationsEnabled(boolean enabled) {
        // Uses the navigator's setSessionFlag; isSignedIn reads isSessionFlag on the same
        // navigator.
        this.userStore.getNavigator().setSessionFlag(enabled);
    }

    @Override // rosetta.UserRepository2
    public Single<OrganizationType> getLearningMode() {
        // The raw value is produced on subscription and then parsed by ParseUserTypeFunction.
        return Single.fromCallable(new CallableInvoker(this)).map(new ParseUserTypeFunction(this));
    }

    @Override // rosetta.UserRepository2
    public Single<UserProperties> loadUser() {
        // The user id flows through QueryStringFunc, then VideoFrameMapper, then WrapUserFunction,
        // each step running only after the previous one emits; refreshUser blocks on this whole
        // chain.
        return fetchUserId().flatMap(new QueryStringFunc(this)).map(new VideoFrameMapper(this)).flatMap(new WrapUserFunction(this));
    }

    /**
     * Blocks the calling thread until loadUser has read and stored the user; its error is thrown
     * here.
     */
    @Override // rosetta.UserRepository2
    public void refreshUser() {
        loadUser().toBlocking().value();
    }

    @Override // rosetta.UserRepository2
    public Single<StoreProduct> startSession(TextBundle2 request) {
        // A subscriber whose stored username differs from request.subtitle goes through
        // getCourseList first; everyone else signs up directly. TextUtils.equals treats two nulls
        // as equal, so a null username with a null subtitle takes the direct path.
        if (isSubscribed() && !TextUtils.equals(this.userStore.getNavigator().getUsername(), request.subtitle)) {
            return getCourseList().flatMap(new ZipFunc(this, request));
        }
        return this.courseService.signUp(request.identifier, request.title, request.subtitle, request.description, true).map(new SubscriptionMapper(this));
    }

    public Single startSessionWithCourse(TextBundle2 request, CourseInfo courseInfo) {
        return this.courseService.signUp(request.identifier, request.title, request.subtitle,
                request.description, true).map(new SubscriptionMapper(this));
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> isAppReady() {
        return Single.fromCallable(new HasValidUserCallable(this));
    }

    /**
     * Fetch and update both build the same key list, the user cache key plus "userProperties",
     * under the records service's access key, as the other records do. If they differ, updates land
     * where fetches never read.
     */
    public Single fetchUserProperties(String userId) {
        return this.userPropertiesApi.searchTaggableRecords(this.userStore.getNavigator().getSocialCredentials().webServiceAccessKey, Arrays.asList(this.pathEncoder.userCacheKey(userId), "userProperties"));
    }

    public Single updateUserProperties(String firstName, String userId) {
        return this.userPropertiesApi.updateTaggableRecord(this.userStore.getNavigator().getSocialCredentials().webServiceAccessKey, Arrays.asList(this.pathEncoder.userCacheKey(userId), "userProperties"), this.gson.toJson(new ApiUserProperties(firstName)), "userProperties");
    }

    public Single findLanguage(String languageId) throws Exception {
        return findByName(languageId);
    }

    @Override // rosetta.UserRepository2
    public Single<CourseRequest> findByName(String languageId) {
        // Blocks on the course cache and searches when called, not when subscribed. The Single
        // only carries the first matching section, or CourseRequest.EMPTY when none matches.
        return Single.just((CourseRequest) Stream.of(this.courseCache.getLessons().toBlocking().value().sections).filter(new TargetIdPredicate(languageId)).findFirst().orElse(CourseRequest.EMPTY));
    }

    public String getLocale() throws Exception {
        return this.userStore.getLocaleCode();
    }

    @Override // rosetta.UserRepository2
    public Single<StoreProduct> resumeSession(SignInCredentials request) {
        // Registration results are mapped by SubscriptionMapper, as sign-up and login results are.
        return this.courseService.register(request.userName, request.password, request.provider, true).map(new SubscriptionMapper(this));
    }

    @Override // rosetta.UserRepository2
    public Single<StoreProduct> loadLessonSession(RegistrationData registrationData) {
        return this.courseService.login(registrationData).map(new SubscriptionMapper(this));
    }

    @Override // rosetta.UserRepository2
    public Completable clearUserCache() {
        return Completable.fromAction(new DismissHintAction(this.appSettings));
    }

    @Override // rosetta.UserRepository2
    public Single<Boolean> loadActivationState() {
        // isSignedIn runs on each subscription, so the Single reflects the flag at that time.
        return Single.fromCallable(this::isSignedIn);
    }

    /** The signed-in flag that a sign-in sets and a sign-out clears, whatever the account's kind. */
    @Override // rosetta.UserRepository2
    public boolean isSignedIn() {
        return userStore.getNavigator().isSessionFlag();
    }

    @Override // rosetta.UserRepository2
    public boolean isLoggedIn() {
        // Same result as isSignedIn; isInitialised uses a different source.
        return isSignedIn();
    }

    public void onUserReset(Notification notification) {
        // The notification's content is not read; every call clears all local user data.
        clearAllData();
    }

    public UserProperties saveUserName(UserProperties user) throws Exception {
        // Stores the first name and returns the same object unchanged, so the method can sit
        // inside a mapping chain.
        this.userStore.getNavigator().setFirstName(user.firstName);
        return user;
    }
}
