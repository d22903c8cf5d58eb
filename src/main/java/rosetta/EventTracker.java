package rosetta;

import java.util.List;

import rx.Completable;

/**
 * Downloads stories' content, one loader per story id, and tells a listener how each download
 * goes (ContentLoaderManager).
 */
public interface EventTracker {
    PathPlayer getLoader(String id);

    boolean isLoading(String id);

    boolean isLoaded(String id);

    Completable checkLoaded(List<String> ids);

    void dispose();

    void setListener(PathPlayer.PlayerListener listener);
}
