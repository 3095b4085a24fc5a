/*
 * Shows a list of meetings. Each row has a display-localised date, a full name and an email, plus
 * add/remove-calendar and validate controls for meetings that are not yet past. createHolder
 * inflates the row, and the holder's bind fills it from data. Clicks on the two controls go to the
 * listeners set through the two setters, together with the row's layout position. Whether a
 * meeting is past is recomputed on each bind by comparing its date string with the current clock.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.PlatformUtil;
import com.cyvomex.w2luxottica.presenter.viewobject.Meeting;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MeetingsRecyclerAdapter extends BaseRecyclerAdapter<Meeting> {

	// UTIL
	private static final String TAG = MeetingsRecyclerAdapter.class.getSimpleName();

	// LISTENER
	private OnItemClickListener<Meeting> onAddClickListener;
	/**
	 * Both listeners are optional. A click while one is unset raises a NullPointerException, which
	 * the click handler logs and swallows.
	 */
	private OnItemClickListener<Meeting> onValidateClickListener;


	public MeetingsRecyclerAdapter(Context context) {
		super(context);
	}

	public void setOnAddClickListener(OnItemClickListener<Meeting> onAddClickListener) {
		this.onAddClickListener = onAddClickListener;
	}

	public void setOnValidateClickListener(OnItemClickListener<Meeting> onValidateClickListener) {
		this.onValidateClickListener = onValidateClickListener;
	}

	@Override
	protected BaseViewHolder<Meeting> createHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row to the parent itself.
		View view = inflater.inflate(R.layout.cell_meeting, parent, false);
		return new MeetingViewHolder(view);
	}

	protected class MeetingViewHolder extends BaseViewHolder<Meeting> {

		protected TextView dateTextView;
		protected TextView nameTextView;
		protected TextView emailTextView;
		protected ViewGroup addViewGroup;
		protected ImageView addImageView;
		protected TextView addTextView;
		protected ViewGroup validateViewGroup;

		public MeetingViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void bind() {
			try {
				// The stored date text is always parsed with English day and month names. If
				// parsing fails, nothing is written to dateTextView.
				Date date = new SimpleDateFormat("EEEE, MMMM dd yyyy, HH:mm", Locale.UK).parse(data.getDate());
				// This uses the same pattern as the parse, so only the language of the weekday and
				// month names changes between Italian and English; the digits and their order stay
				// the same.
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM dd yyyy, HH:mm", PlatformUtil.isItLng() ? Locale.ITALY : Locale.UK);
				dateTextView.setText(simpleDateFormat.format(date));
			} catch (ParseException ignore) {
			}

			emailTextView.setText(data.getEmail());

			configureNameField();
			configureAddViewGroup();
			configureValidateViewGroup();
		}

		private void configureNameField() {
			// Missing parts become empty strings, so a name with no surname shows as the name plus
			// one trailing space instead of the word null.
			String name = data.getName() == null ? "" : data.getName();
			String surname = data.getSurname() == null ? "" : data.getSurname();
			nameTextView.setText(String.format("%s %s", name, surname));
		}

		private void configureAddViewGroup() {
			// Visibility is set in both branches because holders are recycled and may still carry
			// the other state from a previous row.
			if (isPastMeeting()) {
				addViewGroup.setVisibility(View.GONE);
			} else {
				addViewGroup.setVisibility(View.VISIBLE);

				// INVALID_CALENDAR_ID means no event, so the same control toggles between add and
				// remove.
				boolean isEventInCalendar = data.getCalendarEventId() != Meeting.INVALID_CALENDAR_ID;
				addImageView.setSelected(isEventInCalendar);
				addTextView.setText(isEventInCalendar ? R.string.remove : R.string.add);

				// data and the position are read when the click happens, so they match whatever
				// this holder is bound to at that moment.
				addViewGroup.setOnClickListener(v -> {
					try {
						onAddClickListener.onItemClick(data, getLayoutPosition());
					}
					catch (NullPointerException exception) {
						L.printStackTrace(exception);
					}
				});
			}
		}

		private void configureValidateViewGroup() {
			if (isPastMeeting()) {
				validateViewGroup.setVisibility(View.GONE);
			} else {
				validateViewGroup.setVisibility(View.VISIBLE);

				validateViewGroup.setOnClickListener(v -> {
					try {
						onValidateClickListener.onItemClick(data, getLayoutPosition());
					}
					catch (NullPointerException exception) {
						L.printStackTrace(exception);
					}
				});
			}
		}

		// a meeting counts as past once it started more than four hours ago
		private boolean isPastMeeting() {
			// Take a meeting starting at 10:00. At 13:00 the cutoff is 09:00 and the start is not
			// before it, so the meeting still counts as upcoming. At 14:30 the cutoff is 10:30 and
			// the meeting counts as past.
			Date date = new Date(System.currentTimeMillis() - 14400000L);
			return getMeetingDate().before(date);
		}

		private Date getMeetingDate() {
			try {
				return new SimpleDateFormat("EEEE, MMMM dd yyyy, HH:mm", Locale.UK).parse(data.getDate());
			} catch (ParseException exception) {
				L.printStackTrace(exception);
			}
			// Returning the current time means an unparsable date never counts as past, because
			// now is never before now minus four hours, so both controls stay visible.
			return new Date();
		}
	}
}
