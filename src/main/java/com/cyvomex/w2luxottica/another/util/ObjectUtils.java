/*
 * Static helpers that apply a function to a possibly null value, compare two values and pick a
 * fallback, with null handled before any call to the mapper or to equals.
 */
package com.cyvomex.w2luxottica.another.util;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ObjectUtils {

    private ObjectUtils() {}

    public interface Mapper<T, R> {

        @Nullable
        R get(@Nonnull T from);

    }

    @Nullable
    public static <T, R> R map(@Nullable T object, @Nonnull Mapper<T, R> mapper) {
        // A null input returns null without calling the mapper; a non-null input may still map to
        // null.
        return object == null ? null : mapper.get(object);
    }

    public interface NonnullMapper<T, R> {

        @Nonnull
        R get(@Nonnull T from);

    }

    @Nonnull
    public static <T, R> R mapNotNull(@Nonnull T object, @Nonnull NonnullMapper<T, R> mapper) {
        return mapper.get(object);
    }

    public static <T> boolean areEqual(@Nullable T a, @Nullable T b) {
        // Returns false when either side is null, so two nulls count as unequal.
        if (a == null || b == null) return false;
        else return a.equals(b);
    }

    public static <T> T selfOrDefault(@Nullable T object, @Nonnull T default_) {
        return object == null ? default_ : object;
    }

}
