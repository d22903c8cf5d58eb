/*
 * Rx mapping function that casts each emitted value to Boolean and returns
 * StoryProgressRepository.combineWithFlag for the owner, the captured list and that flag.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class BooleanMappedFunction implements Func1
{
    public final StoryProgressRepository owner;
    public final List items;

    public BooleanMappedFunction(StoryProgressRepository owner, List itemsList)
    {
        this.owner = owner;
        this.items = itemsList;
    }

    @Override
    public final Object call(Object flag)
    {
        return StoryProgressRepository.combineWithFlag(this.owner, this.items, (Boolean)flag);
    }
}
