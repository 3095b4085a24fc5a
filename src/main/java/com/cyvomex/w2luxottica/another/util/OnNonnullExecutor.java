/*
 * Runs a callback with a value only when that value is not null; for null the call does nothing.
 */
package com.cyvomex.w2luxottica.another.util;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class OnNonnullExecutor {

    private OnNonnullExecutor() {}

    public interface Action<O> {

        void run(@Nonnull O object);

    }

    public static <O> void run(@Nullable O object, @Nonnull Action<O> action) {
        if (object != null)
            action.run(object);
    }

}
