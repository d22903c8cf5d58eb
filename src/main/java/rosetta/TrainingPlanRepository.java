/*
 * Keeps each language's training plan state in two places: the language session preferences, read
 * and written on the calling thread when a stream is subscribed, and remote taggable records
 * reached with the session's web service access key. Each update first runs a local action built
 * around this repository, then saves the matching record, so the remote save starts only after the
 * local step completes. Properties also carry a synced flag in the preferences, which a remote
 * fetch sets to true. Plan details are built by the content source from a TrainingPlanId, one per
 * purpose.
 */
package rosetta;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * The user's training plans: the plans and their details come from the bundled plan files; the
 * active plan and the active-day properties of each language are kept in the language preferences
 * and stored with the taggable records service, one record per user, language and kind.
 */
public final class TrainingPlanRepository implements TrainingPlanRepository2 {
    /**
     * Record kind for the active plan id; it is both the first search tag and the type passed when
     * the record is saved.
     */
    private static final String ACTIVE_TRAINING_PLAN_ID = "activeTrainingPlanId";
    /**
     * Record kind for the active-day properties, used the same way as the active plan id kind.
     */
    private static final String TRAINING_PLAN_PROPERTIES = "trainingPlanProperties";

    /**
     * Builds plan details and plan loaders from a TrainingPlanId.
     */
    private final ContentSourceFactory trainingPlanSource;
    private final TaggableRecordsRepository taggableRecordsRepository;
    private final CacheKeyFactory cacheKeyFactory;
    private final Gson gson;
    private final TrainingPlanMapper2 trainingPlanMapper;
    private final UserSessionApi userSessionApi;

    public TrainingPlanRepository(ContentSourceFactory trainingPlanSource, TaggableRecordsRepository taggableRecordsRepository,
            Presenter mainPresenter, CacheKeyFactory cacheKeyFactory, Gson gson, TrainingPlanMapper2 trainingPlanMapper,
            UserSessionApi userSessionApi) {
        this.trainingPlanSource = trainingPlanSource;
        this.taggableRecordsRepository = taggableRecordsRepository;
        this.cacheKeyFactory = cacheKeyFactory;
        this.gson = gson;
        this.trainingPlanMapper = trainingPlanMapper;
        this.userSessionApi = userSessionApi;
    }

    /**
     * Preferences are looked up again through findLesson on every call, so nothing here holds them
     * between calls.
     */
    private LanguageSessionPreferences preferences(String languageIdentifier) {
        return userSessionApi.findLesson(languageIdentifier);
    }

    /**
     * Read from the session's credentials on each search or save, so a stream uses whatever key is
     * current when it runs.
     */
    private String accessKey() {
        return userSessionApi.getNavigator().getSocialCredentials().webServiceAccessKey;
    }

    /**
     * The order is kind, user cache key, language cache key; for the active plan of language L
     * this gives [activeTrainingPlanId, user key, language key of L], the triple that picks one
     * record per user, language and kind.
     */
    private List<String> tags(String kind, String languageIdentifier) {
        return java.util.Arrays.asList(kind, cacheKeyFactory.userCacheKey(userSessionApi.getDisplayName()),
                cacheKeyFactory.languageCacheKey(languageIdentifier));
    }

    private Single<RecordsSearchResult> search(String kind, String languageIdentifier) {
        return taggableRecordsRepository.searchTaggableRecords(accessKey(), tags(kind, languageIdentifier));
    }

    /**
     * The model is serialized with Gson and the kind is passed again as the record type; a result
     * that reports no success becomes an IllegalStateException naming the kind, so the Completable
     * completes only on a successful save.
     */
    private Completable save(String kind, String languageIdentifier, Object apiModel) {
        return taggableRecordsRepository.updateTaggableRecord(accessKey(), tags(kind, languageIdentifier), gson.toJson(apiModel), kind)
                .flatMapCompletable(result -> result.getWasSuccessful()
                        ? Completable.complete()
                        : Completable.error(new IllegalStateException("Training plan record not saved: " + kind)));
    }

    final TrainingPlanId lookup(String languageIdentifier) {
        return preferences(languageIdentifier).getActiveTrainingPlanId2();
    }

    final void handlePendingCall(String languageIdentifier, TrainingPlanId trainingPlanId) {
        preferences(languageIdentifier).setActiveTrainingPlanId(trainingPlanId);
    }

    /**
     * Stores the id and hands the same id back, so it can serve as a map step that keeps the id
     * flowing.
     */
    final TrainingPlanId loadTrainingPlanData(String languageIdentifier, TrainingPlanId trainingPlanId) {
        handlePendingCall(languageIdentifier, trainingPlanId);
        return trainingPlanId;
    }

    final void processName(String languageIdentifier) {
        preferences(languageIdentifier).setTrainingPlanPropertiesSyncedWithApi(true);
    }

    /**
     * Stores the new properties and clears the synced flag, so they read as unsynced until
     * something sets the flag again.
     */
    final void process(String languageIdentifier, TrainingPlanActiveDayPropertiesWithLanguageId properties) {
        LanguageSessionPreferences preferences = preferences(languageIdentifier);
        preferences.setTrainingPlanActiveDayPropertiesWithLanguageId(properties);
        preferences.setTrainingPlanPropertiesSyncedWithApi(false);
    }

    /**
     * Note the order: skillLevel comes before purpose here, while getTrainingPlanDetails takes
     * purpose first; the id is built as (language, skill level, purpose).
     */
    final TrainingPlanDetails loadPlanItem(String languageIdentifier, SkillLevel skillLevel, String purpose) {
        return trainingPlanSource.createSource(new TrainingPlanId(languageIdentifier, skillLevel, purpose));
    }

    @Override
    public Single<TrainingPlanId> getActiveTrainingPlanId(String languageIdentifier) {
        // fromCallable defers the preferences read until subscription, and each subscription reads
        // again.
        return Single.fromCallable(new TrainingPlanIdCallable(this, languageIdentifier)).map(id -> (TrainingPlanId) id);
    }

    @Override
    public Completable updateActiveTrainingPlanId(String languageIdentifier, TrainingPlanId trainingPlanId) {
        // Completable.defer postpones mapping the id, reading the access key and starting the save
        // until the local action has completed; if that action throws, no record is saved.
        return Completable.fromAction(new PendingCallAction(this, languageIdentifier, trainingPlanId))
                .andThen(Completable.defer(() -> save(ACTIVE_TRAINING_PLAN_ID, languageIdentifier,
                        trainingPlanMapper.toApiId(trainingPlanId))));
    }

    @Override
    public Completable fetchAndStoreRemoteActiveTrainingPlanId(String languageIdentifier) {
        // A search result that passes the filter is mapped to an API plan id, then to a domain id,
        // and handed to TrainingPlanDataMapper; toCompletable drops the value, so completion does
        // not tell whether an id was stored.
        return search(ACTIVE_TRAINING_PLAN_ID, languageIdentifier)
                .toObservable()
                .filter(RecordsSearchResult::isEmpty)
                .map(result -> trainingPlanMapper.toDomainId(trainingPlanMapper.toApiPlanId(result)))
                .map(new TrainingPlanDataMapper(this, languageIdentifier))
                .toCompletable();
    }

    @Override
    public Single<TrainingPlanActiveDayPropertiesWithLanguageId> getTrainingPlanActiveDayPropertiesWithLanguageId(String languageIdentifier) {
        return Single.fromCallable(() -> preferences(languageIdentifier).getTrainingPlanActiveDayPropertiesWithLanguageId2());
    }

    @Override
    public Single<TrainingPlanActiveDayProperties> getTrainingPlanActiveDayProperties(String languageIdentifier,
            TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId, TrainingPlanId trainingPlanId) {
        // A missing or null entry for the id yields DEFAULT, so the Single never emits null.
        TrainingPlanActiveDayProperties properties = trainingPlanActiveDayPropertiesWithLanguageId.getProperties().get(trainingPlanId);
        return Single.just(properties == null ? TrainingPlanActiveDayProperties.DEFAULT : properties);
    }

    @Override
    public Completable updateTrainingPlanActiveDayProperties(String languageIdentifier, TrainingPlanId trainingPlanId,
            TrainingPlanActiveDayProperties trainingPlanActiveDayProperties,
            TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
        // The map is copied into a new LinkedHashMap before put, so the argument's own map is left
        // as it was; put replaces any earlier entry for the same id.
        Map<TrainingPlanId, TrainingPlanActiveDayProperties> properties =
                new LinkedHashMap<>(trainingPlanActiveDayPropertiesWithLanguageId.getProperties());
        properties.put(trainingPlanId, trainingPlanActiveDayProperties);
        TrainingPlanActiveDayPropertiesWithLanguageId updated =
                new TrainingPlanActiveDayPropertiesWithLanguageId(languageIdentifier, properties);
        // Three steps run in order and each starts only after the previous one completes:
        // PresenterInvoker's action, the save of the updated properties, and NamedCallAction's
        // action; a failed save ends the chain with its error and skips the last step.
        return Completable.fromAction(new PresenterInvoker(this, languageIdentifier, updated))
                .andThen(Completable.defer(() -> save(TRAINING_PLAN_PROPERTIES, languageIdentifier,
                        trainingPlanMapper.toApiActiveDayFromDomain(updated))))
                .andThen(Completable.fromAction(new NamedCallAction(this, languageIdentifier)));
    }

    @Override
    public Single<Boolean> areTrainingPlanActiveDayPropertiesSynced(String languageIdentifier) {
        return Single.fromCallable(() -> preferences(languageIdentifier).getTrainingPlanPropertiesSyncedWithApi2());
    }

    @Override
    public Completable fetchAndStoreRemoteTrainingPlanProperties(String languageIdentifier) {
        // A result that passes the filter goes through UnitMapper and then ProcessorMapFunc before
        // being stored.
        return search(TRAINING_PLAN_PROPERTIES, languageIdentifier)
                .toObservable()
                .filter(RecordsSearchResult::isEmpty)
                .map(new UnitMapper(trainingPlanMapper))
                .map(new ProcessorMapFunc(trainingPlanMapper))
                .doOnNext(properties -> {
                    // The fetched properties replace the stored ones and the flag is set to true,
                    // since they now match the remote record.
                    LanguageSessionPreferences preferences = preferences(languageIdentifier);
                    preferences.setTrainingPlanActiveDayPropertiesWithLanguageId((TrainingPlanActiveDayPropertiesWithLanguageId) properties);
                    preferences.setTrainingPlanPropertiesSyncedWithApi(true);
                })
                .toCompletable();
    }

    @Override
    public Single<TrainingPlan> getTrainingPlan(TrainingPlanId trainingPlanId, TrainingPlan trainingPlan, boolean z) {
        // For the EMPTY id the given plan is returned unchanged and the source is never asked; any
        // other id gets a loader created with the flag z.
        return Single.fromCallable(() -> TrainingPlanId.EMPTY.equals(trainingPlanId)
                ? trainingPlan
                : trainingPlanSource.createLoader(trainingPlanId, z));
    }

    @Override
    public Single<TrainingPlanDetails> getTrainingPlanDetails(String languageIdentifier, String purpose, SkillLevel skillLevel) {
        return Single.fromCallable(() -> loadPlanItem(languageIdentifier, skillLevel, purpose));
    }

    @Override
    public Single<List<TrainingPlanDetails>> getTrainingPlanDetailsListForLanguageAndLevel(String languageIdentifier, SkillLevel skillLevel) {
        // One lookup per purpose in enum order, TRAVELER, STUDENT, HERITAGE, CAREER, keyed by
        // domainId; results identical by reference to getEmpty() are dropped, so the list holds at
        // most four details and can be empty.
        return Observable.from(TrainingPlanPurpose.values())
                .map(plan -> plan.domainId)
                .map(new PlanItemMapper(this, languageIdentifier, skillLevel))
                .map(details -> (TrainingPlanDetails) details)
                .filter(details -> details != TrainingPlanDetails.getEmpty())
                .toList()
                .toSingle();
    }
}
