/*
 * Supplies Collector implementations for lists, sets, maps and joined strings. Each is built from
 * a container supplier, a per-element accumulator and, only for joining, a finisher. Every call
 * returns a new CollectorImpl, and each supplier creates a fresh container, so collectors share no
 * state between collections. The map collectors follow one of two duplicate policies: toMap and
 * toMapWithFactory throw on a repeated key, while the merge variants combine values through
 * mergeIntoMap. The joining overloads all lead into joiningWithEmptyValue, which fills in defaults
 * for missing affixes.
 */
package rosetta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectorUtils {
    /**
     * Returns each input object itself, cast to R with no conversion or runtime check.
     */
    static <A, R> ValueMapper4<A, R> identity() {
        return new ValueMapper4<A, R>() {
            @Override
            public R apply(A input) {
                return (R) input;
            }
        };
    }

    /**
     * The message names the key and both values; key a with 1 then 2 gives "Duplicate key a
     * (attempted merging values 1 and 2)".
     */
    private static IllegalStateException duplicateKeyException(Object key, Object oldValue, Object newValue) {
        return new IllegalStateException(String.format("Duplicate key %s (attempted merging values %s and %s)", key, oldValue, newValue));
    }

    /**
     * A new HashMap is made on each get, so every collection run fills its own map.
     */
    private static <K, V> Supplier2<Map<K, V>> hashMapSupplier() {
        return new Supplier2<Map<K, V>>() {
            @Override
            public Map<K, V> get() {
                return new HashMap();
            }
        };
    }

    public static Collector<CharSequence, ?, String> joining(final CharSequence delimiter) {
        // No prefix or suffix is added, so an empty input yields an empty string.
        return joiningWithAffixes(delimiter, "", "");
    }

    public static Collector<CharSequence, ?, String> joiningWithAffixes(final CharSequence delimiter, final CharSequence prefix, final CharSequence suffix) {
        // The empty result is prefix+suffix, the same wrapping a non-empty join puts around its
        // content.
        return joiningWithEmptyValue(delimiter, prefix, suffix, prefix.toString() + suffix.toString());
    }

    public static Collector<CharSequence, ?, String> joiningWithEmptyValue(final CharSequence delimiter, final CharSequence prefix, final CharSequence suffix, final String emptyValue) {
        return new CollectorImpl(new Supplier2<StringBuilder>() {
            @Override
            public StringBuilder get() {
                return new StringBuilder();
            }
        }, new Accumulator<StringBuilder, CharSequence>() {
            @Override
            public void accept(StringBuilder sb, CharSequence element) {
                // The delimiter goes before every element, so an empty element still counts; the
                // finisher puts the prefix in place of the first one. Delimiter ",", prefix "["
                // and suffix "]" over a and b give "[a,b]".
                sb.append(delimiter);
                sb.append(element);
            }
        }, new ValueMapper4<StringBuilder, String>() {
            @Override
            public String apply(StringBuilder sb) {
                // The affixes are added only when something was written. An empty builder returns
                // emptyValue instead, which joiningWithAffixes sets to prefix+suffix, for example
                // "[]".
                if (sb.length() == 0) {
                    return emptyValue;
                }
                // With delimiter ", " and an empty prefix, the leading ", " written before the
                // first element is just removed, so ", a, b" becomes "a, b".
                sb.replace(0, delimiter.length(), prefix.toString());
                sb.append(suffix);
                return sb.toString();
            }
        });
    }

    /**
     * Stores v under k, first merging it with any non-null current value; a null merge result
     * removes the key. With a summing merge, an existing 2 and a new 3 store 5. A key mapped to
     * null counts as absent, so v is stored without calling the merge function.
     */
    private static <K, V> void mergeIntoMap(Map<K, V> map, K k, V v, BinaryMinOperator<V> mergeFunction) {
        V existing = map.get(k);
        if (existing != null) {
            v = mergeFunction.combine(existing, v);
        }
        if (v == null) {
            map.remove(k);
        } else {
            map.put(k, v);
        }
    }

    /**
     * No finisher is passed, so finisher() on this collector returns null.
     */
    public static <T extends Object> Collector<T, ?, List<T>> toList() {
        return new CollectorImpl(new Supplier2<List<T>>() {
            @Override
            public List<T> get() {
                return new ArrayList();
            }
        }, new Accumulator<List<T>, T>() {
            @Override
            public void accept(List<T> list, T t) {
                list.add(t);
            }
        });
    }

    /**
     * Backed by a new HashMap per collection; a repeated key throws IllegalStateException.
     */
    public static <T extends Object, K, V> Collector<T, ?, Map<K, V>> toMap(ValueMapper4<? super T, ? extends K> keyMapper, ValueMapper4<? super T, ? extends V> valueMapper) {
        return toMapWithFactory(keyMapper, valueMapper, hashMapSupplier());
    }

    /**
     * Backed by a new HashMap per collection; repeated keys are combined by mergeFunction.
     */
    public static <T extends Object, K, V> Collector<T, ?, Map<K, V>> toMapWithMerge(ValueMapper4<? super T, ? extends K> keyMapper, ValueMapper4<? super T, ? extends V> valueMapper, BinaryMinOperator<V> mergeFunction) {
        return toMapWithMergeAndFactory(keyMapper, valueMapper, mergeFunction, hashMapSupplier());
    }

    /**
     * The two mappers give the key and value for each element, and mergeIntoMap then inserts,
     * merges or removes.
     */
    public static <T extends Object, K, V, M extends Map<K, V>> Collector<T, ?, M> toMapWithMergeAndFactory(final ValueMapper4<? super T, ? extends K> keyMapper, final ValueMapper4<? super T, ? extends V> valueMapper, final BinaryMinOperator<V> mergeFunction, Supplier2<M> mapSupplier) {
        return new CollectorImpl(mapSupplier, new Accumulator<M, T>() {
            @Override
            public void accept(M map, T t) {
                CollectorUtils.mergeIntoMap(map, keyMapper.apply(t), valueMapper.apply(t), mergeFunction);
            }
        });
    }

    /**
     * Each value is passed to Objects2.requireNonNull before insertion. A single put both inserts
     * and detects a clash, because it returns the prior value. After the throw the map still holds
     * the first value, so keys a->1 then a->2 leave a=1.
     */
    public static <T extends Object, K, V, M extends Map<K, V>> Collector<T, ?, M> toMapWithFactory(final ValueMapper4<? super T, ? extends K> keyMapper, final ValueMapper4<? super T, ? extends V> valueMapper, Supplier2<M> mapSupplier) {
        return new CollectorImpl(mapSupplier, new Accumulator<M, T>() {
            @Override
            public void accept(M map, T t) {
                K key = keyMapper.apply(t);
                V value = valueMapper.apply(t);
                Objects2.requireNonNull(value);
                V previous = map.put(key, value);
                if (previous != null) {
                    // Restore the earlier value before reporting the duplicate key
                    map.put(key, previous);
                    throw CollectorUtils.duplicateKeyException(key, previous, value);
                }
            }
        });
    }

    /**
     * HashSet drops duplicate elements, and no finisher is set.
     */
    public static <T extends Object> Collector<T, ?, Set<T>> toSet() {
        return new CollectorImpl(new Supplier2<Set<T>>() {
            @Override
            public Set<T> get() {
                return new HashSet();
            }
        }, new Accumulator<Set<T>, T>() {
            @Override
            public void accept(Set<T> set, T t) {
                set.add(t);
            }
        });
    }

    /**
     * Holds the three collector functions; the two-argument constructor leaves finisher null.
     */
    private static final class CollectorImpl<T extends Object, A, R> implements Collector<T, A, R> {
        private final Accumulator<A, T> accumulator;
        private final ValueMapper4<A, R> finisher;
        private final Supplier2<A> supplier;

        public CollectorImpl(Supplier2<A> supplier, Accumulator<A, T> accumulator) {
            this(supplier, accumulator, null);
        }

        public CollectorImpl(Supplier2<A> supplier, Accumulator<A, T> accumulator, ValueMapper4<A, R> finisher) {
            this.supplier = supplier;
            this.accumulator = accumulator;
            this.finisher = finisher;
        }

        @Override
        public ValueMapper4<A, R> finisher() {
            return this.finisher;
        }

        @Override
        public Supplier2<A> supplier() {
            return this.supplier;
        }

        @Override
        public Accumulator<A, T> accumulator() {
            return this.accumulator;
        }
    }
}
