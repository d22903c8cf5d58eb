/*
 * Keeps a user's story completion for a language in three places. These are an in-memory map keyed
 * by unit index and then story id, the local database through ConversationRepository, and a remote
 * JSON record in TaggableRecordsRepository tagged by a fixed tag plus user and language keys.
 * fetchProgress reads the remote record first, falls back to the database, and then rebuilds the
 * cache from the result. Saves merge into the cache, upload the whole cache, and then write each
 * saved entry to the database with a flag recording whether the upload succeeded. The Rx steps run
 * through helper function objects that reach the private steps via the public static access$
 * methods.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.galneno.data.extendedlearningprogress.stories.StoriesApiProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class StoryProgressRepository implements ProgressStore {
    /**
     * Placed first in every search and update tag list; together with the user and language keys,
     * it picks out one remote record.
     */
    public static final String STORY_PROGRESS_TAG = "storyProgress";
    /**
     * Data type sent with each remote update; it is the same text as the tag.
     */
    public static final String STORY_PROGRESS_DATA_TYPE = "storyProgress";
    public static final Companion Companion = new Companion(null);

    private final TaggableRecordsRepository taggableRecordsService;
    private final UserSessionApi appSettingsRepository;
    private final ConversationRepository storyDao;
    private final Gson gson;
    private final CacheKeyFactory taggableRecordUtils;
    /**
     * Maps unit index to (story id to progress). Nothing synchronizes it: the Rx callables clear
     * and fill it on whatever thread they run on, and fetchAllProgress hands out this same map.
     */
    private final Map<Integer, Map<String, StoryProgress>> storiesProgressCache;

    public StoryProgressRepository(ConversationRepository storyDao,
                                   TaggableRecordsRepository taggableRecordsService,
                                   Gson gson,
                                   CacheKeyFactory taggableRecordUtils,
                                   UserSessionApi appSettingsRepository) {
        // Rejects null collaborators at construction, so later steps can dereference them without
        // checks.
        Intrinsics.checkNotNullParameter(storyDao,
                "storyDao");
        Intrinsics.checkNotNullParameter(taggableRecordsService,
                "taggableRecordsService");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(taggableRecordUtils, "taggableRecordUtils");
        Intrinsics.checkNotNullParameter(appSettingsRepository,
                "appSettingsRepository");
        this.storyDao = storyDao;
        this.taggableRecordsService = taggableRecordsService;
        this.gson = gson;
        this.taggableRecordUtils = taggableRecordUtils;
        this.appSettingsRepository = appSettingsRepository;
        // LinkedHashMap keeps units in the order they were first added, which is also the order
        // uploadProgress writes them in.
        this.storiesProgressCache = new LinkedHashMap<>();
    }

    private final Completable cacheStoryProgresses(List<StoryProgress> storyProgresses) {
        // Deferred: the cache changes only when the Completable is subscribed, not when this
        // method is called.
        Completable completable = Completable.fromAction(new ListOwnerAction(storyProgresses, this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            storyProgresses.forEach {\n                storiesProgress.getOrPut(it.unitIndex) { mutableMapOf(it.storyId to it) }[it.storyId] = it\n            }\n        }");
        return completable;
    }

    private final Single<StoriesProgress> getProgressFromDatabase(String userGuid, String languageId) {
        // Reads the stored units for this language and user, then maps them to one StoriesProgress
        // through StoriesProgressFunc.
        Single single = this.storyDao.getUnitsByLanguage(languageId, userGuid).map(StoriesProgressFunc.instance);
        Intrinsics.checkNotNullExpressionValue(single, "storyDao.getStoryProgresses(languageId, userGuid).map { StoriesProgress(it.values.toList()) }");
        return single;
    }

    private final Single<StoriesProgress> getProgressFromTaggableRecords(String userGuid, String languageId) {
        // Searches with three tags (the fixed tag, the user key and the language key), parses the
        // record, turns it into domain progress for this language and user, and then hands it to
        // SaveStoryProgressFunc.
        Single single =
                this.taggableRecordsService.searchTaggableRecords(this.getSocialAppAccessKey(),
                        CollectionsKt.listOf(new String[]{STORY_PROGRESS_TAG,
                                this.taggableRecordUtils.userCacheKey(userGuid),
                                this.taggableRecordUtils.languageCacheKey(languageId)})).map(new ContentMapper(this))
                        .map(new MapApiToDomainFunc(this, languageId, userGuid))
                        .flatMap(new SaveStoryProgressFunc(this));
        Intrinsics.checkNotNullExpressionValue(single,
                "taggableRecordsService.search(\n            getSocialAppAccessKey(),\n            listOf(API_TAG, taggableRecordUtils.toUserGuidTag(userGuid), taggableRecordUtils.toLanguageIdTag(languageId))\n        )\n            .map { searchResult -> mapToStoryApiProgress(searchResult) }\n            .map { mapApiToDomainProgress(it, languageId, userGuid) }\n            .flatMap { progress -> if (progress == StoriesProgress.EMPTY) Single.just(progress) else updateDatabaseProgress(progress) }");
        return single;
    }

    private final String getSocialAppAccessKey() {
        // Every remote search and update passes this access key as its first argument, so it is
        // read again on each call.
        String webServiceAccessKey = this.appSettingsRepository.getNavigator().getSocialCredentials().webServiceAccessKey;
        Intrinsics.checkNotNullExpressionValue(webServiceAccessKey, "appSettingsRepository.getUserSettings().socialServiceCredentials.webServiceAccessKey");
        return webServiceAccessKey;
    }

    // Reads the last record of a successful search; anything missing or unparsable yields EMPTY.
    private final StoriesApiProgress parseApiProgress(RecordsSearchResult searchResult) {
        StoriesApiProgress progress;
        // Only the last of the returned values is read; if there is no record, or its value is
        // null, json keeps its initial value.
        if (searchResult.isEmpty()) {
            Gson gson = this.gson;
            TaggableSearchValue lastRecord = CollectionsKt.lastOrNull(searchResult.getValues());
            String json = "";
            if (lastRecord != null) {
                String value = lastRecord.getValue();
                if (value != null) {
                    json = value;
                }
            }
            progress = gson.fromJson(json, StoriesApiProgress.class);
            // A null parse result is replaced by EMPTY, so the later steps never receive null.
            if (progress == null) {
                progress = StoriesApiProgress.Companion.getEMPTY();
            }
        } else {
            progress = StoriesApiProgress.Companion.getEMPTY();
        }
        return progress;
    }

    private final Single<StoriesProgress> populateCache(StoriesProgress fullProgress) {
        // The cache rebuild runs inside a callable at subscription time, not when populateCache is
        // called.
        Single single = Single.fromCallable(new TaskCallable(this, fullProgress));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n        storiesProgress.clear()\n        fullProgress.progress\n            .forEach { storyProgress ->\n                storiesProgress.getOrPut(storyProgress.unitIndex) { mutableMapOf(storyProgress.storyId to storyProgress) }[storyProgress.storyId] =\n                    storyProgress\n            }\n        fullProgress\n    }");
        return single;
    }

    private final Completable persistProgresses(boolean syncedWithApi, List<StoryProgress> storyProgresses) {
        // Each progress becomes its own database write. The writes are merged, so the Completable
        // finishes once all of them complete and errors if any one of them errors.
        Completable completable = Observable.from(storyProgresses).flatMapCompletable(new PersistProgressFunc(this, syncedWithApi)).toCompletable();
        Intrinsics.checkNotNullExpressionValue(completable, "from(storyProgresses)\n            .flatMapCompletable {\n                storyDao.updateStoryProgress(it.copy(it.storyId, it.unitIndex, it.languageId, it.userId, it.isCompleted, syncedWithApi))\n            }\n            .toCompletable()");
        return completable;
    }

    private final Single<Boolean> updateRemoteProgress(String userGuid, String languageId, Map<Integer, ? extends Map<String, StoryProgress>> storyProgress) {
        // Single.defer builds the upload only when subscribed, so it serializes the cache as it is
        // at that moment, after any earlier cache update in the chain.
        Single single = Single.defer(new UpdateRemoteProgressCallable(storyProgress, this, userGuid, languageId));
        Intrinsics.checkNotNullExpressionValue(single, "defer {\n            val progress = StoriesApiProgress(\n                storyProgress.map { it.key to it.value.map { storyUnitProgress -> storyUnitProgress.value.storyId }.toList() }.toMap()\n            )\n            taggableRecordsService.update(\n                getSocialAppAccessKey(),\n                listOf(API_TAG, taggableRecordUtils.toUserGuidTag(userGuid), taggableRecordUtils.toLanguageIdTag(languageId)),\n                gson.toJson(progress),\n                DATA_TYPE\n            )\n                .map { it.wasSuccessful }\n                .onErrorResumeNext(Single.just(false))\n        }");
        return single;
    }

    private final Single<StoriesProgress> saveProgresses(StoriesProgress progress) {
        Single<StoriesProgress> single = this.storyDao.saveSettings(progress);
        Intrinsics.checkNotNullExpressionValue(single, "storyDao.updateStoriesProgress(progress)");
        return single;
    }

    private final Completable updateProgress(List<StoryProgress> storyProgresses, String languageId) {
        // Completable.defer delays all the work, including the cache update, until subscription; a
        // result that is never subscribed changes nothing.
        Completable completable = Completable.defer(new UpdateProgressCallable(this, storyProgresses, languageId));
        Intrinsics.checkNotNullExpressionValue(completable, "defer {\n        updateCachedProgress(storyProgresses)\n            .andThen(updateRemoteProgress(appSettingsRepository.getUserGuid(), languageId, storiesProgress))\n            .flatMapCompletable { syncedWithApi -> updateDatabaseProgress(syncedWithApi, storyProgresses) }\n    }");
        return completable;
    }

    @Override
    public Single<StoriesProgress> fetchProgress(String userGuid, String languageId) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // concat subscribes to the database only after the remote source completes. firstOrDefault
        // stops at the first item StoriesProgressNotEmptyFunc accepts and falls back to EMPTY. A remote error
        // propagates instead of falling through to the database.
        Single single = Single.concat(this.getProgressFromTaggableRecords(userGuid, languageId), this.getProgressFromDatabase(userGuid, languageId)).firstOrDefault(StoriesProgress.Companion.empty(), StoriesProgressNotEmptyFunc.INSTANCE).toSingle().flatMap(new PopulateCacheFunc(this));
        Intrinsics.checkNotNullExpressionValue(single, "concat(\n            getProgressFromTaggableRecords(userGuid, languageId),\n            getProgressFromDatabase(userGuid, languageId)\n        )\n            .firstOrDefault(StoriesProgress.EMPTY) { progress -> progress != StoriesProgress.EMPTY }\n            .toSingle()\n            .flatMap { populateCache(it) }");
        return single;
    }

    @Override
    public Single<Map<Integer, Map<String, StoryProgress>>> fetchAllProgress() {
        // Emits the live cache map itself, not a copy. It reflects later fetches and saves, and it
        // is empty until either has run.
        Single single = Single.just(this.storiesProgressCache);
        Intrinsics.checkNotNullExpressionValue(single, "just(storiesProgress)");
        return single;
    }

    @Override
    public Completable saveProgressList(List<StoryProgress> storiesProgress, String languageId) {
        Intrinsics.checkNotNullParameter(storiesProgress, "storiesProgress");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // The remote record is rewritten from the whole cache, not from these entries alone.
        return this.updateProgress(storiesProgress, languageId);
    }

    @Override
    public Completable saveProgress(StoryProgress storyProgress, String languageId) {
        Intrinsics.checkNotNullParameter(storyProgress, "storyProgress");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // A single entry takes the same path as a list of one.
        return this.updateProgress(CollectionsKt.listOf(storyProgress), languageId);
    }

    /**
     * Static entry points for the helper function objects, each forwarding to one private step;
     * both this method and mapStoriesProgress reach fillCache.
     */
    public static StoriesProgress access$fillCache(StoryProgressRepository repository, StoriesProgress progress) {
        return fillCache(repository, progress);
    }

    public static StoriesProgress mapStoriesProgress(StoryProgressRepository repository, StoriesProgress progress) {
        return fillCache(repository, progress);
    }

    public static StoriesProgress access$mapApiToDomainProgress(StoryProgressRepository repository, String languageId,
                                                                String userGuid, StoriesApiProgress progress) {
        return mapToDomainProgress(repository, languageId, userGuid, progress);
    }

    public static Single access$populateCacheFrom(StoryProgressRepository repository, StoriesProgress progress) {
        return populateCacheFrom(repository, progress);
    }

    public static Single access$saveProgresses(StoryProgressRepository repository, StoriesProgress progress) {
        return saveIfNotEmpty(repository, progress);
    }

    public static StoriesApiProgress access$mapSearchResult(StoryProgressRepository repository, RecordsSearchResult searchResult) {
        return mapSearchResult(repository, searchResult);
    }

    public static Completable access$updateAndSync(StoryProgressRepository repository, List storyProgresses, String languageId) {
        return updateAndSync(repository, storyProgresses, languageId);
    }

    public static Completable access$saveSynced(StoryProgressRepository repository, List storyProgresses, Boolean syncedWithApi) {
        return saveSynced(repository, storyProgresses, syncedWithApi);
    }

    public static void access$putIntoCache(List storyProgresses,
                                           StoryProgressRepository repository) {
        putIntoCache(storyProgresses, repository);
    }

    public static Single access$uploadProgress(Map storyProgress, StoryProgressRepository repository,
                                               String userGuid,
                                               String languageId) {
        return uploadProgress(storyProgress, repository, userGuid, languageId);
    }

    public static Completable access$updateStoredProgress(StoryProgressRepository repository, boolean syncedWithApi, StoryProgress storyProgress) {
        return updateStoredProgress(repository, syncedWithApi, storyProgress);
    }

    public static Boolean access$isUpdateSuccessful(TaggableRecordUpdateResult result) {
        return isUpdateSuccessful(result);
    }

    public static Boolean access$isNotEmpty(StoriesProgress progress) {
        return isNotEmpty(progress);
    }

    public static StoriesProgress access$toStoriesProgress(Map map) {
        return toStoriesProgress(map);
    }

    private final StoriesProgress mapApiToDomainProgress(StoriesApiProgress progress, String
                                                                 languageId, String userGuid) {
        // EMPTY maps straight to the empty domain value, which fetchProgress's filter rejects, so
        // an absent remote record lets the database source be tried next.
        if (Intrinsics.areEqual(progress, StoriesApiProgress.Companion.getEMPTY())) {
            return StoriesProgress.Companion.empty();
        }
        // Each unit key with its list of story ids yields one StoryProgress per id, marked
        // completed and synced; for example, {3: [a, b]} gives (a, unit 3) and (b, unit 3). Keys
        // are read as Number and narrowed with intValue.
        Iterable entries = progress.getStoryProgresses().entrySet();
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Iterable storyIds = (Iterable) entry.getValue();
            // collectionSizeOrDefault presizes the list to the size of storyIds, or to 10 when it
            // is not a Collection.
            Collection unitProgresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storyIds, 10));
            for (String storyId : (Iterable<String>) storyIds) {
                unitProgresses.add(new StoryProgress(storyId, ((Number) entry.getKey()).intValue(), languageId, userGuid, true, true));
            }
            CollectionsKt.addAll(list, unitProgresses);
        }
        return new StoriesProgress(list);
    }

    private static final StoriesProgress fillCache(StoryProgressRepository this$0,
                                                   StoriesProgress $fullProgress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($fullProgress, "$fullProgress");
        // The cache is cleared first, so units absent from the new progress do not linger from an
        // earlier fetch.
        this$0.storiesProgressCache.clear();
        for (StoryProgress progress : $fullProgress.getProgress()) {
            Map cache = this$0.storiesProgressCache;
            Integer unitNumber = progress.getUnitIndex();
            Object unitProgress = cache.get(unitNumber);
            // A new unit map already holds this entry, and the put below rewrites it with the same
            // value. A later entry with the same unit and story id replaces an earlier one.
            if (unitProgress == null) {
                int i = 0 >> 1;
                unitProgress = MapsKt.mutableMapOf(kotlin.TuplesKt.to(progress.getStoryId(), progress));
                cache.put(unitNumber, unitProgress);
            }
            ((Map) unitProgress).put(progress.getStoryId(), progress);
        }
        // Returns its input, so the chain keeps emitting the same progress once the cache is
        // filled.
        return $fullProgress;
    }

    /**
     * Unlike fillCache it does not clear the cache, so saved entries merge into what is already
     * cached.
     */
    private static final void putIntoCache(List $storyProgresses,
                                           StoryProgressRepository this$0) {
        Intrinsics.checkNotNullParameter($storyProgresses, "$storyProgresses");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        for (StoryProgress progress : (List<StoryProgress>) $storyProgresses) {
            Map cache = this$0.storiesProgressCache;
            Integer unitNumber = progress.getUnitIndex();
            Object unitProgress = cache.get(unitNumber);
            if (unitProgress == null) {
                unitProgress = MapsKt.mutableMapOf(kotlin.TuplesKt.to(progress.getStoryId(), progress));
                cache.put(unitNumber, unitProgress);
            }
            ((Map) unitProgress).put(progress.getStoryId(), progress);
        }
    }

    private static final Completable updateStoredProgress(StoryProgressRepository this$0, boolean syncedWithApi, StoryProgress progress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Writes a copy with every field kept except the sync flag, which is set to syncedWithApi,
        // so the database records whether the remote upload succeeded.
        return this$0.storyDao.savePhrase(progress.copy(progress.getStoryId(), progress.getUnitIndex(), progress.getLanguageId(), progress.getUserId(), progress.isCompleted(), syncedWithApi));
    }

    private static final Completable updateAndSync(StoryProgressRepository this$0, List $storyProgresses, String $languageId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($storyProgresses, "$storyProgresses");
        Intrinsics.checkNotNullParameter($languageId, "$languageId");
        // The order matters: the cache is updated first so the upload sends it with these entries
        // included, and only after the upload is the success flag known for the database write.
        return this$0.cacheStoryProgresses($storyProgresses).andThen(this$0.updateRemoteProgress(this$0.appSettingsRepository.getDisplayName(), $languageId, this$0.storiesProgressCache))
                .flatMapCompletable(new SaveSyncedFunc(this$0, $storyProgresses));
    }

    private static final Single populateCacheFrom(StoryProgressRepository this$0, StoriesProgress progress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(progress, "it");
        return this$0.populateCache(progress);
    }

    private static final StoriesApiProgress mapSearchResult(StoryProgressRepository this$0, RecordsSearchResult searchResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(searchResult, "searchResult");
        return this$0.parseApiProgress(searchResult);
    }

    private static final StoriesProgress mapToDomainProgress(StoryProgressRepository this$0, String $languageId,
                                                             String $userGuid, StoriesApiProgress progress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($languageId, "$languageId");
        Intrinsics.checkNotNullParameter($userGuid, "$userGuid");
        Intrinsics.checkNotNullExpressionValue(progress, "it");
        return this$0.mapApiToDomainProgress(progress, $languageId, $userGuid);
    }

    private static final Single saveIfNotEmpty(StoryProgressRepository this$0, StoriesProgress progress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Single single;
        // EMPTY skips the database write and is passed on unchanged; anything else is saved and
        // the save's result is emitted.
        if (Intrinsics.areEqual(progress, StoriesProgress.Companion.empty())) {
            single = Single.just(progress);
        } else {
            Intrinsics.checkNotNullExpressionValue(progress, "progress");
            single = this$0.saveProgresses(progress);
        }
        return single;
    }

    private static final Completable saveSynced(StoryProgressRepository this$0, List $storyProgresses, Boolean
            syncedWithApi) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($storyProgresses, "$storyProgresses");
        Intrinsics.checkNotNullExpressionValue(syncedWithApi, "syncedWithApi");
        return this$0.persistProgresses(syncedWithApi, $storyProgresses);
    }

    private static final Single uploadProgress(Map $storyProgress, StoryProgressRepository this$0, String $userGuid, String $languageId) {
        Intrinsics.checkNotNullParameter($storyProgress, "$storyProgress");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($userGuid, "$userGuid");
        Intrinsics.checkNotNullParameter($languageId, "$languageId");
        // Flattens the cache to unit index and a list of story ids. For example, {2: {s1: p, s4:
        // q}} becomes {2: [s1, s4]}, dropping the completed and synced flags.
        Collection unitEntries = new ArrayList<>($storyProgress.size());
        for (Map.Entry entry : (Set<Map.Entry>) $storyProgress.entrySet()) {
            Object unitNumber = entry.getKey();
            Map unitProgress = (Map) entry.getValue();
            Collection storyIds = new ArrayList<>(unitProgress.size());
            for (Map.Entry storyEntry : (Set<Map.Entry>) unitProgress.entrySet()) {
                storyIds.add(((StoryProgress) storyEntry.getValue()).getStoryId());
            }
            unitEntries.add(kotlin.TuplesKt.to(unitNumber, CollectionsKt.toList(storyIds)));
        }
        Map storyProgress = MapsKt.toMap(unitEntries);
        StoriesApiProgress progress = new StoriesApiProgress(storyProgress);
        TaggableRecordsRepository taggableRecordsService = this$0.taggableRecordsService;
        String accessKey = this$0.getSocialAppAccessKey();
        int i = 6 | 3;
        // Uses the same three tags in the same order as the search, so the update targets the
        // record that fetchProgress reads.
        String[] tags = new String[3];
        tags[0] = STORY_PROGRESS_TAG;
        int j = 1 ^ 1;
        tags[1] = this$0.taggableRecordUtils.userCacheKey($userGuid);
        tags[2] = this$0.taggableRecordUtils.languageCacheKey($languageId);
        List tagList = CollectionsKt.listOf(tags);
        String json = this$0.gson.toJson(progress);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(progress)");
        // The result is mapped to its success flag, and any error becomes false instead of
        // failing, so the database write still runs, marked as not synced.
        return taggableRecordsService.updateTaggableRecord(accessKey, tagList, json, STORY_PROGRESS_DATA_TYPE).map(UpdateSuccessMapper.INSTANCE).onErrorResumeNext(Single.just(Boolean.FALSE));
    }

    private static final Boolean isUpdateSuccessful(TaggableRecordUpdateResult result) {
        return result.getWasSuccessful();
    }

    private static final Boolean isNotEmpty(StoriesProgress progress) {
        // Emptiness is decided by equality with StoriesProgress.EMPTY, not by the number of
        // entries.
        return !Intrinsics.areEqual(progress, StoriesProgress.Companion.empty());
    }

    private static final StoriesProgress toStoriesProgress(Map map) {
        // Keeps only the map's values, in the map's iteration order; the keys are dropped.
        return new StoriesProgress(CollectionsKt.toList(map.values()));
    }

    /**
     * Has no state or members; it exists only as the Companion singleton.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
