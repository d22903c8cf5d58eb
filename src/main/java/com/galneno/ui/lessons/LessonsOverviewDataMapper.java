/*
 * Contract for turning a course unit, per-path progress and chunking data into view models for the
 * lessons screen. buildLessonsOverview returns the whole screen model. buildLessonViewModels
 * returns the per-path models. applyProgress and buildPathViewModel each take a single path model
 * and return one with progress or chunk scores applied.
 */
package com.galneno.ui.lessons;

import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.SparseIntMap;

import java.util.List;
import java.util.Set;

import rosetta.CourseLearningItemId;
import rosetta.CurriculumBookmark;
import rosetta.GetPathComponentsForChunking;
import rosetta.LessonPathViewModel;
import rosetta.PathChunkScorer;
import rosetta.TrainingPlanVariant;

public interface LessonsOverviewDataMapper {
    LessonsOverviewViewModel buildLessonsOverview(Unit course, List<PathProgress> list, boolean useRoadmapRebranding, GetPathComponentsForChunking.PathComponentsForChunkingPerPath paths, boolean isOfflineCourse, SparseIntMap unitsItemsMap, CurriculumBookmark userProgress, String selectedPathIdToExpand, Set<CourseLearningItemId> lessonIdsIncludedInConversationPractice, TrainingPlanVariant trainingPlanVariant);

    LessonPathViewModel buildPathViewModel(LessonPathViewModel lessonPath, List<PathChunkScorer.PathChunkScore> pathProgress, boolean useRoadmapRebranding, TrainingPlanVariant trainingPlanVariant);

    List<LessonPathViewModel> buildLessonViewModels(Unit course, boolean isOfflineCourse, GetPathComponentsForChunking.PathComponentsForChunkingPerPath paths, List<PathProgress> list, boolean isEvaluationLesson, Set<CourseLearningItemId> lessonIdsIncludedInConversationPractice, TrainingPlanVariant trainingPlanVariant);

    int calculateIndex(int firstItemIndex, int itemCount);

    /**
     * Works on one path model and one PathProgress at a time, so progress is applied per path
     * rather than per unit.
     */
    LessonPathViewModel applyProgress(LessonPathViewModel lessonPathViewModel, PathProgress lesson2, boolean isOfflineCourse, boolean useRoadmapRebranding, TrainingPlanVariant trainingPlanVariant);
}
