/*
 * Answers device checks from Android: isTablet reads the boolean resource Flags.is_tablet for the
 * current configuration, and isArcDevice asks the PackageManager for the system feature named
 * org.chromium.arc.device_management.
 */
package com.galneno.core.utils;

import android.content.Context;
import android.content.res.Resources;

import com.galneno.core.Flags;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceDeviceFeatures implements DeviceFeatures {
    private final Resources resources;
    private final Context context;

    public ResourceDeviceFeatures(Resources resources, Context context) {

        // Null arguments are rejected here with an exception instead of failing later inside a
        // query.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(context, "context");

        this.resources = resources;
        this.context = context;
    }

    @Override
    public boolean isTablet() {
        return this.resources.getBoolean(Flags.is_tablet);
    }

    @Override
    public boolean isArcDevice() {
        return this.context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }
}
