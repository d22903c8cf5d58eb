/*
 * Produces per-chunk scores for a path. execute first loads the path by id, then loads the step
 * scores for the requested occurrence. It indexes those scores by pathStepId and has
 * PathChunkScorer.scoreAll combine the path with that map. The two loads run one after the other,
 * because the step-score call starts only inside flatMap once the path has arrived. Request is a
 * value type with data-class accessors, copy, equality and hashing.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rosetta.LessonElement;
import rosetta.LessonGroup;
import rosetta.LessonPath;
import rosetta.PathChunkScorer;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import rx.Single;

/**
 * UseCase for getting the scores of each chunk of a General path.
 */
public final class GetPathChunkScoresUseCase implements SingleUseCase<GetPathChunkScoresUseCase.Request, List<? extends PathChunkScorer.PathChunkScore>> {

    /**
     * Supplies the step-score group that toScoreMap turns into a map keyed by step id.
     */
    private final CourseStatusInteractor getPathStepScoresUseCase;
    private final GetPathByIdUseCase getPathByIdUseCase;
    private final PathChunkScorer generalPathChunkScoreMapper;

    /**
     * Creates a new instance of {@link GetPathChunkScoresUseCase}.
     *
     * @param getPathStepScoresUseCase    Path score interactor.
     * @param getPathByIdUseCase          Get path by id use case.
     * @param generalPathChunkScoreMapper Mapper to map path chunks to scores.
     */
    public GetPathChunkScoresUseCase(CourseStatusInteractor getPathStepScoresUseCase,
                                     GetPathByIdUseCase getPathByIdUseCase,
                                     PathChunkScorer generalPathChunkScoreMapper) {
        this.getPathStepScoresUseCase = getPathStepScoresUseCase;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.generalPathChunkScoreMapper = generalPathChunkScoreMapper;
    }

    @Override
    public Single<List<? extends PathChunkScorer.PathChunkScore>> execute(Request request) {
        // The path is requested with the flag false; a failure there ends the chain before any
        // step scores are loaded.
        return getPathByIdUseCase.execute(new GetPathByIdUseCase.Request(request.getPathId(), false))
                .flatMap(coursePath -> scoresForPath(request, coursePath));
    }

    Single<List<? extends PathChunkScorer.PathChunkScore>> scoresForPath(Request request, LessonPath coursePath) {
        // PathScoreMapFunc carries the loaded path into map, so that the path and the step-score
        // map reach the scorer together.
        return getPathStepScores(request.getPathId(), request.getOccurrence())
                .map(new PathScoreMapFunc(this, coursePath));
    }


    private List<PathChunkScorer.PathChunkScore> mapChunkScores(LessonPath coursePath, Map<String, LessonElement> pathStepScores) {
        return generalPathChunkScoreMapper.scoreAll(coursePath, pathStepScores);
    }

    /**
     * Static bridge with raw types, through which PathScoreMapFunc reaches the private
     * mapChunkScores.
     */
    public static List mapChunkScoresOf(GetPathChunkScoresUseCase useCase, LessonPath coursePath, Map pathStepScores) {
        return useCase.mapChunkScores(coursePath, pathStepScores);
    }

    private Single<Map<String, LessonElement>> getPathStepScores(String pathId, int occurrence) {
        // The request passes the path id, false and the occurrence; the returned group is
        // converted with toScoreMap.
        return getPathStepScoresUseCase.execute(new CourseStatusInteractor.CourseStatusRequest(pathId, false, occurrence))
                .map(GetPathChunkScoresUseCase::toScoreMap);
    }

    /**
     * Builds one pair per element, keyed by pathStepId. Kotlin's toMap keeps the last element for
     * a repeated id and keeps insertion order, and an empty element list gives an empty map.
     */
    private static Map<String, LessonElement> toScoreMap(LessonGroup pathStepScores) {
        Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathStepScores.elements, 10));
        for (LessonElement pathStepScore : pathStepScores.elements) {
            pairs.add(kotlin.TuplesKt.to(pathStepScore.pathStepId, pathStepScore));
        }
        return MapsKt.toMap(pairs);
    }

    public static final class Request {

        private final String pathId;
        private final int occurrence;

        /**
         * Creates a new instance of {@link Request}.
         *
         * @param pathId     Id of the path.
         * @param occurrence Occurrence num of the path.
         */
        public Request(String pathId,
                       int occurrence) {
            this.pathId = pathId;
            this.occurrence = occurrence;
        }

        /**
         * component1 and component2 return the fields in declaration order, for destructuring.
         */
        public String component1() {
            return pathId;
        }

        public int component2() {
            return occurrence;
        }

        /**
         * Both values must be supplied; nothing is taken over from this instance.
         */
        public Request copy(String pathId, int occurrence) {
            return new Request(pathId, occurrence);
        }

        public int getOccurrence() {
            return occurrence;
        }

        public String getPathId() {
            return pathId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Request)) {
                return false;
            }
            Request other = (Request) o;
            // Objects.equals lets two null path ids count as equal.
            if (!Objects.equals(pathId, other.pathId)) {
                return false;
            }
            return occurrence == other.occurrence;
        }

        @Override
        public int hashCode() {
            // pathId must be non-null here. Because Integer.hashCode(occurrence) is the occurrence
            // itself, occurrence 2 gives pathId.hashCode() * 31 + 2.
            return pathId.hashCode() * 31 + Integer.hashCode(occurrence);
        }

        @Override
        public String toString() {
            // Produces the form Request(pathId=abc, occurrence=2).
            return "Request(pathId=" + pathId + ", occurrence=" + occurrence + ")";
        }

    }
}
