/*
 * Immutable value holding twelve view-state fields: eight booleans, two strings, two ints and a
 * CourseLessonZeroDescriptor. Instances come from the positional constructor or from the nested
 * builder, which collects values one setter at a time and copies them into a new object on build.
 * EMPTY is a shared preset.
 */
package com.galneno.domain.interactor;

import rosetta.CourseLessonZeroDescriptor;

public final class SettingsState {

    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final boolean connected;
    public final String title;
    public final int count;
    public final String subtitle;
    public final int index;
    public final CourseLessonZeroDescriptor mode;
    public final boolean expanded;
    public final boolean selected;
    public final boolean pinned;

    /**
     * EMPTY sets every flag false, both strings empty, count and index to -1 and mode to
     * CourseLessonZeroDescriptor.EMPTY, so it differs from a bare builder, whose title and
     * subtitle stay null and whose count and index stay 0.
     */
    public static final SettingsState EMPTY = new SettingsStateBuilder()
            .setEnabled(false)
            .setVisible(false)
            .setLocked(false)
            .setConnected(false)
            .setTitle("")
            .setCount(-1)
            .setSubtitle("")
            .setIndex(-1)
            .setMode(CourseLessonZeroDescriptor.EMPTY)
            .setExpanded(false)
            .setSelected(false)
            .setPinned(false)
            .build();

    /**
     * Parameters are positional and eight of them are booleans, so swapping two of them still
     * compiles; the builder's named setters avoid that.
     */
    public SettingsState(boolean enabled, boolean visible, boolean locked, boolean connected, String title, int count, String subtitle, int index, CourseLessonZeroDescriptor mode, boolean expanded, boolean selected, boolean pinned) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.connected = connected;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.index = index;
        this.mode = mode;
        this.expanded = expanded;
        this.selected = selected;
        this.pinned = pinned;
    }

    /**
     * Mutable builder; each setter returns this for chaining, and a field left unset keeps its
     * Java default, except mode.
     */
    static final class SettingsStateBuilder {
        boolean enabled;
        boolean visible;
        boolean locked;
        boolean connected;
        String title;
        int count;
        String subtitle;
        int index;
        /**
         * Starts as CourseLessonZeroDescriptor.EMPTY, so build passes a null mode only if
         * setMode(null) was called.
         */
        CourseLessonZeroDescriptor mode = CourseLessonZeroDescriptor.EMPTY;
        boolean expanded;
        boolean selected;
        boolean pinned;

        /**
         * Copies the current values into a new SettingsState on each call, so the builder can be
         * changed and built again without altering earlier results.
         */
        public SettingsState build() {
            final SettingsState settings;
            settings = new SettingsState(this.enabled, this.visible, this.locked, this.connected, this.title, this.count, this.subtitle, this.index, this.mode, this.expanded, this.selected, this.pinned);
            return settings;
        }

        public SettingsStateBuilder setSubtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public SettingsStateBuilder setCount(final int count) {
            this.count = count;
            return this;
        }

        public SettingsStateBuilder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public SettingsStateBuilder setIndex(final int index) {
            this.index = index;
            return this;
        }

        public SettingsStateBuilder setMode(final CourseLessonZeroDescriptor mode) {
            this.mode = mode;
            return this;
        }

        public SettingsStateBuilder setSelected(final boolean selected) {
            this.selected = selected;
            return this;
        }

        public SettingsStateBuilder setConnected(final boolean connected) {
            this.connected = connected;
            return this;
        }

        public SettingsStateBuilder setPinned(final boolean pinned) {
            this.pinned = pinned;
            return this;
        }

        public SettingsStateBuilder setVisible(final boolean visible) {
            this.visible = visible;
            return this;
        }

        public SettingsStateBuilder setEnabled(final boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SettingsStateBuilder setLocked(final boolean locked) {
            this.locked = locked;
            return this;
        }

        public SettingsStateBuilder setExpanded(final boolean expanded) {
            this.expanded = expanded;
            return this;
        }
    }
}
