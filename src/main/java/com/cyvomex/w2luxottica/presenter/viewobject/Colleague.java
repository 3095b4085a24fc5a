/*
 * Immutable id, name and email of a colleague; not Serializable, with generated getters and an
 * all-fields constructor.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class Colleague {
    @Nonnull private final String id;
    @Nonnull private final String name;
    @Nonnull private final String email;
}
