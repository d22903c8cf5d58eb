package rosetta;

/**
 * Captures a story load's outcome so the notifyLoadFinished call can run later as a Runnable.
 */
public final class DeferredFinishAction implements Runnable {
    public final ContentLoaderManager target;
    public final String id;
    public final ApiStory story;
    public final boolean loaded;
    public final Exception error;

    public DeferredFinishAction(ContentLoaderManager target, String id, ApiStory story, boolean loaded, Exception error) {
        this.target = target;
        this.id = id;
        this.story = story;
        this.loaded = loaded;
        this.error = error;
    }

    @Override
    public final void run() {
        this.target.notifyLoadFinished(this.id, this.story, this.loaded, this.error);
    }
}
