package rosetta;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final ContentRepository source;
    public final LessonContent2 request;

    public DelegatingCallable(ContentRepository source, LessonContent2 cachedTranscriptParams) {
        this.source = source;
        this.request = cachedTranscriptParams;
    }

    /**
     * loadContent runs only when call() is invoked, not at construction.
     */
    public final Object call() {
        return this.source.loadContent(this.request);
    }
}
