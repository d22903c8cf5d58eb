package rosetta;

import java.util.Date;

/**
 * When a user last read a story: one row of story_read_dates. readDate is null for "never read".
 */
public final class StoryReadDate {
    public final String userId;
    public final String storyId;
    public final Date readDate;

    public StoryReadDate(String userId, String storyId, Date readDate) {
        this.userId = userId;
        this.storyId = storyId;
        this.readDate = readDate;
    }
}
