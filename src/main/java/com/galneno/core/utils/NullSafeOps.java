/*
 * Declares null-aware helpers: a map lookup with a default, actions that run only on present
 * values, and mapping with a fallback supplier.
 */
package com.galneno.core.utils;

import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public interface NullSafeOps {
    <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue);
    <K, V> void ifPresentInMap(Map<K, V> map, K key, Action1<V> action);
    <T> void ifPresent(T target, Action1<T> action);
    <T, R> R mapOr(T target, Func1<T, R> transform, Func0<R> orDoThis);

}
