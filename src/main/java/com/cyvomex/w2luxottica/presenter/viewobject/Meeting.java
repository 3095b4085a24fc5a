package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class Meeting implements Serializable {
    /**
     * Zero in calendarEventId means no calendar event is linked.
     */
    public static final long INVALID_CALENDAR_ID = 0;

    private String id;

    private String email;

    private String date;

    private String status;

    private String name;

    private String surname;

    private long calendarEventId;

    @Override
    public boolean equals(Object obj) {
        // Equality compares only date, so two meetings on the same date are equal whatever their
        // id. A null date throws here. hashCode is likewise based on date alone.
        return obj instanceof Meeting && date.equals(((Meeting)obj).getDate());
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
