/*
 * Wraps an Area with its free-seat count; both fields are package-private and final, read through
 * generated getters.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreaWithFreeSeatsCount implements Serializable {
    @Nonnull final Area area;
    final int freeSeatsCount;
}
