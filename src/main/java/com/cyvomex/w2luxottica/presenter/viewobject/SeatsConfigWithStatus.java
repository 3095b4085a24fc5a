/*
 * Bundles a list of Location entries with a Status made of an integer code and a message, both set
 * once through the generated constructors.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class SeatsConfigWithStatus {
    @Nonnull
    private Status status;

    @Nonnull
    private List<Location> locations;

    @Getter
    @AllArgsConstructor
    public static final class Status {
        private int code;

        @Nonnull
        private String message;
    }
}
