package rosetta;

import java.util.concurrent.Callable;

/**
 * Asks, when called, whether the content under the puddle root is downloaded.
 */
public final class CheckDownloadedCallable implements Callable<Boolean> {
    public final CourseContentManager source;
    public final String puddleRoot;

    public CheckDownloadedCallable(CourseContentManager source, String puddleRoot) {
        this.source = source;
        this.puddleRoot = puddleRoot;
    }

    @Override
    public Boolean call() throws Exception {
        return source.checkDownloaded(puddleRoot);
    }
}
