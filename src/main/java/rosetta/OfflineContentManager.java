/*
 * Contract for managing offline content: ID-keyed install and download checks and removal,
 * phrasebook-session download checks, progress and state streams, refresh, cache clearing and
 * cancellation.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

import rx.Observable;
import rx.Single;

public interface OfflineContentManager {

    Single<Boolean> checkDownloadState(String id);

    boolean isInstalled(String id);

    boolean isDownloaded(PhrasebookSessionKey sessionKey);

    Observable<PhrasebookDownloadState> observeProgress(PhrasebookSessionKey sessionKey, Observable<Downloadable> downloadables);

    void removeContent(String id);

    void refresh();

    void clearCache2();

    void cancelAll();

    Observable<PhrasebookDownloadState> observeState();
}
