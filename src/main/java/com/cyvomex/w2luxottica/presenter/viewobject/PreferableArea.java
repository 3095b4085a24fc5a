/*
 * Wraps an Area with a preferred flag; PickableArea in turn wraps this class.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class PreferableArea {
    boolean isPreferred;

    @Nonnull
    Area area;
}
