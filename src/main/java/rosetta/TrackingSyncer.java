/*
 * Copies user and language state from the tracking session model and the welcome packet store into
 * appSettingsRepository. syncOnStartup decides whether to copy at all; syncUserProfile writes
 * account-wide fields into the navigator store, and applyLanguageTracking writes sync metadata,
 * training plan, speech and curriculum settings into the record found for the current language.
 * sync wraps syncOnStartup in a Completable. The null checks throughout mean a missing value ends
 * the copy with an exception partway through.
 */
package rosetta;

import com.galneno.course.domain.model.CourseSettings;
import com.galneno.domain.UserDataSyncer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import rx.Completable;

public final class TrackingSyncer implements UserDataSyncer {
   private final WelcomePacketStore languagePreferences;
   private final UserSessionApi appSettingsRepository;
   private final Presenter trackingSessionModel;
   private final CourseModelOperations courseUtils;

   /**
    * Every model value except the timestamps and the training-plan-synced flag is null-checked
    * before it is stored, so a missing value throws after the earlier setters have already run.
    */
   private final void applyLanguageTracking(String activeLanguageId, ConfigSnapshot2 snapshot) {
      // The record for the language comes from findLesson and is changed through its setters.
      LanguageSessionPreferences progress = this.appSettingsRepository.findLesson(activeLanguageId);
      // Each of the four SyncMetadata objects pairs a model timestamp with 0L as its second value.
      progress.setBookmarkSyncMetadata(new SyncMetadata(this.trackingSessionModel.getBookmarkSyncTimestamp(), 0L));
      progress.setCurriculaSyncMetadata(new SyncMetadata(this.trackingSessionModel.getCurriculaSyncTimestamp(), 0L));
      progress.setScriptSystemSyncMetadata(new SyncMetadata(this.trackingSessionModel.getScriptSystemSyncTimestamp(), 0L));
      progress.setTrainingPlanPropertiesSyncedWithApi(this.trackingSessionModel.isTrainingPlanPropertiesSyncedWithApi());
      progress.setSpeechRecognitionPreferencesSyncMetadata(new SyncMetadata(this.trackingSessionModel.getSpeechRecognitionSyncTimestamp(), 0L));
      // TrainingPlanId.EMPTY is passed as the fallback for the lookup, and the result is still
      // checked for null; the active-day properties below follow the same pattern.
      TrainingPlanId trainingPlanId = this.trackingSessionModel.getActiveTrainingPlanId(activeLanguageId, TrainingPlanId.EMPTY);
      Intrinsics.checkNotNullExpressionValue(trainingPlanId, "trackingSessionModel.getActiveTrainingPlanId(activeLanguageId, TrainingPlanId.EMPTY)");
      progress.setActiveTrainingPlanId(trainingPlanId);
      TrainingPlanActiveDayPropertiesWithLanguageId activeDayProperties = this.trackingSessionModel.getTrainingPlanActiveDayPropertiesWithLanguageId(activeLanguageId, TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY);
      Intrinsics.checkNotNullExpressionValue(activeDayProperties, "trackingSessionModel\n                .getTrainingPlanActiveDayPropertiesWithLanguageId(activeLanguageId, TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY)");
      progress.setTrainingPlanActiveDayPropertiesWithLanguageId(activeDayProperties);
      CourseSettings coursePreferences = this.trackingSessionModel.getCoursePreferences();
      Intrinsics.checkNotNullExpressionValue(coursePreferences, "trackingSessionModel.coursePreferences");
      progress.setCoursePreferences(coursePreferences);
      CurriculumBookmark speechDisabledBookmark = this.trackingSessionModel.getSpeechDisabledBookmark();
      Intrinsics.checkNotNullExpressionValue(speechDisabledBookmark, "trackingSessionModel.speechDisabledBookmark");
      progress.setSpeechDisabledBookmark(speechDisabledBookmark);
      CurriculumBookmark speechEnabledBookmark = this.trackingSessionModel.getSpeechEnabledBookmark();
      Intrinsics.checkNotNullExpressionValue(speechEnabledBookmark, "trackingSessionModel.speechEnabledBookmark");
      progress.setSpeechEnabledBookmark(speechEnabledBookmark);
      SpeechRecognitionSettings speechRecognitionPreferences = this.trackingSessionModel.getSpeechRecognitionPreferences();
      Intrinsics.checkNotNullExpressionValue(speechRecognitionPreferences, "trackingSessionModel.speechRecognitionPreferences");
      progress.setSpeechRecognitionPreferences(speechRecognitionPreferences);
      SpeechRecognitionSettings unsyncedPreferences = this.trackingSessionModel.getUnsyncedSpeechRecognitionPreferences().speechRecognitionPreferencesModel;
      Intrinsics.checkNotNullExpressionValue(unsyncedPreferences, "trackingSessionModel.unsyncedSpeechRecognitionPreferences.speechRecognitionPreferencesModel");
      progress.setUnsyncedSpeechRecognitionPreferences(unsyncedPreferences);
      // The sections are cast to CourseRequest one by one, so an element of another type fails
      // with ClassCastException.
      Iterable languages = snapshot.sections;
      Intrinsics.checkNotNullExpressionValue(languages, "welcomePacket.languages");
      Iterator iterator = languages.iterator();

      // First language of the welcome packet matching the active language
      Object element;
      // Linear search: with sections for "fr" then "es" and active id "es", the first pass rejects
      // "fr" and the second stops on "es"; with no match or no sections, element ends as null.
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }
         element = iterator.next();
      } while (!Intrinsics.areEqual(((CourseRequest) element).getCourseId(), activeLanguageId));

      CourseRequest defaultCourse = (CourseRequest) element;
      // Without a matching course the curriculum step is skipped, and the setters above keep their
      // effect.
      if (defaultCourse != null) {
         // For each name extracted with the true flag, the curriculum id and curriculum
         // preferences are copied under that name.
         Iterable courseIdsWithoutVersion = this.courseUtils.extractNames(defaultCourse, true);
         Intrinsics.checkNotNullExpressionValue(courseIdsWithoutVersion, "courseIdsWithoutVersion");
         for (String courseId : (Iterable<String>) courseIdsWithoutVersion) {
            Intrinsics.checkNotNullExpressionValue(courseId, "it");
            String curriculumId = this.trackingSessionModel.getCurriculumForCourse(courseId);
            Intrinsics.checkNotNullExpressionValue(curriculumId, "trackingSessionModel.getCurriculumForCourse(it)");
            progress.setActiveCurriculumId(courseId, curriculumId);
            CurriculumPreferences curriculumPreferences = this.trackingSessionModel.getCurriculumPreferences(courseId);
            Intrinsics.checkNotNullExpressionValue(curriculumPreferences, "trackingSessionModel.getCurriculumPreferences(it)");
            progress.setCurriculumPreferences(courseId, curriculumPreferences);
         }
      }

   }

   private final void syncUserProfile() {
      // All fields here go to the store from getNavigator, not to a per-language record.
      UserSessionStore appSettings = this.appSettingsRepository.getNavigator();
      ConfigSnapshot2 welcomePacket = this.languagePreferences.getWelcomePacket();
      Intrinsics.checkNotNullExpressionValue(welcomePacket, "languagePreferences.welcomePacket");
      appSettings.setWelcomePacket(welcomePacket);
      String firstName = this.trackingSessionModel.getUserFirstName();
      Intrinsics.checkNotNullExpressionValue(firstName, "trackingSessionModel.userFirstName");
      appSettings.setFirstName(firstName);
      String lastRunCourse = this.trackingSessionModel.getLastRunCourse();
      Intrinsics.checkNotNullExpressionValue(lastRunCourse, "trackingSessionModel.lastRunCourse");
      appSettings.setLastRunCourse(lastRunCourse);
      String currentLanguageId = this.trackingSessionModel.getCurrentLanguageId();
      Intrinsics.checkNotNullExpressionValue(currentLanguageId, "trackingSessionModel.currentLanguageId");
      appSettings.addActiveLanguage(currentLanguageId);
      String namespace = this.trackingSessionModel.getInstitutionalNamespace();
      Intrinsics.checkNotNullExpressionValue(namespace, "trackingSessionModel.institutionalNamespace");
      appSettings.setNamespace(namespace);
      String username = this.trackingSessionModel.getUsername();
      Intrinsics.checkNotNullExpressionValue(username, "trackingSessionModel.username");
      appSettings.setUsername(username);
      Presenter trackingSessionModel = this.trackingSessionModel;
      TextFlagPair auth = trackingSessionModel.getTrackingServiceAuth();
      // Only the flag and text of the tracking auth pair and the model region are copied; the
      // other arguments are fixed values.
      appSettings.setTrackingServiceAuthenticationResult(new TrackingAuthResult(auth.flag, 0L, auth.text, 0L, trackingSessionModel.getRegion(), ""));
      LessonSettings userPreference = this.trackingSessionModel.getUserPreference();
      Intrinsics.checkNotNullExpressionValue(userPreference, "trackingSessionModel.userPreference");
      appSettings.setUserPreferences(userPreference);
   }

   public final void syncOnStartup() {
      ConfigSnapshot2 welcomePacket = this.languagePreferences.getWelcomePacket();
      String courseId = this.trackingSessionModel.getActiveLanguageId();
      // An empty id counts the same as a null one.
      boolean hasCourseId = courseId != null && courseId.length() > 0;

      // Only migrate when the new settings store has not been filled yet
      if (welcomePacket != null && hasCourseId && this.appSettingsRepository.getDisplayName().length() == 0) {
         UserSessionApi appSettingsRepository = this.appSettingsRepository;
         // hasCourseId already guarantees a non-null id here, so this check cannot fail.
         Intrinsics.checkNotNull(courseId);
         // The course id is stored before the profile copy, so it stays set even if a later null
         // check throws.
         appSettingsRepository.setCourseId(courseId);
         // This is a different getter from the getActiveLanguageId that gated the copy; this one
         // selects the per-language record.
         String activeLanguageId = this.trackingSessionModel.getCurrentLanguageId();
         this.syncUserProfile();
         Intrinsics.checkNotNullExpressionValue(activeLanguageId, "activeLanguageId");
         // An empty current language id skips the per-language copy but keeps the profile copy.
         if (activeLanguageId.length() > 0) {
            Intrinsics.checkNotNullExpressionValue(welcomePacket, "welcomePacket");
            this.applyLanguageTracking(activeLanguageId, welcomePacket);
         }
      }

   }

   /**
    * UserRepository2.syncData's syncer: the same copy as syncOnStartup, run on subscription.
    */
   @Override
   public Completable sync(SyncRequest request) {
      // fromAction runs syncOnStartup on every subscription and turns a thrown exception into
      // onError instead of throwing to the caller.
      return Completable.fromAction(this::syncOnStartup);
   }

   public TrackingSyncer(Presenter trackingSessionModel, UserSessionApi appSettingsRepository, WelcomePacketStore languagePreferences, CourseModelOperations courseUtils) {
      // All four collaborators are rejected if null, before any field is assigned.
      Intrinsics.checkNotNullParameter(trackingSessionModel, "trackingSessionModel");
      Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
      Intrinsics.checkNotNullParameter(languagePreferences, "languagePreferences");
      Intrinsics.checkNotNullParameter(courseUtils, "courseUtils");
      this.trackingSessionModel = trackingSessionModel;
      this.appSettingsRepository = appSettingsRepository;
      this.languagePreferences = languagePreferences;
      this.courseUtils = courseUtils;
   }
}
