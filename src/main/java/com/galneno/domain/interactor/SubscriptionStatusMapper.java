/*
 * ValueMapper4 that holds one subscription status; each value is cast to String and passed, after
 * that status, to UserCoursesInteractor.access$3700, whose result is returned.
 */
package com.galneno.domain.interactor;

import rosetta.SubscriptionInfo;
import rosetta.ValueMapper4;

public final class SubscriptionStatusMapper implements ValueMapper4 {
    public final SubscriptionInfo.SubscriptionStatus status;

    public SubscriptionStatusMapper(SubscriptionInfo.SubscriptionStatus subscriptionStatus) {
        this.status = subscriptionStatus;
    }

    @Override // rosetta.ValueMapper4
    public final Object apply(Object obj) {
        return UserCoursesInteractor.access$3700(this.status, (String) obj);
    }
}
