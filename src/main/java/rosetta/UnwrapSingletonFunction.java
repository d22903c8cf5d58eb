/*
 * Stateless ValueMapper4 singleton that casts each value to LanguageProduct and returns
 * ProductRepository.access$3900 for it.
 */
package rosetta;

public final class UnwrapSingletonFunction implements ValueMapper4
{
    public static final UnwrapSingletonFunction INSTANCE = new UnwrapSingletonFunction();

    private UnwrapSingletonFunction()
    {
    }

    @Override
    public final Object apply(Object value)
    {
        return ProductRepository.access$3900((LanguageProduct)value);
    }
}
