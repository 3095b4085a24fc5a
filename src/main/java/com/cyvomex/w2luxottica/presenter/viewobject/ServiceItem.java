/*
 * An id and description pair, final and Serializable, used as the entries in a ServicesList.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
public final class ServiceItem implements Serializable {
    @Nonnull
    private String id;

    @Nonnull
    private String description;
}
