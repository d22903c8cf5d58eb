/*
 * Turns the eight results that LessonDetailsDataStore zips while loading lesson details into one
 * LessonDetailsData value, so that zip can use this single shared instance as its combining
 * function. The Func8 type parameters fix the order of the zipped sources, and call passes them in
 * that order to the LessonDetailsData constructor, which drops the unit and reduces the progress
 * list to a flag.
 */
package com.galneno.ui.lessondetails;

import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;

import java.util.List;

import rosetta.LessonPathViewModel;
import rosetta.PathChunkScorer;
import rosetta.TrainingPlanVariant;

import rx.functions.Func8;

/**
 * Combines the loaded lesson details sources into a single {@link LessonDetailsDataStore.LessonDetailsData}.
 */
public final class LessonDetailsCombiner
        implements
        Func8<LessonPathViewModel,
                List<PathChunkScorer.PathChunkScore>,
                Boolean, Unit,
                PathProgress,
                List<PathProgress>,
                Boolean,
                TrainingPlanVariant,
                LessonDetailsDataStore.LessonDetailsData> {
    /**
     * Holds no state, so one shared instance serves every zip.
     */
    public static final LessonDetailsCombiner instance = new LessonDetailsCombiner();

    private LessonDetailsCombiner() {
    }

    @Override
    public LessonDetailsDataStore.LessonDetailsData call(LessonPathViewModel lesson, List<PathChunkScorer.PathChunkScore> speechRecognitionScores,
                                                         Boolean speechRecognitionEnabled, Unit unit, PathProgress lessonScore,
                                                         List<PathProgress> scores, Boolean offlineAvailable, TrainingPlanVariant trainingPlan) {
        // The argument order must match both the zip order in loadLessonDetails and the
        // constructor; swapping the two Boolean arguments would still compile but would mix up the
        // speech flag and the offline flag.
        return new LessonDetailsDataStore.LessonDetailsData(lesson, speechRecognitionScores, speechRecognitionEnabled, unit, lessonScore, scores,
                offlineAvailable, trainingPlan);
    }
}
