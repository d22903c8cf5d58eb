/*
 * RxJava function that casts each item to String and passes it, with the stored repository, to
 * UserSessionManager2.userTypeOf; other types throw ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ParseUserTypeFunction implements Func1 {
    public final UserSessionManager2 repository;

    public ParseUserTypeFunction(UserSessionManager2 userSessionManager2) {
        this.repository = userSessionManager2;
    }

    public Object call(Object obj) {
        return UserSessionManager2.userTypeOf(this.repository, (String) obj);
    }
}
