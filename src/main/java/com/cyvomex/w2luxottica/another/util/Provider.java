/*
 * Supplier interface whose get is declared to return a non-null value.
 */
package com.cyvomex.w2luxottica.another.util;

import javax.annotation.Nonnull;

public interface Provider<T> {

    @Nonnull T get();

}
