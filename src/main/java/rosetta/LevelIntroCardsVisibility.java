package rosetta;

/**
 * Which optional cards the level intro screen shows: the banner card when the language hint is
 * due, the lesson zero card when the user is signed in.
 */
public final class LevelIntroCardsVisibility {
    private final boolean uberBannerCardVisible;
    private final boolean lessonZeroCardVisible;

    public LevelIntroCardsVisibility(boolean uberBannerCardVisible, boolean lessonZeroCardVisible) {
        this.uberBannerCardVisible = uberBannerCardVisible;
        this.lessonZeroCardVisible = lessonZeroCardVisible;
    }

    public boolean isUberBannerCardVisible() {
        return uberBannerCardVisible;
    }

    public boolean isLessonZeroCardVisible() {
        return lessonZeroCardVisible;
    }
}
