/*
 * Syncs a language's training-plan active-day properties only when the repository reports them as
 * not synced. syncActiveDayProperties asks
 * trainingPlanRepository.areTrainingPlanActiveDayPropertiesSynced for the language identifier and
 * hands the Boolean to CompleteOrUpdateFunc. completeOrUpdate completes at once on true; otherwise
 * it zips four use-case Singles into an UpdateTrainingPlanActiveDayPropertiesArguments and passes
 * that to AuthMapFunc. updateFromArguments unpacks the arguments and writes the active-day
 * properties, then the active training plan id. The public static lambda methods forward to the
 * private steps with an explicit instance.
 */
package rosetta;

import rx.Completable;
import rx.Single;

public final class UpdateTrainingPlanActiveDayProperties {
    /**
     * Field names follow the use cases they wrap, not their types: TrainingPlanIdProvider supplies
     * the active plan id, CurrentLanguageIdentifier the language identifier, and
     * ActiveDayPropertiesProvider the properties with language id.
     */
    private final TrainingPlanIdProvider getActiveTrainingPlanIdUseCase;
    private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;
    private final GetTrainingPlanActiveDayPropertiesUseCase getTrainingPlanActiveDayPropertiesUseCase;
    private final ActiveDayPropertiesProvider getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase;
    private final TrainingPlanRepository2 trainingPlanRepository;

    /**
     * Immutable value carrying the four inputs of one update. The constructor passes every field
     * to requireNotNullParameter, and the componentN accessors let updateFromArguments unpack it
     * by position.
     */
    public static final class UpdateTrainingPlanActiveDayPropertiesArguments {
        private final TrainingPlanActiveDayProperties trainingPlanActiveDayProperties;
        private final TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId;
        private final TrainingPlanId activeTrainingPlanId;
        private final String languageIdentifier;

        // Each bit of mask selects a value to take from arguments instead of the given parameter.
        public static UpdateTrainingPlanActiveDayPropertiesArguments copy$default(UpdateTrainingPlanActiveDayPropertiesArguments arguments, String languageIdentifier, TrainingPlanId activeTrainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId, int mask, Object unused) {
            // For example, mask 5 sets bits 1 and 4, so it keeps the existing languageIdentifier
            // and trainingPlanActiveDayProperties and takes the plan id and the with-language-id
            // properties from the parameters; the trailing Object argument is never read.
            return arguments.copy((mask & 1) != 0 ? arguments.languageIdentifier : languageIdentifier,
                    (mask & 2) != 0 ? arguments.activeTrainingPlanId : activeTrainingPlanId,
                    (mask & 4) != 0 ? arguments.trainingPlanActiveDayProperties : trainingPlanActiveDayProperties,
                    (mask & 8) != 0 ? arguments.trainingPlanActiveDayPropertiesWithLanguageId : trainingPlanActiveDayPropertiesWithLanguageId);
        }

        /**
         * component1 to component4 return the fields in constructor order, which is the order
         * updateFromArguments passes them on.
         */
        public final String component1() {
            return this.languageIdentifier;
        }

        public final TrainingPlanId component2() {
            return this.activeTrainingPlanId;
        }

        public final TrainingPlanActiveDayProperties component3() {
            return this.trainingPlanActiveDayProperties;
        }

        public final TrainingPlanActiveDayPropertiesWithLanguageId component4() {
            return this.trainingPlanActiveDayPropertiesWithLanguageId;
        }

        public final String getLanguageIdentifier() {
            return this.languageIdentifier;
        }

        public final TrainingPlanId getActiveTrainingPlanId() {
            return this.activeTrainingPlanId;
        }

        public final TrainingPlanActiveDayProperties getTrainingPlanActiveDayProperties() {
            return this.trainingPlanActiveDayProperties;
        }

        public final TrainingPlanActiveDayPropertiesWithLanguageId getTrainingPlanActiveDayPropertiesWithLanguageId() {
            return this.trainingPlanActiveDayPropertiesWithLanguageId;
        }

        /**
         * Order is language identifier, plan id, properties, then properties with language id;
         * copy, copy$default and createArguments all use this order.
         */
        public UpdateTrainingPlanActiveDayPropertiesArguments(String languageIdentifier, TrainingPlanId activeTrainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
            Preconditions5.requireNotNullParameter(languageIdentifier, "languageIdentifier");
            Preconditions5.requireNotNullParameter(activeTrainingPlanId, "activeTrainingPlanId");
            Preconditions5.requireNotNullParameter(trainingPlanActiveDayProperties, "trainingPlanActiveDayProperties");
            Preconditions5.requireNotNullParameter(trainingPlanActiveDayPropertiesWithLanguageId, "trainingPlanActiveDayPropertiesWithLanguageId");
            this.languageIdentifier = languageIdentifier;
            this.activeTrainingPlanId = activeTrainingPlanId;
            this.trainingPlanActiveDayProperties = trainingPlanActiveDayProperties;
            this.trainingPlanActiveDayPropertiesWithLanguageId = trainingPlanActiveDayPropertiesWithLanguageId;
        }

        /**
         * Returns a new instance instead of changing this one, checking the four values before the
         * constructor checks them again.
         */
        public final UpdateTrainingPlanActiveDayPropertiesArguments copy(String languageIdentifier, TrainingPlanId activeTrainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
            Preconditions5.requireNotNullParameter(languageIdentifier, "languageIdentifier");
            Preconditions5.requireNotNullParameter(activeTrainingPlanId, "activeTrainingPlanId");
            Preconditions5.requireNotNullParameter(trainingPlanActiveDayProperties, "trainingPlanActiveDayProperties");
            Preconditions5.requireNotNullParameter(trainingPlanActiveDayPropertiesWithLanguageId, "trainingPlanActiveDayPropertiesWithLanguageId");
            return new UpdateTrainingPlanActiveDayPropertiesArguments(languageIdentifier, activeTrainingPlanId, trainingPlanActiveDayProperties, trainingPlanActiveDayPropertiesWithLanguageId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateTrainingPlanActiveDayPropertiesArguments)) {
                return false;
            }
            UpdateTrainingPlanActiveDayPropertiesArguments updateTrainingPlanActiveDayPropertiesArguments = (UpdateTrainingPlanActiveDayPropertiesArguments) other;
            // Fields are compared with Preconditions5.areEqual in the same order hashCode combines
            // them; the first mismatch returns false.
            if (!Preconditions5.areEqual(this.languageIdentifier, updateTrainingPlanActiveDayPropertiesArguments.languageIdentifier)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.activeTrainingPlanId, updateTrainingPlanActiveDayPropertiesArguments.activeTrainingPlanId)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.trainingPlanActiveDayProperties, updateTrainingPlanActiveDayPropertiesArguments.trainingPlanActiveDayProperties)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.trainingPlanActiveDayPropertiesWithLanguageId, updateTrainingPlanActiveDayPropertiesArguments.trainingPlanActiveDayPropertiesWithLanguageId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four field hashes with multiplier 31, so equal arguments hash alike. It
            // calls hashCode on each field directly, so it assumes all four are non-null, as the
            // constructor requires.
            return (((((this.languageIdentifier.hashCode() * 31) + this.activeTrainingPlanId.hashCode()) * 31) + this.trainingPlanActiveDayProperties.hashCode()) * 31) + this.trainingPlanActiveDayPropertiesWithLanguageId.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateTrainingPlanActiveDayPropertiesArguments(languageIdentifier=" + this.languageIdentifier + ", activeTrainingPlanId=" + this.activeTrainingPlanId + ", trainingPlanActiveDayProperties=" + this.trainingPlanActiveDayProperties + ", trainingPlanActiveDayPropertiesWithLanguageId=" + this.trainingPlanActiveDayPropertiesWithLanguageId + ')';
        }
    }

    public UpdateTrainingPlanActiveDayProperties(TrainingPlanRepository2 trainingPlanRepository, CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase, TrainingPlanIdProvider getActiveTrainingPlanIdUseCase, GetTrainingPlanActiveDayPropertiesUseCase getTrainingPlanActiveDayPropertiesUseCase, ActiveDayPropertiesProvider getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase) {
        Preconditions5.requireNotNullParameter(trainingPlanRepository, "trainingPlanRepository");
        Preconditions5.requireNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        Preconditions5.requireNotNullParameter(getActiveTrainingPlanIdUseCase, "getActiveTrainingPlanIdUseCase");
        Preconditions5.requireNotNullParameter(getTrainingPlanActiveDayPropertiesUseCase, "getTrainingPlanActiveDayPropertiesUseCase");
        Preconditions5.requireNotNullParameter(getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase, "getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase");
        this.trainingPlanRepository = trainingPlanRepository;
        this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
        this.getActiveTrainingPlanIdUseCase = getActiveTrainingPlanIdUseCase;
        this.getTrainingPlanActiveDayPropertiesUseCase = getTrainingPlanActiveDayPropertiesUseCase;
        this.getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase = getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase;
    }

    /**
     * Runs after the sync check. True finishes with Completable.complete() and makes no further
     * calls; false fetches the four inputs and hands them to an AuthMapFunc built with this
     * instance.
     */
    private static final Completable completeOrUpdate(UpdateTrainingPlanActiveDayProperties this$0, Boolean areSynced) {
        Preconditions5.requireNotNullParameter(this$0, "this$0");
        // A null Boolean from the sync check goes to requireNotNullValue before booleanValue() is
        // called on it.
        Preconditions5.requireNotNullValue(areSynced, "areTrainingPlanActiveDayPropertiesSynced");
        return areSynced.booleanValue() ? Completable.complete() : this$0.fetchUpdateTrainingPlanActiveDayPropertiesArguments().flatMapCompletable(new AuthMapFunc(this$0));
    }

    /**
     * Unpacks the arguments by position through component1 to component4 and writes them with
     * updateTrainingPlanActiveDayProperties.
     */
    private static final Completable updateFromArguments(UpdateTrainingPlanActiveDayProperties this$0, UpdateTrainingPlanActiveDayPropertiesArguments arguments) {
        Preconditions5.requireNotNullParameter(this$0, "this$0");
        return this$0.updateTrainingPlanActiveDayProperties(arguments.component1(), arguments.component2(), arguments.component3(), arguments.component4());
    }

    private final Single<UpdateTrainingPlanActiveDayPropertiesArguments> fetchUpdateTrainingPlanActiveDayPropertiesArguments() {
        // Single.zip emits only after all four sources have emitted and combines them with
        // QuadCombiner.INSTANCE. If any source fails, the zipped Single fails and no update is
        // written.
        Single<UpdateTrainingPlanActiveDayPropertiesArguments> zip = Single.zip(this.getCurrentLanguageIdentifierUseCase.getIdentifier(), this.getActiveTrainingPlanIdUseCase.getActiveTrainingPlanId(), this.getTrainingPlanActiveDayPropertiesUseCase.execute(), this.getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase.getActiveDayProperties(), QuadCombiner.INSTANCE);
        Preconditions5.requireNotNullValue(zip, "zip(\n            getCurrentLanguageIdentifierUseCase.execute(),\n            getActiveTrainingPlanIdUseCase.execute(),\n            getTrainingPlanActiveDayPropertiesUseCase.execute(),\n            getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase.execute()\n        )\n        { languageIdentifier, activeTrainingPlanId, trainingPlanActiveDayProperties, trainingPlanActiveDayPropertiesWithLanguageId ->\n            UpdateTrainingPlanActiveDayPropertiesArguments(\n                languageIdentifier,\n                activeTrainingPlanId,\n                trainingPlanActiveDayProperties,\n                trainingPlanActiveDayPropertiesWithLanguageId\n            )\n        }");
        return zip;
    }

    /**
     * Builds the arguments from the four zipped values, first passing each one to
     * requireNotNullValue under its field name.
     */
    private static final UpdateTrainingPlanActiveDayPropertiesArguments createArguments(String languageIdentifier, TrainingPlanId activeTrainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
        Preconditions5.requireNotNullValue(languageIdentifier, "languageIdentifier");
        Preconditions5.requireNotNullValue(activeTrainingPlanId, "activeTrainingPlanId");
        Preconditions5.requireNotNullValue(trainingPlanActiveDayProperties, "trainingPlanActiveDayProperties");
        Preconditions5.requireNotNullValue(trainingPlanActiveDayPropertiesWithLanguageId, "trainingPlanActiveDayPropertiesWithLanguageId");
        return new UpdateTrainingPlanActiveDayPropertiesArguments(languageIdentifier, activeTrainingPlanId, trainingPlanActiveDayProperties, trainingPlanActiveDayPropertiesWithLanguageId);
    }

    /**
     * Public static bridges to the private steps, so function objects outside this class can
     * invoke them with an explicit instance.
     */
    public static Completable lambdaCompleteOrUpdate(UpdateTrainingPlanActiveDayProperties instance, Boolean areSynced) {
        return completeOrUpdate(instance, areSynced);
    }

    public static Completable lambdaUpdateFromArguments(UpdateTrainingPlanActiveDayProperties instance, UpdateTrainingPlanActiveDayPropertiesArguments arguments) {
        return updateFromArguments(instance, arguments);
    }

    public static UpdateTrainingPlanActiveDayPropertiesArguments lambdaCreateArguments(String languageIdentifier, TrainingPlanId activeTrainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
        return createArguments(languageIdentifier, activeTrainingPlanId, trainingPlanActiveDayProperties, trainingPlanActiveDayPropertiesWithLanguageId);
    }

    private final Completable updateTrainingPlanActiveDayProperties(String languageIdentifier, TrainingPlanId activeTrainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
        // Both repository methods are called while this chain is built, but andThen subscribes to
        // updateActiveTrainingPlanId only after the active-day properties update completes. If the
        // first update fails, the plan id is not written.
        Completable andThen = this.trainingPlanRepository.updateTrainingPlanActiveDayProperties(languageIdentifier, activeTrainingPlanId, trainingPlanActiveDayProperties, trainingPlanActiveDayPropertiesWithLanguageId).andThen(this.trainingPlanRepository.updateActiveTrainingPlanId(languageIdentifier, activeTrainingPlanId));
        Preconditions5.requireNotNullValue(andThen, "trainingPlanRepository\n            .updateTrainingPlanActiveDayProperties(\n                languageIdentifier,\n                activeTrainingPlanId,\n                trainingPlanActiveDayProperties,\n                trainingPlanActiveDayPropertiesWithLanguageId\n            )\n            .andThen(trainingPlanRepository.updateActiveTrainingPlanId(languageIdentifier, activeTrainingPlanId))");
        return andThen;
    }

    public Completable syncActiveDayProperties(CourseRequest languageData) {
        Preconditions5.requireNotNullParameter(languageData, "languageData");
        // The identifier from languageData is used only for this sync check; the update writes
        // under the identifier returned by getCurrentLanguageIdentifierUseCase. The follow-up
        // steps run only after the returned Completable is subscribed and the check emits.
        Completable flatMapCompletable = this.trainingPlanRepository.areTrainingPlanActiveDayPropertiesSynced(languageData.getIdentifier()).flatMapCompletable(new CompleteOrUpdateFunc(this));
        Preconditions5.requireNotNullValue(flatMapCompletable, "trainingPlanRepository.areTrainingPlanActiveDayPropertiesSynced(languageData.identifier)\n            .flatMapCompletable { areTrainingPlanActiveDayPropertiesSynced ->\n                if (areTrainingPlanActiveDayPropertiesSynced) {\n                    Completable.complete()\n                } else {\n                    fetchUpdateTrainingPlanActiveDayPropertiesArguments()\n                        .flatMapCompletable { (languageIdentifier, activeTrainingPlanId, trainingPlanActiveDayProperties, trainingPlanActiveDayPropertiesWithLanguageId) ->\n                            updateTrainingPlanActiveDayProperties(\n                                languageIdentifier,\n                                activeTrainingPlanId,\n                                trainingPlanActiveDayProperties,\n                                trainingPlanActiveDayPropertiesWithLanguageId\n                            )\n                        }\n                }\n            }");
        return flatMapCompletable;
    }

    /**
     * Untyped entry point that casts to CourseRequest, so any other argument type fails with
     * ClassCastException before any repository call.
     */
    public Completable execute(Object request) {
        return syncActiveDayProperties((CourseRequest) request);
    }
}
