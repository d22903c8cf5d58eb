/*
 * Rx mapping function that passes each ContentItemGroup, with the captured repository, to
 * CourseRepository6.mapItemGroup and returns its result.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemGroupMapperFunc implements Func1
{
    public final CourseRepository6 repository;
    
    public ItemGroupMapperFunc(final CourseRepository6 repository) {
        this.repository = repository;
    }
    
    @Override
    public final Object call(final Object o) {
        return CourseRepository6.mapItemGroup(this.repository, (ContentItemGroup)o);
    }
}
