/*
 * Func1 that passes the Boolean captured at construction, together with each incoming String, to
 * SubscriptionLoader.saveFlag and returns that method's result. The flag stays the same on every
 * call.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class UserTypeFilterFunc implements Func1 {
    public final SubscriptionLoader subscriptionLoader;
    public final Boolean flag;

    public UserTypeFilterFunc(SubscriptionLoader subscriptionLoader, Boolean bool) {
        this.subscriptionLoader = subscriptionLoader;
        flag = bool;
    }

    @Override
    public final Object call(Object obj) {
        return subscriptionLoader.saveFlag(flag, (String) obj);
    }
}
