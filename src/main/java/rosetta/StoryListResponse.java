package rosetta;

import java.util.List;

/**
 * One record of the stories service: the stories it lists (JSON).
 */
public final class StoryListResponse {
    private List<StoryDto> stories;

    public List<StoryDto> getStories() {
        return stories;
    }
}
