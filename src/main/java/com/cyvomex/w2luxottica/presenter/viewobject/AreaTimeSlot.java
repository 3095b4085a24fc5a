/*
 * Serializable time slot with id, name and an integer order; start and end times are kept as
 * strings, not dates, and constructor arguments follow field order.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreaTimeSlot implements Serializable {
    @Nonnull private final String id;
    @Nonnull private final String name;
    private final int order;
    @Nonnull private final String startTime;
    @Nonnull private final String endTime;
    @Nonnull private final String description;
}
