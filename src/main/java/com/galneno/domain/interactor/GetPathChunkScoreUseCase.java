/*
 * Scores one chunk of a lesson path for a given occurrence. execute requests the path's step
 * scores, keyed by step id, and the path itself without full acts. It zips the two and hands them,
 * with the chunk index, to PathChunkScorer.scoreChunk. Neither lookup depends on the other, and an
 * error from either fails the score. Request is an immutable value of path id, occurrence and
 * chunk index, with value equality, mask-based copies and positional accessors.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import rosetta.LessonElement;
import rosetta.LessonGroup;
import rosetta.LessonPath;
import rosetta.PathChunkScorer;
import rosetta.Preconditions5;

import rx.Single;

public final class GetPathChunkScoreUseCase implements SingleUseCase<GetPathChunkScoreUseCase.Request,PathChunkScorer.PathChunkScore> {

    private final CourseStatusInteractor getPathStepScoresUseCase;
    private final GetPathByIdUseCase getPathByIdUseCase;
    private final PathChunkScorer generalPathChunkScoreMapper;

    public GetPathChunkScoreUseCase(CourseStatusInteractor getPathStepScoresUseCase,  GetPathByIdUseCase getPathByIdUseCase, PathChunkScorer generalPathChunkScoreMapper) {
        Preconditions5.checkParameterIsNotNull(getPathStepScoresUseCase, "getPathStepScoresUseCase");
        Preconditions5.checkParameterIsNotNull(getPathByIdUseCase, "getPathByIdUseCase");
        Preconditions5.checkParameterIsNotNull(generalPathChunkScoreMapper, "generalPathChunkScoreMapper");
        this.getPathStepScoresUseCase = getPathStepScoresUseCase;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.generalPathChunkScoreMapper = generalPathChunkScoreMapper;
    }

    /**
     * Combines the loaded path, the request's chunk index and the step-score map into the final
     * score; the scoring rules themselves live in the scorer.
     */
    private static final PathChunkScorer.PathChunkScore mapPathChunkScore(GetPathChunkScoreUseCase useCase, Request request, Map map, LessonPath coursePath) {
        Preconditions5.checkParameterIsNotNull(request, "$request");
        return useCase.generalPathChunkScoreMapper.scoreChunk(coursePath, request.getChunkIndexValue(), map);
    }

    /**
     * Asks for the step scores of pathId at the given occurrence with the request flag false, then
     * turns the score list into a map through LessonGroupMapFunc.
     */
    private final Single<Map<String, LessonElement>> getPathStepScores(String pathId, int occurrence) {
        Single map = this.getPathStepScoresUseCase.execute(new CourseStatusInteractor.CourseStatusRequest(pathId, false, occurrence)).map(LessonGroupMapFunc.instance);
        Preconditions5.checkExpressionValueIsNotNull(map, "getPathStepScoresUseCase.execute(GetPathStepScoresUseCase.Request(pathId, false, occurrence))\n            .map { pathStepScores -> pathStepScores.scores.map { pathStepScore -> pathStepScore.pathStepId to pathStepScore }.toMap() }");
        return map;
    }

    /**
     * Builds pairs of pathStepId to element in list order and turns them into a map. With a
     * repeated step id the later element wins, and an empty list yields an empty map. For example,
     * elements with ids s1 and s2 give {s1: first, s2: second}. The pair list is presized to the
     * element count when the source is a collection, and to 10 otherwise.
     */
    public static Map mapLessonGroup(LessonGroup stepScores) {
        Iterable iterable = stepScores.elements;
        Preconditions5.checkExpressionValueIsNotNull(iterable, "pathStepScores.scores");
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LessonElement lessonElement : (Iterable<LessonElement>) iterable) {
            collection.add(TuplesKt.to(lessonElement.pathStepId, lessonElement));
        }
        return MapsKt.toMap(collection);
    }

    @Override
    public Single<PathChunkScorer.PathChunkScore> execute(Request request) {
        Preconditions5.checkParameterIsNotNull(request, "request");
        // The path is requested with shouldGetFullActs false, so GetPathByIdUseCase loads it with
        // partial acts.
        Single zip = Single.zip(getPathStepScores(request.getPathIdValue(), request.getOccurrenceValue()), this.getPathByIdUseCase.execute(new GetPathByIdUseCase.Request(request.getPathIdValue(), false)), (pathStepScores, coursePath) -> mapPathChunkScore(this, request, pathStepScores, coursePath));
        Preconditions5.checkExpressionValueIsNotNull(zip, "zip(\n            getPathStepScores(request.pathId, request.occurrence),\n            getPathByIdUseCase.execute(GetPathByIdUseCase.Request(request.pathId, false))\n        ) { pathStepScores, coursePath ->\n            generalPathChunkScoreMapper.mapPathChunkScore(coursePath, request.chunkIndex, pathStepScores)\n        }");
        return zip;
    }

    public static final class Request {
        private final String pathId;
        private final int occurrence;
        private final int chunkIndex;

        public Request(String pathId, int occurrence, int chunkIndex) {
            Preconditions5.checkParameterIsNotNull(pathId, "pathId");
            this.pathId = pathId;
            this.occurrence = occurrence;
            this.chunkIndex = chunkIndex;
        }

        /**
         * Bits 1, 2 and 4 of mask keep the existing pathId, occurrence and chunkIndex
         * respectively. For example, mask 6 with pathId "p2" gives pathId "p2" with the original
         * occurrence and chunk index.
         */
        public static Request copy$default(Request request, String pathId, int occurrence, int chunkIndex, int mask, Object marker) {
            return request.copy((mask & 1) != 0 ? request.pathId : pathId, (mask & 2) != 0 ? request.occurrence : occurrence, (mask & 4) != 0 ? request.chunkIndex : chunkIndex);
        }

        public final String component1() {
            return pathId;
        }

        public final int component2() {
            return occurrence;
        }

        public final int component3() {
            return chunkIndex;
        }

        public final Request copy(String pathId, int occurrence, int chunkIndex) {
            Preconditions5.checkParameterIsNotNull(pathId, "pathId");
            return new Request(pathId, occurrence, chunkIndex);
        }

        /**
         * Two requests are equal when pathId compares equal by value and both numbers match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Request)) {
                return false;
            }
            Request other = (Request) o;
            if (!Preconditions5.areEqual(pathId, other.pathId)) {
                return false;
            }
            if (occurrence != other.occurrence) {
                return false;
            }
            return chunkIndex == other.chunkIndex;
        }

        public final int getChunkIndexValue() {
            return chunkIndex;
        }

        public final int getOccurrenceValue() {
            return occurrence;
        }

        public final String getPathIdValue() {
            return pathId;
        }

        @Override
        public int hashCode() {
            // For example, pathId "a" (hash 97) with occurrence 2 and chunkIndex 3 gives (97 * 31
            // + 2) * 31 + 3 = 93282.
            return (pathId.hashCode() * 31 + Integer.hashCode(occurrence)) * 31 + Integer.hashCode(chunkIndex);
        }

        @Override
        public String toString() {
            return "Request(pathId=" + pathId + ", occurrence=" + occurrence + ", chunkIndex=" + chunkIndex + ")";
        }
    }

}
