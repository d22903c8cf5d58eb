/*
 * Decides which TrainingPlanVariant of unlocked lessons applies to a request. execute flat-maps
 * the LanguageEnabledChecker's Boolean through FilterBooleanFunc, and resolveUnlockedLessons holds
 * the choice. When the Boolean is false the result is LANGUAGE_UNLOCKED. When it is true, the
 * demo-users experiment variation is loaded and resolved. A training plan request resolves it with
 * its goal and level, and any other request resolves it for the course. Request records which
 * source applies. Its companion builds course requests without metadata and training plan requests
 * with a TrainingPlanMetaData pairing a purpose and a skill level.
 */
package rosetta;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class UnlockedUnitLessonsUseCase implements SingleUseCase<UnlockedUnitLessonsUseCase.Request, TrainingPlanVariant> {
    /**
     * Its Boolean is treated as whether the current language is locked; true leads to the
     * experiment path.
     */
    private final LanguageEnabledChecker isCurrentLanguageLockedUseCase;
    /**
     * Consulted only when the language is locked; its variation decides the unlocked lessons.
     */
    private final DetermineUnlockLesson2ForDemoUsersExperimentUseCase determineUnlockLesson2ForDemoUsersExperimentUseCase;

    public UnlockedUnitLessonsUseCase(LanguageEnabledChecker isCurrentLanguageLockedUseCase, DetermineUnlockLesson2ForDemoUsersExperimentUseCase determineUnlockLesson2ForDemoUsersExperimentUseCase) {
        Preconditions5.requireNonNullParam(isCurrentLanguageLockedUseCase, "isCurrentLanguageLockedUseCase");
        Preconditions5.requireNonNullParam(determineUnlockLesson2ForDemoUsersExperimentUseCase, "determineUnlockLesson2ForDemoUsersExperimentUseCase");
        this.isCurrentLanguageLockedUseCase = isCurrentLanguageLockedUseCase;
        this.determineUnlockLesson2ForDemoUsersExperimentUseCase = determineUnlockLesson2ForDemoUsersExperimentUseCase;
    }

    /**
     * Static form of the flatMap step, taking the use case explicitly as its first argument. True
     * defers to getUnlockedUnitLessonsByVariation, and false short-circuits to LANGUAGE_UNLOCKED
     * without running the experiment use case. A null Boolean fails at booleanValue() through
     * unboxing.
     */
    private static final Single resolveUnlockedLessons(UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase, Request request, Boolean isLanguageLocked) {
        Preconditions5.requireNonNullParam(unlockedUnitLessonsUseCase, "this$0");
        Preconditions5.requireNonNullParam(request, "$request");
        return isLanguageLocked.booleanValue() ? unlockedUnitLessonsUseCase.getUnlockedUnitLessonsByVariation(request) : Single.just(TrainingPlanVariant.LANGUAGE_UNLOCKED);
    }

    @Override
    public Single<TrainingPlanVariant> execute(Request request) {
        Preconditions5.requireNonNullParam(request, "request");
        Single single = this.isCurrentLanguageLockedUseCase.checkEnabled().flatMap(new FilterBooleanFunc(this, request));
        Preconditions5.requireNonNullValue(single, "isCurrentLanguageLockedUseCase.execute()\n            .flatMap { isLanguageLocked ->\n                if (isLanguageLocked.not()) {\n                    Single.just(UnlockedUnitLessonsRules.LANGUAGE_UNLOCKED)\n                } else {\n                    getUnlockedUnitLessonsByVariation(request)\n                }\n            }");
        return single;
    }

    /**
     * Runs the experiment use case and maps its variation through UnlockedLessonsFunc1, which is
     * built with the request so the mapping can see its source and metadata.
     */
    private final Single<TrainingPlanVariant> getUnlockedUnitLessonsByVariation(Request request) {
        Single single = this.determineUnlockLesson2ForDemoUsersExperimentUseCase.execute().map(new UnlockedLessonsFunc1(request));
        Preconditions5.requireNonNullValue(single, "determineUnlockLesson2ForDemoUsersExperimentUseCase.execute()\n            .map { variation ->\n                if (request.source == Source.TRAINING_PLAN) {\n                    with(request.trainingPlanMetaData!!) {\n                        getUnlockedLessonsForTrainingPlan(trainingPlanLevel, trainingPlanGoal, variation)\n                    }\n                } else {\n                    getUnlockedUnitLessonsInCourse(variation)\n                }\n            }");
        return single;
    }

    /**
     * A TRAINING_PLAN request must carry metadata; it goes through requireNotNull, and its level
     * and goal go to forTrainingPlan with the variation. Any other source uses
     * forCourse(variation) and ignores metadata. Example: a request from newCourseRequest() has
     * null metadata, takes the forCourse branch, and the null is never read.
     */
    private static final TrainingPlanVariant unlockedLessonsForRequest(Request request, DemoUsersExperiment.Variation variation) {
        Preconditions5.requireNonNullParam(request, "$request");
        if (request.sourceValue() == Source.TRAINING_PLAN) {
            TrainingPlanMetaData metaData = request.getMetaData();
            Preconditions5.requireNotNull(metaData);
            TrainingPlanVariant.Resolver resolver = TrainingPlanVariant.Companion;
            SkillLevel level = metaData.levelAlias();
            TrainingPlanPurpose goal = metaData.goalValue();
            Preconditions5.requireNonNullValue(variation, "variation");
            return resolver.forTrainingPlan(level, goal, variation);
        }
        TrainingPlanVariant.Resolver resolver2 = TrainingPlanVariant.Companion;
        Preconditions5.requireNonNullValue(variation, "variation");
        return resolver2.forCourse(variation);
    }

    /**
     * Public entry point for the map step, giving the same result as unlockedLessonsForRequest.
     */
    public static TrainingPlanVariant unlockedLessonsForVariation(Request request, DemoUsersExperiment.Variation variation) {
        return unlockedLessonsForRequest(request, variation);
    }

    /**
     * Public entry point for the flatMap step, giving the same result as resolveUnlockedLessons.
     */
    public static Single unlockIfLanguageUnlocked(UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase, Request request, Boolean isLanguageLocked) {
        return resolveUnlockedLessons(unlockedUnitLessonsUseCase, request, isLanguageLocked);
    }

    /**
     * Says where the unlock question comes from; equality, hashing and copies take both fields
     * into account.
     */
    public static final class Request {
        /**
         * RequestCompanion ignores its constructor argument, so passing null here is fine.
         */
        public static final RequestCompanion Companion = new RequestCompanion((DefaultArgsMarker) null);
        private final Source source;
        /**
         * Null for requests made by newCourseRequest; set for those made by
         * newTrainingPlanRequest.
         */
        private final TrainingPlanMetaData trainingPlanMetaData;

        public static final class RequestCompanion {
            private RequestCompanion() {
            }

            /**
             * Ignores its argument and delegates to the private no-argument constructor.
             */
            public RequestCompanion(DefaultArgsMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Course requests are built with null metadata.
             */
            public final Request newCourseRequest() {
                return new Request(Source.COURSE, (TrainingPlanMetaData) null);
            }

            public final Request newTrainingPlanRequest(TrainingPlan activeTrainingPlan) {
                Preconditions5.requireNonNullParam(activeTrainingPlan, "activeTrainingPlan");
                // The goal comes from the plan id's purpose through TrainingPlanPurpose.parse, and the level is
                // taken from the plan id unchanged. Both must be non-null for the metadata
                // constructor to accept them.
                return new Request(Source.TRAINING_PLAN, new TrainingPlanMetaData(TrainingPlanPurpose.Companion.parse(activeTrainingPlan.getPlanId().getPurpose()), activeTrainingPlan.getPlanId().getTrainingPlanLevel()));
            }
        }

        /**
         * Only source is checked, so metadata may be null. Nothing here ties a TRAINING_PLAN
         * source to non-null metadata; unlockedLessonsForRequest checks that later with
         * requireNotNull.
         */
        public Request(Source source, TrainingPlanMetaData trainingPlanMetaData2) {
            Preconditions5.requireNonNullParam(source, "source");
            this.source = source;
            this.trainingPlanMetaData = trainingPlanMetaData2;
        }

        /**
         * Fills in defaults from a bitmask: bit 1 keeps this request's source and bit 2 keeps its
         * metadata, while cleared bits use the passed values. Example: mask 2 with source COURSE
         * gives a COURSE request with the old metadata.
         */
        public static Request copyDefault(Request request, Source source2, TrainingPlanMetaData trainingPlanMetaData2, int i, Object obj) {
            if ((i & 1) != 0) {
                source2 = request.source;
            }
            if ((i & 2) != 0) {
                trainingPlanMetaData2 = request.trainingPlanMetaData;
            }
            return request.copy(source2, trainingPlanMetaData2);
        }

        /**
         * Shortcut to Companion.newCourseRequest(), giving a COURSE request with null metadata.
         */
        public static final Request courseRequest() {
            return Companion.newCourseRequest();
        }

        public final Source getSource() {
            return this.source;
        }

        public final TrainingPlanMetaData getTrainingPlanMetaData() {
            return this.trainingPlanMetaData;
        }

        /**
         * Builds a new Request; the metadata reference is shared with the new instance rather than
         * rebuilt.
         */
        public final Request copy(Source source2, TrainingPlanMetaData trainingPlanMetaData2) {
            Preconditions5.requireNonNullParam(source2, "source");
            return new Request(source2, trainingPlanMetaData2);
        }

        /**
         * Same value as getSource; unlockedLessonsForRequest reads the source through this
         * accessor.
         */
        public final Source sourceValue() {
            return this.source;
        }

        /**
         * Same value as getTrainingPlanMetaData, and it may be null.
         */
        public final TrainingPlanMetaData getMetaData() {
            return this.trainingPlanMetaData;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request)) {
                return false;
            }
            Request request = (Request) other;
            // Source is an enum, so != is an identity check; metadata goes through
            // Preconditions5.areEqual.
            if (this.source != request.source) {
                return false;
            }
            if (!Preconditions5.areEqual(this.trainingPlanMetaData, request.trainingPlanMetaData)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.source.hashCode();
            // Null metadata contributes 0, so a course request hashes to source.hashCode() * 31.
            return (result * 31) + (this.trainingPlanMetaData == null ? 0 : this.trainingPlanMetaData.hashCode());
        }

        public String toString() {
            return "Request(source=" + this.source + ", trainingPlanMetaData=" + this.trainingPlanMetaData + ")";
        }
    }

    /**
     * Immutable pair of a plan goal and a skill level; both are checked at construction and again
     * in copy.
     */
    public static final class TrainingPlanMetaData {
        private final TrainingPlanPurpose goal;
        private final SkillLevel level;

        public TrainingPlanMetaData(TrainingPlanPurpose trainingPlanGoal, SkillLevel trainingPlanLevel) {
            Preconditions5.requireNonNullParam(trainingPlanGoal, "trainingPlanGoal");
            Preconditions5.requireNonNullParam(trainingPlanLevel, "trainingPlanLevel");
            this.goal = trainingPlanGoal;
            this.level = trainingPlanLevel;
        }

        /**
         * Uses the same bitmask scheme as Request.copyDefault, with bit 1 keeping the goal and bit
         * 2 keeping the level. Example: mask 3 returns an equal copy whatever values are passed.
         */
        public static TrainingPlanMetaData copyDefault(TrainingPlanMetaData trainingPlanMetaData, TrainingPlanPurpose trainingPlanPurpose, SkillLevel trainingPlanLevel, int i, Object obj) {
            if ((i & 1) != 0) {
                trainingPlanPurpose = trainingPlanMetaData.goal;
            }
            if ((i & 2) != 0) {
                trainingPlanLevel = trainingPlanMetaData.level;
            }
            return trainingPlanMetaData.copy(trainingPlanPurpose, trainingPlanLevel);
        }

        public final TrainingPlanPurpose getGoal() {
            return this.goal;
        }

        public final SkillLevel getLevel() {
            return this.level;
        }

        public final TrainingPlanMetaData copy(TrainingPlanPurpose trainingPlanGoal, SkillLevel trainingPlanLevel) {
            Preconditions5.requireNonNullParam(trainingPlanGoal, "trainingPlanGoal");
            Preconditions5.requireNonNullParam(trainingPlanLevel, "trainingPlanLevel");
            return new TrainingPlanMetaData(trainingPlanGoal, trainingPlanLevel);
        }

        public final TrainingPlanPurpose goalValue() {
            return this.goal;
        }

        public final SkillLevel levelAlias() {
            return this.level;
        }

        /**
         * Both fields are compared by reference with !=, so the objects are equal only when goal
         * and level are the same instances.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrainingPlanMetaData)) {
                return false;
            }
            TrainingPlanMetaData trainingPlanMetaData = (TrainingPlanMetaData) other;
            if (this.goal != trainingPlanMetaData.goal) {
                return false;
            }
            if (this.level != trainingPlanMetaData.level) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computed as goal's hash times 31 plus level's hash; it dereferences both fields,
            // which the constructor checks.
            return (this.goal.hashCode() * 31) + this.level.hashCode();
        }

        public String toString() {
            // Labels print as trainingPlanGoal and trainingPlanLevel, the constructor parameter
            // names rather than the field names.
            return "TrainingPlanMetaData(trainingPlanGoal=" + this.goal + ", trainingPlanLevel=" + this.level + ")";
        }
    }

    /**
     * COURSE is the fallback branch in unlockedLessonsForRequest: any source other than
     * TRAINING_PLAN resolves with forCourse.
     */
    public enum Source {
        TRAINING_PLAN,
        COURSE
    }
}
