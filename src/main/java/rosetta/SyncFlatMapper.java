package rosetta;

import rx.functions.Func1;

/**
 * The input must be a CourseRequest (the current language); it is synced by the handler.
 */
public final class SyncFlatMapper implements Func1 {
    public final OfflineSyncHandler handler;

    public SyncFlatMapper(OfflineSyncHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object obj) {
        return this.handler.sync((CourseRequest) obj);
    }
}
