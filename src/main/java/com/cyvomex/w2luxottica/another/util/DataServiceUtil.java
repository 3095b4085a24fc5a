package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.model.dto.VisitorDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public final class DataServiceUtil {

    private DataServiceUtil() {
        // pure static holder
    }

    /**
     * A new id for each request sent from this device: the device id followed by the current time
     * in milliseconds.
     */
    @Nonnull
    public static String getRequestId(String deviceId) {
        // No separator between the parts, so device "abc" at 1700000000000 ms gives
        // "abc1700000000000".
        return deviceId + System.currentTimeMillis();
    }

    /**
     * The visitors keyed by their index in the list, in list order.
     */
    @Nonnull
    public static Map<Integer, VisitorDto> getVisitorMap(@Nonnull List<VisitorDto> visitors) {
        // LinkedHashMap so iteration follows the list; keys run 0 to size - 1, and an empty list
        // gives an empty map.
        Map<Integer, VisitorDto> visitorMap = new LinkedHashMap<>();
        for (int i = 0; i < visitors.size(); i++) {
            visitorMap.put(i, visitors.get(i));
        }
        return visitorMap;
    }
}
