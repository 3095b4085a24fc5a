/*
 * Immutable two-value holder whose equality compares both fields pair by pair and whose hash
 * combines both hashes.
 */
package com.cyvomex.w2luxottica.another.util;

import androidx.core.util.ObjectsCompat;

import javax.annotation.Nonnull;

public class Pair<F, S> {

    @Nonnull public final F first;
    @Nonnull public final S second;

    public Pair(@Nonnull F first, @Nonnull S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;

        Pair<?, ?> pair = (Pair<?, ?>) o;
        return ObjectsCompat.equals(pair.first, first) && ObjectsCompat.equals(pair.second, second);
    }

    @Override
    public int hashCode() {
        // XOR ignores order, so a pair and its swapped form, such as (1, 2) and (2, 1), get the
        // same hash while still being unequal.
        return (first.hashCode() ^ second.hashCode());
    }

    @Override
    @Nonnull
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
