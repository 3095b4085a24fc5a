/*
 * Converts visit DTOs into Meeting view objects for display, one meeting per visit in input order.
 * Each meeting takes the visit's id, its visited key as the email and its status, and the entry
 * time is reformatted into a longer readable form.
 */
package com.cyvomex.w2luxottica.presenter.mapper;

import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.model.dto.VisitDto;
import com.cyvomex.w2luxottica.presenter.viewobject.Meeting;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class MeetingMapper implements Func1<List<VisitDto>, List<Meeting>> {

    @Inject
    public MeetingMapper() {
    }

    @Override
    public List<Meeting> call(List<VisitDto> response) {
        List<Meeting> viewModelList = new ArrayList<>();

        // No scheduler is set, so the chain runs on the calling thread and viewModelList is filled
        // before the method returns.
        Observable.from(response)
            .map(dto -> {
                // Parses the day/month/year, 24-hour entry time, then writes it with the full
                // weekday and month names followed by hours and minutes.
                String convertedTime = DateUtil.getStringFrom(
                    DateUtil.getDateFrom(dto.getIntime(), "dd/MM/yyyy HH:mm:ss"),
                    "EEEE, MMMM dd yyyy, HH:mm");

                return Meeting.builder()
                    .id(dto.getId())
                    .email(dto.getVisitedKey())
                    .date(convertedTime)
                    .status(dto.getStatus())
                    .build();
            })
            .toList()
            .subscribe(viewModelList::addAll);

        return viewModelList;
    }
}
