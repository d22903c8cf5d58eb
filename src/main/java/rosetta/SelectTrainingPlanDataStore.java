/*
 * Loads the starting data for a training-plan selection screen by zipping three asynchronous
 * sources into one SelectTrainingPlanInitialData: plan details for the chosen skill level, user
 * properties and the current language. Each load's state is published on a PublishSubject.
 * setTrainingPlanLevelId must come before loadInitialData, since the level is read when the zip is
 * built. The isLoaded flag is separate from the load and changes only through setLoaded.
 * SelectTrainingPlanInitialData pairs a details list with a language title and offers a shared
 * empty instance.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.interactor.UserInfoInteractor;

import java.util.List;

import rx.Scheduler;
import rx.Single;
import rx.subjects.PublishSubject;

/**
 * A Store class that loads and provides {@link SelectTrainingPlanDataStore.SelectTrainingPlanInitialData}.
 */
public final class SelectTrainingPlanDataStore
        extends BaseDataStore {

    /**
     * resubscribeSinglePublish receives this subject for each load. A PublishSubject replays
     * nothing, so subscribers must attach before a load emits or they miss its state.
     */
    private final PublishSubject<BaseDataStore.DataState<SelectTrainingPlanInitialData>> stateSubject;

    private final TrainingPlanLevelUseCase
            getTrainingPlanDetailsListUseCase;
    private final UserInfoInteractor
            getUserPropertiesUseCase;
    private final LanguageRepositoryWrapper
            getCurrentLanguageDataUseCase;

    private final LanguageViewModelMapper languageViewModelMapper;

    /**
     * Starts at the NONE level id and is turned back into a SkillLevel with fromId each time
     * loadInitialData runs.
     */
    private int trainingPlanLevelId = SkillLevel.NONE.getId();
    /**
     * Starts true. loadInitialData never changes it; only setLoaded does.
     */
    private boolean isLoaded = true;

    public SelectTrainingPlanDataStore(
            Scheduler backgroundScheduler,
            Scheduler mainThreadScheduler,
            OnlineStatusProvider connectivityReceiver,
            TrainingPlanLevelUseCase
                    getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase,
            UserInfoInteractor getUserPropertiesUseCase,
            LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            LanguageViewModelMapper languageViewModelMapper
    ) {
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
        this.getTrainingPlanDetailsListUseCase =
                getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase;
        this.getUserPropertiesUseCase = getUserPropertiesUseCase;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.languageViewModelMapper = languageViewModelMapper;
        this.stateSubject = PublishSubject.create();
        // Touching SelectTrainingPlanInitialData here runs its static initializer, which creates
        // EMPTY. The returned value is not kept.
        SelectTrainingPlanInitialData.Companion.getEmpty();
    }

    public void loadInitialData() {
        // Single.zip waits for all three sources and combines their values. If any one fails, the
        // zip fails and no initial data is built. The language title is the languageName of the
        // item the mapper creates from the language identifier and the user properties.
        resubscribeSinglePublish(
                Single.zip(
                        getTrainingPlanDetailsListUseCase
                                .execute(SkillLevel.Companion.fromId(trainingPlanLevelId)),
                        getUserPropertiesUseCase.fetchUserInfo(),
                        getCurrentLanguageDataUseCase.getLanguage(),
                        (trainingPlanDetails, userProperties, languageData) ->
                                new SelectTrainingPlanInitialData(
                                        trainingPlanDetails,
                                        languageViewModelMapper
                                                .createItemFor(languageData.getIdentifier(),
                                                        userProperties).languageName
                                )
                ),
                stateSubject,
                getTrainingPlanDetailsListUseCase.getClass().getName());
    }

    /**
     * Takes effect on the next loadInitialData call. A load that has already started keeps the
     * level it was built with.
     */
    public void setTrainingPlanLevelId(int trainingPlanLevelId) {
        this.trainingPlanLevelId = trainingPlanLevelId;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setInitialData(SelectTrainingPlanInitialData selectTrainingPlanInitialData) {
    }

    public boolean isLoadedState() {
        return isLoaded;
    }

    /**
     * Returns the subject itself, so callers can both subscribe to it and emit on it.
     */
    public PublishSubject<DataState<SelectTrainingPlanInitialData>> getStateSubject() {
        return stateSubject;
    }

    /**
     * Initial data for selecting a training plan.
     */
    public static final class SelectTrainingPlanInitialData {
        private final List<TrainingPlanDetails> trainingPlanDetails;
        private final String languageTitle;

        public SelectTrainingPlanInitialData(List<TrainingPlanDetails> trainingPlanDetails, String languageTitle) {
            // Both arguments are rejected when null, which lets hashCode call hashCode on each
            // field without a check.
            Preconditions5.checkNotNullParameter(trainingPlanDetails, "trainingPlanDetails");
            Preconditions5.checkNotNullParameter(languageTitle, "languageTitle");
            this.trainingPlanDetails = trainingPlanDetails;
            this.languageTitle = languageTitle;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final SelectTrainingPlanInitialData getEmpty() {
                return SelectTrainingPlanInitialData.getEmpty();
            }
        }

        public static final Companion Companion = new Companion(null);
        /**
         * EMPTY holds an empty details list. Companion is created first, and its getEmpty reads
         * EMPTY only when invoked.
         */
        private static final SelectTrainingPlanInitialData EMPTY = new SelectTrainingPlanInitialData(CollectionsKt.emptyList(), "");

        public static final SelectTrainingPlanInitialData getEmpty() {
            return EMPTY;
        }

        public final String getLanguageTitle() {
            return languageTitle;
        }

        public final List<TrainingPlanDetails> getTrainingPlanDetails() {
            return trainingPlanDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelectTrainingPlanInitialData)) return false;
            SelectTrainingPlanInitialData that = (SelectTrainingPlanInitialData) other;
            // Compares the list, then the title, through Preconditions5.areEqual. These are the
            // same two fields that hashCode uses.
            if (!Preconditions5.areEqual(trainingPlanDetails, that.trainingPlanDetails)) return false;
            return Preconditions5.areEqual(languageTitle, that.languageTitle);
        }

        @Override
        public int hashCode() {
            // Example: a details hash of 7 and a title hash of 2 give 7 * 31 + 2 = 219.
            return trainingPlanDetails.hashCode() * 31 + languageTitle.hashCode();
        }

        @Override
        public String toString() {
            return "SelectTrainingPlanInitialData(trainingPlanDetails=" + trainingPlanDetails + ", languageTitle=" + languageTitle + ")";
        }
    }
}
