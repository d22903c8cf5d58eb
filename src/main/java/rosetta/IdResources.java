package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class IdResources {
    public static final int check_mark_image_view = R.id.check_mark_image_view;
    public static final int gender_text = R.id.gender_text;
    public static final int reveal_fill_view = R.id.reveal_fill_view;

    private IdResources() {
    }
}
