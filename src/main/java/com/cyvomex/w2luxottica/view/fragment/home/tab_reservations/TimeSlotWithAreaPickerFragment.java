/*
 * Full-screen dialog that lists areas with free seats for a reservation, mixing header rows and
 * area rows, and hands the chosen area to a presenter. newInstance packs the area type, site, date
 * and three optional strings into arguments. onAttach injects the presenter, attaches this view,
 * passes the arguments to presenter.init and builds the adapter, whose area taps go to
 * presenter.onAreaTap. The presenter then drives the screen through the View callbacks and
 * finishes by calling openServicePicker or openReservationConfirmation. Each of those dismisses
 * this dialog and shows the next one on the back stack. The presenter's start, stop and detach
 * calls follow the fragment's lifecycle.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.TimeSlotWithAreaPickerPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TimeSlotWithAreaPickerPresenter.ListItem;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class TimeSlotWithAreaPickerFragment extends FullScreenDialogFragment
	implements TimeSlotWithAreaPickerPresenter.View
{
	/**
	 * Argument keys: area type, site and date must be present (onAttach requires them), while the
	 * guest name, guest email and colleague email strings may be null.
	 */
	private static final String ARG_AREA_TYPE = "ARG_AREA_TYPE";
	private static final String ARG_SITE = "ARG_SITE";
	private static final String ARG_DATE = "ARG_DATE";
	private static final String ARG_GUEST_NAME = "ARG_GUEST_NAME";
	private static final String ARG_GUEST_EMAIL = "ARG_GUEST_EMAIL";
	private static final String ARG_COLLEAGUE_EMAIL = "ARG_COLLEAGUE_EMAIL";

	/**
	 * Filled by the injection at the top of onAttach; nothing may use it before that.
	 */
	@Inject TimeSlotWithAreaPickerPresenter presenter;

	private Unbinder unbinder;
	/**
	 * These views are bound in onCreateView and nulled by unbinder.unbind in onDestroyView.
	 */
	@BindView(R.id.title_text_view) TextView titleTextView;
	@BindView(R.id.cancel_button) Button cancelButton;
	@BindView(R.id.progress_bar) ProgressBar progressBar;
	@BindView(R.id.list) RecyclerView list;

	/**
	 * Created in onAttach, not with the view, so the same adapter and its items are attached again
	 * to the list each time the view is recreated.
	 */
	private RecyclerViewAdapter adapter;

	public TimeSlotWithAreaPickerFragment()
	{
		// Required empty public constructor
	}

	/**
	 * The area type, site and date go in as Serializable values, so each must be Serializable; the
	 * three strings are stored as given, null included.
	 */
	@Nonnull
	public static TimeSlotWithAreaPickerFragment newInstance(@Nonnull AreaType areaType, @Nonnull Site site, @Nonnull Date date, String guestName, String guestEmail, String colleagueEmail)
	{
		TimeSlotWithAreaPickerFragment fragment = new TimeSlotWithAreaPickerFragment();

		Bundle args = new Bundle();
		args.putSerializable(ARG_AREA_TYPE, areaType);
		args.putSerializable(ARG_SITE, site);
		args.putSerializable(ARG_DATE, date);
		args.putString(ARG_GUEST_NAME, guestName);
		args.putString(ARG_GUEST_EMAIL, guestEmail);
		args.putString(ARG_COLLEAGUE_EMAIL, colleagueEmail);
		fragment.setArguments(args);

		return fragment;
	}


	@Override
	public void onAttach(Context context)
	{
		// Must run first: the next line and all later presenter calls use the injected field.
		App.get().getAppComponent().inject(this);
		presenter.onAttachView(this);

		// Missing arguments, or a missing area type, site or date, fail here with
		// NullPointerException instead of reaching the presenter.
		Bundle bundle = Objects.requireNonNull(getArguments());
		presenter.init((AreaType) Objects.requireNonNull(bundle.getSerializable(ARG_AREA_TYPE)),
			(Site) Objects.requireNonNull(bundle.getSerializable(ARG_SITE)),
			(Date) Objects.requireNonNull(bundle.getSerializable(ARG_DATE)),
			bundle.getString(ARG_GUEST_NAME),
			bundle.getString(ARG_GUEST_EMAIL),
			bundle.getString(ARG_COLLEAGUE_EMAIL));

		// The tap's position is ignored; only the tapped AreaWithTimeSlot item is passed to the
		// presenter.
		adapter = new RecyclerViewAdapter((areaWithTimeSlot, position) -> presenter.onAreaTap(areaWithTimeSlot));

		super.onAttach(context);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_reservation_slot_with_area_picker, container, false);
		// Keeps the unbinder so onDestroyView can null the bound views.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Cancel only dismisses the dialog; the presenter gets no call for it.
		cancelButton.setOnClickListener(v -> dismiss());
		list.setAdapter(adapter);
	}


	/**
	 * Progress and list are shown in turn: true shows the spinner and hides the list, false does
	 * the reverse.
	 */
	@Override public void showProgress(boolean show)
	{
		ViewUtils.visibleOrGone(progressBar, show);
		ViewUtils.visibleOrNot(list, !show);
	}

	@Override public void showListItems(@Nonnull List<TimeSlotWithAreaPickerPresenter.ListItem> listItems)
	{
		// Updates go to the adapter object, not to the view, so items set while no view exists
		// appear once the list is attached again.
		OnNonnullExecutor.run(adapter, a -> a.setItems(listItems));
	}

	@Override public void showMessage(@Nonnull String message)
	{
		FragmentUtils.showToast(this, message);
	}

	@Override public void showTitle(@Nonnull String title)
	{
		titleTextView.setText(title);
	}

	/**
	 * This dialog is dismissed first, then the service picker is shown in a new transaction added
	 * to the back stack with an empty tag.
	 */
	@Override public void openServicePicker(@Nonnull Area area, @Nonnull AreaTimeSlot areaStart, @Nonnull Date date, @Nonnull ServicesList services, String guestName, String guestEmail, String colleagueEmail)
	{
		dismiss();
		ServicePickerReservationStandaloneFragment.newInstance(area, areaStart, date, services, guestName, guestEmail, colleagueEmail)
			.show(getFragmentManager().beginTransaction().addToBackStack(null), "");
	}

	@Override
	public void openReservationConfirmation(@Nonnull Area area, @Nonnull AreaTimeSlot areaStart, @Nonnull Date date, ServiceItem service, String guestName, String guestEmail, String colleagueEmail) {
		dismiss();
		ConfirmServiceAddingFragment.newInstance(area, areaStart, date, service, guestName, guestEmail, colleagueEmail)
				.show(getFragmentManager().beginTransaction().addToBackStack(null), "");
	}

	@Override public void onStart()
	{
		super.onStart();
		presenter.onStart();
	}

	@Override public void onStop()
	{
		super.onStop();
		presenter.onStop();
	}

	/**
	 * Pairs with onAttachView in onAttach, so the presenter holds this view only while the
	 * fragment is attached.
	 */
	@Override public void onDetach()
	{
		super.onDetach();
		presenter.onDetachView();
	}

	@Override public void onDestroyView()
	{
		super.onDestroyView();

		// Nulls the four bound view fields; the adapter and presenter stay alive until detach.
		unbinder.unbind();
	}

	/**
	 * Shows a flat list of ListItem values with two row kinds. Header items use HeaderViewHolder,
	 * and AreaWithTimeSlot items use AreaViewHolder, which reports taps to onAreaTap.
	 */
	final static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		private static final int HEADER_VIEW_TYPE = 0;
		private static final int AREA_VIEW_TYPE = 1;

		@Nonnull final OnItemClickListener<ListItem.AreaWithTimeSlot> onAreaTap;
		@Nonnull private final List<ListItem> items = new ArrayList<>();

		RecyclerViewAdapter(@Nonnull OnItemClickListener<ListItem.AreaWithTimeSlot> onAreaTap)
		{
			this.onAreaTap = onAreaTap;
		}

		/**
		 * Header maps to 0 and AreaWithTimeSlot to 1; any other ListItem subtype throws, so the
		 * presenter may send only these two kinds.
		 */
		@Override public int getItemViewType(int position)
		{
			ListItem item = items.get(position);
			if (item instanceof ListItem.Header)
			{
				return HEADER_VIEW_TYPE;
			}
			else if (item instanceof ListItem.AreaWithTimeSlot)
			{
				return AREA_VIEW_TYPE;
			}
			else
			{
				throw new IllegalArgumentException("View type can not be provided");
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			switch (viewType)
			{
				case HEADER_VIEW_TYPE:
				{
					return new HeaderViewHolder(parent, LayoutInflater.from(parent.getContext()));
				}
				case AREA_VIEW_TYPE:
				{
					return new AreaViewHolder(parent, LayoutInflater.from(parent.getContext()), onAreaTap);
				}
				default:
					throw new IllegalArgumentException("View type is not supported");
			}
		}

		/**
		 * The casts are sound because onCreateViewHolder built the holder from the view type that
		 * getItemViewType chose for an item of the same class.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			ListItem model = items.get(position);
			if (model instanceof ListItem.Header)
			{
				((HeaderViewHolder) holder).bind((ListItem.Header) model);
			}
			else if (model instanceof ListItem.AreaWithTimeSlot)
			{
				((AreaViewHolder) holder).bind((ListItem.AreaWithTimeSlot) model);
			}
		}

		/**
		 * The caller's items are copied into the adapter's own list, so later changes to the
		 * caller's list leave the adapter alone; the full refresh redraws every row.
		 */
		public void setItems(@Nonnull List<ListItem> items)
		{
			this.items.clear();
			this.items.addAll(items);
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount()
		{
			return items.size();
		}

		final static class HeaderViewHolder extends BaseViewHolder<ListItem.Header>
		{
			@BindView(R.id.time_text_view) TextView timeTextView;

			HeaderViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater inflater)
			{
				super(inflater.inflate(R.layout.cell_time_header, parent, false));
			}

			@Override protected void bind()
			{
				// data is the Header item passed in through the base class's bind(model).
				timeTextView.setText(data.getText());
			}
		}

		final static class AreaViewHolder extends BaseViewHolder<ListItem.AreaWithTimeSlot>
		{
			@BindView(R.id.title_text_view) TextView titleTextView;
			@BindView(R.id.seats_text_view) TextView seatsTextView;

			AreaViewHolder(
				@Nonnull ViewGroup parent,
				@Nonnull LayoutInflater inflater,
				@Nonnull OnItemClickListener<ListItem.AreaWithTimeSlot> onItemClickListener
			)
			{
				super(inflater.inflate(R.layout.cell_area_with_free_seats, parent, false));
				// Stores the listener in the inherited field; the row itself sets up no click
				// handling here.
				this.onItemClickListener = onItemClickListener;
			}

			@Override protected void bind()
			{
				// Floor description and area description joined by one space, e.g. "Floor 2" and
				// "East wing" give "Floor 2 East wing".
				titleTextView.setText(String.format("%s %s",
					data.getAreaWithFreeSeats().getArea().getFloorDescription(),
					data.getAreaWithFreeSeats().getArea().getDescription()));

				// The localized seats label and the count, e.g. label "Seats" and count 3 give
				// "Seats: 3"; %d needs an integer count or String.format throws.
				seatsTextView.setText(String.format("%s: %d",
					ResourcesUtil.getString(R.string.seats),
					data.getAreaWithFreeSeats().getFreeSeatsCount()));
			}
		}
	}

}
