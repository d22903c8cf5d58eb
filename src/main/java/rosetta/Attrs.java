package rosetta;

/**
 * The attr resources the code names through this class, as aliases of the generated R.
 */
public final class Attrs {
    public static final int cueStyle = R.attr.cueStyle;

    private Attrs() {
    }
}
