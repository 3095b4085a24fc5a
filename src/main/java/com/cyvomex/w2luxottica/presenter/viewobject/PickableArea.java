/*
 * Wraps a PreferableArea with a flag that says whether it is picked.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class PickableArea {
    boolean isPicked;

    @Nonnull
    PreferableArea area;
}
