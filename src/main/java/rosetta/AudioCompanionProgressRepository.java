/*
 * Keeps audio lesson progress for a user and language in three places: a remote taggable record, a
 * local lesson store, and an in-memory map from unit to lessons. fetchProgress reads the remote
 * record first and writes any non-empty result to the local store. It reads the local store only
 * when the remote yields nothing, then rebuilds the in-memory map from whichever progress it
 * chose. saveWords goes the other way: it merges new lessons into the in-memory map, pushes the
 * whole map to the remote record, and saves each new lesson locally flagged with whether that push
 * succeeded. Every path shares the same in-memory map, and loadLevelMap hands it out without
 * copying it.
 */
package rosetta;

import com.google.gson.Gson;
import com.galneno.data.extendedlearningprogress.audiocompanion.AudioCompanionApiProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class AudioCompanionProgressRepository implements ProgressRepository {
    public static final Companion Companion = new Companion();
    public static final String API_TAG = "audioCompanionProgress";
    public static final String DATA_TYPE = "audioCompanionProgress";
    private final ContentRepository3 audioLessonsDao;
    private final TaggableRecordsRepository taggableRecordsService;
    private final Gson gson;
    private final CacheKeyFactory taggableRecordUtils;
    private final UserSessionApi appSettingsRepository;
    // unit index -> lesson index -> lesson progress
    private final Map<Integer, Map<Integer, AudioLessonProgress>> audioCompanionProgress;

    public AudioCompanionProgressRepository(
        ContentRepository3 audioLessonsDao,
        TaggableRecordsRepository taggableRecordsService,
        Gson gson,
        CacheKeyFactory taggableRecordUtils,
        UserSessionApi appSettingsRepository) {
        this.audioLessonsDao = audioLessonsDao;
        this.taggableRecordsService = taggableRecordsService;
        this.gson = gson;
        this.taggableRecordUtils = taggableRecordUtils;
        this.appSettingsRepository = appSettingsRepository;
        // LinkedHashMap keeps units in the order they were first inserted, which is also the order
        // pushRemoteProgress writes them into the remote JSON.
        this.audioCompanionProgress = new LinkedHashMap();
    }

    /**
     * Flattens the API shape, unit index to a list of lesson indexes, into one AudioLessonProgress
     * per lesson, each marked completed and synced because it came from the remote record. Keys
     * and elements go through Number so any numeric type yields an int; for example {2: [0, 3]}
     * becomes lessons (unit 2, lesson 0) and (unit 2, lesson 3).
     */
    private final AudioCompanionProgress mapApiToDomainProgress(
        AudioCompanionApiProgress progress,
        String languageId,
        String userGuid) {
        // The shared EMPTY API value maps straight to the empty domain progress, so callers can
        // test for emptiness by equality.
        if (Objects.equals(progress, AudioCompanionApiProgress.Companion.getEMPTY())) {
            return AudioCompanionProgress.getEmpty();
        }

        Set set = progress.getProgress().entrySet();
        Collection out = new ArrayList<>();

        for (Iterator iterator = set.iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Iterable iterable = (Iterable) entry.getValue();

            // Pre-sizes to the lesson count when the value is a Collection, otherwise to 10.
            Collection list = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);

            for (Iterator iterator1 = iterable.iterator(); iterator1.hasNext(); ) {
                Object next = iterator1.next();
                int progressIndex = ((Number) next).intValue();

                list.add(new AudioLessonProgress(((Number) entry.getKey()).intValue(), progressIndex, userGuid, languageId, true, true));
            }

            out.addAll(list);
        }

        return new AudioCompanionProgress((List) out);
    }

    /**
     * A record is parsed only when searchResult.isEmpty() returns true; any other result maps to
     * EMPTY.
     */
    private final AudioCompanionApiProgress mapToAudioCompanionApiProgress(RecordsSearchResult searchResult) {
        AudioCompanionApiProgress audioCompanionApiProgress;
        if (searchResult.isEmpty()) {
            Gson gson = this.gson;

            TaggableSearchValue lastValue = null;
            // Walks all values and keeps only the last one; with no values, lastValue stays null.
            for (Object searchValue : searchResult.getValues()) {
                lastValue = (TaggableSearchValue) searchValue;
            }
            // A missing value or missing JSON leaves the empty string, which Gson parses to null,
            // and the null check below turns that into EMPTY.
            String value = "";
            if (lastValue != null) {
                String json = lastValue.getValue();
                if (json != null) {
                    value = json;
                }
            }

            audioCompanionApiProgress = gson.fromJson(value, AudioCompanionApiProgress.class);
            if (audioCompanionApiProgress == null) {
                audioCompanionApiProgress = AudioCompanionApiProgress.Companion.getEMPTY();
            }
        } else {
            audioCompanionApiProgress = AudioCompanionApiProgress.Companion.getEMPTY();
        }

        return audioCompanionApiProgress;
    }

    /**
     * fromCallable defers the rebuild until the Single is subscribed, after fetchProgress has
     * chosen the progress.
     */
    private final Single<AudioCompanionProgress> populateCache(final AudioCompanionProgress progress) {
        return Single.fromCallable(() -> fillCache(this, progress));
    }

    private final Completable updateCachedProgress(final List<AudioLessonProgress> lessonProgresses) {
        return Completable.fromAction(() -> addToCache(lessonProgresses, this));
    }

    /**
     * Saves every lesson as its own record with the synced flag replaced by syncedWithApi; the
     * Completable ends when all saves finish and fails if any save fails.
     */
    private final Completable updateDatabaseProgress(final boolean syncedWithApi, final List<AudioLessonProgress> audioLessonsProgresses) {
        return Observable.from(audioLessonsProgresses).flatMapCompletable(lessonProgress -> updateLessonRecord(this, syncedWithApi, lessonProgress)).toCompletable();
    }

    private final Single<AudioCompanionProgress> updateDatabaseProgress(AudioCompanionProgress progress) {
        return audioLessonsDao.updateUnit(progress);
    }

    /**
     * Single.defer builds the remote payload at subscription time, so in saveWords it sees the map
     * after updateCachedProgress has merged the new lessons.
     */
    private final Single<Boolean> updateRemoteProgress(final String userGuid, final String languageId, final Map<Integer, ? extends Map<Integer, AudioLessonProgress>> audioCompanionProgress) {
        return Single.defer(() -> pushRemoteProgress(audioCompanionProgress, this, userGuid, languageId));
    }


    /**
     * Copies the lesson with every field kept except the synced flag, then saves the copy.
     */
    private static final Completable updateLessonRecord(AudioCompanionProgressRepository repository, boolean syncedWithApi, AudioLessonProgress lessonProgress) {
        return repository.audioLessonsDao.saveLesson(lessonProgress.copy(lessonProgress.getUnitIndex(), lessonProgress.getLessonIndex(), lessonProgress.getUserId(), lessonProgress.getLanguageId(), lessonProgress.isCompleted(), syncedWithApi));
    }

    private static final Completable updateDatabaseProgressWithSync(AudioCompanionProgressRepository repository, List<AudioLessonProgress> audioLessonProgress, Boolean syncedWithApi) {
        return repository.updateDatabaseProgress(syncedWithApi, audioLessonProgress);
    }

    /**
     * Replaces the whole in-memory map with the given progress; a later lesson with the same unit
     * and lesson index overwrites an earlier one.
     */
    private static final AudioCompanionProgress fillCache(AudioCompanionProgressRepository repository, AudioCompanionProgress progress) {
        repository.audioCompanionProgress.clear();
        Iterable iterable = (Iterable) progress.getLessonsProgresses();
        Iterator iterator = iterable.iterator();


        while (iterator.hasNext()) {
            AudioLessonProgress lessonProgress = (AudioLessonProgress) iterator.next();
            Map unitProgress = (Map) repository.audioCompanionProgress.get(lessonProgress.getUnitIndex());
            // The first lesson of a unit creates and registers that unit's map; the put after this
            // block stores the lesson in either case.
            if (unitProgress == null) {
                unitProgress = (Map) (new LinkedHashMap());
                unitProgress.put(lessonProgress.getLessonIndex(), lessonProgress);
                repository.audioCompanionProgress.put(lessonProgress.getUnitIndex(), unitProgress);
            }

            unitProgress.put(lessonProgress.getLessonIndex(), lessonProgress);

        }

        return progress;
    }

    /**
     * Works like fillCache without clearing, so new lessons merge into the cached ones and replace
     * entries with the same unit and lesson index.
     */
    private static final void addToCache(List storyProgresses, AudioCompanionProgressRepository repository) {
        Iterator iterator = storyProgresses.iterator();

        while (iterator.hasNext()) {
            AudioLessonProgress lessonProgress = (AudioLessonProgress) iterator.next();
            Map unitProgress = (Map) repository.audioCompanionProgress.get(lessonProgress.getUnitIndex());
            if (unitProgress == null) {
                unitProgress = (Map) (new LinkedHashMap());
                unitProgress.put(lessonProgress.getLessonIndex(), lessonProgress);
                repository.audioCompanionProgress.put(lessonProgress.getUnitIndex(), unitProgress);
            }

            unitProgress.put(lessonProgress.getLessonIndex(), lessonProgress);
        }

    }

    /**
     * Reduces the cached map to unit index to lesson indexes, taking each index from the stored
     * progress value rather than the map key; for example {1: {0: p(1,0), 2: p(1,2)}} becomes {1:
     * [0, 2]}.
     */
    private static final Single<Boolean> pushRemoteProgress(Map<Integer, ? extends Map<Integer, AudioLessonProgress>> audioCompanionProgress, AudioCompanionProgressRepository repository, String userGuid, String languageId) {
        // unit index -> lesson indexes
        Map<Integer, List<Integer>> lessonsProgress = new LinkedHashMap<>();
        for (Map.Entry<Integer, ? extends Map<Integer, AudioLessonProgress>> entry : audioCompanionProgress.entrySet()) {
            List<Integer> lessonIndexes = new ArrayList<>(entry.getValue().size());
            for (Map.Entry<Integer, AudioLessonProgress> lessonEntry : entry.getValue().entrySet()) {
                lessonIndexes.add(lessonEntry.getValue().getLessonIndex());
            }
            lessonsProgress.put(entry.getKey(), lessonIndexes);
        }

        AudioCompanionApiProgress apiProgress = new AudioCompanionApiProgress(lessonsProgress);
        TaggableRecordsRepository taggableRecordsService = repository.taggableRecordsService;
        String accessKey = repository.getSocialAppAccessKey();
        // These tags match the ones getProgressFromTaggableRecords searches with, so a later fetch
        // finds this record.
        List<String> tags = Arrays.asList("audioCompanionProgress", repository.taggableRecordUtils.userCacheKey(userGuid), repository.taggableRecordUtils.languageCacheKey(languageId));
        String json = repository.gson.toJson(apiProgress);
        // Any failure of the update becomes false instead of an error, so saveWords still
        // completes and stores the lessons as not synced.
        return taggableRecordsService.updateTaggableRecord(accessKey, tags, json, "audioCompanionProgress").map(AudioCompanionProgressRepository::extractSuccess).onErrorResumeNext(Single.just(false));
    }

    private static final Boolean extractSuccess(TaggableRecordUpdateResult result) {
        return result.getWasSuccessful();
    }

    private static final Single<AudioCompanionProgress> populateCache2(AudioCompanionProgressRepository repository, final AudioCompanionProgress progress) {
        return repository.populateCache(progress);
    }

    /**
     * Predicate for fetchProgress: true for any progress not equal to the empty value.
     */
    private static final Boolean hasProgress(AudioCompanionProgress it) {
        return !Objects.equals(it, AudioCompanionProgress.getEmpty());
    }

    private final Single<AudioCompanionProgress> getProgressFromDatabase(String userGuid, String languageId) {
        return audioLessonsDao.getLessons(userGuid, languageId).map(AudioCompanionProgressRepository::fromLessonList);
    }

    private static final AudioCompanionProgress fromLessonList(List<AudioLessonProgress> it) {
        return new AudioCompanionProgress(it);
    }



    /**
     * Searches the remote records for this user and language, turns the match into domain
     * progress, and writes non-empty progress to the local store before emitting it.
     */
    private final Single<AudioCompanionProgress> getProgressFromTaggableRecords(String userGuid, String languageId) {
        Single<AudioCompanionProgress> single = taggableRecordsService
				.searchTaggableRecords(getSocialAppAccessKey(), Arrays.asList("audioCompanionProgress", taggableRecordUtils.userCacheKey(userGuid), taggableRecordUtils.languageCacheKey(languageId)))
				.map(searchResult -> parseSearchResult(this, searchResult))
				.map(apiProgress -> mapApiToDomainProgress2(this, languageId, userGuid, apiProgress))
				.flatMap(progress -> updateDatabaseProgress2(this, progress));
        return single;
    }

    private static final AudioCompanionApiProgress parseSearchResult(AudioCompanionProgressRepository repository, RecordsSearchResult searchResult) {
        return repository.mapToAudioCompanionApiProgress(searchResult);
    }

    private static final AudioCompanionProgress mapApiToDomainProgress2(AudioCompanionProgressRepository repository, String languageId, String userGuid, AudioCompanionApiProgress progress) {
        return repository.mapApiToDomainProgress(progress, languageId, userGuid);
    }

    /**
     * Empty progress skips the local write and passes through, so an empty remote result leaves
     * stored lessons untouched.
     */
    private static final Single<AudioCompanionProgress> updateDatabaseProgress2(AudioCompanionProgressRepository repository, AudioCompanionProgress progress) {
        Single<AudioCompanionProgress> single;
        if (Objects.equals(progress, AudioCompanionProgress.getEmpty())) {
            single = Single.just(progress);
        } else {
            single = repository.updateDatabaseProgress(progress);
        }

        return single;
    }

    private final String getSocialAppAccessKey() {
        return this.appSettingsRepository.getNavigator().getSocialCredentials().webServiceAccessKey;
    }

    /**
     * saveWords passes this display name as the user value for the remote tags.
     */
    private final String getUserGuid() {
        return this.appSettingsRepository.getDisplayName();
    }

    @Override
    public Single<AudioCompanionProgress> fetchProgress(String userGuid, String languageId) {
        // Remote progress is tried first; concat subscribes to the database read only if the
        // remote Single emits empty progress.
        Single<AudioCompanionProgress> concat = getProgressFromTaggableRecords(userGuid, languageId);
        Single<AudioCompanionProgress> concat2 = getProgressFromDatabase(userGuid, languageId);
        // firstOrDefault keeps the first non-empty progress or falls back to the empty value, and
        // the chosen value then replaces the in-memory map.
        Single<AudioCompanionProgress> single = Single.concat(concat, concat2).firstOrDefault(AudioCompanionProgress.getEmpty(), AudioCompanionProgressRepository::hasProgress).toSingle().flatMap(progress -> populateCache2(this, progress));

        return single;
    }

    @Override
    public Single<Map<Integer, Map<Integer, AudioLessonProgress>>> loadLevelMap() {
        // Returns the live map itself, so later saves and fetches change what the caller holds.
        return Single.just(audioCompanionProgress);
    }

    @Override
    public Completable saveWords(List<AudioLessonProgress> audioLessonProgress, String languageId) {
        // Order matters: the cache is updated first, then the whole cache, not only these lessons,
        // is pushed to the remote record, and the push result becomes the synced flag for the
        // local saves. languageId only goes into the remote tags; each lesson keeps its own
        // languageId in the local record.
        return updateCachedProgress(audioLessonProgress).andThen(updateRemoteProgress(getUserGuid(), languageId, audioCompanionProgress)).flatMapCompletable(syncedWithApi -> updateDatabaseProgressWithSync(this, audioLessonProgress, syncedWithApi));
    }

    @Override
    public Completable saveWord(AudioLessonProgress audioLessonProgress, String languageId) {
        // Wraps the lesson in a one-element list so it follows the saveWords path.
        List<AudioLessonProgress> lessonProgresses = Collections.singletonList(audioLessonProgress);
        return this.saveWords(lessonProgresses, languageId);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Public entry to addToCache, which merges lessons without clearing the map.
     */
    public static void updateItems(List lessonProgresses, AudioCompanionProgressRepository repository) {
        addToCache(lessonProgresses, repository);
    }

    public static Completable handleProgress(AudioCompanionProgressRepository repository, boolean syncedWithApi, AudioLessonProgress lessonProgress) {
        return updateLessonRecord(repository, syncedWithApi, lessonProgress);
    }
}
