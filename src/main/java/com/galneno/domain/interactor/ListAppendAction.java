/*
 * Stateless Action2 shared through INSTANCE that appends the Integer second argument to the List
 * first argument, mutating that list in place.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Action2;

public final class ListAppendAction implements Action2 {
    public static final ListAppendAction INSTANCE = new ListAppendAction();

    private ListAppendAction() {
    }

    @Override
    public final void call(Object list, Object value) {
        ((List) list).add((Integer) value);
    }
}
