/*
 * Rx mapper that extracts a path from a Pair2 through FileHelper.extractPath.
 */
package rosetta;

public final class ResultUnwrapper5 implements ValueMapper4 {
    public static final ResultUnwrapper5 instance = new ResultUnwrapper5();

    private ResultUnwrapper5() {
    }

    @Override
    public final Object apply(Object obj) {
        return FileHelper.extractPath((com.galneno.core.utils.Pair2) obj);
    }
}
