package com.galneno.course.domain.model;

/**
 * A typing mode option: id, enabled and default flags.
 */
public final class ResourceStatus {
    public final String id;
    public final boolean enabled;
    public final boolean isDefault;

    public ResourceStatus(String id, boolean enabled, boolean isDefault) {
        this.id = id;
        this.enabled = enabled;
        this.isDefault = isDefault;
    }
}
