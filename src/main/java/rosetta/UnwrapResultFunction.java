/*
 * Stateless Rx mapping singleton that casts each value to ItemGroup and returns
 * ContentRepository2.entriesForLookup for it.
 */
package rosetta;

import rx.functions.Func1;

public final class UnwrapResultFunction implements Func1
{
    public static final UnwrapResultFunction INSTANCE = new UnwrapResultFunction();

    private UnwrapResultFunction()
    {
    }

    @Override
    public final Object call(Object value)
    {
        return ContentRepository2.entriesForLookup((ItemGroup)value);
    }
}
