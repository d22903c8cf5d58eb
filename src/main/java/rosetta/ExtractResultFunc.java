/*
 * Stateless singleton Func1: it casts its input to ItemGroup and returns
 * ContentRepository2.entriesForKeys for that group.
 */
package rosetta;

import rx.functions.Func1;

public final class ExtractResultFunc implements Func1 {

    public static final ExtractResultFunc INSTANCE = new ExtractResultFunc();

    private ExtractResultFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.entriesForKeys((ItemGroup) obj);
    }
}
