/*
 * Binds a fixed key to CourseSwitchPreparer.prepare, so this one-argument ValueMapper4 can supply
 * the second String argument from its input.
 */
package com.galneno.domain.interactor;

public final class BoundLookup implements rosetta.ValueMapper4 {
    public final CourseSwitchPreparer repository;
    public final String key;

    public BoundLookup(CourseSwitchPreparer courseSwitchPreparer, String str) {
        this.repository = courseSwitchPreparer;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        return this.repository.prepare(this.key, (String) obj);
    }
}
