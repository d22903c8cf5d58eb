/*
 * Holds one immutable video card for a carousel. The constructor rejects null for each reference
 * argument, while duration and isInteractive, being primitives, take any value. screenType tells
 * which carousel the card was built for.
 */
package rosetta;

/**
 * One video card of a carousel (home topics or a tutor's videos); the duration is in minutes.
 */
public final class VideoViewModel {
    private final String id;
    private final String category;
    private final String title;
    private final String tutorShortName;
    private final int duration;
    private final String thumbnailUri;
    private final CarouselScreen screenType;
    private final boolean isInteractive;

    public VideoViewModel(String id, String category, String title, String tutorShortName, int duration,
                          String thumbnailUri, CarouselScreen screenType, boolean isInteractive) {
        // All six checks run before any field is assigned, so a null argument throws before the
        // object is used. Each check is given its parameter's name.
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(category, "category");
        Preconditions5.checkNotNullParameter(title, "title");
        Preconditions5.checkNotNullParameter(tutorShortName, "tutorShortName");
        Preconditions5.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Preconditions5.checkNotNullParameter(screenType, "screenType");
        this.id = id;
        this.category = category;
        this.title = title;
        this.tutorShortName = tutorShortName;
        // Duration is not checked: zero or negative minutes pass through as given.
        this.duration = duration;
        this.thumbnailUri = thumbnailUri;
        this.screenType = screenType;
        this.isInteractive = isInteractive;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTutorShortName() {
        return this.tutorShortName;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final CarouselScreen getScreenType() {
        return this.screenType;
    }

    public final boolean isInteractive() {
        return this.isInteractive;
    }
}
