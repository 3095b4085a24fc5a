/*
 * Immutable value pairing a minimum and a current app version string. The constructor throws
 * NullPointerException if either is null, so both getters always return non-null values.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class SupportedAppVersions {

    @Nonnull
    private final String minAppVersion;
    @Nonnull
    private final String currentAppVersion;

    public SupportedAppVersions(
            @Nonnull final String minAppVersion,
            @Nonnull final String currentAppVersion
    ) {
        // Both checks run before any field is assigned, so no half-built object is ever produced.
        Objects.requireNonNull(minAppVersion, "minAppVersion is marked @NonNull but is null");
        Objects.requireNonNull(currentAppVersion, "currentAppVersion is marked @NonNull but is null");
        this.minAppVersion = minAppVersion;
        this.currentAppVersion = currentAppVersion;
    }

    @Nonnull
    public String getMinAppVersion() {
        return minAppVersion;
    }

    @Nonnull
    public String getCurrentAppVersion() {
        return currentAppVersion;
    }
}
