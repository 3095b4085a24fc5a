/*
 * A site id and description. @EqualsAndHashCode compares both fields, so two Sites with equal
 * values are equal and collapse to one entry in a Set.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
public final class Site implements Serializable {
    @Nonnull
    private String id;

    @Nonnull
    private String description;
}
