/*
 * Rx mapping function that casts each emitted value to String and returns
 * ActiveDayPropertiesProvider.loadActiveDayProperties for the owner and that string.
 */
package rosetta;

import rx.functions.Func1;

public final class ResolveStringFunction implements Func1
{
    public final ActiveDayPropertiesProvider owner;

    public ResolveStringFunction(ActiveDayPropertiesProvider owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object call(Object value)
    {
        return ActiveDayPropertiesProvider.loadActiveDayProperties(this.owner, (String)value);
    }
}
