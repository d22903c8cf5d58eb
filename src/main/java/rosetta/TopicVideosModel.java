/*
 * Immutable holder for one video-home topic. The constructor passes id, title and videos to
 * Preconditions5.checkNotNullParameter before storing them, and each getter returns the stored
 * value unchanged.
 */
package rosetta;

import java.util.List;

/**
 * One topic of the video home: its id, title, whether it is new, and its videos in order.
 */
public final class TopicVideosModel {
    private final String id;
    private final boolean isNew;
    private final String title;
    /**
     * Kept by reference and not copied, so later changes the caller makes to the list show through
     * getVideos.
     */
    private final List<VideoMetaModel> videos;

    public TopicVideosModel(String id, boolean isNew, String title, List<VideoMetaModel> videos) {
        // isNew is a primitive and needs no check; only the three reference arguments go through
        // Preconditions5.
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(title, "title");
        Preconditions5.checkNotNullParameter(videos, "videos");
        this.id = id;
        this.isNew = isNew;
        this.title = title;
        this.videos = videos;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<VideoMetaModel> getVideos() {
        return this.videos;
    }
}
