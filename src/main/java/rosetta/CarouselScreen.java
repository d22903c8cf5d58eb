/*
 * Links each carousel screen to the layout resource used for its video carousel item, read back
 * through getLayoutRes().
 */
package rosetta;

public enum CarouselScreen {
    HOME_SCREEN(VideoLayoutIds.item_video_carousel_home),
    TUTOR_SCREEN(VideoLayoutIds.item_video_carousel_tutor);
    
    private final int layoutRes;

    private CarouselScreen(int layoutRes2) {
        this.layoutRes = layoutRes2;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
