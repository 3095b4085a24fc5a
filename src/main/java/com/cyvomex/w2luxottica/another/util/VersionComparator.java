/*
 * Compares dotted version strings numerically, part by part, padding the shorter one with zeros.
 */
package com.cyvomex.w2luxottica.another.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public final class VersionComparator {

    private VersionComparator() {}

    // 1 if local is higher, 0 if they're equal, -1 if remote is higher
    public static int compare(@Nonnull String local, @Nonnull String remote) {
        // Parts that are not integers, such as "beta" in "1.beta", count as 0.
        List<Integer> localParts = CollectionsUtils.map(Arrays.asList(local.split("\\.")), in -> {
            try {
                return Integer.valueOf(in);
            } catch (NumberFormatException e) {
                return 0;
            }
        });

        List<Integer> remoteParts = CollectionsUtils.map(Arrays.asList(remote.split("\\.")), in -> {
            try {
                return Integer.valueOf(in);
            } catch (NumberFormatException e) {
                return 0;
            }
        });

        int min = Math.min(localParts.size(), remoteParts.size());
        int max = Math.max(localParts.size(), remoteParts.size());

        int diff = max - min;
        // Padding makes "1.2" and "1.2.0" compare as equal.
        if (diff != 0) {
            if (localParts.size() > remoteParts.size())
                remoteParts.addAll(Collections.nCopies(diff, 0));
            else
                localParts.addAll(Collections.nCopies(diff, 0));
        }

        // The first part that differs decides: "1.10" against "1.9" compares 10 with 9 and favors
        // local, unlike a plain text comparison.
        for (int i = 0; i < max; i++) {
            int result = localParts.get(i).compareTo(remoteParts.get(i));
            if (result != 0)
                return result;
        }

        return 0;
    }

}
