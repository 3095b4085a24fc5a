package com.cyvomex.w2luxottica.view.fragment.baseimpl;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;

import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Time picker that opens on the current time and hands the chosen hour and minute to the listener
 * set by the caller.
 */
public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * Not kept in the arguments: a dialog recreated by the system has no listener and drops the
     * chosen time.
     */
    @Nullable
    private OnTimeChosenListener onTimeChosenListener;

    public void setOnTimeChosenListener(@Nullable OnTimeChosenListener onTimeChosenListener) {
        this.onTimeChosenListener = onTimeChosenListener;
    }

    @Nonnull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        // Opens on the current local time. The 12- or 24-hour display follows the device setting.
        return new TimePickerDialog(requireContext(), this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(requireContext()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        OnNonnullExecutor.run(onTimeChosenListener, listener -> listener.onTimeChosen(hourOfDay, minute));
    }

    /**
     * hour runs from 0 to 23 whatever the display format, e.g. 14 for 2 pm.
     */
    public interface OnTimeChosenListener {
        void onTimeChosen(int hour, int minute);
    }
}
