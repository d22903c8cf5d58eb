/*
 * Predicate that accepts a String exactly when the list captured at construction contains it;
 * non-String input throws ClassCastException.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.Predicate;

public final class ListContainsPredicate implements Predicate {
    public final List allowed;

    public ListContainsPredicate(List list) {
        this.allowed = list;
    }

    @Override // rosetta.Predicate
    public final boolean test(Object obj) {
        return this.allowed.contains((String) obj);
    }
}
