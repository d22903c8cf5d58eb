/*
 * A Callable that defers repository.loadUnit(index) until call() runs, so the load happens on the
 * thread that invokes it and any exception it throws propagates out.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable
{

    public final ContentRepository4 repository;
    public final int index;

    public IndexedCallable(ContentRepository4 contentRepository,int index){
        this.repository = contentRepository;
        this.index = index;
    }

    @Override
    public final Object call() throws Exception{
        return this.repository.loadUnit(this.index);
    }
}
