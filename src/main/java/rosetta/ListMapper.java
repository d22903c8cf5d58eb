/*
 * Rx Func1 that hands each emitted List to ProgressRepository2.mapList and emits the value that
 * call returns.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListMapper implements Func1 {
    public final ProgressRepository2 handler;

    public ListMapper(ProgressRepository2 offlineRepository) {
        this.handler = offlineRepository;
    }

    @Override
    public final Object call(Object obj) {
        return this.handler.mapList((List) obj);
    }
}
