/*
 * Adapts service.resetUserPreference to RxJava's Func1: each call casts its argument to
 * TaggableRecordUpdateResult and passes it with the stored endpoint, returning the service's
 * result unchanged.
 */
package rosetta;

import rx.functions.Func1;

public final class ResetPreferenceMapper implements Func1 {
    public final UserSessionManager2 service;
    public final String endpoint;

    public ResetPreferenceMapper(UserSessionManager2 service, String endpoint) {
        this.service = service;
        this.endpoint = endpoint;
    }

    @Override public final Object call(Object taskModel) {
        return service.resetUserPreference(endpoint, (TaggableRecordUpdateResult) taskModel);
    }
}
