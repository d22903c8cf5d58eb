/*
 * Implements NullSafeOps by running the given function or action only when the target or looked-up
 * map value is non-null. A null map still throws, because each map method calls get on it
 * directly. In mapOr, orDoThis is called only for a null target.
 */
package com.galneno.core.utils;

import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public final class NullSafeOpsImpl implements NullSafeOps {

    @Override
    public <T, R> R mapOr(final T target, Func1<T, R> transform, Func0<R> orDoThis) {
        return target != null ? transform.call(target) : orDoThis.call();
    }

    @Override
    public <K, V> void ifPresentInMap(final Map<K, V> map, K key, Action1<V> action) {
        V val = map.get(key);
        if (val != null) {
            action.call(val);
        }
    }

    @Override
    public <T> void ifPresent(final T target, Action1<T> action) {
        if (target != null) {
            action.call(target);
        }
    }

    @Override
    public <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        V val = map.get(key);
        return val != null ? val : defaultValue;
    }
}
