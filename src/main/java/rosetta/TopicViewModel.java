/*
 * Immutable view model for one topic: id, title, new flag and list of videos, with equality and
 * hashing over all four. id has no getter yet still takes part in equals and hashCode, so two
 * topics with the same title and videos differ when their ids differ. The videos list is stored as
 * passed, not copied.
 */
package rosetta;

import java.util.List;

public final class TopicViewModel {
    private final String id;
    private final boolean isNew;
    private final String title;
    private final List<VideoViewModel> videos;

    public String toString() {
        return "TopicViewModel(id=" + this.id + ", title=" + this.title + ", isNew=" + this.isNew + ", videos=" + this.videos + ')';
    }

    public int hashCode() {
        int i;
        // Worked form: ((id * 31 + title) * 31 + (isNew ? 1 : 0)) * 31 + videos, each term being
        // that field's hashCode, so the flag alone shifts the result by 31 between a new and an
        // old topic with otherwise equal fields.
        int hashCode = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        boolean z = this.isNew;
        if (z) {
            z = true;
        }
        i = z ? 1 : 0;
        return (hashCode + i) * 31 + this.videos.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopicViewModel) {
                TopicViewModel topicViewModel = (TopicViewModel) obj;
                if (!Preconditions5.areEqual(this.id, topicViewModel.id)) {
                    return false;
                }
                if (!Preconditions5.areEqual(this.title, topicViewModel.title)) {
                    return false;
                }
                if (this.isNew != topicViewModel.isNew) {
                    return false;
                }
                if (!Preconditions5.areEqual(this.videos, topicViewModel.videos)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public TopicViewModel(String str, String str2, boolean z, List<VideoViewModel> list) {
        Preconditions5.checkNotNullParameter(str, "id");
        Preconditions5.checkNotNullParameter(str2, "title");
        Preconditions5.checkNotNullParameter(list, "videos");
        this.id = str;
        this.title = str2;
        this.isNew = z;
        this.videos = list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final List<VideoViewModel> getVideos() {
        return this.videos;
    }
}
