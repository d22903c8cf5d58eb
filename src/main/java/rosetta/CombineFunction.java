/*
 * Stateless Rx Func2 singleton that casts its inputs to StoryReadDate and BundleResult and returns
 * StoryRepositoryImpl.bothPresent for the pair.
 */
package rosetta;

import rx.functions.Func2;

public final class CombineFunction implements Func2
{
    public static final CombineFunction INSTANCE = new CombineFunction();

    private CombineFunction()
    {
    }

    @Override
    public final Object call(Object item, Object bundle)
    {
        return StoryRepositoryImpl.bothPresent((StoryReadDate)item, (BundleResult)bundle);
    }
}
