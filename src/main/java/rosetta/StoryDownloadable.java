package rosetta;

import com.galneno.course.domain.model.Downloadable;

/**
 * Downloadable for one story; its task is a DownloadTask loading the story by id, and it tells one
 * listener how the task ended. Equality depends on the story id only.
 */
public final class StoryDownloadable implements Downloadable {
    private final ProgressRepository4 storyRepository;
    private final String storyId;
    private Downloadable.Listener listener;

    public StoryDownloadable(ProgressRepository4 storyRepository, String storyId) {
        this.storyRepository = storyRepository;
        this.storyId = storyId;
    }

    private void notifyListener(boolean success) {
        Downloadable.Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this, success);
        }
    }

    @Override
    public Runnable getTask() {
        return new DownloadTask(storyRepository, storyId, this::notifyListener);
    }

    @Override
    public void addListener(Downloadable.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        String otherId = ((StoryDownloadable) other).storyId;
        return storyId != null ? storyId.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        return storyId != null ? storyId.hashCode() : 0;
    }
}
