/*
 * Declares the contract for turning training plan domain data into view models. Both creation
 * methods take the plan id, current week, today's recommended day and learning items with
 * progress. They also take the phrasebook result, courses, content index, installed stories, user
 * licences, two unit access levels with optional overrides, and a variant, but differ in a few
 * inputs and in what they return. Two smaller methods map a weekly progress view model to a
 * position and turn a skip day plus the current plan day into a SkipDayViewModel.
 */
package rosetta;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galneno.core.Language;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Segment;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanPhrasebookResult;
import com.galneno.ui.trainingplan.WeeklyProgressViewModel;

import java.util.List;
import java.util.Map;

/**
 * Creates training plan view models from domain level objects.
 */
public interface TrainingPlanFactory {

    /**
     * Creates training plan view model.
     */
    @NonNull
    TrainingPlanState createTrainingPlanView(
            @NonNull TrainingPlanId trainingPlanId,
            int currentWeek,
            @NonNull RecommendedTrainingPlanDay today,
            @NonNull
                    Map<Integer, ? extends List<TrainingPlanLearningItemWithProgress>> allLearningItemsByPlanWeek,
            @NonNull
                    TrainingPlanPhrasebookResult phrasebookResult,
            @NonNull List<Course> courses,
            @NonNull ContentIndex contentIndex,
            @NonNull Map<Story, ? extends DownloadStatus> installedStories,
            @NonNull
                    List<Segment> userLicenses,
            @NonNull CourseAccess trainingPlanStructure,
            @NonNull CourseAccess.AccessLevel firstUnit,
            @NonNull CourseAccess.AccessLevel secondUnit,
            @Nullable String firstUnitOverride,
            @Nullable String secondUnitOverride,
            boolean isNewCourseOnTrainingPlan,
            @NonNull Language currentLanguage,
            @NonNull TrainingPlanVariant variant);

    /**
     * Unlike createTrainingPlanView, this also takes the current day, a single flat list of
     * learning items instead of a map keyed by plan week, and a cdnPrefix in place of the current
     * language. It returns a TrainingPlanHomeViewModel. In both methods the two access levels are
     * required while their override strings may be null.
     */
    @NonNull
    TrainingPlanHomeViewModel createTrainingPlanItemView(@NonNull TrainingPlanId trainingPlanId,
                                                         int currentWeek,
                                                         int currentDay,
                                                         @NonNull RecommendedTrainingPlanDay today,
                                                         @NonNull
                                                                 List<TrainingPlanLearningItemWithProgress> learningItems,
                                                         @NonNull
                                                                 TrainingPlanPhrasebookResult phrasebookResult,
                                                         @NonNull List<Course> courses,
                                                         @NonNull ContentIndex contentIndex,
                                                         @NonNull Map<Story, ? extends DownloadStatus> installedStories,
                                                         @NonNull
                                                                 List<Segment> userLicenses,
                                                         @NonNull CourseAccess trainingPlanStructure,
                                                         @NonNull CourseAccess.AccessLevel firstUnit,
                                                         @NonNull CourseAccess.AccessLevel secondUnit,
                                                         @Nullable String firstUnitOverride,
                                                         @Nullable String secondUnitOverride,
                                                         boolean isNewCourseOnTrainingPlan,
                                                         @NonNull String cdnPrefix,
                                                         @NonNull TrainingPlanVariant variant);

    /**
     * The argument is nullable, so an implementation has to yield a position even when no weekly
     * progress model is supplied.
     */
    int getTrainingPlanPosition(@Nullable WeeklyProgressViewModel weeklyProgressViewModel);

    /**
     * Takes the day to skip and the current plan day as plain ints and must return a non-null
     * SkipDayViewModel.
     */
    @NonNull
    SkipDayViewModel createLessonRoute(int skipDay, int currentPlanDay);
}
