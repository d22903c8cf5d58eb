package rosetta;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class VideoLayoutIds {
    public static final int item_video_carousel_home = R.layout.item_video_carousel_home;
    public static final int item_video_carousel_tutor = R.layout.item_video_carousel_tutor;

    private VideoLayoutIds() {
    }
}
