/*
 * Shows the date picker fragment on a host fragment's child manager and checks both directions.
 * The minimum and maximum dates passed to show() must reach the picker. The day picked with the
 * positive button must come back to the parent through its listener.
 */
package com.cyvomex.w2luxottica.view.fragment.baseimpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

/**
 * New meeting: the date picker offers only the days between the limits that the
 * presenter gives, and the chosen day reaches the screen that showed it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerDialogFragmentTest {

    /**
     * Implements the listener, so the dialog added to its child manager has a parent to report the
     * chosen day to.
     */
    public static class Host extends Fragment implements DatePickerDialogFragment.OnDateChosenListener {
        int[] chosen;

        @Override
        public void onDateChosen(int year, int month, int day) {
            chosen = new int[]{year, month, day};
        }
    }

    @Test
    public void appliesTheLimitsAndHandsTheChosenDayToTheParent() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds keep the current clock's values. The assertions compare with
        // these same Date objects, so those values cancel out.
        calendar.set(2030, Calendar.MARCH, 10, 9, 30);
        Date minDate = calendar.getTime();
        // Three days later at the same time: 13 March 2030, 09:30.
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        Date maxDate = calendar.getTime();

        DatePickerDialogFragment.show(host.getChildFragmentManager(), minDate, maxDate);
        host.getChildFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        DatePickerDialogFragment fragment = (DatePickerDialogFragment) host.getChildFragmentManager()
                .findFragmentByTag(DatePickerDialogFragment.class.getSimpleName());
        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        assertEquals(minDate.getTime(), dialog.getDatePicker().getMinDate());
        assertEquals(maxDate.getTime(), dialog.getDatePicker().getMaxDate());

        // The month is zero-based in both places: MARCH is 2 here and in the listener, so no
        // conversion is involved.
        dialog.getDatePicker().updateDate(2030, Calendar.MARCH, 12);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that the click's handling reaches the host before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{2030, Calendar.MARCH, 12}, host.chosen);
    }
}
