/*
 * Declares four remote calls, each returning an RxJava Single of a query or mutation Data type.
 * Each call is keyed by a string id plus integer, string or flag arguments.
 */
package rosetta;

import rx.Single;

public interface SpeechRecognitionApi {
    Single<VideoQuery.Data> fetchTranslations(String id, int first, int second, int third, int fourth);

    Single<SetResponseScoreMutation.Data> fetchAudio(String id, int index, boolean flag);

    Single<TutorQuery.Data> fetchSpeechScores(String id, int first, int second, int third, int fourth);

    Single<TopicsQuery.Data> fetchRecordings(String id, String name, int first, int second);
}
