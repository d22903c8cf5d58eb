/*
 * Computes the score of one chunk of a lesson path. execute subscribes to two loads, the path's
 * step scores for the requested occurrence and the path itself, and zips them. It hands both, with
 * the chunk index, to PathChunkScorer.scoreChunk; step scores are keyed by pathStepId first. A
 * missing path, or a null score from the scorer, yields the scorer's empty score, while an error
 * from either load fails the result. Request is an immutable value holding path id, occurrence and
 * chunk index.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import rosetta.LessonElement;
import rosetta.LessonGroup;
import rosetta.LessonPath;
import rosetta.PathChunkScorer;
import rosetta.Preconditions5;

import rx.Single;

public final class PathChunkScoreInteractor implements SingleUseCase<PathChunkScoreInteractor.Request, PathChunkScorer.PathChunkScore> {
    private final CourseStatusInteractor pathStepScoresUseCase;
    private final GetPathByIdUseCase pathByIdUseCase;
    private final PathChunkScorer chunkScoreMapper;

    public static final class Request {
        private final String pathId;
        private final int occurrence;
        private final int chunkIndex;

        public Request(String str, int i, int i2) {
            // pathId must not be null; the two ints are stored unchecked.
            Preconditions5.checkNotNullParameter(str, "pathId");
            this.pathId = str;
            this.occurrence = i;
            this.chunkIndex = i2;
        }

        public static Request copyWithDefaults(Request request, String str, int i, int i2, int mask, Object obj) {
            // Each set bit in mask keeps the current field instead of the argument: bit 1 keeps
            // pathId, bit 2 occurrence, bit 4 chunkIndex. With mask 5, pathId and chunkIndex are
            // kept and only i replaces occurrence. obj is not read.
            return request.copyWith((mask & 1) != 0 ? request.pathId : str, (mask & 2) != 0 ? request.occurrence : i, (mask & 4) != 0 ? request.chunkIndex : i2);
        }

        /**
         * Positional accessors follow constructor order: pathId, occurrence, chunkIndex.
         */
        public final String component1() {
            return this.pathId;
        }

        public final int component2() {
            return this.occurrence;
        }

        public final int component3() {
            return this.chunkIndex;
        }

        public final Request copyWith(String str, int i, int i2) {
            Preconditions5.checkNotNullParameter(str, "pathId");
            return new Request(str, i, i2);
        }

        public final int getChunkIndex() {
            return this.chunkIndex;
        }

        public final int getOccurrence() {
            return this.occurrence;
        }

        public final String getPathId() {
            return this.pathId;
        }

        @Override
        public String toString() {
            return "Request(pathId=" + this.pathId + ", occurrence=" + this.occurrence + ", chunkIndex=" + this.chunkIndex + ')';
        }

        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31. For pathId "a" (hash 97), occurrence 1
            // and chunkIndex 2 it gives (97*31+1)*31+2 = 93250, and requests equal under equals
            // get the same hash.
            return (((this.pathId.hashCode() * 31) + Integer.hashCode(this.occurrence)) * 31) + Integer.hashCode(this.chunkIndex);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return false;
            }
            Request request = (Request) obj;
            // Compares field by field: pathId with areEqual, the two ints with ==.
            if (!Preconditions5.areEqual(this.pathId, request.pathId)) {
                return false;
            }
            if (this.occurrence != request.occurrence) {
                return false;
            }
            return this.chunkIndex == request.chunkIndex;
        }
    }

    public PathChunkScoreInteractor(CourseStatusInteractor courseStatusInteractor, GetPathByIdUseCase getPathByIdUseCase, PathChunkScorer pathChunkScorer) {
        Preconditions5.checkNotNullParameter(courseStatusInteractor, "getPathStepScoresUseCase");
        Preconditions5.checkNotNullParameter(getPathByIdUseCase, "getPathByIdUseCase");
        Preconditions5.checkNotNullParameter(pathChunkScorer, "generalPathChunkScoreMapper");
        this.pathStepScoresUseCase = courseStatusInteractor;
        this.pathByIdUseCase = getPathByIdUseCase;
        this.chunkScoreMapper = pathChunkScorer;
    }

    @Override
    public Single<PathChunkScorer.PathChunkScore> execute(Request request) {
        Preconditions5.checkNotNullParameter(request, "request");
        PathChunkScoreInteractor self = this;
        // Zip makes the mapper run only after both loads succeed, and an error from either fails
        // the result. false is passed as the second GetPathByIdUseCase.Request argument.
        Single single = Single.zip(getPathStepScores(request.getPathId(), request.getOccurrence()), this.pathByIdUseCase.execute(new GetPathByIdUseCase.Request(request.getPathId(), false)),
                (map, lessonPath) -> mapChunkScore(self, request, map, lessonPath));
        // Only asserts that zip returned a value; the string is just the failure message.
        Preconditions5.checkNotNullExpressionValue(single, "zip(\n            getPathStepScores(request.pathId, request.occurrence),\n            getPathByIdUseCase.execute(GetPathByIdUseCase.Request(request.pathId, false))\n        ) { pathStepScores, coursePath ->\n            coursePath?.let {\n                generalPathChunkScoreMapper.mapPathChunkScore(coursePath, request.chunkIndex, pathStepScores)\n            } ?: GeneralPathChunkScoreMapper.PathChunkScore.EMPTY\n        }");
        return single;
    }

    private static final PathChunkScorer.PathChunkScore mapChunkScore(PathChunkScoreInteractor pathChunkScoreInteractor, Request request, Map map, LessonPath lessonPath) {
        Preconditions5.checkNotNullParameter(pathChunkScoreInteractor, "this$0");
        Preconditions5.checkNotNullParameter(request, "$request");
        PathChunkScorer.PathChunkScore scoreChunk;
        // A null path skips scoring entirely; the step-score map is checked only once a path is
        // present.
        if (lessonPath == null) {
            scoreChunk = null;
        } else {
            PathChunkScorer chunkScoreMapper = pathChunkScoreInteractor.chunkScoreMapper;
            Preconditions5.checkNotNullExpressionValue(lessonPath, "coursePath");
            int chunkIndex = request.getChunkIndex();
            Preconditions5.checkNotNullExpressionValue(map, "pathStepScores");
            scoreChunk = chunkScoreMapper.scoreChunk(lessonPath, chunkIndex, map);
        }
        // A null from scoreChunk is also replaced by the empty score, so this method never returns
        // null.
        return scoreChunk == null ? PathChunkScorer.PathChunkScore.Companion.getEmpty() : scoreChunk;
    }

    public final Single<Map<String, LessonElement>> getPathStepScores(String str, int i) {
        // The path id, false and the occurrence form the course-status request, and the resulting
        // LessonGroup is reduced to a map keyed by path step id.
        Single map = this.pathStepScoresUseCase.execute(new CourseStatusInteractor.CourseStatusRequest(str, false, i)).map(lessonGroup -> toScoreMap(lessonGroup));
        Preconditions5.checkNotNullExpressionValue(map, "getPathStepScoresUseCase.execute(GetPathStepScoresUseCase.Request(pathId, false, occurrence))\n            .map { pathStepScores -> pathStepScores.scores.map { pathStepScore -> pathStepScore.pathStepId to pathStepScore }.toMap() }");
        return map;
    }

    private static final Map toScoreMap(LessonGroup lessonGroup) {
        Iterable iterable = lessonGroup.elements;
        Preconditions5.checkNotNullExpressionValue(iterable, "pathStepScores.scores");
        // Presized to the iterable's size when it is a Collection, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LessonElement lessonElement : (Iterable<LessonElement>) iterable) {
            arrayList.add(kotlin.TuplesKt.to(lessonElement.pathStepId, lessonElement));
        }
        // When two elements share a pathStepId the later one wins; an empty element list gives an
        // empty map.
        return MapsKt.toMap(arrayList);
    }
}
