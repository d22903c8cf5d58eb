/*
 * Integer resource ids gathered in one class: three literal values and seven dimension ids read
 * from the generated R class, so callers can refer to them through this class.
 */
package rosetta;

public final class ResourceIds {
    /**
     * Literal values, unlike the fields below, do not follow changes to the generated R class.
     */
    public static final int exo_playback_speeds = 0x7f030000;
    public static final int exo_speed_multiplied_by_100 = 0x7f030001;
    public static final int speech_score_indicator = 0x7f030003;

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int challenge_progress_step_inner_margin = R.dimen.challenge_progress_step_inner_margin;
    public static final int home_recycler_view_end_padding = R.dimen.home_recycler_view_end_padding;
    public static final int home_recycler_view_start_padding = R.dimen.home_recycler_view_start_padding;
    public static final int rating_container_height = R.dimen.rating_container_height;
    public static final int rating_horizontal_margin = R.dimen.rating_horizontal_margin;
    public static final int rating_vertical_margin = R.dimen.rating_vertical_margin;
    public static final int video_details_objective_vertical_space = R.dimen.video_details_objective_vertical_space;
}
