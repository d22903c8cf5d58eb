/*
 * Pairs each training plan learning item with its progress and returns the pairs as one list.
 * execute feeds the items one at a time through progressOf, which picks a repository by the item's
 * runtime class and maps its result to a ScoreProvider. A course item takes two steps: the path
 * resolver finds its exercise, then the score resolver scores the item's chunk of that exercise.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import java.util.List;
import java.util.Map;

import rosetta.AnalyticsLogger2;
import rosetta.AudioCompanionItem;
import rosetta.AudioCompanionItemProgress;
import rosetta.BaseUnit;
import rosetta.CourseLearningItem;
import rosetta.CourseRepository2;
import rosetta.PhrasebookActProgress;
import rosetta.PhrasebookLearningItem;
import rosetta.PhrasebookProgress;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.ProgressStatusInteractor;
import rosetta.ScoreProvider;
import rosetta.StoryLearningItem;
import rosetta.StoryLearningItemProgress;
import rosetta.TrainingPlanLearningItemWithProgress;
import rx.Observable;
import rx.Single;

/**
 * Reads each item's progress from the repository that records its kind: stories and audio
 * lessons are completed or not, a phrasebook topic counts its completed acts against the topic's
 * act count (as the phrasebook overview does), a course item scores its path chunk.
 */
public final class TrainingPlanItemProgressInteractorImpl implements TrainingPlanItemProgressInteractor {
    private final ProgressStatusInteractor phrasebookUseCase;
    private final ProgressRepository3 phrasebookRepository;
    private final ProgressRepository4 storyRepository;
    private final CourseRepository2 audioRepository;
    private final FullCoursePathProgressUseCase pathResolver;
    private final GeneralPathChunkProgressUseCase scoreResolver;
    private final AnalyticsLogger2 analyticsLogger;

    public TrainingPlanItemProgressInteractorImpl(ProgressStatusInteractor phrasebookUseCase, ProgressRepository3 phrasebookRepository,
            ProgressRepository4 storyRepository, CourseRepository2 audioRepository, FullCoursePathProgressUseCase pathResolver,
            GeneralPathChunkProgressUseCase scoreResolver, AnalyticsLogger2 analyticsLogger) {
        this.phrasebookUseCase = phrasebookUseCase;
        this.phrasebookRepository = phrasebookRepository;
        this.storyRepository = storyRepository;
        this.audioRepository = audioRepository;
        this.pathResolver = pathResolver;
        this.scoreResolver = scoreResolver;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public Single<List<TrainingPlanLearningItemWithProgress>> execute(TrainingPlanProgressRequest request) {
        // concatMap subscribes to an item's progress only after the previous item's progress
        // completes, so the output list keeps the request's order; the first failing item fails
        // the whole Single. An empty item list yields an empty list, because toList still emits
        // when the source completes.
        return Observable.from(request.getLearningItems())
                .concatMap(item -> progressOf(item).map(progress -> new TrainingPlanLearningItemWithProgress(item, progress)).toObservable())
                .toList()
                .toSingle();
    }

    private Single<ScoreProvider> progressOf(BaseUnit item) {
        Single<? extends ScoreProvider> progress;
        if (item instanceof StoryLearningItem) {
            StoryLearningItem story = (StoryLearningItem) item;
            progress = storyRepository.getStoryProgress(story.getStoryId(), story.getUnitIndex(), story.getLessonIndex())
                    .map(p -> new StoryLearningItemProgress(p.isCompleted()));
        } else if (item instanceof AudioCompanionItem) {
            AudioCompanionItem audio = (AudioCompanionItem) item;
            progress = audioRepository.getProgress(audio.getUnitIndex(), audio.getLessonIndex(), audio.getLevelIndex())
                    .map(p -> new AudioCompanionItemProgress(p.isCompleted()));
        } else if (item instanceof PhrasebookLearningItem) {
            String topicId = ((PhrasebookLearningItem) item).getPhrasebookTopicId();
            // The phrasebook and the full act progress map are both loaded for every phrasebook
            // item, and zip waits for both. The total is the found topic's expiry narrowed to int
            // by the cast; for example, 3 recorded acts and expiry 8 give PhrasebookProgress(3,
            // 8).
            progress = Single.zip(phrasebookUseCase.execute(), phrasebookRepository.loadAllProgress(),
                    (phrasebook, acts) -> new PhrasebookProgress(completedActs(acts, topicId), (int) phrasebook.findItem(topicId).expiry));
        } else if (item instanceof CourseLearningItem) {
            CourseLearningItem course = (CourseLearningItem) item;
            // flatMap runs the scoring only after the path lookup emits; an unmatched item reaches
            // resolve as Exercise.EMPTY, which resolve turns into empty progress.
            progress = pathResolver.findPath(course).flatMap(path -> scoreResolver.resolve(path, course.getChunkIndex()));
        } else {
            // This returns before the doOnError below is attached, so an unknown item kind is not
            // logged here, though it still fails execute.
            return Single.error(new IllegalArgumentException("Unknown learning item " + item));
        }
        return progress.map(p -> (ScoreProvider) p)
                .doOnError(th -> analyticsLogger.logError("Could not load the progress of " + item, th));
    }

    /**
     * Counts the act entries recorded under the topic, and a topic absent from the map gives 0.
     * For example, {t1: {a1, a2}} gives 2 for t1 and 0 for t2.
     */
    private static int completedActs(Map<String, Map<String, PhrasebookActProgress>> acts, String topicId) {
        return acts.containsKey(topicId) ? acts.get(topicId).size() : 0;
    }
}
