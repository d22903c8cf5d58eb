/*
 * Loads, in one Single, every value the plan home screen needs for the active training plan.
 * getTrainingPlanData loads the plan and checks its id first, and only a plan with a non-empty id
 * reaches loadFor. loadFor subscribes twelve sources together and zips their results into a
 * TrainingPlanData. The zip function reads those results by position, so the order of the source
 * list and the order of the casts must stay in step. The phrasebook and recommended-item sources
 * are turned into values that cannot fail, and TrainingPlanData only carries the zipped results.
 */
package com.galneno.ui.trainingplan;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Segment;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanPhrasebookResult;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rosetta.ActiveDayNumberUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.ContentIndex;
import rosetta.CourseAccess;
import rosetta.CourseListLoader;
import rosetta.CourseRequest;
import rosetta.CurrentLanguageDataUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LearningItemLoader;
import rosetta.TopicLoader;
import rosetta.TrainingPlan;
import rosetta.TrainingPlanId;
import rosetta.TrainingPlanLearningItemWithProgress;
import rosetta.TrainingPlanVariant;
import rosetta.TrainingPlanWeekNumberUseCase;
import rosetta.UnlockedUnitLessonsUseCase;

import rx.Single;

/**
 * Everything the plan home screen is built from, loaded for the active plan. Without an active plan
 * it fails with NoActiveTrainingPlanException. A phrasebook that cannot be loaded travels as the
 * error of the phrasebook result, and a recommended item that cannot be found is logged and left
 * empty; any other failure fails the load.
 */
public final class GetTrainingPlanDataForTrainingPlanHomeScreenUseCase {
    /**
     * Each collaborator below supplies one value zipped in loadFor, except activeTrainingPlan,
     * which loads the plan, and logger, which only records recommended-item failures.
     */
    private final LearningItemsWithProgressGroupedByWeekInteractor learningItemsWithProgress;
    private final TrainingPlanWeekNumberUseCase activeWeekNumber;
    private final ActiveDayNumberUseCase activeDayNumber;
    /**
     * Despite its type name, load() on this loader yields the TrainingPlan that
     * getTrainingPlanData checks and hands to loadFor.
     */
    private final LearningItemLoader activeTrainingPlan;
    private final CurrentLanguageCourseLessonLoader courses;
    private final CurrentLanguageDataUseCase phrasebook;
    private final TopicLoader audioIntro;
    private final CourseListLoader audioLessons;
    private final CourseStatusLoader extendedLearningAvailability;
    private final GetRecommendedTrainingPlanLearningItemUseCase recommendedItem;
    private final LanguageEnabledChecker currentLanguageLocked;
    private final LanguageRepositoryWrapper currentLanguage;
    private final UnlockedUnitLessonsUseCase unlockedUnitLessons;
    private final AnalyticsLogger2 logger;

    public GetTrainingPlanDataForTrainingPlanHomeScreenUseCase(
            LearningItemsWithProgressGroupedByWeekInteractor learningItemsWithProgress,
            TrainingPlanWeekNumberUseCase activeWeekNumber,
            ActiveDayNumberUseCase activeDayNumber,
            LearningItemLoader activeTrainingPlan,
            CurrentLanguageCourseLessonLoader courses,
            CurrentLanguageDataUseCase phrasebook,
            TopicLoader audioIntro,
            CourseListLoader audioLessons,
            CourseStatusLoader extendedLearningAvailability,
            GetRecommendedTrainingPlanLearningItemUseCase recommendedItem,
            LanguageEnabledChecker currentLanguageLocked,
            LanguageRepositoryWrapper currentLanguage,
            UnlockedUnitLessonsUseCase unlockedUnitLessons,
            AnalyticsLogger2 logger) {
        this.learningItemsWithProgress = learningItemsWithProgress;
        this.activeWeekNumber = activeWeekNumber;
        this.activeDayNumber = activeDayNumber;
        this.activeTrainingPlan = activeTrainingPlan;
        this.courses = courses;
        this.phrasebook = phrasebook;
        this.audioIntro = audioIntro;
        this.audioLessons = audioLessons;
        this.extendedLearningAvailability = extendedLearningAvailability;
        this.recommendedItem = recommendedItem;
        this.currentLanguageLocked = currentLanguageLocked;
        this.currentLanguage = currentLanguage;
        this.unlockedUnitLessons = unlockedUnitLessons;
        this.logger = logger;
    }

    /**
     * The plan is loaded and checked before any other source is built, so with no active plan none
     * of the twelve loaders is subscribed. The error Single is typed explicitly so that both
     * branches of the conditional are Single<TrainingPlanData>.
     */
    public Single<TrainingPlanData> getTrainingPlanData() {
        return activeTrainingPlan.load().flatMap(plan -> TrainingPlanId.EMPTY.equals(plan.getPlanId())
                ? Single.<TrainingPlanData>error(new NoActiveTrainingPlanException())
                : loadFor(plan));
    }

    /**
     * Needed because the zip function casts Object values to generic types such as Map<Integer,
     * List<...>> and List<Course>, which cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    private Single<TrainingPlanData> loadFor(TrainingPlan plan) {
        // The list position is the contract with the casts below: 0 day number, 1 week number, 2
        // items by week, 3 phrasebook result, 4 courses, 5 audio intro index, 6 audio segments, 7
        // course access, 8 recommended item id, 9 language flag, 10 language identifier, 11 unlock
        // variant. Inserting or moving a source without changing the casts makes the zip throw
        // ClassCastException.
        List<Single<?>> sources = Arrays.<Single<?>>asList(
                activeDayNumber.getActiveDayNumber(),
                activeWeekNumber.execute10(),
                learningItemsWithProgress.execute(),
                phrasebook.execute()
                        .map(items -> new TrainingPlanPhrasebookResult(items, null))
                        .onErrorReturn(error -> new TrainingPlanPhrasebookResult(null, error)),
                courses.loadLessons(),
                audioIntro.loadTopics(),
                audioLessons.loadCourses(),
                extendedLearningAvailability.zipStatus(),
                recommendedItem.getRecommendedLearningItem()
                        .map(item -> item.describe())
                        .onErrorReturn(error -> {
                            // A failed recommendation is logged and replaced by an empty id, so
                            // the zip still emits. The phrasebook source above uses the same
                            // approach, carrying either its items or its error in the result with
                            // the other left null.
                            logger.logException(error);
                            return "";
                        }),
                currentLanguageLocked.checkEnabled(),
                currentLanguage.getLanguage().map(CourseRequest::getIdentifier),
                unlockedUnitLessons.execute(UnlockedUnitLessonsUseCase.Request.Companion.newTrainingPlanRequest(plan)));
        // The first item id is read synchronously from the already loaded plan. An empty item list
        // gives "", and otherwise the id is describe() of the item at index 0.
        String firstItemId = plan.getLearningItems().isEmpty() ? "" : plan.getLearningItems().get(0).describe();
        // Single.zip emits once, after every source has succeeded; the first error from an
        // unguarded source fails the whole load. firstItemId is not a source, so it sits between
        // values[8] and values[9] in the arguments. The Integer and Boolean values are unboxed
        // into int and boolean parameters, so a null from those sources would throw
        // NullPointerException.
        return Single.zip(sources, values -> new TrainingPlanData(plan.getPlanId(), (Integer) values[0], (Integer) values[1],
                (Map<Integer, List<TrainingPlanLearningItemWithProgress>>) values[2], (TrainingPlanPhrasebookResult) values[3],
                (List<Course>) values[4], (ContentIndex) values[5], (List<Segment>) values[6], (CourseAccess) values[7],
                (String) values[8], firstItemId, (Boolean) values[9], (String) values[10], (TrainingPlanVariant) values[11]));
    }

    /**
     * Carries no message, so callers recognise the no-plan case by its type alone.
     */
    public static final class NoActiveTrainingPlanException extends RuntimeException {
    }

    /**
     * Immutable holder whose fields are all final. The map and lists are stored as passed in, with
     * no copy made.
     */
    public static final class TrainingPlanData {
        private final TrainingPlanId trainingPlanId;
        private final int activeDayNumber;
        private final int activeWeekNumber;
        private final Map<Integer, List<TrainingPlanLearningItemWithProgress>> learningItemsByWeek;
        private final TrainingPlanPhrasebookResult phrasebookResult;
        private final List<Course> courses;
        private final ContentIndex audioIntroLocale;
        private final List<Segment> audioLessonDescriptors;
        private final CourseAccess extendedLearningAvailability;
        /**
         * Holds "" when the recommended item could not be loaded.
         */
        private final String recommendedNextTrainingPlanItemId;
        /**
         * Holds "" when the plan has no learning items.
         */
        private final String firstTrainingPlanItemId;
        /**
         * Holds, unchanged, the Boolean that checkEnabled() emitted.
         */
        private final boolean languageLocked;
        /**
         * Holds the identifier taken from the current language's CourseRequest.
         */
        private final String languageIdentifier;
        /**
         * Holds the result of UnlockedUnitLessonsUseCase for a training plan request built from
         * the same plan.
         */
        private final TrainingPlanVariant unlockedUnitLessonsRules;

        public TrainingPlanData(TrainingPlanId trainingPlanId, int activeDayNumber, int activeWeekNumber,
                                Map<Integer, List<TrainingPlanLearningItemWithProgress>> learningItemsByWeek,
                                TrainingPlanPhrasebookResult phrasebookResult, List<Course> courses,
                                ContentIndex audioIntroLocale, List<Segment> audioLessonDescriptors,
                                CourseAccess extendedLearningAvailability, String recommendedNextTrainingPlanItemId,
                                String firstTrainingPlanItemId, boolean languageLocked, String languageIdentifier,
                                TrainingPlanVariant unlockedUnitLessonsRules) {
            this.trainingPlanId = trainingPlanId;
            this.activeDayNumber = activeDayNumber;
            this.activeWeekNumber = activeWeekNumber;
            this.learningItemsByWeek = learningItemsByWeek;
            this.phrasebookResult = phrasebookResult;
            this.courses = courses;
            this.audioIntroLocale = audioIntroLocale;
            this.audioLessonDescriptors = audioLessonDescriptors;
            this.extendedLearningAvailability = extendedLearningAvailability;
            this.recommendedNextTrainingPlanItemId = recommendedNextTrainingPlanItemId;
            this.firstTrainingPlanItemId = firstTrainingPlanItemId;
            this.languageLocked = languageLocked;
            this.languageIdentifier = languageIdentifier;
            this.unlockedUnitLessonsRules = unlockedUnitLessonsRules;
        }

        public TrainingPlanId getTrainingPlanId() {
            return trainingPlanId;
        }

        public int getActiveDayNumber() {
            return activeDayNumber;
        }

        public int getActiveWeekNumber() {
            return activeWeekNumber;
        }

        public Map<Integer, List<TrainingPlanLearningItemWithProgress>> getTrainingPlanLearningItemsWithProgressGroupedByWeek() {
            return learningItemsByWeek;
        }

        public TrainingPlanPhrasebookResult getTrainingPlanPhrasebookResult3() {
            return phrasebookResult;
        }

        public List<Course> getCourses() {
            return courses;
        }

        public ContentIndex getAudioIntroLocale() {
            return audioIntroLocale;
        }

        public List<Segment> getAudioLessonDescriptors() {
            return audioLessonDescriptors;
        }

        public CourseAccess getExtendedLearningAvailability() {
            return extendedLearningAvailability;
        }

        public String getRecommendedNextTrainingPlanItemId() {
            return recommendedNextTrainingPlanItemId;
        }

        public String getFirstTrainingPlanItemId() {
            return firstTrainingPlanItemId;
        }

        public boolean isLanguageLocked() {
            return languageLocked;
        }

        public String getLanguageIdentifier() {
            return languageIdentifier;
        }

        public TrainingPlanVariant getUnlockedUnitLessonsRules() {
            return unlockedUnitLessonsRules;
        }
    }
}
