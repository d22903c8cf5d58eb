/*
 * Stateless Func1 singleton that maps each List to UserNameLoader.firstRecord of that list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListMapper implements Func1 {
    public static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return UserNameLoader.firstRecord((List) obj);
    }
}
