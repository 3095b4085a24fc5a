/*
 * Serializable floor with id and description; generated equals and hashCode use both fields, so
 * two instances with equal values act as one key in sets or maps.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@AllArgsConstructor
@EqualsAndHashCode
public final class Floor implements Serializable {
    @Nonnull private final String id;
    @Nonnull private final String description;
}
