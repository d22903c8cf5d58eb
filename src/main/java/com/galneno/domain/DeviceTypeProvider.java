/*
 * Classifies the device as CHROMEBOOK, TABLET or PHONE from DeviceFeatures. The checks run in that
 * order, and each branch wraps its constant in Single.just. The features are queried when execute
 * is called, not when the Single is subscribed.
 */
package com.galneno.domain;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.DeviceFeatures;

import rosetta.Preconditions5;

import rx.Single;

public final class DeviceTypeProvider {

    private final DeviceFeatures deviceFeatures;

    public DeviceTypeProvider(DeviceFeatures deviceUtils) {
        Preconditions5.checkNotNullParameter(deviceUtils, "deviceUtils");
        this.deviceFeatures = deviceUtils;
    }

    public Single<AnalyticsTracker.DeviceType> execute() {
        // isArcDevice is checked first, so a device that also reports isTablet is still reported
        // as CHROMEBOOK.
        if (this.deviceFeatures.isArcDevice()) {
            Single<AnalyticsTracker.DeviceType> chromebook =
                    Single.just(AnalyticsTracker.DeviceType.CHROMEBOOK);
            // The string is only a label for a failed null check; Single.just never returns null
            // here.
            Preconditions5.checkNotNullExpressionValue(chromebook,
                    "{\n            Single.just(AnalyticsWrapper.DeviceType.CHROMEBOOK)\n        }");
            return chromebook;
        } else if (this.deviceFeatures.isTablet()) {
            Single<AnalyticsTracker.DeviceType> tablet = Single.just(AnalyticsTracker.DeviceType.TABLET);
            Preconditions5.checkNotNullExpressionValue(tablet,
                    "{\n            Single.just(AnalyticsWrapper.DeviceType.TABLET)\n        }");
            return tablet;
        } else {
            // PHONE is the fallback whenever neither feature check is true.
            Single<AnalyticsTracker.DeviceType> phone = Single.just(AnalyticsTracker.DeviceType.PHONE);
            Preconditions5.checkNotNullExpressionValue(phone,
                    "{\n            Single.just(AnalyticsWrapper.DeviceType.PHONE)\n        }");
            return phone;
        }
    }

    public final DeviceFeatures getDeviceFeatures() {
        return this.deviceFeatures;
    }
}
