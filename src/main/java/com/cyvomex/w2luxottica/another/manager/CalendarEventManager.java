/*
 * Keeps the list of meetings in memory and mirrors it to Paper storage under one fixed key,
 * loading it once when constructed and rewriting the whole list after each change made through
 * this class.
 */
package com.cyvomex.w2luxottica.another.manager;

import com.cyvomex.w2luxottica.presenter.viewobject.Meeting;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CalendarEventManager {
    private static final String TAG = "CalendarEventManager";

    private static final String KEY_MEETING_LIST = TAG + "_" + "KEY_MEETING_LIST";

    private List<Meeting> meetingList;

    @Inject
    public CalendarEventManager() {
        // Paper returns the supplied empty list when the key has never been written, so the field
        // starts non-null on first run.
        this.meetingList = Paper.book().read(KEY_MEETING_LIST, new ArrayList<>());
    }

    public List<Meeting> getMeetingList() {
        return this.meetingList;
    }

    public void setMeetingList(List<Meeting> meetingList) {
        this.meetingList = meetingList;

        Paper.book().write(KEY_MEETING_LIST, this.meetingList);
    }

    public void addMeeting(Meeting meeting) {
        // The check uses contains, so duplicates are judged by Meeting's equals; a match returns
        // without touching storage.
        if (this.meetingList.contains(meeting)) return;

        meetingList.add(meeting);

        Paper.book().write(KEY_MEETING_LIST, this.meetingList);
    }

    public void removeMeeting(Meeting meeting) {
        if (!this.meetingList.contains(meeting)) return;

        meetingList.remove(meeting);

        Paper.book().write(KEY_MEETING_LIST, this.meetingList);
    }
}
