/*
 * Map step that passes each emitted List, together with the key fixed at construction, to
 * ListBinder.bindList and returns the result.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListBindFunc implements Func1 {
    public final ListBinder service;
    public final String key;

    public ListBindFunc(ListBinder service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return service.bindList(key, (List) value);
    }
}
