/*
 * Stateless singleton Func1 that extracts the data from a Response3 through
 * ResponseExtractor.extractResponseData.
 */
package rosetta;

import rx.functions.Func1;

public final class ResponseDataMapper implements Func1 {
    public static final ResponseDataMapper INSTANCE = new ResponseDataMapper();

    private ResponseDataMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ResponseExtractor.extractResponseData((Response3) obj);
    }
}
