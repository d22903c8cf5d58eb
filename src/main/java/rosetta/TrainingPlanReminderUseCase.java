/*
 * Schedules a training-plan reminder from three asynchronous inputs. scheduleReminder zips the
 * user's name, whether the active training-plan day is completed and the current language into a
 * TrainingPlanReminderData. It then turns that value into a Completable built by
 * scheduleReminderCompletable, whose deferred work runs only on subscription. scheduleReminderSync
 * resolves the language text and hands everything to the scheduler's logEvent. The public static
 * methods forward to the private helpers unchanged, and the nested data class is the immutable
 * value passed between these steps.
 */
package rosetta;

import com.galneno.domain.interactor.UserInfoInteractor;

import kotlin.Unit;
import rx.Completable;
import rx.Single;

public final class TrainingPlanReminderUseCase {

    private final UserRepository2 userRepository;
    private final ContentPathProvider languageMappingUtils;
    private final UserInfoInteractor userPropertiesUseCase;
    private final TrainingPlanDayItemsLoader activeDayCompletedUseCase;
    private final AnalyticsListener reminderScheduler;

    /**
     * Each dependency is checked with checkNotNullParameter before any field is set; parameter
     * names differ from field names, e.g. trainingPlanReminderScheduler is stored as
     * reminderScheduler.
     */
    public TrainingPlanReminderUseCase(AnalyticsListener trainingPlanReminderScheduler, UserInfoInteractor getUserPropertiesUseCase, TrainingPlanDayItemsLoader isActiveTrainingPlanDayCompletedUseCase, UserRepository2 userRepository, ContentPathProvider languageMappingUtils) {
        Preconditions5.checkNotNullParameter(trainingPlanReminderScheduler, "trainingPlanReminderScheduler");
        Preconditions5.checkNotNullParameter(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Preconditions5.checkNotNullParameter(isActiveTrainingPlanDayCompletedUseCase, "isActiveTrainingPlanDayCompletedUseCase");
        Preconditions5.checkNotNullParameter(userRepository, "userRepository");
        Preconditions5.checkNotNullParameter(languageMappingUtils, "LanguageMappingUtils");
        this.reminderScheduler = trainingPlanReminderScheduler;
        this.userPropertiesUseCase = getUserPropertiesUseCase;
        this.activeDayCompletedUseCase = isActiveTrainingPlanDayCompletedUseCase;
        this.userRepository = userRepository;
        this.languageMappingUtils = languageMappingUtils;
    }

    /**
     * Returns the firstName field as it is.
     */
    private static final String extractName(UserProperties userProperties) {
        return userProperties.firstName;
    }

    /**
     * Returns the request's identifier.
     */
    private static final String extractFirstName(CourseRequest courseId) {
        return courseId.getIdentifier();
    }

    /**
     * Each argument goes to checkNotNullExpressionValue before the Boolean is unboxed into the
     * record's primitive field.
     */
    private static final TrainingPlanReminderData createReminderData(String userFirstName, Boolean isActiveTrainingPlanDayCompleted, String languageIdentifier) {
        Preconditions5.checkNotNullExpressionValue(userFirstName, "userFirstName");
        Preconditions5.checkNotNullExpressionValue(isActiveTrainingPlanDayCompleted, "isActiveTrainingPlanDayCompleted");
        Preconditions5.checkNotNullExpressionValue(languageIdentifier, "languageIdentifier");

        return new TrainingPlanReminderData(userFirstName, isActiveTrainingPlanDayCompleted.booleanValue(), languageIdentifier);
    }

    /**
     * Completable.fromCallable defers the DeferredCall until subscription and runs it again for
     * every subscriber; an exception it throws reaches the subscriber as onError.
     */
    private static final Completable scheduleReminderCompletable(TrainingPlanReminderUseCase useCase, long reminderTimeMillis, TrainingPlanReminderData data) {
        Preconditions5.checkNotNullParameter(useCase, "this$0");

        return Completable.fromCallable(new DeferredCall(useCase, reminderTimeMillis, data));
    }

    /**
     * The language text comes from buildHomePath on the language code and is checked before use.
     * logEvent then gets the time, user name, that text, the raw code and the completion flag, in
     * that order. Unit.INSTANCE is the only value returned.
     */
    private static final Unit scheduleReminderSync(TrainingPlanReminderUseCase useCase, long reminderTimeMillis, TrainingPlanReminderData data) {
        Preconditions5.checkNotNullParameter(useCase, "this$0");
        AnalyticsListener reminderScheduler = useCase.reminderScheduler;
        String userName = data.getUserName();
        String languageText = useCase.languageMappingUtils.buildHomePath(data.getLanguageCode());
        Preconditions5.checkNotNullExpressionValue(languageText, "LanguageMappingUtils.getLanguageText(trainingPlanReminderData.languageIdentifier)");
        reminderScheduler.logEvent(reminderTimeMillis, userName, languageText, data.getLanguageCode(), data.isDayCompleted());

        return Unit.INSTANCE;
    }

    /**
     * Public forwarders to the private helpers; they take the use case explicitly where it is
     * needed and pass every argument unchanged.
     */
    public static Completable scheduleReminderStatic(TrainingPlanReminderUseCase useCase, long reminderTimeMillis, TrainingPlanReminderData data) {
        return scheduleReminderCompletable(useCase, reminderTimeMillis, data);
    }

    public static TrainingPlanReminderData createReminderDataStatic(String userFirstName, Boolean isActiveTrainingPlanDayCompleted, String languageIdentifier) {
        return createReminderData(userFirstName, isActiveTrainingPlanDayCompleted, languageIdentifier);
    }

    public static String extractNameStatic(UserProperties userProperties) {
        return extractName(userProperties);
    }

    public static Unit invokeSchedule(TrainingPlanReminderUseCase useCase, long reminderTimeMillis, TrainingPlanReminderData data) {
        return scheduleReminderSync(useCase, reminderTimeMillis, data);
    }

    public static String extractFirstNameStatic(CourseRequest courseId) {
        return extractFirstName(courseId);
    }

    /**
     * The three Singles are obtained when this method is called, but zip subscribes to them only
     * when the returned Completable is subscribed.
     */
    public Completable scheduleReminder(long reminderTimeMillis) {
        Single name = this.userPropertiesUseCase.fetchUserInfo().map(ExtractNameFunction.INSTANCE);
        Single active = this.activeDayCompletedUseCase.isActiveDayCompleted();
        Single lang = this.userRepository.getCurrentLanguage().map(SessionMapper.INSTANCE);

        // zip emits once all three Singles have succeeded; an error from any of them ends the
        // chain with that error and no reminder is scheduled. The combiner's output is cast to
        // TrainingPlanReminderData, so LanguageCombiner must produce one or the cast throws. With
        // language code "fr", logEvent receives buildHomePath("fr") as the text and "fr" as the
        // code.
        Completable completable = Single.zip(name, active, lang, LanguageCombiner.INSTANCE).flatMapCompletable(data -> scheduleReminderCompletable(this, reminderTimeMillis, (TrainingPlanReminderData) data));
        Preconditions5.checkNotNullExpressionValue(completable, "zip(\n            getUserPropertiesUseCase.execute().map { it.firstName },\n            isActiveTrainingPlanDayCompletedUseCase.execute(),\n            userRepository.currentLanguage.map { it.identifier }\n        )\n        { userFirstName, isActiveTrainingPlanDayCompleted, languageIdentifier ->\n            TrainingPlanReminderData(userFirstName, isActiveTrainingPlanDayCompleted, languageIdentifier)\n        }\n            .flatMapCompletable { trainingPlanReminderData ->\n                Completable.fromCallable {\n                    trainingPlanReminderScheduler.scheduleTrainingPlanReminder(\n                        reminderTimeMillis,\n                        trainingPlanReminderData.userFirstName,\n                        LanguageMappingUtils.getLanguageText(trainingPlanReminderData.languageIdentifier),\n                        trainingPlanReminderData.languageIdentifier,\n                        trainingPlanReminderData.isActiveTrainingPlanDayCompleted\n                    )\n                }\n            }");

        return completable;
    }

    // Untyped entry point that unboxes the reminder time.
    public Completable scheduleReminderBoxed(Object value) {
        // An Integer 1000 becomes 1000L; a value that is not a Number throws ClassCastException,
        // and null throws NullPointerException.
        return this.scheduleReminder(((Number)value).longValue());
    }

    /**
     * Immutable value of the zipped inputs; getUserName, isDayCompleted and getLanguageCode return
     * the same fields as getUserFirstName, isActiveDayCompleted and getLanguageIdentifier.
     */
    public static final class TrainingPlanReminderData {
        private final String userFirstName;
        private final boolean activeDayCompleted;
        private final String languageIdentifier;

        public TrainingPlanReminderData(String userFirstName, boolean activeDayCompleted, String languageIdentifier) {
            Preconditions5.checkNotNullParameter(userFirstName, "userFirstName");
            Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
            this.userFirstName = userFirstName;
            this.activeDayCompleted = activeDayCompleted;
            this.languageIdentifier = languageIdentifier;
        }

        // Takes every field whose bit is set in the mask from the given data instead of the argument.
        public static TrainingPlanReminderData copyWithDefaults(TrainingPlanReminderData data, String userFirstName, boolean activeDayCompleted, String languageIdentifier, int mask, Object unused) {
            // Mask bits: 1 is the name, 2 the flag and 4 the language. For example, mask 5 keeps
            // data's name and language and takes activeDayCompleted from the argument, mask 0 uses
            // all three arguments, and mask 7 yields an equal copy of data; the last parameter is
            // not read.
            if((mask & 1) != 0) {
                userFirstName = data.userFirstName;
            }

            if((mask & 2) != 0) {
                activeDayCompleted = data.activeDayCompleted;
            }

            if((mask & 4) != 0) {
                languageIdentifier = data.languageIdentifier;
            }

            return data.copy(userFirstName, activeDayCompleted, languageIdentifier);
        }

        public final String getUserFirstName() {
            return this.userFirstName;
        }

        public final boolean isActiveDayCompleted() {
            return this.activeDayCompleted;
        }

        public final String getLanguageIdentifier() {
            return this.languageIdentifier;
        }

        /**
         * Builds a new instance after the same null checks as the constructor; the receiver is
         * left unchanged.
         */
        public final TrainingPlanReminderData copy(String userFirstName, boolean activeDayCompleted, String languageIdentifier) {
            Preconditions5.checkNotNullParameter(userFirstName, "userFirstName");
            Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
            return new TrainingPlanReminderData(userFirstName, activeDayCompleted, languageIdentifier);
        }

        @Override
        public boolean equals(Object other) {
            // Compares name, flag and language in that order and returns false at the first
            // difference.
            if(this == other) {
                return true;
            } else if(!(other instanceof TrainingPlanReminderData)) {
                return false;
            } else {
                TrainingPlanReminderData that = (TrainingPlanReminderData)other;
                if(!Preconditions5.areEqual(this.userFirstName, that.userFirstName)) {
                    return false;
                } else if(this.activeDayCompleted != that.activeDayCompleted) {
                    return false;
                } else if(!Preconditions5.areEqual(this.languageIdentifier, that.languageIdentifier)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public final String getLanguageCode() {
            return this.languageIdentifier;
        }

        public final String getUserName() {
            return this.userFirstName;
        }

        public final boolean isDayCompleted() {
            return this.activeDayCompleted;
        }


        @Override
        public int hashCode() {
            // Uses the same three fields as equals, with true counting 1 and false 0; e.g. name
            // hash 5, true and language hash 2 give (5*31+1)*31+2 = 4838.
            int result = this.userFirstName.hashCode();
            result = result * 31 + (activeDayCompleted ? 1 : 0);
            result = result * 31 + this.languageIdentifier.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "TrainingPlanReminderData(userFirstName=" + this.userFirstName + ", isActiveTrainingPlanDayCompleted=" + this.activeDayCompleted + ", languageIdentifier=" + this.languageIdentifier + ')';
        }
    }
}
