/*
 * Resets the scores of one chunk of a course path and rewrites the path's total score. execute
 * zips three Singles: the path, its descriptor, and the step scores for the request's occurrence
 * as a map keyed by step id. It then flatMaps the combined value into a Completable. createRequest
 * works out the chunk's step ids and the new totals from those three values. updates turns the
 * result into one step write per chunk step, followed by the path-total write. The chunk is the
 * section of coursePath at chunkIndex, and its bounds are found by matching step ids against
 * coursePath.pathSteps.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import rosetta.CourseLesson;
import rosetta.DefaultArgsMarker;
import kotlin.collections.MapsKt;
import rosetta.LessonElement;
import rosetta.LessonGroup;
import rosetta.LessonPath;
import rosetta.LessonTranslationsResponse;
import rosetta.PathRange;
import rosetta.Preconditions5;

import rx.Completable;
import rx.Single;

public final class PathScoreUpdateUseCase {

    /**
     * The collaborators, in constructor order, are the step-score writer, the path-score writer,
     * the path loader, the descriptor loader and the step-score reader.
     */
    private final UpdateProgressUseCase updatePathStepScoreUseCase;
    private final SaveProgressUseCase updatePathScoreUseCase;
    private final GetPathByIdUseCase getPathByIdUseCase;
    private final PathDescriptorByIdUseCase getCoursePathDescriptorUseCase;
    private final CourseStatusInteractor getPathStepScoresUseCase;

    public PathScoreUpdateUseCase(
            UpdateProgressUseCase updatePathStepScoreUseCase,
            SaveProgressUseCase updatePathScoreUseCase,
            GetPathByIdUseCase getPathByIdUseCase,
            PathDescriptorByIdUseCase getCoursePathDescriptorUseCase,
            CourseStatusInteractor getPathStepScoresUseCase) {

        // Every dependency is checked for null, by its parameter name, before any field is
        // assigned.
        Preconditions5.checkNotNullParameter(
                updatePathStepScoreUseCase,
                "updatePathStepScoreUseCase");

        Preconditions5.checkNotNullParameter(
                updatePathScoreUseCase,
                "updatePathScoreUseCase");

        Preconditions5.checkNotNullParameter(
                getPathByIdUseCase,
                "getPathByIdUseCase");

        Preconditions5.checkNotNullParameter(
                getCoursePathDescriptorUseCase,
                "getCoursePathDescriptorUseCase");

        Preconditions5.checkNotNullParameter(
                getPathStepScoresUseCase,
                "getPathStepScoresUseCase");

        this.updatePathStepScoreUseCase = updatePathStepScoreUseCase;
        this.updatePathScoreUseCase = updatePathScoreUseCase;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.getCoursePathDescriptorUseCase = getCoursePathDescriptorUseCase;
        this.getPathStepScoresUseCase = getPathStepScoresUseCase;
    }

    /**
     * Static, taking the use case as this$0, so code outside the instance can reach it through
     * access$createRequest. Both derived parts use parameter.chunkIndex to pick the same section,
     * so the steps whose writes are queued are exactly the steps counted as in-chunk in the new
     * totals.
     */
    private static UpdatePathScoreRequest createRequest(
            PathScoreUpdateUseCase this$0,
            PathScoreRequest parameter,
            LessonPath coursePath,
            CourseLesson coursePathDescriptor,
            Map pathStepScores
    ) {

        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(parameter, "$parameter");
        Preconditions5.checkNotNullExpressionValue(coursePath, "coursePath");
        final Set<String> pathStepsToReset = this$0.getPathStepsToReset2(coursePath, parameter);
        Preconditions5.checkNotNullExpressionValue(pathStepScores, "pathStepScores");
        final NewPathScore newPathScore = this$0.computeNewPathScore(
                coursePath,
                parameter,
                pathStepScores
        );
        Preconditions5.checkNotNullExpressionValue(coursePathDescriptor, "coursePathDescriptor");

        return new UpdatePathScoreRequest(
                pathStepsToReset,
                coursePath,
                coursePathDescriptor,
                pathStepScores,
                newPathScore
        );
    }

    /**
     * Completable.concat runs the step writes one after another, and concatWith appends the
     * path-total write. The total is therefore saved only after every step write completes, and an
     * error in any step write ends the chain before the total is written. An empty step set
     * completes at once and goes straight to the total.
     */
    private static Completable updates(
            PathScoreUpdateUseCase this$0,
            PathScoreRequest parameter,
            UpdatePathScoreRequest updatePathScoreRequest
    ) {

        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(parameter, "$parameter");
        Preconditions5.checkNotNullExpressionValue(updatePathScoreRequest, "updatePathScoreRequest");

        return Completable
                .concat(this$0.updatePathStepScores(updatePathScoreRequest, parameter))
                .concatWith(this$0.updatePathScore(updatePathScoreRequest, parameter));
    }

    /**
     * Indexes a LessonGroup's elements by pathStepId. An empty group gives an empty map.
     */
    private static Map scoresFor(LessonGroup pathStepScores) {

        Iterable scores = pathStepScores.elements;
        Preconditions5.checkNotNullExpressionValue(scores, "pathStepScores.scores");

        // collectionSizeOrDefault presizes the pair list to the element count when scores is a
        // Collection, and to 10 otherwise.
        Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scores, 10));

        for (LessonElement score : (Iterable<LessonElement>) scores) {
            pairs.add(kotlin.TuplesKt.to(score.pathStepId, score));
        }

        // MapsKt.toMap keeps the last pair for a repeated key, so a duplicated step id maps to its
        // later element.
        return MapsKt.toMap(pairs);
    }

    // Entry points for the zip, flatMap and map functions of execute
    public static Completable access$updates(
            PathScoreUpdateUseCase useCase,
            PathScoreRequest parameter,
            UpdatePathScoreRequest updatePathScoreRequest) {
        return updates(useCase, parameter, updatePathScoreRequest);
    }

    public static UpdatePathScoreRequest access$createRequest(
            PathScoreUpdateUseCase useCase,
            PathScoreRequest parameter,
            LessonPath coursePath,
            CourseLesson coursePathDescriptor,
            Map pathStepScores) {
        return createRequest(useCase, parameter, coursePath, coursePathDescriptor, pathStepScores);
    }

    public static Map access$scoresFor(LessonGroup pathStepScores) {
        return scoresFor(pathStepScores);
    }

    /**
     * Immutable bundle handed from the zip step to the write step. It holds the chunk's step ids
     * in path order, the loaded path and descriptor, the step-score map keyed by step id, and the
     * recomputed totals. The NewPathScore is held by reference and stays mutable through its own
     * setters.
     */
    public static final class UpdatePathScoreRequest {
        private final Set<String> pathStepsToReset;
        private final LessonPath coursePath;
        private final CourseLesson coursePathDescriptor;
        private final Map<String, LessonElement> pathStepScores;
        private final NewPathScore newPathScore;


        public final Set<String> getPathStepsToReset$app_productionRelease() {
            return this.pathStepsToReset;
        }


        public final LessonPath getCoursePath$app_productionRelease() {
            return this.coursePath;
        }


        public final CourseLesson getCoursePathDescriptor$app_productionRelease() {
            return this.coursePathDescriptor;
        }


        public final Map<String, LessonElement> getPathStepScores$app_productionRelease() {
            return this.pathStepScores;
        }


        public final NewPathScore getNewPathScore$app_productionRelease() {
            return this.newPathScore;
        }

        public UpdatePathScoreRequest(
                Set<String> pathStepsToReset,
                LessonPath coursePath,
                CourseLesson coursePathDescriptor,
                Map<String, LessonElement> pathStepScores,
                NewPathScore newPathScore
        ) {

            Preconditions5.checkNotNullParameter(pathStepsToReset, "pathStepsToReset");
            Preconditions5.checkNotNullParameter(coursePath, "coursePath");
            Preconditions5.checkNotNullParameter(coursePathDescriptor, "coursePathDescriptor");
            Preconditions5.checkNotNullParameter(pathStepScores, "pathStepScores");
            Preconditions5.checkNotNullParameter(newPathScore, "newPathScore");
            this.pathStepsToReset = pathStepsToReset;
            this.coursePath = coursePath;
            this.coursePathDescriptor = coursePathDescriptor;
            this.pathStepScores = pathStepScores;
            this.newPathScore = newPathScore;
        }

        /**
         * Each mask bit keeps this request's field instead of the argument, using bit 1, 2, 4, 8
         * and 0x10 for the five fields in declaration order. For example, mask 0x11 keeps
         * pathStepsToReset and newPathScore and takes the other three from the arguments; marker
         * is not read.
         */
        public static UpdatePathScoreRequest copy$default(
                UpdatePathScoreRequest request,
                Set pathStepsToReset,
                LessonPath coursePath,
                CourseLesson coursePathDescriptor,
                Map pathStepScores,
                NewPathScore newPathScore,
                int mask,
                Object marker
        ) {
            return request.copy(
                    (mask & 1) != 0 ? request.pathStepsToReset : pathStepsToReset,
                    (mask & 2) != 0 ? request.coursePath : coursePath,
                    (mask & 4) != 0 ? request.coursePathDescriptor : coursePathDescriptor,
                    (mask & 8) != 0 ? request.pathStepScores : pathStepScores,
                    (mask & 0x10) != 0 ? request.newPathScore : newPathScore
            );
        }

        /**
         * The componentN accessors return the fields in constructor order, which is the order
         * Kotlin destructuring uses.
         */
        public final Set<String> component1() {
            return this.pathStepsToReset;
        }

        public final LessonPath component2() {
            return this.coursePath;
        }

        public final CourseLesson component3() {
            return this.coursePathDescriptor;
        }

        public final Map<String, LessonElement> component4() {
            return this.pathStepScores;
        }

        public final NewPathScore component5() {
            return this.newPathScore;
        }

        /**
         * Builds a new request from all five arguments after the same null checks as the
         * constructor; this instance is not changed.
         */
        public final UpdatePathScoreRequest copy(
                Set<String> pathStepsToReset,
                LessonPath coursePath,
                CourseLesson coursePathDescriptor,
                Map<String, LessonElement> pathStepScores,
                NewPathScore newPathScore
        ) {

            Preconditions5.checkNotNullParameter(pathStepsToReset, "pathStepsToReset");
            Preconditions5.checkNotNullParameter(coursePath, "coursePath");
            Preconditions5.checkNotNullParameter(coursePathDescriptor, "coursePathDescriptor");
            Preconditions5.checkNotNullParameter(pathStepScores, "pathStepScores");
            Preconditions5.checkNotNullParameter(newPathScore, "newPathScore");

            UpdatePathScoreRequest ret =
                    new UpdatePathScoreRequest(
                            pathStepsToReset,
                            coursePath,
                            coursePathDescriptor,
                            pathStepScores,
                            newPathScore
                    );

            return ret;
        }

        @Override
        public String toString() {
            return "UpdatePathScoreRequest(pathStepsToReset=" + this.pathStepsToReset +
                    ", coursePath=" + this.coursePath +
                    ", coursePathDescriptor=" + this.coursePathDescriptor +
                    ", pathStepScores=" + this.pathStepScores +
                    ", newPathScore=" + this.newPathScore +
                    ")";
        }

        @Override
        public int hashCode() {
            // Folds the five field hashes in declaration order with multiplier 31, over the same
            // fields that equals compares, so equal requests hash alike.
            return (((this.pathStepsToReset.hashCode() * 31 + this.coursePath.hashCode()) * 31
                    + this.coursePathDescriptor.hashCode()) * 31
                    + this.pathStepScores.hashCode()) * 31
                    + this.newPathScore.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits to true; otherwise the other object must be an
            // UpdatePathScoreRequest whose five fields all match by areEqual.
            if (this != other) {
                if (other instanceof UpdatePathScoreRequest) {
                    UpdatePathScoreRequest request = (UpdatePathScoreRequest) other;
                    if (Preconditions5.areEqual(this.pathStepsToReset, request.pathStepsToReset) &&
                            Preconditions5.areEqual(this.coursePath, request.coursePath) &&
                            Preconditions5.areEqual(this.coursePathDescriptor, request.coursePathDescriptor) &&
                            Preconditions5.areEqual(this.pathStepScores, request.pathStepScores) &&
                            Preconditions5.areEqual(this.newPathScore, request.newPathScore)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mutable accumulator for path totals: computeNewPathScore adds into it through the setters,
     * and updatePathScore later reads the four counts. Its hashCode depends on these mutable
     * fields, so changing one after using the object as a hash key breaks lookup of that key.
     */
    public static final class NewPathScore {

        private int numberOfChallenges;
        private int correctScore;
        private int incorrectScore;
        private int skippedScore;


        public final int getNumberOfChallenges$app_productionRelease() {
            return this.numberOfChallenges;
        }


        public final void setNumberOfChallenges$app_productionRelease(int value) {
            this.numberOfChallenges = value;
        }


        public final int getCorrectScore$app_productionRelease() {
            return this.correctScore;
        }


        public final void setCorrectScore$app_productionRelease(int value) {
            this.correctScore = value;
        }


        public final int getIncorrectScore$app_productionRelease() {
            return this.incorrectScore;
        }


        public final void setIncorrectScore$app_productionRelease(int value) {
            this.incorrectScore = value;
        }


        public final int getSkippedScore$app_productionRelease() {
            return this.skippedScore;
        }


        public final void setSkippedScore$app_productionRelease(int value) {
            this.skippedScore = value;
        }

        public NewPathScore(int numberOfChallenges, int correctScore, int incorrectScore, int skippedScore) {
            this.numberOfChallenges = numberOfChallenges;
            this.correctScore = correctScore;
            this.incorrectScore = incorrectScore;
            this.skippedScore = skippedScore;
        }

        /**
         * Defaults constructor in which each set mask bit replaces its argument with 0. Bit 1 is
         * numberOfChallenges, 2 is correctScore, 4 is incorrectScore and 8 is skippedScore. Mask
         * 15 zeroes all four, which is how the no-arg constructor and computeNewPathScore start
         * from an all-zero score.
         */
        public NewPathScore(int numberOfChallenges, int correctScore, int incorrectScore, int skippedScore,
                int mask, DefaultArgsMarker marker) {
            this((mask & 1) != 0 ? 0 : numberOfChallenges, (mask & 2) != 0 ? 0 : correctScore,
                    (mask & 4) != 0 ? 0 : incorrectScore, (mask & 8) != 0 ? 0 : skippedScore);
        }


        public NewPathScore() {
            this(0, 0, 0, 0, 15, null);
        }

        /**
         * Each mask bit keeps this score's value for the matching field, in the same bit order as
         * the defaults constructor; marker is not read.
         */
        public static NewPathScore copy$default(NewPathScore score, int numberOfChallenges, int correctScore,
                int incorrectScore, int skippedScore, int mask, Object marker) {
            return score.copy((mask & 1) != 0 ? score.numberOfChallenges : numberOfChallenges,
                    (mask & 2) != 0 ? score.correctScore : correctScore,
                    (mask & 4) != 0 ? score.incorrectScore : incorrectScore,
                    (mask & 8) != 0 ? score.skippedScore : skippedScore);
        }


        public final int component1() {
            return this.numberOfChallenges;
        }


        public final int component2() {
            return this.correctScore;
        }


        public final int component3() {
            return this.incorrectScore;
        }


        public final int component4() {
            return this.skippedScore;
        }


        public final NewPathScore copy(int numberOfChallenges, int correctScore, int incorrectScore, int skippedScore) {
            return new NewPathScore(numberOfChallenges, correctScore, incorrectScore, skippedScore);
        }


        @Override
        public String toString() {
            return "NewPathScore(numberOfChallenges=" + this.numberOfChallenges + ", correctScore=" + this.correctScore +
                    ", incorrectScore=" + this.incorrectScore + ", skippedScore=" + this.skippedScore + ")";
        }


        @Override
        public int hashCode() {
            // Hashes the four counts in declaration order with multiplier 31, over the same fields
            // that equals compares.
            return ((Integer.hashCode(this.numberOfChallenges) * 31 + Integer.hashCode(this.correctScore)) * 31
                    + Integer.hashCode(this.incorrectScore)) * 31
                    + Integer.hashCode(this.skippedScore);
        }


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewPathScore) {
                    NewPathScore score = (NewPathScore) other;
                    if (this.numberOfChallenges == score.numberOfChallenges &&
                            this.correctScore == score.correctScore &&
                            this.incorrectScore == score.incorrectScore &&
                            this.skippedScore == score.skippedScore) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Input to execute. pathId selects the path, the descriptor and the step scores. chunkIndex
     * selects the section of coursePath whose steps are reset. occurrence is passed to the
     * step-score read and to every write.
     */
    public static final class PathScoreRequest {


        public final String getPathId() {
            return this.pathId;
        }

        private final String pathId;
        private final int chunkIndex;
        private final int occurrence;
        private final String unitId;
        private final String lessonId;

        public final int getChunkIndex() {
            return this.chunkIndex;
        }


        public final int getOccurrence() {
            return this.occurrence;
        }


        public final String getUnitId() {
            return this.unitId;
        }


        public final String getLessonId() {
            return this.lessonId;
        }

        /**
         * chunkIndex and occurrence are not range-checked here; chunkIndex must be a valid index
         * into the path's sections by the time execute runs.
         */
        public PathScoreRequest(String pathId, int chunkIndex, int occurrence, String unitId, String lessonId) {

            Preconditions5.checkNotNullParameter(pathId, "pathId");
            Preconditions5.checkNotNullParameter(unitId, "unitId");
            Preconditions5.checkNotNullParameter(lessonId, "lessonId");
            this.pathId = pathId;
            this.chunkIndex = chunkIndex;
            this.occurrence = occurrence;
            this.unitId = unitId;
            this.lessonId = lessonId;
        }

        public static PathScoreRequest copy$default(PathScoreRequest request, String pathId, int chunkIndex,
                int occurrence, String unitId, String lessonId, int mask, Object marker) {
            return request.copy((mask & 1) != 0 ? request.pathId : pathId,
                    (mask & 2) != 0 ? request.chunkIndex : chunkIndex,
                    (mask & 4) != 0 ? request.occurrence : occurrence,
                    (mask & 8) != 0 ? request.unitId : unitId,
                    (mask & 0x10) != 0 ? request.lessonId : lessonId);
        }


        public final String component1() {
            return pathId;
        }


        public final int component2() {
            return this.chunkIndex;
        }


        public final int component3() {
            return this.occurrence;
        }


        public final String component4() {
            return this.unitId;
        }


        public final String component5() {
            return this.lessonId;
        }


        public final PathScoreRequest copy(String pathId, int chunkIndex, int occurrence, String unitId, String lessonId) {
            Preconditions5.checkNotNullParameter(pathId, "pathId");
            Preconditions5.checkNotNullParameter(unitId, "unitId");
            Preconditions5.checkNotNullParameter(lessonId, "lessonId");

            return new PathScoreRequest(pathId, chunkIndex, occurrence, unitId, lessonId);
        }


        @Override
        public String toString() {
            return "Request(pathId=" + pathId + ", chunkIndex=" + chunkIndex + ", occurrence=" + occurrence + ", unitId=" + unitId + ", lessonId=" + lessonId + ")";
        }


        @Override
        public int hashCode() {
            // Folds the five field hashes with multiplier 31, over the same fields that equals
            // compares.
            return (((pathId.hashCode() * 31 + Integer.hashCode(this.chunkIndex)) * 31
                    + Integer.hashCode(this.occurrence)) * 31
                    + this.unitId.hashCode()) * 31
                    + this.lessonId.hashCode();
        }


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PathScoreRequest) {
                    PathScoreRequest request = (PathScoreRequest) other;
                    if (Preconditions5.areEqual(this.pathId, request.pathId) &&
                            this.chunkIndex == request.chunkIndex &&
                            this.occurrence == request.occurrence &&
                            Preconditions5.areEqual(this.unitId, request.unitId) &&
                            Preconditions5.areEqual(this.lessonId, request.lessonId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Overload for callers that hold only an Object; the cast throws ClassCastException for any
     * other type.
     */
    public Completable execute(Object parameter) {
        return execute((PathScoreRequest) parameter);
    }


    /**
     * Single.zip subscribes to the three loads and combines their values only after all three
     * succeed. flatMapCompletable then runs the writes for the combined request. The path and the
     * descriptor are looked up by the same pathId. If any load fails, zip emits that error and no
     * write is started.
     */
    public Completable execute(PathScoreRequest parameter) {

        Preconditions5.checkNotNullParameter(parameter, "parameter");

        Completable ret = Single.zip(
                getPathByIdUseCase.execute(new GetPathByIdUseCase.Request(parameter.getPathId(), false)),
                getCoursePathDescriptorUseCase.execute(parameter.getPathId()),
                loadPathStepScores(parameter),
                new PathUpdateZipper(this, parameter)).flatMapCompletable(new PlanDetailFunc(this, parameter));

        Preconditions5.checkNotNullExpressionValue(
                ret,
                "zip(\n            getPathByIdUseCase.execute(GetPathByIdUseCase.Request(parameter.pathId, false)),\n            getCoursePathDescriptorUseCase.execute(parameter.pathId),\n            getPathStepScores(parameter)\n        ) { coursePath, coursePathDescriptor, pathStepScores ->\n            val chunkPathStepScores = getPathStepsToReset(coursePath, parameter)\n            val newPathScore = getNewPathScore(coursePath, parameter, pathStepScores)\n\n            UpdatePathScoreRequest(chunkPathStepScores, coursePath, coursePathDescriptor, pathStepScores, newPathScore)\n        }.flatMapCompletable { updatePathScoreRequest ->\n            Completable.concat(\n                getUpdatePathStepScoreCompletable(updatePathScoreRequest, parameter)\n            ).concatWith(\n                getUpdatePathScoreCompletable(updatePathScoreRequest, parameter)\n            )\n        }"
        );

        return ret;
    }


    /**
     * Sums the stored step scores into new path totals. Steps outside the chunk add their
     * challenges and all three scores, while steps inside add challenges only. Example: pathSteps
     * A,B,C,D with a section from B to C, where A has 5 challenges and 3 correct, B has 2
     * challenges and 1 correct, and C has 4 challenges and 2 correct. The result is
     * numberOfChallenges 11, correctScore 3 and incorrect and skipped taken from A and D only.
     */
    private final NewPathScore computeNewPathScore(
            LessonPath coursePath,
            final PathScoreRequest parameter,
            Map<String, LessonElement> pathStepScores) {

        // sections.get(chunkIndex) picks the chunk; its startStepId and endStepId are matched
        // below against the ids in pathSteps.
        final PathRange pathRange = coursePath.sections.get(parameter.getChunkIndex());
        List<LessonTranslationsResponse> pathSteps = coursePath.pathSteps;
        Preconditions5.checkNotNullExpressionValue(pathSteps, "coursePath.pathSteps");
        // chunkStartIndex is the first position whose id equals startStepId. If none matches it
        // stays -1, and every step up to chunkEndIndex counts as inside the chunk.
        int chunkStartIndex = -1;
        int position = 0;
        Iterator<LessonTranslationsResponse> iterator = pathSteps.iterator();

        while (iterator.hasNext()) {
            String pathStep = iterator.next().getId();
            if (Preconditions5.areEqual(pathStep, pathRange.startStepId)) {
                chunkStartIndex = position;
                break;
            }
            position++;
        }

        // The second scan restarts at position 0, so the end is found independently of the start.
        // If endStepId is not found, chunkEndIndex stays -1 and no step counts as inside the
        // chunk, so every step adds all its scores.
        pathSteps = coursePath.pathSteps;
        Preconditions5.checkNotNullExpressionValue(pathSteps, "coursePath.pathSteps");
        int chunkEndIndex = -1;
        position = 0;
        iterator = pathSteps.iterator();

        while (iterator.hasNext()) {
            String pathStep = iterator.next().getId();
            if (Preconditions5.areEqual(pathStep, pathRange.endStepId)) {
                chunkEndIndex = position;
                break;
            }
            position++;
        }

        // Steps inside the chunk keep only their challenge count; their scores are reset
        NewPathScore newPathScore = new NewPathScore(0, 0, 0, 0, 15, null);
        int index = 0;

        // Visits every step in path order and looks each one up by id; a step with no stored score
        // is counted as LessonElement.EMPTY.
        for (int size = coursePath.pathSteps.size(); index < size; ++index) {
            LessonElement storedScore = pathStepScores.get(coursePath.pathSteps.get(index).getId());
            LessonElement score = storedScore != null ? storedScore : LessonElement.EMPTY;
            if (chunkStartIndex <= index && index <= chunkEndIndex) {
                newPathScore.setNumberOfChallenges$app_productionRelease(newPathScore.getNumberOfChallenges$app_productionRelease() + score.numberOfChallenges);
            } else {
                newPathScore.setCorrectScore$app_productionRelease(newPathScore.getCorrectScore$app_productionRelease() + score.scoreCorrect);
                newPathScore.setIncorrectScore$app_productionRelease(newPathScore.getIncorrectScore$app_productionRelease() + score.scoreIncorrect);
                newPathScore.setSkippedScore$app_productionRelease(newPathScore.getSkippedScore$app_productionRelease() + score.scoreSkipped);
                newPathScore.setNumberOfChallenges$app_productionRelease(newPathScore.getNumberOfChallenges$app_productionRelease() + score.numberOfChallenges);
            }
        }
        return newPathScore;

    }

    /**
     * Reads the step scores of the request's path for its occurrence. PathMapper turns the result
     * into the Map<String, LessonElement> that computeNewPathScore and updatePathStepScores look
     * up by step id.
     */
    private final Single<Map<String, LessonElement>> loadPathStepScores(PathScoreRequest parameter) {
        CourseStatusInteractor courseStatusInteractor = getPathStepScoresUseCase;

        CourseStatusInteractor.CourseStatusRequest request =
                new CourseStatusInteractor.CourseStatusRequest(parameter.getPathId(), false, parameter.getOccurrence());

        Single<Map<String, LessonElement>> ret =
                courseStatusInteractor.execute(request).map(PathMapper.INSTANCE);

        return ret;
    }


    /**
     * Collects the ids of the chunk's steps, from the first match of startStepId through the first
     * match of endStepId inclusive. These are the same positions computeNewPathScore treats as
     * in-chunk. Example: pathSteps A,B,C,D with a section from B to C gives {B, C}.
     */
    private final Set<String> getPathStepsToReset2(
            LessonPath coursePath,
            PathScoreRequest parameter
    )
    {
        final PathRange chunkRange = coursePath.sections.get(parameter.getChunkIndex());

        List<LessonTranslationsResponse> pathSteps = coursePath.pathSteps;
        Preconditions5.checkNotNullExpressionValue(pathSteps, "coursePath.pathSteps");
        int chunkStartIndex = -1;
        int position = 0;
        Iterator<LessonTranslationsResponse> iterator = pathSteps.iterator();

        while (iterator.hasNext()) {
            String pathStepId = iterator.next().getId();
            if (Preconditions5.areEqual(pathStepId, chunkRange.startStepId)) {
                chunkStartIndex = position;
                break;
            }
            position++;
        }

        pathSteps = coursePath.pathSteps;
        Preconditions5.checkNotNullExpressionValue(pathSteps, "coursePath.pathSteps");
        // If endStepId is not found, or it lies before startStepId, chunkEndIndex is below the
        // start, the loop below never runs, and the set is empty.
        int chunkEndIndex = -1;
        position = 0;
        iterator = pathSteps.iterator();

        while (iterator.hasNext()) {
            String pathStepId = iterator.next().getId();
            if (Preconditions5.areEqual(pathStepId, chunkRange.endStepId)) {
                chunkEndIndex = position;
                break;
            }
            position++;
        }

        // LinkedHashSet keeps path order, which becomes the order of the step writes, and keeps a
        // repeated id only once.
        Set<String> chunkPathSteps = new LinkedHashSet<>();

        for (int index = chunkStartIndex; index <= chunkEndIndex; ++index) {

            chunkPathSteps.add(coursePath.pathSteps.get(index).getId());
        }


        return chunkPathSteps;
    }

    /**
     * Writes the recomputed totals as existing progress for the path and occurrence, together with
     * the descriptor's courseId and version. currentTimeMillis is read when this method is called,
     * that is when updates assembles the chain, not when the returned Completable is subscribed.
     */
    private final Completable updatePathScore(
            UpdatePathScoreRequest updatePathScoreRequest,
            PathScoreRequest parameter) {

        Completable ret = updatePathScoreUseCase.execute(
                SaveProgressUseCase.Request.existingProgress(
                        updatePathScoreRequest.getCoursePath$app_productionRelease().getId(),
                        false,
                        parameter.getOccurrence(),
                        updatePathScoreRequest.getNewPathScore$app_productionRelease().getNumberOfChallenges$app_productionRelease(),
                        updatePathScoreRequest.getNewPathScore$app_productionRelease().getCorrectScore$app_productionRelease(),
                        updatePathScoreRequest.getNewPathScore$app_productionRelease().getIncorrectScore$app_productionRelease(),
                        updatePathScoreRequest.getNewPathScore$app_productionRelease().getSkippedScore$app_productionRelease(),
                        System.currentTimeMillis(),
                        updatePathScoreRequest.getCoursePathDescriptor$app_productionRelease().courseId,
                        updatePathScoreRequest.getCoursePathDescriptor$app_productionRelease().version,
                        false
                )
        );

        Preconditions5.checkNotNullExpressionValue(
                ret,
                "updatePathScoreUseCase.execute(\n            UpdatePathScoreUseCase.Request.updateFromParameters(\n                updatePathScoreRequest.coursePath.id,\n                false,\n                parameter.occurrence,\n                updatePathScoreRequest.newPathScore.numberOfChallenges,\n                updatePathScoreRequest.newPathScore.correctScore,\n                updatePathScoreRequest.newPathScore.incorrectScore,\n                updatePathScoreRequest.newPathScore.skippedScore,\n                System.currentTimeMillis(),\n                updatePathScoreRequest.coursePathDescriptor.courseId,\n                updatePathScoreRequest.coursePathDescriptor.version,\n                false\n            )\n        )"
        );
        return ret;
    }

    /**
     * Builds one write per id in pathStepsToReset, in set order, without subscribing to any of
     * them. Each write carries the step's stored complete flag, challenge count and version, and 0
     * in the three positions after the complete flag. A step absent from the score map gets false
     * and zeros. The three lookups read the same map entry.
     */
    private final List<Completable> updatePathStepScores(
            UpdatePathScoreRequest updatePathScoreRequest,
            PathScoreRequest parameter
    ) {

        Iterable pathStepsToReset = updatePathScoreRequest.getPathStepsToReset$app_productionRelease();

        // The list is presized to the set's size, since the set is a Collection.
        ArrayList<Completable> completables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathStepsToReset, 10));

        for (String it : (Iterable<String>) pathStepsToReset) {
            LessonElement challengesScore = updatePathScoreRequest.getPathStepScores$app_productionRelease().get(it);
            LessonElement completedScore = updatePathScoreRequest.getPathStepScores$app_productionRelease().get(it);
            LessonElement versionScore = updatePathScoreRequest.getPathStepScores$app_productionRelease().get(it);

            Completable ret = updatePathStepScoreUseCase
                    .execute(new UpdateProgressUseCase.UpdateProgressParameter(
                            updatePathScoreRequest.getCoursePath$app_productionRelease().getId(), it,
                            parameter.getOccurrence(),
                            completedScore == null ? false : completedScore.complete, 0, 0, 0,
                            challengesScore == null ? 0 : challengesScore.numberOfChallenges, false,
                            versionScore == null ? 0 : versionScore.version,
                            false
                    ));
            completables.add(ret);
        }

        return completables;
    }
}
