package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class MaterialIds {
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    private MaterialIds() {
    }
}
