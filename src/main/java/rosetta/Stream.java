/*
 * Keeps its elements in a plain list that is filled when the stream is made. Every operation runs
 * at once over the whole list rather than lazily. The factories and the intermediate operations
 * each copy or build a fresh ArrayList for a new Stream, so chained calls never share a list.
 * There are two exceptions: peek returns this same stream, and iterator hands out the backing
 * list's own iterator.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A sequence of elements with the usual operations (map, filter, collect, ...). The elements are
 * held in a list; each operation returns a new Stream and leaves the source untouched.
 */
public final class Stream<T> {
    /**
     * Each factory passes a list that it built itself, so no caller holds a reference to this
     * list.
     */
    private final List<T> items;

    private Stream(List<T> items) {
        this.items = items;
    }

    public static <T> Stream<T> of(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return new Stream<>(list);
    }

    public static <T> Stream<T> of(Iterator<? extends T> iterator) {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return new Stream<>(list);
    }

    public static <K, V> Stream<Map.Entry<K, V>> of(Map<K, V> map) {
        return new Stream<>(new ArrayList<>(map.entrySet()));
    }

    @SafeVarargs
    public static <T> Stream<T> of(T... elements) {
        return new Stream<>(new ArrayList<>(Arrays.asList(elements)));
    }

    /**
     * This goes through of(Iterable), so the elements are copied and later changes to the argument
     * do not reach the stream.
     */
    public static <T> Stream<T> fromList(List<? extends T> list) {
        return of(list);
    }

    /**
     * from (inclusive) to to (exclusive): range(0, 3) gives 0, 1, 2.
     */
    public static Stream<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(i);
        }
        return new Stream<>(list);
    }

    public static Stream<Integer> rangeClosed(int from, int to) {
        // Adds one to the exclusive end: rangeClosed(1, 3) becomes range(1, 4), which gives 1, 2,
        // 3.
        return range(from, to + 1);
    }

    public static <T> Stream<T> concat(Stream<? extends T> first, Stream<? extends T> second) {
        List<T> list = new ArrayList<>(first.items);
        list.addAll(second.items);
        return new Stream<>(list);
    }

    /**
     * Pairs the elements of both streams in order; the result is as long as the shorter one.
     */
    public static <A, B, R> Stream<R> zip(Stream<? extends A> first, Stream<? extends B> second,
            Combiner<? super A, ? super B, ? extends R> combiner) {
        // For example, [a, b, c] zipped with [x, y] gives combine(a, x) and combine(b, y); the c
        // is dropped.
        int size = Math.min(first.items.size(), second.items.size());
        List<R> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(combiner.combine(first.items.get(i), second.items.get(i)));
        }
        return new Stream<>(list);
    }

    public <R> Stream<R> map(ValueMapper4<? super T, ? extends R> mapper) {
        List<R> list = new ArrayList<>(items.size());
        for (T item : items) {
            list.add(mapper.apply(item));
        }
        return new Stream<>(list);
    }

    public Stream<T> filter(Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (predicate.test(item)) {
                list.add(item);
            }
        }
        return new Stream<>(list);
    }

    public void forEach(ValueConsumer3<? super T> action) {
        for (T item : items) {
            action.accept(item);
        }
    }

    /**
     * The action runs on every element right away, not when a later step runs.
     */
    public Stream<T> peek(ValueConsumer3<? super T> action) {
        forEach(action);
        return this;
    }

    /**
     * The supplier's container receives each element through the accumulator. The cast lets an
     * accumulator typed for a supertype of T accept T items.
     */
    public <A, R> R collect(Collector<? super T, A, R> collector) {
        A container = collector.supplier().get();
        Accumulator<A, ? super T> accumulator = collector.accumulator();
        for (T item : items) {
            ((Accumulator<A, T>) accumulator).accept(container, item);
        }
        ValueMapper4<A, R> finisher = collector.finisher();
        // No finisher: the container is the result.
        return finisher == null ? (R) container : finisher.apply(container);
    }

    public Optional3<T> findFirst() {
        // An empty stream gives Optional3.empty(); otherwise the element at index 0 is wrapped.
        return items.isEmpty() ? Optional3.<T>empty() : Optional3.of(items.get(0));
    }

    /**
     * Stops at the first match; an empty stream gives false.
     */
    public boolean anyMatch(Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first element that fails; an empty stream gives true.
     */
    public boolean allMatch(Predicate<? super T> predicate) {
        for (T item : items) {
            if (!predicate.test(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds from the left. For example, reduce(0, (sum, x) -> sum + x) over 1, 2, 3 gives ((0 + 1)
     * + 2) + 3 = 6, and an empty stream returns identity.
     */
    public <R> R reduce(R identity, Combiner<? super R, ? super T, ? extends R> accumulator) {
        R result = identity;
        for (T item : items) {
            result = accumulator.combine(result, item);
        }
        return result;
    }

    public Stream<T> sorted(Comparator<? super T> comparator) {
        List<T> list = new ArrayList<>(items);
        // Collections.sort is stable, so elements that compare equal keep their order.
        Collections.sort(list, comparator);
        return new Stream<>(list);
    }

    /**
     * Natural order; the elements must be Comparable.
     */
    public Stream<T> sorted() {
        List<T> list = new ArrayList<>(items);
        // The raw cast skips the compile-time check, so an element that is not Comparable throws
        // ClassCastException here.
        Collections.sort((List) list);
        return new Stream<>(list);
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }

    public <R extends Comparable<? super R>> Stream<T> sortBy(final ValueMapper4<? super T, ? extends R> key) {
        return sorted(new Comparator<T>() {
            @Override
            public int compare(T left, T right) {
                // The key is computed again for both elements on every comparison.
                return key.apply(left).compareTo(key.apply(right));
            }
        });
    }

    public <R> Stream<R> flatMap(ValueMapper4<? super T, ? extends Stream<? extends R>> mapper) {
        List<R> list = new ArrayList<>();
        for (T item : items) {
            Stream<? extends R> inner = mapper.apply(item);
            // A null inner stream is skipped rather than adding anything.
            if (inner != null) {
                list.addAll(inner.items);
            }
        }
        return new Stream<>(list);
    }

    public java.util.stream.IntStream mapToInt(java.util.function.ToIntFunction<? super T> mapper) {
        // Every element is mapped before the IntStream is made.
        int[] values = new int[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = mapper.applyAsInt(items.get(i));
        }
        return java.util.stream.IntStream.of(values);
    }

    public int[] toIntArray() {
        int[] values = new int[items.size()];
        for (int i = 0; i < values.length; i++) {
            // Each element is unboxed from Integer. An element of another type throws
            // ClassCastException, and a null element throws NullPointerException.
            values[i] = (Integer) items.get(i);
        }
        return values;
    }

    public long count() {
        return items.size();
    }

    public Stream<T> limit(int maxSize) {
        // A maxSize larger than the size keeps every element; a negative one makes subList throw
        // IndexOutOfBoundsException.
        return new Stream<>(new ArrayList<>(items.subList(0, Math.min(maxSize, items.size()))));
    }

    public Stream<T> skip(int n) {
        // For example, skip(5) on three elements starts the sublist at 3, which gives an empty
        // stream.
        return new Stream<>(new ArrayList<>(items.subList(Math.min(n, items.size()), items.size())));
    }

    public Iterator<T> iterator() {
        return items.iterator();
    }

    /**
     * The elements are held in a list and no close step is registered, so closing releases nothing.
     */
    public void close() {
    }

    public <R> Stream<R> mapIndexed(IndexedMapper<? super T, ? extends R> mapper) {
        List<R> list = new ArrayList<>(items.size());
        // Indexes start at 0 and follow the list order.
        for (int i = 0; i < items.size(); i++) {
            list.add(mapper.map(i, items.get(i)));
        }
        return new Stream<>(list);
    }

    public void forEachIndexed(IndexedConsumer<? super T> action) {
        for (int i = 0; i < items.size(); i++) {
            action.accept(i, items.get(i));
        }
    }

    public boolean noneMatch(Predicate<? super T> predicate) {
        return !anyMatch(predicate);
    }

    public Stream<T> distinct() {
        // The LinkedHashSet drops later duplicates, compared by equals and hashCode, and keeps the
        // order of first occurrence.
        return new Stream<>(new ArrayList<>(new java.util.LinkedHashSet<>(items)));
    }

    public Stream<T> takeWhile(Predicate<? super T> predicate) {
        // Stops at the first element that fails. For example, [1, 2, 5, 1] with x < 3 gives [1,
        // 2]; the last 1 is never reached.
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (!predicate.test(item)) {
                break;
            }
            list.add(item);
        }
        return new Stream<>(list);
    }

    /**
     * Called with each element and its position.
     */
    public interface IndexedConsumer<T> {
        void accept(int index, T item);
    }
}
