/*
 * Serializable area type with an id, a name and an integer order; getters and an all-fields
 * constructor are generated.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreaType implements Serializable {
    @Nonnull private final String id;
    @Nonnull private final String name;
    private final int order;
}
