package com.galneno.domain;

import com.galneno.analytics.AnalyticsWrapper;
import com.galneno.core.utils.DeviceFeatures;

import rosetta.Preconditions5;

import rx.Single;

public final class DeviceTypeProvider {

    private final DeviceFeatures deviceFeatures;

    public DeviceTypeProvider(DeviceFeatures deviceUtils) {
        Preconditions5.checkNotNullParameter(deviceUtils, "deviceUtils");
        this.deviceFeatures = deviceUtils;
    }

    public Single<AnalyticsWrapper.DeviceType> execute() {
        // Checked in order: ARC first, then tablet. An ARC device that also counts as a tablet
        // therefore reports CHROMEBOOK.
        if (this.deviceFeatures.isArcDevice()) {
            // The features are read when execute() is called, not when the Single is subscribed.
            Single<AnalyticsWrapper.DeviceType> chromebook =
                    Single.just(AnalyticsWrapper.DeviceType.CHROMEBOOK);
            Preconditions5.checkNotNullExpressionValue(chromebook,
                    "{\n            Single.just(AnalyticsWrapper.DeviceType.CHROMEBOOK)\n        }");
            return chromebook;
        } else if (this.deviceFeatures.isTablet()) {
            Single<AnalyticsWrapper.DeviceType> tablet = Single.just(AnalyticsWrapper.DeviceType.TABLET);
            Preconditions5.checkNotNullExpressionValue(tablet,
                    "{\n            Single.just(AnalyticsWrapper.DeviceType.TABLET)\n        }");
            return tablet;
        } else {
            Single<AnalyticsWrapper.DeviceType> phone = Single.just(AnalyticsWrapper.DeviceType.PHONE);
            Preconditions5.checkNotNullExpressionValue(phone,
                    "{\n            Single.just(AnalyticsWrapper.DeviceType.PHONE)\n        }");
            return phone;
        }
    }

    public final DeviceFeatures getDeviceFeatures() {
        return this.deviceFeatures;
    }
}
