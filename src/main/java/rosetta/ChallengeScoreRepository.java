/*
 * Loads video details, tutor details and video lists from the speech API, maps each result through
 * the ActivityDataProvider, and keeps per-video response scores in a ContentCache. getUnits reads
 * that cache first and calls getSettings only when nothing is stored for the video. getSettings
 * attaches a doOnSuccess step bound to this repository. updateProgress writes one score into the
 * cache right away, then sends it to the API and turns an unsuccessful answer into an error. The
 * public static methods are thin entry points onto the private static helpers.
 */
package rosetta;

import kotlin.collections.CollectionsKt;

import com.galneno.rstv.lib.exception.ApiResponseNotSuccessfulException;

import java.util.ArrayList;
import java.util.List;

import rx.Completable;
import rx.Single;

public final class ChallengeScoreRepository implements LearningApi {
    private final RstvConfig config;
    private final SpeechRecognitionApi rsTvApi;
    private final ActivityDataProvider mapper;
    private final ContentCache challengeScoreCache;

    public ChallengeScoreRepository(
            RstvConfig config,
            SpeechRecognitionApi rsTvApi,
            ActivityDataProvider rsTvApiMapper,
            ContentCache challengeScoreCache
    ) {
        Preconditions5.checkNotNullParameter(config, "config");
        Preconditions5.checkNotNullParameter(rsTvApi, "rsTvApi");
        Preconditions5.checkNotNullParameter(rsTvApiMapper, "rsTvApiMapper");
        Preconditions5.checkNotNullParameter(challengeScoreCache, "challengeScoreCache");
        this.config = config;
        this.rsTvApi = rsTvApi;
        this.mapper = rsTvApiMapper;
        this.challengeScoreCache = challengeScoreCache;
    }

    /**
     * The four thumbnail sizes are passed by position: tutor meta width and height first, then
     * video details width and height. doOnSuccess runs only after the fetch and the map both
     * succeed.
     */
    @Override
    public Single<VideoDetailsModel> getSettings(String id) {
        Preconditions5.checkNotNullParameter(id, "id");
        Single single = rsTvApi.fetchTranslations(
                id,
                config.getUiConfig().getTutorMetaThumbnailWidth(),
                config.getUiConfig().getTutorMetaThumbnailHeight(),
                config.getUiConfig().getVideoDetailsThumbnailWidth(),
                config.getUiConfig().getVideoDetailsThumbnailHeight())
            .map(new ProgressMapFunc(mapper)).doOnSuccess(new ProgressActionCall(this));
        Preconditions5.checkNotNullExpressionValue(
            single,
            "rsTvApi.getVideoDetails(\n            id,\n            config.uiConfig.tutorMetaThumbnailWidth,\n            config.uiConfig.tutorMetaThumbnailHeight,\n            config.uiConfig.videoDetailsThumbnailWidth,\n            config.uiConfig.videoDetailsThumbnailHeight\n        ).map(rsTvApiMapper::mapVideoDetails)\n            .doOnSuccess { saveChallengeScores(it) }");
        return single;
    }

    /**
     * Collects each speech interaction's response score, in interaction order, and saves the list
     * under the video's id. The initial capacity is the collection's size, or 10 when the iterable
     * is not a Collection. This affects only allocation.
     */
    private void saveChallengeScores2(VideoDetailsModel details) {
        ContentCache cache = challengeScoreCache;
        String videoId = details.getId();
        Iterable<SpeechInteractionModel> iterable = details.getSpeechInteractions();
        ArrayList<SpeechResponseScore> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SpeechInteractionModel dt : iterable)
            list.add(dt.getResponseScore());
        cache.save(videoId, list);
    }

    @Override
    public Single<List<SpeechResponseScore>> getUnits(String videoId) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        List<SpeechResponseScore> list = challengeScoreCache.load(videoId);
        // Only null counts as a miss. A cached empty list is returned as it is, without a network
        // call.
        if (list == null) {
            // On a miss, the video details are fetched through getSettings, and
            // ProgressMapFunction then turns them into the emitted list.
            Single single = getSettings(videoId).map(ProgressMapFunction.INSTANCE);
            Preconditions5.checkNotNullExpressionValue(
                single,
                "getVideoDetails(videoId)\n            .map { it.speechInteractions.map { it.responseScore } }");
            return single;
        }
        // A cache hit is wrapped in an already completed Single, so no API request is made.
        Single single2 = Single.just(list);
        Preconditions5.checkNotNullExpressionValue(single2, "just(it)");
        return single2;
    }

    /**
     * Nothing is cached here: every subscription goes to the API. The sizes are tutor details
     * width and height, then video meta width and height.
     */
    @Override
    public Single<TutorDetailsModel> getSummary(String id) {
        Preconditions5.checkNotNullParameter(id, "id");
        Single single = rsTvApi.fetchSpeechScores(
                id,
                config.getUiConfig().getTutorDetailsThumbnailWidth(),
                config.getUiConfig().getTutorDetailsThumbnailHeight(),
                config.getUiConfig().getVideoMetaThumbnailWidth(),
                config.getUiConfig().getVideoMetaThumbnailHeight())
            .map(new SpeechModelFunc1(mapper));
        Preconditions5.checkNotNullExpressionValue(
            single,
            "rsTvApi.getTutorDetails(\n            id,\n            config.uiConfig.tutorDetailsThumbnailWidth,\n            config.uiConfig.tutorDetailsThumbnailHeight,\n            config.uiConfig.videoMetaThumbnailWidth,\n            config.uiConfig.videoMetaThumbnailHeight\n        ).map(rsTvApiMapper::mapTutorDetails)");
        return single;
    }

    /**
     * Uncached like getSummary. Language and locale are passed through unchanged, along with the
     * video meta thumbnail size.
     */
    @Override
    public Single<List<TopicVideosModel>> getLessonsForUnit(String language, String locale) {
        Preconditions5.checkNotNullParameter(language, "language");
        Preconditions5.checkNotNullParameter(locale, "locale");
        Single single = rsTvApi.fetchRecordings(
                language,
                locale,
                config.getUiConfig().getVideoMetaThumbnailWidth(),
                config.getUiConfig().getVideoMetaThumbnailHeight())
            .map(new MapperFunc(mapper));
        Preconditions5.checkNotNullExpressionValue(
            single,
            "rsTvApi.getVideoList(\n            language,\n            locale,\n            config.uiConfig.videoMetaThumbnailWidth,\n            config.uiConfig.videoMetaThumbnailHeight\n        ).map(rsTvApiMapper::mapVideoList)");
        return single;
    }

    @Override
    public Completable updateProgress(String videoId,
                                      int index,
                                      String interactionId,
                                      SpeechResponseScore speechResponseScoreModel) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Preconditions5.checkNotNullParameter(interactionId, "interactionId");
        Preconditions5.checkNotNullParameter(speechResponseScoreModel, "speechResponseScoreModel");
        // The cache insert runs when this method is called, before anything subscribes. The local
        // score therefore changes even if the request later fails or the Completable is never
        // subscribed.
        challengeScoreCache.insert(speechResponseScoreModel, videoId, index);
        // Only the interaction id, the numeric score and the passed flag go to the API. The video
        // id and index are used only for the cache.
        Completable completable = rsTvApi.fetchAudio(interactionId, speechResponseScoreModel.getScore(), speechResponseScoreModel.isPassed())
                                .flatMapCompletable(CompleteOnSuccessFunc.INSTANCE);
        Preconditions5.checkNotNullExpressionValue(
            completable,
            "rsTvApi.fetchAudio(interactionId, speechResponseScoreModel.score, speechResponseScoreModel.isPassed)\n            .flatMapCompletable { response ->\n                if (response.setResponseScore()?.fragments()?.setResponseScoreCommon()?.success() == true) {\n                    Completable.complete()\n                } else {\n                    Completable.error(ApiResponseNotSuccessfulException(\"Set challenge score api response is not successful\"))\n                }\n            }");
        return completable;
    }

    public static Completable completeOnSuccess(SetResponseScoreMutation.Data data) {
        return checkSetScoreResponse(data);
    }

    public static List responseScoresOf(VideoDetailsModel details) {
        return extractResponseScores(details);
    }

    public static void onVideoDetailsLoaded(ChallengeScoreRepository repository, VideoDetailsModel details) {
        saveScoresFor(repository, details);
    }

    /**
     * Walks the nullable chain from setResponseScore to fragments to setResponseScoreCommon. Any
     * missing link leaves success null. Only Boolean.TRUE completes; null or false both produce
     * ApiResponseNotSuccessfulException. For example, a response with no fragments gives null, so
     * the result is an error.
     */
    private static final Completable checkSetScoreResponse(SetResponseScoreMutation.Data data) {
        SetResponseScoreMutation.SetResponseScore response = data.setResponseScore();
        SetResponseScoreMutation.SetResponseScore.Fragments fragments = response == null ? null : response.fragments();
        Boolean success = null;
        if (fragments != null) {
            SetResponseScoreCommon responseScore = fragments.setResponseScoreCommon();
            if (responseScore != null) success = responseScore.isSuccess();
        }
        return !Preconditions5.areEqual(success, Boolean.TRUE)
                ? Completable.error(new ApiResponseNotSuccessfulException(
                                  "Set challenge score api response is not successful"))
                : Completable.complete();
    }

    /**
     * Same collection as saveChallengeScores2, but the list is returned instead of being cached.
     */
    private static final List<SpeechResponseScore> extractResponseScores(VideoDetailsModel lt) {
        Iterable<SpeechInteractionModel> iterable = lt.getSpeechInteractions();
        ArrayList<SpeechResponseScore> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SpeechInteractionModel dt : iterable)
            list.add(dt.getResponseScore());
        return list;
    }

    /**
     * The two checks name the captured repository and the lambda argument. After them, the work is
     * delegated to the instance method that writes the cache.
     */
    private static final void saveScoresFor(ChallengeScoreRepository repository, VideoDetailsModel details) {
        Preconditions5.checkNotNullParameter(repository, "this$0");
        Preconditions5.checkNotNullExpressionValue(details, "it");
        repository.saveChallengeScores2(details);
    }
}
