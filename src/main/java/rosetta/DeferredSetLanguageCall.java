/*
 * Defers owner.setLanguage(request) behind an Rx Func0, so the call happens only when call() runs,
 * and its return value is handed back unchanged.
 */
package rosetta;

import rx.functions.Func0;

public final class DeferredSetLanguageCall implements Func0 {
    public final UserSessionManager2 owner;
    public final CourseRequest request;

    public DeferredSetLanguageCall(UserSessionManager2 owner, CourseRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        return this.owner.setLanguage(this.request);
    }
}
