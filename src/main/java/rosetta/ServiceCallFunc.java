/*
 * Rx mapping function that sends each emitted UserPreferences to the bound service's
 * updatePreferences and emits its result; other types fail the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ServiceCallFunc implements Func1 {
    public final ManagePreferencesService service;

    public ServiceCallFunc(ManagePreferencesService service) {
        this.service = service;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.service.updatePreferences((UserPreferences) obj);
    }
}
