/*
 * Rx Func1 that casts its input to ItemListHolder and returns the Transformer2's transform of it;
 * input of any other type fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ResultMapperFunction implements Func1 {

    public final Transformer2 repository;

    public ResultMapperFunction(Transformer2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return repository.transform((ItemListHolder) obj);
    }
}
