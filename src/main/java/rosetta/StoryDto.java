package rosetta;

/**
 * A story as the stories service describes it (JSON): id, title, description, cover image, where
 * it sits in the course and its resources value.
 */
public final class StoryDto {
    private String id;
    private String title;
    private String description;
    private String imageUrl;
    private StoryPosition position;
    private int resources;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public StoryPosition getPosition() {
        return position;
    }

    public int getResources() {
        return resources;
    }
}
