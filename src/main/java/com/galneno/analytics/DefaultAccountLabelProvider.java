/*
 * Derives account and plan labels from the session's user type, which both methods read from
 * userState on every call. For the first ordinal or CONSUMER case they defer to
 * demoOrPerpetualLabel, which blocks while loading the user's courses and answers "Demo" when any
 * come back, otherwise "Perpetual". The context is kept only to reach the application's course
 * lookup.
 */
package com.galneno.analytics;

import android.content.Context;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.userlib.UserType;

import java.util.Collections;
import java.util.List;

import rosetta.Presenter;
import rosetta.SubscriptionInfo;
import rosetta.UserSessionApi;

public final class DefaultAccountLabelProvider implements AccountLabelProvider {
    private final Context context;
    private final CollectionHelper utils;
    private final UserSessionApi userState;

    public DefaultAccountLabelProvider(Presenter presenter, Context context,
            CollectionHelper utils, UserSessionApi userState) {
        this.context = context;
        this.utils = utils;
        this.userState = userState;
    }

    private UserType currentUserType() {
        return this.userState.getUserType();
    }

    /**
     * "Demo" needs utils.isNotEmpty to accept the loaded list; an empty list, including the one
     * returned after a lookup failure, gives "Perpetual".
     */
    private String demoOrPerpetualLabel() {
        final List<SubscriptionInfo> subscriptionLicenses = this.loadLicenses();
        return this.utils.isNotEmpty(subscriptionLicenses) ? "Demo" : "Perpetual";
    }

    private List<SubscriptionInfo> loadLicenses() {
        // toBlocking().value() holds the calling thread until the course Single emits or fails, so
        // this call is as slow as that lookup.
        try {
            return (List<SubscriptionInfo>) GalneNoApplication.from(this.context)
                    .getLanguageComponent()
                    .itemSelectionInteractor()
                    .getUserCourses()
                    .toBlocking()
                    .value();
        } catch (Exception ex) {
            // Any exception from the chain, including an error the Single emits and value()
            // rethrows, ends here and makes the label "Perpetual".
            return Collections.emptyList();
        }
    }

    @Override
    public String accountLabel() {
        final UserType userType = this.currentUserType();
        // Switching on a null user type throws NullPointerException; any constant not listed here
        // is reported as "Demo".
        switch (userType) {
            case CONSUMER: {
                return this.demoOrPerpetualLabel();
            }
            case SUBSCRIBER: {
                return "Subscription";
            }
            case INSTITUTIONAL: {
                return "Institutional";
            }
            default:
                return "Demo";
        }
    }

    @Override
    public String planLabel() {
        final UserType userType = this.currentUserType();
        // Cases follow declaration order through ordinal, so reordering UserType constants changes
        // which label each type gets; ordinals 1 and 2 share "Subscription", and anything above 2
        // gets "Demo".
        switch (userType.ordinal()) {
            case 0: {
                return this.demoOrPerpetualLabel();
            }
            case 1:
            case 2: {
                return "Subscription";
            }
            default:
                return "Demo";
        }
    }
}
