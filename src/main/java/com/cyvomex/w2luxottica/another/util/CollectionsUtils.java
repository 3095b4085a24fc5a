/*
 * Static list helpers built on small callback interfaces: filtering, searching, mapping, sorting,
 * counting, grouping and null handling. Each helper walks its input in iteration order and returns
 * a new list or map, except emptyIfNull, which may return the same list it was given. grouped()
 * reuses forEach() to build its buckets.
 */
package com.cyvomex.w2luxottica.another.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CollectionsUtils {

    private CollectionsUtils() {
        // pure static holder
    }

    public interface Predicate<T> {
        boolean check(T item);
    }

    public interface NonnullMapper<IN, OUT> {

        @Nonnull
        OUT map(@Nonnull IN input);
    }

    public interface NullableMapper<IN, OUT> {

        @Nullable
        OUT map(@Nonnull IN input);
    }

    public interface KeyProvider<K, V> {

        @Nonnull
        K keyFor(@Nonnull V item);
    }

    public interface Action<T> {

        void execute(@Nonnull T item);
    }

    @Nonnull
    public static <T> List<T> filter(@Nonnull List<T> origins, @Nonnull Predicate<T> predicate) {
        // A fresh list is returned, so the input list is never modified; an empty input gives an
        // empty list.
        ArrayList<T> array = new ArrayList<>();
        for (T item : origins) {
            if (predicate.check(item)) {
                array.add(item);
            }
        }
        return array;
    }

    /**
     * A null result is ambiguous: it comes back both when nothing matches and when the first
     * matching element is itself null.
     */
    @Nullable
    public static <T> T first(@Nonnull List<T> origins, @Nonnull Predicate<T> predicate) {
        for (T item : origins) {
            if (predicate.check(item)) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public static <T> Integer indexOfFirst(@Nonnull List<T> origins, @Nonnull Predicate<T> predicate) {
        // Uses get(i), so on a linked list each lookup walks from the head. Returns the boxed
        // index of the first match, or null when nothing matches; for ["a","b","b"] matching "b"
        // the result is 1.
        for (int i = 0; i < origins.size(); i++) {
            T item = origins.get(i);
            if (predicate.check(item)) {
                return i;
            }
        }
        return null;
    }

    @Nonnull
    public static <IN, OUT> List<OUT> map(@Nonnull List<IN> origins, @Nonnull NonnullMapper<IN, OUT> mapper) {
        ArrayList<OUT> array = new ArrayList<>(origins.size());
        for (IN origin : origins) {
            array.add(mapper.map(origin));
        }
        return array;
    }

    @Nonnull
    public static <IN, OUT> List<OUT> compactMap(@Nonnull List<IN> origins, @Nonnull NullableMapper<IN, OUT> mapper) {
        // Null results from the mapper are dropped, so the output can be shorter than the input:
        // mapping ["1","x","3"] with a parse that returns null on failure gives [1, 3].
        ArrayList<OUT> array = new ArrayList<>(origins.size());
        for (IN origin : origins) {
            OUT item = mapper.map(origin);
            if (item != null) {
                array.add(item);
            }
        }
        return array;
    }

    @Nonnull
    public static <IN, OUT> List<OUT> flatMap(@Nonnull List<IN> origins, @Nonnull NonnullMapper<IN, List<OUT>> mapper) {
        // The size given here is only an initial capacity; each mapped list is appended whole, in
        // input order.
        ArrayList<OUT> result = new ArrayList<>(origins.size());
        for (IN origin : origins) {
            result.addAll(mapper.map(origin));
        }
        return result;
    }


    @Nonnull
    public static <T> List<T> sorted(@Nonnull List<T> origins, @Nonnull Comparator<T> comparator) {
        // Sorts a copy, leaving the caller's list untouched. Collections.sort is stable, so
        // elements that compare equal keep their input order.
        ArrayList<T> array = new ArrayList<>(origins);
        Collections.sort(array, comparator);
        return array;
    }

    public static <T> boolean contains(@Nonnull List<T> origins, @Nonnull Predicate<T> predicate) {
        for (T item : origins) {
            if (predicate.check(item)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static <T> void forEach(@Nonnull Collection<T> origins, @Nonnull Action<T> action) {
        for (T item : origins) {
            action.execute(item);
        }
    }

    @Nonnull
    public static <T> List<T> emptyIfNull(@Nullable List<T> origins) {
        // The empty list from Collections.emptyList() is immutable, so adding to the result throws
        // UnsupportedOperationException when the input was null.
        return origins == null ? Collections.emptyList() : origins;
    }

    @Nonnull
    public static <K, V> Map<K, List<V>> grouped(@Nonnull List<V> origins, @Nonnull KeyProvider<K, V> keyProvider) {
        // HashMap gives no key order. Within each bucket the items keep their input order:
        // grouping ["ab","ac","b"] by first character gives a -> ["ab","ac"] and b -> ["b"].
        final Map<K, List<V>> result = new HashMap<>();
        forEach(origins, item -> {
            final K key = keyProvider.keyFor(item);
            List<V> list = result.get(key);
            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }
            list.add(item);
        });
        return result;
    }

    public static <T> int count(@Nonnull List<T> origins, @Nonnull Predicate<T> predicate) {
        int count = 0;
        for (T item : origins) {
            if (predicate.check(item)) {
                count++;
            }
        }
        return count;
    }

    @Nullable
    public static <T> T last(@Nonnull List<T> origins) {
        // Returns null for an empty list instead of letting get(-1) throw.
        if (origins.isEmpty()) {
            return null;
        }
        return origins.get(origins.size() - 1);
    }
}
