package rosetta;

/**
 * The dimen resources the code names through this class, as aliases of the generated R.
 */
public final class VideoDimens {
    public static final int rstv_tutor_details_tutor_image_size = R.dimen.rstv_tutor_details_tutor_image_size;
    public static final int video_details_tutor_image_size = R.dimen.video_details_tutor_image_size;
    public static final int video_item_thumbnail_height = R.dimen.video_item_thumbnail_height;
    public static final int video_item_thumbnail_width = R.dimen.video_item_thumbnail_width;

    private VideoDimens() {
    }
}
