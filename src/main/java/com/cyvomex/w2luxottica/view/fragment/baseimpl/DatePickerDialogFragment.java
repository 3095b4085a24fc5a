package com.cyvomex.w2luxottica.view.fragment.baseimpl;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Date picker limited to the days between a minimum and a maximum date. The chosen date goes to
 * the parent fragment (or activity) that implements OnDateChosenListener.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Both limits are kept as epoch milliseconds, as Date.getTime gives them.
     */
    private static final String ARG_MIN_DATE = "ARG_MIN_DATE";
    private static final String ARG_MAX_DATE = "ARG_MAX_DATE";

    /**
     * The limits go into the arguments, so a recreated dialog keeps them.
     */
    public static void show(@Nonnull FragmentManager fragmentManager,
                            @Nonnull Date minDate,
                            @Nonnull Date maxDate) {
        Bundle args = new Bundle();
        // minDate is expected to be no later than maxDate, because the picker takes the pair as
        // its range.
        args.putLong(ARG_MIN_DATE, minDate.getTime());
        args.putLong(ARG_MAX_DATE, maxDate.getTime());

        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, DatePickerDialogFragment.class.getSimpleName());
    }

    @Nonnull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only show() gives the fragment its arguments. A fragment built any other way fails here
        // with NullPointerException.
        @Nonnull Bundle args = Objects.requireNonNull(getArguments());
        long minDate = args.getLong(ARG_MIN_DATE);
        long maxDate = args.getLong(ARG_MAX_DATE);

        // The picker opens on the first day it allows.
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so the picker opens on minDate's local
        // day.
        calendar.setTimeInMillis(minDate);

        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The limits bound what the user can choose, so onDateSet only receives days between them.
        dialog.getDatePicker().setMinDate(minDate);
        dialog.getDatePicker().setMaxDate(maxDate);
        return dialog;
    }

    /**
     * The month is the picker's own, counted from 0 (January).
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Without a listener among the parents the date is dropped.
        OnNonnullExecutor.run(FragmentUtils.getImplementation(this, OnDateChosenListener.class),
                listener -> listener.onDateChosen(year, month, dayOfMonth));
    }

    /**
     * The listener is looked up among the parents when a date is set, not stored. A dialog
     * recreated by the system therefore still reaches its parent.
     */
    public interface OnDateChosenListener {
        void onDateChosen(int year, int month, int day);
    }
}
