package rosetta;

import rx.functions.Func1;

/**
 * Casts the input to ContentItemGroup and maps it with the captured repository.
 */
public final class ItemGroupMapperFunc implements Func1
{
    public final CourseContentRepository repository;
    
    public ItemGroupMapperFunc(final CourseContentRepository repository) {
        this.repository = repository;
    }
    
    @Override
    public final Object call(final Object o) {
        return CourseContentRepository.mapItemGroup(this.repository, (ContentItemGroup)o);
    }
}
