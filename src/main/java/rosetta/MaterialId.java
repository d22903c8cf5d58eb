package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class MaterialId {
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

    private MaterialId() {
    }
}
