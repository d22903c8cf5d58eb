/*
 * Wraps a resource id string. The constructor rejects null, and getValue returns the string as
 * stored.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceId {

    private final String value;

    public ResourceId(String resourceId) {
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        value = resourceId;
    }

    public final String getValue() {
        return value;
    }
}
