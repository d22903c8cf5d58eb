/*
 * Keeps phrasebook act progress for one user and language in three places: a tagged remote record,
 * a local data source, and an in-memory cache keyed by topic id and then act id. getTopicProgress
 * reads the remote progress first and the local progress second, and keeps the first result its
 * predicate accepts. The write steps appear in persistProgress: merge the acts into the cache,
 * upload the whole cache as JSON, then pass the upload's success flag on; handleSyncResult uses
 * that flag for every act when saving the acts locally. The private mappers convert between the
 * API shape (a topic id mapped to a list of act ids) and PhrasebookProgress2 (topic records plus
 * act records).
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.Pair;
import com.google.gson.Gson;
import com.galneno.data.extendedlearningprogress.phrasebook.PhrasebookApiProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class PhrasebookProgressRepository implements TopicProgressApi {

    /**
     * Tag that marks the remote record as phrasebook progress. It is the first of the three tags
     * used for both search and update, together with the user cache key and the language cache
     * key.
     */
    public static final String API_TAG = "phrasebookProgress";
    /**
     * Data type sent with each upload. It has the same value as API_TAG, and uploadProgress passes
     * that same value as a literal.
     */
    public static final String DATA_TYPE = "phrasebookProgress";
    /**
     * Single companion instance, created in the static initializer below; the Companion class has
     * no members besides its constructors.
     */
    public static final Companion COMPANION;

    private final StoryDataSource2 phrasebookDao;
    private final TaggableRecordsRepository taggableRecordsService;
    private final Gson gson;
    private final CacheKeyFactory taggableRecordUtils;
    private final UserSessionApi appSettingsRepository;
    /**
     * In-memory cache mapping topic id to a map of act id to act record. replaceCachedProgress
     * clears and rebuilds it, cacheActProgresses merges into it, and getAllProgress hands out this
     * same instance.
     */
    private final Map<String, Map<String, PhrasebookActProgress>> phrasebookProgress;

    static {
        COMPANION = new Companion(null);
    }

    public PhrasebookProgressRepository(
            StoryDataSource2 phrasebookDao,
            TaggableRecordsRepository taggableRecordsService,
            Gson gson,
            CacheKeyFactory taggableRecordUtils,
            UserSessionApi appSettingsRepository) {
        // Every collaborator is required; a null argument fails here, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(phrasebookDao, "phrasebookDao");
        Intrinsics.checkNotNullParameter(taggableRecordsService, "taggableRecordsService");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(taggableRecordUtils, "taggableRecordUtils");
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        this.phrasebookDao = phrasebookDao;
        this.taggableRecordsService = taggableRecordsService;
        this.gson = gson;
        this.taggableRecordUtils = taggableRecordUtils;
        this.appSettingsRepository = appSettingsRepository;
        this.phrasebookProgress = new LinkedHashMap<>();
    }

    /**
     * Turns the API shape into one topic record per topic and one act record per act id. Example:
     * {t1=[a, b], t2=[c]} gives topic records t1 with count 2 and t2 with count 1, plus three act
     * records a, b and c, each with both boolean flags true.
     */
    private PhrasebookProgress2 mapApiToDomainProgress(PhrasebookApiProgress phrasebookApiProgress, String languageId, String userGuid) {
        // The shared EMPTY API value maps straight to the shared empty domain value. Callers can
        // therefore detect "no progress" by equality with PhrasebookProgress2.getEmpty().
        if (Intrinsics.areEqual(phrasebookApiProgress, PhrasebookApiProgress.Companion.getEMPTY())) {
            return PhrasebookProgress2.getEmpty();
        }
        Iterable entries = phrasebookApiProgress.getTopicProgresses().entrySet();
        Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            // Topic records take topic id, language id, then user id, while act records take act
            // id, topic id, user id, then language id; keep these argument orders when editing.
            // The topic's count is the size of its act id list.
            PhrasebookTopicProgress topicProgress = new PhrasebookTopicProgress(
                    (String) entry.getKey(),
                    languageId,
                    userGuid,
                    true,
                    ((List) entry.getValue()).size()
            );
            Iterable actProgresses = (Iterable) entry.getValue();
            Collection topicActProgresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(actProgresses, 10));
            for (Object actIdItem : actProgresses) {
                String actId = (String) actIdItem;
                PhrasebookActProgress actProgress = new PhrasebookActProgress(
                        actId,
                        (String) entry.getKey(),
                        userGuid,
                        languageId,
                        true,
                        true
                );
                topicActProgresses.add(actProgress);
            }
            // Each topic stays paired with its own acts, so the two flat lists built below come
            // out in the same topic order.
            pairs.add(TuplesKt.to(topicProgress, topicActProgresses));
        }
        // First pass collects only the topic records, in the map's iteration order.
        Collection topics = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            Object topicProgress = pair.getFirst();
            topics.add(topicProgress);
        }
        List topicProgresses = CollectionsKt.toList(topics);
        ArrayList actProgresses = new ArrayList();
        // Second pass appends each topic's act records to one list, topic by topic. For {t1=[a,
        // b], t2=[c]} this gives a, b, c.
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            CollectionsKt.addAll(actProgresses, (List) pair.getSecond());
        }
        return new PhrasebookProgress2(topicProgresses, actProgresses);
    }

    /**
     * Inverse mapping for the cache shape: each topic keeps only the act ids of its act records,
     * and both boolean flags are dropped. Example: topic t1 holding acts a and b becomes t1=[a,
     * b].
     */
    private PhrasebookApiProgress mapDomainToApiProgress(Map<String, ? extends Map<String, PhrasebookActProgress>> phrasebookProgress) {
        Iterable topicEntries = phrasebookProgress.entrySet();
        Collection topicActIds = new ArrayList(phrasebookProgress.size());
        for (Object item : topicEntries) {
            Map.Entry entry = (Map.Entry) item;
            Map<?, ?> topicProgress = (Map<?, ?>) entry.getValue();
            Iterable actEntries = topicProgress.entrySet();
            Collection actIds = new ArrayList(topicProgress.size());
            for (Object actItem : actEntries) {
                Map.Entry actEntry = (Map.Entry) actItem;
                PhrasebookActProgress actProgress = (PhrasebookActProgress) actEntry.getValue();
                // The id is read from the act record rather than from the inner map key; the
                // caching methods store each act under its own act id, so the two agree.
                actIds.add(actProgress.getActId());
            }
            topicActIds.add(TuplesKt.to(entry.getKey(), CollectionsKt.toList(actIds)));
        }
        // The keys come from a map, so no duplicate topic ids reach toMap.
        Map progress = MapsKt.toMap(topicActIds);
        return new PhrasebookApiProgress(progress);
    }

    private PhrasebookApiProgress mapToPhrasebookApiProgress(RecordsSearchResult searchResult) {
        if (!searchResult.isEmpty()) {
            return PhrasebookApiProgress.Companion.getEMPTY();
        }
        // If there are no values, or the first value is null, the empty string is parsed instead.
        // Any values after the first are ignored.
        String value = "";
        TaggableSearchValue record = CollectionsKt.firstOrNull(searchResult.getValues());
        if (record != null) {
            String recordValue = record.getValue();
            if (recordValue != null) {
                value = recordValue;
            }
        }
        PhrasebookApiProgress progress = gson.fromJson(value, PhrasebookApiProgress.class);
        // Gson gives null for empty input, so that case falls back to EMPTY instead of returning
        // null.
        return progress == null ? PhrasebookApiProgress.Companion.getEMPTY() : progress;
    }

    /**
     * Single.fromCallable delays the work until subscription, so building this Single leaves the
     * cache untouched.
     */
    private Single<PhrasebookProgress2> populateCache(PhrasebookProgress2 progress) {
        Single fromCallable = Single.fromCallable(new FromCallableAction(this, progress));
        Intrinsics.checkNotNullExpressionValue(
                fromCallable,
                "fromCallable {\n        phrasebookProgress.clear()\n        progress.actProgresses\n            .forEach { actProgress ->\n                phrasebookProgress.getOrPut(actProgress.topicId) { mutableMapOf(actProgress.actId to actProgress) }[actProgress.actId] = actProgress\n            }\n        progress\n    }"
        );
        return fromCallable;
    }

    /**
     * Replaces the whole cache with the act records of progress; topic records are not cached. A
     * later act with the same topic id and act id overwrites an earlier one. The same progress
     * instance is returned, so a chain can pass it on.
     */
    private static final PhrasebookProgress2 replaceCachedProgress(PhrasebookProgressRepository repository, PhrasebookProgress2 progress) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(progress, "$progress");
        // Clearing first removes topics that are absent from progress, unlike cacheActProgresses,
        // which only merges.
        repository.phrasebookProgress.clear();
        for (PhrasebookActProgress actProgress : progress.getActProgresses()) {
            Map<String, Map<String, PhrasebookActProgress>> cache = repository.phrasebookProgress;
            String topicId = actProgress.getTopicId();
            Map<String, PhrasebookActProgress> topicProgress = cache.get(topicId);
            if (topicProgress == null) {
                // A new topic map starts out holding this act. The put below then writes the same
                // entry again, so for new and existing topics alike the act ends up stored under
                // its act id.
                topicProgress = MapsKt.mutableMapOf(TuplesKt.to(actProgress.getActId(), actProgress));
                cache.put(topicId, topicProgress);
            }
            topicProgress.put(actProgress.getActId(), actProgress);
        }
        return progress;
    }

    /**
     * Writes the whole progress to the local data source through savePhrasebookProgress.
     */
    private Single<PhrasebookProgress2> populateDatabase(PhrasebookProgress2 progress) {
        return savePhrasebookProgress(progress);
    }

    /**
     * Completable.fromAction runs the merge only when subscribed. Putting this first in a chain
     * therefore orders the cache update before the later steps.
     */
    private Completable updateCachedProgress(List<PhrasebookActProgress> list) {
        Completable fromAction = Completable.fromAction(new ListAction(list, this));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n            phrasebookActProgresses.forEach {\n                phrasebookProgress.getOrPut(it.topicId) { mutableMapOf(it.actId to it) }[it.actId] = it\n            }\n        }");
        return fromAction;
    }

    /**
     * Merges acts into the cache without clearing it. Existing topics keep their other acts, and
     * an act whose topic id and act id are already present replaces the stored one. An empty list
     * changes nothing.
     */
    private static final void cacheActProgresses(List phrasebookActProgresses, PhrasebookProgressRepository repository) {
        Intrinsics.checkNotNullParameter(phrasebookActProgresses, "$phrasebookActProgresses");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        for (PhrasebookActProgress actProgress : (List<PhrasebookActProgress>) phrasebookActProgresses) {
            Map<String, Map<String, PhrasebookActProgress>> cache = repository.phrasebookProgress;
            String topicId = actProgress.getTopicId();
            Map<String, PhrasebookActProgress> topicProgress = cache.get(topicId);
            if (topicProgress == null) {
                topicProgress = MapsKt.mutableMapOf(TuplesKt.to(actProgress.getActId(), actProgress));
                cache.put(topicId, topicProgress);
            }
            topicProgress.put(actProgress.getActId(), actProgress);
        }
    }

    /**
     * Saves each act in its own write and completes once all of them complete. An empty list
     * completes at once, and an error from any single write fails the whole Completable.
     */
    private Completable updateDatabaseProgress(boolean syncedWithApi, List<PhrasebookActProgress> phrasebookActProgresses) {
        Completable completable = Observable.from(phrasebookActProgresses)
                .flatMapCompletable(new FlatMapCompletableAction(this, syncedWithApi))
                .toCompletable();
        Intrinsics.checkNotNullExpressionValue(completable, "from(phrasebookActProgresses)\n            .flatMapCompletable {\n                phrasebookDao\n                    .updatePhrasebookActProgress(PhrasebookActProgress(it.actId, it.topicId, it.userGuid, it.languageId, true, syncedWithApi))\n            }\n            .toCompletable()");
        return completable;
    }

    private Single<PhrasebookProgress2> savePhrasebookProgress(PhrasebookProgress2 progress) {
        // The data source's own Single is returned unchanged; the check only guards against a null
        // result.
        Single<PhrasebookProgress2> updated = phrasebookDao.updateStory(progress);
        Intrinsics.checkNotNullExpressionValue(updated, "phrasebookDao.updatePhrasebookProgress(progress)");
        return updated;
    }

    /**
     * Builds a copy of the act with its first flag forced to true and its second flag set to
     * syncedWithApi, then saves that copy locally; the act passed in is left unchanged.
     */
    private static final Completable updateActProgress(PhrasebookProgressRepository repository, boolean syncedWithApi, PhrasebookActProgress actProgress) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        StoryDataSource2 dataSource = repository.phrasebookDao;
        PhrasebookActProgress updated = new PhrasebookActProgress(
                actProgress.getActId(),
                actProgress.getTopicId(),
                actProgress.getUserGuid(),
                actProgress.getLanguageId(),
                true,
                syncedWithApi
        );
        return dataSource.saveStoryProgress(updated);
    }

    /**
     * Forwards to updateProgress with the captured list and language id.
     */
    private static final Completable syncProgressBridge(PhrasebookProgressRepository repository, List phrasebookActProgresses, String languageId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(phrasebookActProgresses, "$phrasebookActProgresses");
        Intrinsics.checkNotNullParameter(languageId, "$languageId");
        return repository.updateProgress(phrasebookActProgresses, languageId);
    }

    /**
     * Completable.defer builds the inner chain again for each subscription.
     */
    private Completable updateProgress(List<PhrasebookActProgress> phrasebookActProgresses, String languageId) {
        Completable defer = Completable.defer(new DeferredUpdate(this, phrasebookActProgresses, languageId));
        Intrinsics.checkNotNullExpressionValue(defer, "defer {\n        val userGuid = appSettingsRepository.getUserGuid()\n        updateCachedProgress(phrasebookActProgresses)\n            .andThen(updateRemoteProgress(userGuid, languageId, phrasebookProgress))\n            .flatMapCompletable { syncedWithApi ->\n                updateDatabaseProgress(syncedWithApi, phrasebookActProgresses)\n            }\n    }");
        return defer;
    }

    /**
     * Write path: merges the acts into the cache, uploads, then hands the upload's Boolean result
     * to FilterByFlag along with the acts. The upload is built from the whole cache after the
     * merge, so it carries every cached topic, not only these acts. This works because
     * updateRemoteProgress is deferred, and andThen subscribes to it only after the cache update
     * completes.
     */
    private static final Completable persistProgress(PhrasebookProgressRepository repository, List phrasebookActProgresses, String languageId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(phrasebookActProgresses, "$phrasebookActProgresses");
        Intrinsics.checkNotNullParameter(languageId, "$languageId");

        String userGuid = repository.appSettingsRepository.getDisplayName();
        return repository.updateCachedProgress(phrasebookActProgresses)
                .andThen(repository.updateRemoteProgress(userGuid, languageId, repository.phrasebookProgress))
                .flatMapCompletable(new FilterByFlag(repository, phrasebookActProgresses));
    }

    /**
     * Receives the upload result. A null Boolean fails the check below; otherwise the value is
     * unboxed and used as the synced flag for every act in the list.
     */
    private static final Completable handleSyncResult(PhrasebookProgressRepository repository, List phrasebookActProgresses, Boolean syncedWithApi) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(phrasebookActProgresses, "$phrasebookActProgresses");
        Intrinsics.checkNotNullExpressionValue(syncedWithApi, "syncedWithApi");
        return repository.updateDatabaseProgress(syncedWithApi, phrasebookActProgresses);
    }

    /**
     * Single.defer postpones reading the map until subscription, so the upload sees the cache as
     * it is at that point rather than when this method was called.
     */
    private Single<Boolean> updateRemoteProgress(String str, String str2, Map<String, ? extends Map<String, PhrasebookActProgress>> map) {
        Single defer = Single.defer(new DeferredRemoteUpdate(this, map, str, str2));
        Intrinsics.checkNotNullExpressionValue(defer, "defer {\n            val progress = mapDomainToApiProgress(phrasebookProgress)\n            taggableRecordsService.update(\n                getSocialServiceAccessKey(),\n                listOf(API_TAG, taggableRecordUtils.userCacheKey(userGuid), taggableRecordUtils.languageCacheKey(languageId)),\n                gson.toJson(progress),\n                DATA_TYPE\n            )\n                .map { it.wasSuccessful }\n                .onErrorResumeNext(Single.just(false))\n        }");
        return defer;
    }

    /**
     * Converts the cache to the API shape, serializes it with Gson, and updates the remote record
     * tagged with the phrasebook tag plus the user and language cache keys. Any error is turned
     * into false, so callers see a failed upload as a false result rather than as a failure.
     */
    private static final Single uploadProgress(PhrasebookProgressRepository repository, Map phrasebookProgress, String userGuid, String languageId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(phrasebookProgress, "$phrasebookProgress");
        Intrinsics.checkNotNullParameter(userGuid, "$userGuid");
        Intrinsics.checkNotNullParameter(languageId, "$languageId");
        PhrasebookApiProgress progress = repository.mapDomainToApiProgress(phrasebookProgress);
        TaggableRecordsRepository service = repository.taggableRecordsService;
        String socialServiceAccessKey = repository.getSocialServiceAccessKey();
        Intrinsics.checkNotNullExpressionValue(socialServiceAccessKey, "getSocialServiceAccessKey()");
        // These tags match the ones getProgressFromTaggableRecords searches with. If they
        // diverged, saved progress would not be found on the next read.
        List tags = CollectionsKt.listOf(new String[]{"phrasebookProgress",
                repository.taggableRecordUtils.userCacheKey(userGuid),
                repository.taggableRecordUtils.languageCacheKey(languageId)});
        String json = repository.gson.toJson(progress);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(progress)");
        return service.updateTaggableRecord(socialServiceAccessKey, tags, json, "phrasebookProgress")
                .map(UnwrapFunc.INSTANCE)
                .onErrorResumeNext(Single.just(Boolean.valueOf(false)));
    }

    /**
     * Reduces an update result to its success flag, boxed for use as an Rx value.
     */
    private static final Boolean extractSuccess(TaggableRecordUpdateResult taggableRecordUpdateResult) {
        return Boolean.valueOf(taggableRecordUpdateResult.getWasSuccessful());
    }

    /**
     * True for any progress that does not equal the shared empty value.
     */
    private static final Boolean isNotEmptyProgress(PhrasebookProgress2 phrasebookProgress) {
        return Boolean.valueOf(!Intrinsics.areEqual(phrasebookProgress, PhrasebookProgress2.getEmpty()));
    }

    /**
     * Replaces the in-memory cache with progress through populateCache, then emits that progress.
     */
    private static final Single populateDatabaseFromProgress(PhrasebookProgressRepository repository, PhrasebookProgress2 progress) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullExpressionValue(progress, "it");
        return repository.populateCache(progress);
    }

    /**
     * Reads the local act records for the given language and user; the data source takes the
     * language id first.
     */
    private Single<PhrasebookProgress2> getProgressFromDatabase(String userGuid, String languageId) {
        Single single = phrasebookDao.getStoryProgressMap(languageId, userGuid)
                .map(MapUnwrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(
                single,
                "phrasebookDao.getPhrasebookActProgresses(languageId, userGuid).map { PhrasebookProgress(emptyList(), it.values.toList()) }"
        );
        return single;
    }

    /**
     * Builds progress with no topic records and an act list holding the map's values in the map's
     * iteration order.
     */
    private static final PhrasebookProgress2 emptyProgressWithValues(Map map) {
        return new PhrasebookProgress2(CollectionsKt.emptyList(), CollectionsKt.toList(map.values()));
    }

    /**
     * Searches the remote records by the phrasebook tag and the user and language cache keys,
     * parses the match as JSON, then maps it to domain progress carrying the given ids.
     */
    private Single<PhrasebookProgress2> getProgressFromTaggableRecords(String userGuid, String languageId) {
        Single single = taggableRecordsService.searchTaggableRecords(getSocialServiceAccessKey(),
                CollectionsKt.listOf(new String[]{API_TAG,
                        taggableRecordUtils.userCacheKey(userGuid),
                        taggableRecordUtils.languageCacheKey(languageId)}))
                .map(result -> parseSearchResult(this, result))
                .map(new ApiToDomainMapper(this, languageId, userGuid))
                .flatMap(new PopulateProgressCacheFunc(this));
        Intrinsics.checkNotNullExpressionValue(
                single,
                "taggableRecordsService.search(\n            getSocialServiceAccessKey(),\n            listOf(API_TAG, taggableRecordUtils.userCacheKey(userGuid), taggableRecordUtils.languageCacheKey(languageId))\n        )\n            .map { searchResult -> mapToPhrasebookApiProgress(searchResult) }\n            .map { mapApiToDomainProgress(it, languageId, userGuid) }\n            .flatMap { progress -> if (progress == PhrasebookProgress.EMPTY) Single.just(progress) else populateDatabase(progress) }"
        );
        return single;
    }

    /**
     * Adapter that feeds a search result to mapToPhrasebookApiProgress in an Rx map step.
     */
    private static final PhrasebookApiProgress parseSearchResult(PhrasebookProgressRepository repository, RecordsSearchResult searchResult) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullExpressionValue(searchResult, "searchResult");
        return repository.mapToPhrasebookApiProgress(searchResult);
    }

    /**
     * Adapter that binds the captured language and user ids to mapApiToDomainProgress in an Rx map
     * step.
     */
    private static final PhrasebookProgress2 mapApiToDomainWithIds(PhrasebookProgressRepository repository, String languageId, String userGuid, PhrasebookApiProgress phrasebookApiProgress) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(languageId, "$languageId");
        Intrinsics.checkNotNullParameter(userGuid, "$userGuid");
        Intrinsics.checkNotNullExpressionValue(phrasebookApiProgress, "it");
        return repository.mapApiToDomainProgress(phrasebookApiProgress, languageId, userGuid);
    }

    /**
     * Empty progress passes through untouched, so nothing is written locally for it. Any other
     * progress is saved to the local data source, and the Single from that save is returned.
     */
    private static final Single populateCacheIfNeeded(PhrasebookProgressRepository repository, PhrasebookProgress2 progress) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        if (Intrinsics.areEqual(progress, PhrasebookProgress2.getEmpty())) {
            return Single.just(progress);
        }
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        return repository.populateDatabase(progress);
    }

    /**
     * Access key for the remote record service, read from the current social credentials on each
     * call rather than stored.
     */
    private String getSocialServiceAccessKey() {
        return appSettingsRepository.getNavigator().getSocialCredentials().webServiceAccessKey;
    }

    /**
     * Each public static method in this group forwards its arguments unchanged to one private
     * static method, which makes those methods reachable from outside the class.
     */
    public static Single uploadProgressStatic(PhrasebookProgressRepository repository, Map map, String userGuid, String languageId) {
        return uploadProgress(repository, map, userGuid, languageId);
    }

    /**
     * Forwards to populateDatabaseFromProgress, which refills the in-memory cache.
     */
    public static Single populateDatabaseStatic(PhrasebookProgressRepository repository, PhrasebookProgress2 progress) {
        return populateDatabaseFromProgress(repository, progress);
    }

    public static Completable persistProgressStatic(PhrasebookProgressRepository repository, List list, String languageId) {
        return persistProgress(repository, list, languageId);
    }

    public static Completable handleSyncResultStatic(PhrasebookProgressRepository repository, List list, Boolean syncedWithApi) {
        return handleSyncResult(repository, list, syncedWithApi);
    }

    public static PhrasebookProgress2 emptyProgressStatic(Map map) {
        return emptyProgressWithValues(map);
    }

    public static Boolean isNotEmptyStatic(PhrasebookProgress2 progress) {
        return isNotEmptyProgress(progress);
    }

    public static Boolean extractSuccessStatic(TaggableRecordUpdateResult result) {
        return extractSuccess(result);
    }

    public static Completable syncProgressStatic(PhrasebookProgressRepository repository, List list, String languageId) {
        return syncProgressBridge(repository, list, languageId);
    }

    public static void cacheActProgressesStatic(List list, PhrasebookProgressRepository repository) {
        cacheActProgresses(list, repository);
    }

    public static PhrasebookProgress2 mapApiToDomainStatic(PhrasebookProgressRepository repository, String languageId, String userGuid, PhrasebookApiProgress progress) {
        return mapApiToDomainWithIds(repository, languageId, userGuid, progress);
    }

    public static Completable updateActProgressStatic(PhrasebookProgressRepository repository, boolean syncedWithApi, PhrasebookActProgress actProgress) {
        return updateActProgress(repository, syncedWithApi, actProgress);
    }

    /**
     * Forwards to populateCacheIfNeeded, which writes non-empty progress to the local data source.
     */
    public static Single populateCacheStatic(PhrasebookProgressRepository repository, PhrasebookProgress2 progress) {
        return populateCacheIfNeeded(repository, progress);
    }

    public static PhrasebookProgress2 replaceCachedProgressStatic(PhrasebookProgressRepository repository, PhrasebookProgress2 progress) {
        return replaceCachedProgress(repository, progress);
    }

    // Remote progress is preferred; the database is only used when the remote one is empty.
    @Override
    public Single<PhrasebookProgress2> getTopicProgress(String userGuid, String languageId) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Single.concat subscribes to the local read only after the remote read has emitted.
        // firstOrDefault gives the shared empty value when no emission passes its predicate, so
        // toSingle receives exactly one value unless a source fails.
        Single single = Single.concat(
                getProgressFromTaggableRecords(userGuid, languageId),
                getProgressFromDatabase(userGuid, languageId)
        ).firstOrDefault(PhrasebookProgress2.getEmpty(), MapResponseFunc.INSTANCE)
                .toSingle()
                .flatMap(new BindingFunc(this));
        Intrinsics.checkNotNullExpressionValue(
                single,
                "concat(\n            getProgressFromTaggableRecords(userGuid, languageId),\n            getProgressFromDatabase(userGuid, languageId)\n        )\n            .firstOrDefault(PhrasebookProgress.EMPTY) { progress -> progress != PhrasebookProgress.EMPTY }\n            .toSingle()\n            .flatMap { populateCache(it) }"
        );
        return single;
    }

    @Override
    public Single<Map<String, Map<String, PhrasebookActProgress>>> getAllProgress() {
        // Returns the live cache instance, not a copy: later cache updates are visible through it,
        // and any change a caller makes to it changes the cache.
        Single just = Single.just(phrasebookProgress);
        Intrinsics.checkNotNullExpressionValue(just, "just(phrasebookProgress)");
        return just;
    }

    @Override
    public Completable saveProgressList(List<PhrasebookActProgress> phrasebookActProgresses, String languageId) {
        Intrinsics.checkNotNullParameter(phrasebookActProgresses, "phrasebookActProgresses");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Completable.defer calls its factory only on subscription, once per subscriber.
        Completable defer = Completable.defer(new DeferredProgressUpdate(this, phrasebookActProgresses, languageId));
        Intrinsics.checkNotNullExpressionValue(defer, "defer { updateProgress(phrasebookActProgresses, languageId) }");
        return defer;
    }

    @Override
    public Completable saveProgress(PhrasebookActProgress phrasebookActProgress, String languageId) {
        Intrinsics.checkNotNullParameter(phrasebookActProgress, "phrasebookActProgress");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // A single act goes through the list path as a one-element list, so single and bulk saves
        // behave the same way.
        return saveProgressList(CollectionsKt.listOf(phrasebookActProgress), languageId);
    }

    /**
     * Holds no members besides its constructors; the public constructor, which takes a
     * DefaultConstructorMarker, just calls the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
