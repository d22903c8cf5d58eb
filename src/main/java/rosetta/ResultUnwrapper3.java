/*
 * A shared, stateless mapper that casts its input to Pair2 and returns FileHelper.extractPath of
 * it.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

public final class ResultUnwrapper3 implements ValueMapper4 {
    public static final ResultUnwrapper3 INSTANCE = new ResultUnwrapper3();

    private ResultUnwrapper3() {}

    @Override
    public final Object apply(Object obj) {
        return FileHelper.extractPath((Pair2) obj);
    }
}
