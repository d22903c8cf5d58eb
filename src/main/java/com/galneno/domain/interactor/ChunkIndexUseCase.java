/*
 * Computes, as a Single, the index of the course section that holds the first incomplete path step
 * for a given path and occurrence. execute zips two boolean checks on the path. Only when both are
 * true are the path and its step scores loaded and zipped into a pair, which is then mapped to a
 * section index; otherwise the result is -1. findChunkIndex finds the first incomplete step by
 * position, locates each section's start and end steps the same way, and keeps the sections whose
 * range contains that step. The public static methods let code outside the class reach the private
 * steps.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import com.galneno.course.domain.model.Identifiable;
import rosetta.IsPathGeneralTypeUseCase;
import rosetta.LessonGroup;
import rosetta.LessonPath;
import rosetta.LessonTranslationsResponse;
import rosetta.PathRange;
import rosetta.LessonElement;
import rosetta.Preconditions5;
import kotlin.collections.CollectionsKt;

import rx.Single;

/**
 * Takes a Request of path id and occurrence and returns an Integer, where -1 means no section
 * index was computed.
 */
public final class ChunkIndexUseCase implements SingleUseCase<ChunkIndexUseCase.Request, Integer> {
    private final IsPathGeneralTypeUseCase isPathGeneralTypeUseCase;
    /**
     * Its execute() result is the second flag in the zipped pair, and both flags must be true
     * before any path data is loaded.
     */
    private final CourseSectionsAvailability isCoreLessonChunkingFeatureEnabledUseCase;
    private final GetPathByIdUseCase getPathByIdUseCase;
    /**
     * Supplies the step scores for a path id and occurrence; ScoreMapFunc maps them before they
     * are paired with the path.
     */
    private final CourseStatusInteractor getPathStepScoresUseCase;

    public ChunkIndexUseCase(IsPathGeneralTypeUseCase isPathGeneralTypeUseCase, CourseSectionsAvailability isCoreLessonChunkingFeatureEnabledUseCase, GetPathByIdUseCase getPathByIdUseCase, CourseStatusInteractor getPathStepScoresUseCase) {
        Preconditions5.checkParameterNotNull(isPathGeneralTypeUseCase, "isPathGeneralTypeUseCase");
        Preconditions5.checkParameterNotNull(isCoreLessonChunkingFeatureEnabledUseCase, "isCoreLessonChunkingFeatureEnabledUseCase");
        Preconditions5.checkParameterNotNull(getPathByIdUseCase, "getPathByIdUseCase");
        Preconditions5.checkParameterNotNull(getPathStepScoresUseCase, "getPathStepScoresUseCase");
        this.isPathGeneralTypeUseCase = isPathGeneralTypeUseCase;
        this.isCoreLessonChunkingFeatureEnabledUseCase = isCoreLessonChunkingFeatureEnabledUseCase;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.getPathStepScoresUseCase = getPathStepScoresUseCase;
    }

    /**
     * Flag order matters: shouldCheckChunkIndex reads the path-type result first and the chunking
     * result second.
     */
    private static final Pair pairOf(Boolean isPathGeneralType, Boolean isChunkingEnabled) {
        return new Pair<>(isPathGeneralType, isChunkingEnabled);
    }

    /**
     * Picks the branch for one flag pair. When both flags are true, it zips the path (requested
     * with false as its second argument) with the scores for the request's path id and occurrence,
     * which are first mapped by ScoreMapFunc. It joins the two through toPair and maps the pair
     * with PairMapFunc. Otherwise it emits -1 at once and calls neither loader.
     */
    private static final Single resolveChunkIndex(ChunkIndexUseCase useCase, Request request, Pair pair) {
        Preconditions5.checkParameterNotNull(useCase, "this$0");
        Preconditions5.checkParameterNotNull(request, "$request");
        Preconditions5.checkExpressionNotNull(pair, "pair");
        Single result;
        if (useCase.shouldCheckChunkIndex(pair)) {
            result = Single.zip(
                useCase.getPathByIdUseCase.execute(new GetPathByIdUseCase.Request(request.getPathIdValue(), false)),
                useCase.getPathStepScoresUseCase.execute(new CourseStatusInteractor.CourseStatusRequest(request.getPathIdValue(), false, request.getOccurrenceValue())).map(ScoreMapFunc.INSTANCE),
                (path, scores) -> toPair(path, (Map) scores)
            ).map(new PairMapFunc(useCase));
        } else {
            // -1 marks that no chunk index applies
            result = Single.just(Integer.valueOf(-1));
        }
        return result;
    }

    /**
     * Builds a map from each element's pathStepId to the element. The ArrayList is presized to the
     * collection's size, or 10 when the iterable is not a Collection. toMap keeps the later
     * element when two share a step id.
     */
    private static final Map toScoreMap(LessonGroup pathStepScores) {
        Iterable scores = pathStepScores.elements;
        Preconditions5.checkExpressionNotNull(scores, "pathStepScores.scores");
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scores, 10));
        for (LessonElement score : (Iterable<LessonElement>) scores) {
            collection.add(TuplesKt.to(score.pathStepId, score));
        }
        return MapsKt.toMap(collection);
    }

    private static final Pair toPair(LessonPath coursePath, Map pathStepScores) {
        return new Pair<>(coursePath, pathStepScores);
    }

    /**
     * Static entry to the private findChunkIndex, for callers outside the class.
     */
    public static int indexOfChunk(ChunkIndexUseCase useCase, Pair pair) {
        return useCase.findChunkIndex(pair);
    }

    /**
     * Static entry to the private resolveChunkIndex, for callers outside the class.
     */
    public static Single resolveIndex(ChunkIndexUseCase useCase, Request request, Pair pair) {
        return ChunkIndexUseCase.resolveChunkIndex(useCase, request, pair);
    }

    /**
     * Static entry to the private toScoreMap, for callers outside the class.
     */
    public static Map scoresByStep(LessonGroup pathStepScores) {
        return ChunkIndexUseCase.toScoreMap(pathStepScores);
    }

    /**
     * Zips the path-type check for the request's path id with the chunking check into a pair of
     * booleans, then flatMaps it through a GetPathFunc built from this use case and the request.
     * An error from either check fails the zip and the whole Single.
     */
    @Override
    public Single<Integer> execute(Request request) {
        Preconditions5.checkParameterNotNull(request, "request");
        Single single = Single.zip(
            this.isPathGeneralTypeUseCase.execute(request.getPathIdValue()),
            this.isCoreLessonChunkingFeatureEnabledUseCase.execute(),
            (isPathGeneralType, isChunkingEnabled) -> pairOf(isPathGeneralType, isChunkingEnabled)
        ).flatMap(new GetPathFunc(this, request));
        Preconditions5.checkExpressionNotNull(single, "zip(\n            isPathGeneralTypeUseCase.execute(request.pathId),\n            isCoreLessonChunkingFeatureEnabledUseCase.execute()\n        ) { isPathGeneralType, isCoreLessonChunkingEnabled -> Pair(isPathGeneralType, isCoreLessonChunkingEnabled) }\n            .flatMap { pair ->\n                if (shouldCheckChunkIndex(pair)) {\n                    Single.zip(\n                        getPathByIdUseCase.execute(GetPathByIdUseCase.Request(request.pathId, false)),\n                        getPathStepScoresUseCase.execute(GetPathStepScoresUseCase.Request(request.pathId, false, request.occurrence))\n                            .map { pathStepScores -> pathStepScores.scores.map { pathStepScore -> pathStepScore.pathStepId to pathStepScore }.toMap() }\n                    ){ coursePath, pathStepScores ->\n                        Pair(coursePath, pathStepScores)\n                    }.map(::mapToChunkIndex)\n                } else {\n                    Single.just(INVALID_CHUNK_INDEX)\n                }\n            }");
        return single;
    }

    /**
     * Preconditions: every path step id needs an entry in the score map, because getValue throws
     * NoSuchElementException for a missing key, and at least one section must match, because
     * get(0) on an empty list throws. Example: with steps a, b, c, d where a and b are complete,
     * the current index is 2; sections a–b (0..1) and c–d (2..3) leave only c–d matching, so the
     * result is 1.
     */
    private final int findChunkIndex(Pair<LessonPath, ? extends Map<String, LessonElement>> pair) {
        List<LessonTranslationsResponse> pathSteps = pair.getFirst().pathSteps;
        Preconditions5.checkExpressionNotNull(pathSteps, "pair.first.pathSteps");
        Iterator<LessonTranslationsResponse> stepIterator = pathSteps.iterator();
        // Index of the first path step that is not completed yet, -1 if all are
        int currentIndex = 0;
        while (true) {
            if (!stepIterator.hasNext()) {
                currentIndex = -1;
                break;
            }
            LessonTranslationsResponse step = stepIterator.next();
            // A step that has a score entry but is not complete ends the walk, and the counter
            // keeps that step's position.
            if (!MapsKt.getValue(pair.getSecond(), step.getId()).complete) {
                break;
            }
            currentIndex++;
        }
        // Each section's start and end step ids are located by their position in pathSteps; an id
        // that is not found gives -1.
        Iterable sections = pair.getFirst().sections;
        Preconditions5.checkExpressionNotNull(sections, "pair.first.sections");
        ArrayList matchingSections = new ArrayList<>();
        for (Object element : sections) {
            PathRange section = (PathRange) element;
            List<LessonTranslationsResponse> startSteps = pair.getFirst().pathSteps;
            Preconditions5.checkExpressionNotNull(startSteps, "pair.first.pathSteps");
            Iterator<LessonTranslationsResponse> startIterator = startSteps.iterator();
            int startIndex = 0;
            while (true) {
                if (!startIterator.hasNext()) {
                    startIndex = -1;
                    break;
                }
                // The first step whose id equals the section's start id gives the position, so
                // with repeated ids the earlier one wins.
                if (Preconditions5.areEqual(startIterator.next().getId(), section.startStepId)) {
                    break;
                }
                startIndex++;
            }
            List<LessonTranslationsResponse> endSteps = pair.getFirst().pathSteps;
            Preconditions5.checkExpressionNotNull(endSteps, "pair.first.pathSteps");
            Iterator<LessonTranslationsResponse> endIterator = endSteps.iterator();
            int endIndex = 0;
            while (true) {
                if (!endIterator.hasNext()) {
                    endIndex = -1;
                    break;
                }
                if (Preconditions5.areEqual(endIterator.next().getId(), section.endStepId)) {
                    break;
                }
                endIndex++;
            }
            // Both bounds are inclusive, so a current step that sits on a section's first or last
            // step still matches; in the example above, 2 <= 2 <= 3 selects c–d.
            if (startIndex <= currentIndex && currentIndex <= endIndex) {
                matchingSections.add(element);
            }
        }
        // indexOf uses equals over the full section list, so this returns the position of the
        // first matching section.
        return pair.getFirst().sections.indexOf(matchingSections.get(0));
    }

    /**
     * Because && short-circuits, the second flag is unboxed only when the first is true.
     */
    private final boolean shouldCheckChunkIndex(Pair pair) {
        return ((Boolean) pair.getFirst()).booleanValue() && ((Boolean) pair.getSecond()).booleanValue();
    }

    /**
     * Value holder for a path id and occurrence, with equals and hashCode based on both fields.
     */
    public static final class Request {
        private final String pathId;
        private final int occurrence;

        /**
         * pathId must be non-null; occurrence is passed unchanged into the step-score request.
         */
        public Request(String pathId, int occurrence) {
            Preconditions5.checkParameterNotNull(pathId, "pathId");
            this.pathId = pathId;
            this.occurrence = occurrence;
        }

        /**
         * A set mask bit keeps the existing value: bit 1 keeps pathId and bit 2 keeps occurrence.
         * For example, mask 3 copies the request as it is, and mask 1 keeps pathId but takes the
         * given occurrence.
         */
        public static ChunkIndexUseCase.Request copyWithDefaults(ChunkIndexUseCase.Request request, String pathId, int occurrence, int mask, Object marker) {
            return request.copy((mask & 1) != 0 ? request.pathId : pathId, (mask & 2) != 0 ? request.occurrence : occurrence);
        }

        public final String getPathId() {
            return this.pathId;
        }

        public final int getOccurrence() {
            return this.occurrence;
        }

        public final ChunkIndexUseCase.Request copy(String pathId, int occurrence) {
            Preconditions5.checkParameterNotNull(pathId, "pathId");
            return new ChunkIndexUseCase.Request(pathId, occurrence);
        }

        /**
         * Returns the same field as getOccurrence; the use case reads the request through this
         * getter and getPathIdValue.
         */
        public final int getOccurrenceValue() {
            return this.occurrence;
        }

        /**
         * The same reference is equal at once; otherwise other must be a Request with an equal
         * pathId and the same occurrence. The labels only route every case to the single return.
         */
        public boolean equals(Object other) {
            boolean result = true;
            label0: {
                label1: {
                    if (this == other) {
                        break label1;
                    }
                    if (!(other instanceof ChunkIndexUseCase.Request)) {
                        result = false;
                        break label0;
                    }
                    if (!Preconditions5.areEqual(this.pathId, ((ChunkIndexUseCase.Request) other).pathId)) {
                        result = false;
                        break label0;
                    }
                    if (this.occurrence != ((ChunkIndexUseCase.Request) other).occurrence) {
                        result = false;
                        break label0;
                    }
                }
            }
            return result;
        }

        public final String getPathIdValue() {
            return this.pathId;
        }

        /**
         * Consistent with equals. Example: a pathId hash of h and occurrence 2 give 31h + 2.
         */
        public int hashCode() {
            return this.pathId.hashCode() * 31 + Integer.hashCode(this.occurrence);
        }

        /**
         * For example, pathId p1 with occurrence 2 prints Request(pathId=p1, occurrence=2).
         */
        public String toString() {
            return new StringBuilder().append("Request(pathId=").append(this.pathId).append(", occurrence=").append(this.occurrence).append(')').toString();
        }
    }
}
