package rosetta;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Storage contract for phrasebook progress. Reads return Single or Observable and writes return
 * Completable.
 */
public interface ProgressRepository3 {
    Single<Map<String, PhrasebookActProgress>> loadProgressMap(String str, String str2);

    Completable saveSettings(PhrasebookTopicProgress phrasebookTopicProgress);

    /**
     * Outer map keyed by string, each value a map of act progress keyed by string.
     */
    Single<Map<String, Map<String, PhrasebookActProgress>>> loadAllProgress();

    Completable clearProgress();

    /**
     * The string is passed along with every item in the list.
     */
    Completable saveActProgressList(List<PhrasebookActProgress> list, String str);

    Completable updateProgress(String str, int i);

    Single<Map<String, PhrasebookActProgress>> loadByCourse(String str);

    Single<ProgressSummary> loadSummary(ProgressRequest progressRequest);

    Observable<ProgressUpdate> observeUpdates(LanguageData languageData);

    /**
     * The request built here is what loadSummary takes.
     */
    Single<ProgressRequest> createRequest(LanguageData languageData, ProgressParams progressParams);

    Single<ProgressSummary> loadSummaryByParams(ProgressParams progressParams);

    Single<Integer> countProgress(String str);

    Single<ProgressOverview> loadOverview(LanguageData languageData);

    Completable removeProgress(String str, String str2);

    Completable saveActProgress(PhrasebookActProgress phrasebookActProgress, String str);
}
