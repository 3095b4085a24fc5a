/*
 * Shows the user's reservations as a list of date headers and reservation rows. Two tab rows
 * filter the list by state (confirmed, pending, rejected) and by target (all, me, colleagues). The
 * fragment itself only forwards events: tab selections, row taps and confirm or reject buttons all
 * go to the injected ReservationListPresenter. The presenter answers through the View methods
 * setListItems, setFilterVisibility, showMessage and openReservationDetails. onAttach creates the
 * adapter and wires the presenter before any view exists. Views are bound in onCreateView,
 * attached in onViewCreated, and detached and unbound in onDestroyView.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.Pair;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationListPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ReservationListFragment extends BaseHomeTabFragment implements ReservationListPresenter.View, ReservationDetailsFragment.Listener, ConfirmServiceAddingFragment.Listener {
  /**
   * View fields are set by the ViewBinder in onCreateView and nulled in onDestroyView, so they
   * must not be touched outside that window.
   */
  RecyclerView list;
  TabLayout reservationStateTabLayout;
  TabLayout reservationTargetTabLayout;
  ViewGroup reservationTargetTabParentLayout;
  @Inject
  ReservationListPresenter presenter;
  /**
   * Created once in onAttach and reattached to each new RecyclerView, so its items survive a view
   * being destroyed and recreated.
   */
  RecyclerViewAdapter adapter;
  Unbinder unbinder;

  public ReservationListFragment() {}

  @Override
  public void onAttach(Context context) {
    // setBasePresenter reads the presenter at once, so injection has to happen before it.
    App.get().getAppComponent().inject(this);
    setBasePresenter(presenter);
    setViewInterface(this);

    // A row tap passes only the reservation's Location to the presenter; the position argument is
    // ignored.
    adapter = new RecyclerViewAdapter((data, position) -> presenter.onReservationTap(data.getLocation()));
    // The listener is set here, before onViewCreated attaches the adapter. Every row holder is
    // created after that point, so every one gets working confirm and reject buttons.
    adapter.setListener(new RecyclerViewAdapter.Listener() {
      @Override
      public void onConfirmReservation(@Nonnull Location location) {
        presenter.onConfirmReservation(location);
      }

      @Override
      public void onRejectReservation(@Nonnull Location location) {
        presenter.onRejectReservation(location);
      }
    });

    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.fragment_reservation_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // setAdapter(null) makes the RecyclerView unregister itself from the adapter. Without it, the
    // adapter the fragment keeps would still point at the destroyed view. It must come before
    // unbind, which nulls list.
    list.setAdapter(null);
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    list.setAdapter(adapter);

    // Tab order must match the switch indices below: 0 is confirmed, 1 pending, 2 rejected. The
    // listener is added after the tabs, so the automatic selection of the first added tab fires no
    // callback, and the starting filter is left to the presenter.
    reservationStateTabLayout.addTab(reservationStateTabLayout.newTab().setText(R.string.reservation_state_confirmed));
    reservationStateTabLayout.addTab(reservationStateTabLayout.newTab().setText(R.string.reservation_state_pending));
    reservationStateTabLayout.addTab(reservationStateTabLayout.newTab().setText(R.string.reservation_state_rejected));
    reservationStateTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Only positions 0 to 2 do anything. Reselecting the current tab is ignored, so tapping it
        // again asks the presenter for nothing.
        switch (tab.getPosition()) {
          case 0:
            presenter.onShowConfirmedReservations();
            break;
          case 1:
            presenter.onShowPendingReservations();
            break;
          case 2:
            presenter.onShowRejectedReservations();
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {}

      @Override
      public void onTabReselected(TabLayout.Tab tab) {}
    });

    reservationTargetTabLayout.addTab(reservationTargetTabLayout.newTab().setText(R.string.reservations_all));
    reservationTargetTabLayout.addTab(reservationTargetTabLayout.newTab().setText(R.string.reservations_for_me));
    reservationTargetTabLayout.addTab(reservationTargetTabLayout.newTab().setText(R.string.reservations_for_colleagues));
    reservationTargetTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Position 0, the "all" tab, maps to the me-and-colleagues call; positions 1 and 2 narrow
        // that to one side.
        switch (tab.getPosition()) {
          case 0:
            presenter.onShowReservationsForMeAndColleagues();
            break;
          case 1:
            presenter.onShowReservationsForMe();
            break;
          case 2:
            presenter.onShowReservationsForColleagues();
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {}

      @Override
      public void onTabReselected(TabLayout.Tab tab) {}
    });
  }

  @Override
  public void showMessage(@Nonnull String message) {
    FragmentUtils.showToast(this, message);
  }

  @Override
  public void setListItems(@Nonnull List<ReservationListPresenter.ListItem> items) {
    // The items go to the adapter, which is kept between views, so an update that arrives while no
    // view is attached still shows when the list is reattached.
    OnNonnullExecutor.run(adapter, a -> a.setItems(items));
  }

  @Override
  public void setFilterVisibility(boolean visible) {
    // The target tabs are hidden through their parent layout, and both filter rows always share
    // one visibility.
    ViewUtils.visibleOrGone(reservationStateTabLayout, visible);
    ViewUtils.visibleOrGone(reservationTargetTabParentLayout, visible);
  }

  @Override
  public void openReservationDetails(@Nonnull Location location) {
    ReservationDetailsFragment reservationDetailsFragment = ReservationDetailsFragment.newInstance(location);
    // Shown through the child fragment manager, so it belongs to this fragment's lifecycle; the
    // tag is empty.
    reservationDetailsFragment.show(getChildFragmentManager(), "");
  }

  @Override
  public void onReservationChanged() {
    // Only forwards the change; any reload of the list is up to the presenter.
    presenter.onReservationChanged();
  }

  @Override
  public void onServiceAddingCompleted() {
    presenter.onServiceAddingCompleted();
  }

  /**
   * Mixes header and reservation rows in one list. The view type comes from the class of each
   * item, and both onCreateViewHolder and onBindViewHolder rely on that mapping.
   */
  static final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int RESERVATION_VIEW_TYPE = 1;
    @Nonnull
    private final List<ReservationListPresenter.ListItem> items = new ArrayList<>();
    @Nonnull
    final OnItemClickListener<ReservationListPresenter.ListItem.Data> onReservationTap;
    /**
     * May be null. It is read only when a row holder is created, so changing it later does not
     * reach holders that already exist.
     */
    private Listener listener;

    RecyclerViewAdapter(@Nonnull OnItemClickListener<ReservationListPresenter.ListItem.Data> onReservationTap) {
      this.onReservationTap = onReservationTap;
    }

    @Override
    public int getItemViewType(int position) {
      ReservationListPresenter.ListItem item = items.get(position);
      if (item instanceof ReservationListPresenter.ListItem.Header) {
        return HEADER_VIEW_TYPE;
      } else if (item instanceof ReservationListPresenter.ListItem.Data) {
        return RESERVATION_VIEW_TYPE;
      }
      // Any ListItem that is neither a Header nor a Data throws, so the presenter must emit only
      // those two kinds.
      throw new IllegalArgumentException("View type can not be provided");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
        case HEADER_VIEW_TYPE:
          return new HeaderViewHolder(parent, LayoutInflater.from(parent.getContext()));

        case RESERVATION_VIEW_TYPE:
          // For example, with the listener set, a confirm tap calls
          // listener.onConfirmReservation(location), which the fragment forwards to
          // presenter.onConfirmReservation.
          ReservationViewHolder reservationViewHolder = new ReservationViewHolder(parent, LayoutInflater.from(parent.getContext()), onReservationTap);
          if (listener != null) {
            reservationViewHolder.setConfirmListener(listener::onConfirmReservation);
            reservationViewHolder.setRejectListener(listener::onRejectReservation);
          } else {
            // Explicit nulls leave both buttons with no click handler when no listener was set.
            reservationViewHolder.setConfirmListener(null);
            reservationViewHolder.setRejectListener(null);
          }
          return reservationViewHolder;

        default:
          throw new IllegalArgumentException("View type is not supported");
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ReservationListPresenter.ListItem item = items.get(position);
      // The casts are valid because getItemViewType chose the holder from this same item class;
      // any other class has already thrown there.
      if (item instanceof ReservationListPresenter.ListItem.Header) {
        ((HeaderViewHolder) holder).bind((ReservationListPresenter.ListItem.Header) item);
      } else if (item instanceof ReservationListPresenter.ListItem.Data) {
        ((ReservationViewHolder) holder).bind((ReservationListPresenter.ListItem.Data) item);
      }
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    void setItems(@Nonnull List<ReservationListPresenter.ListItem> list) {
      items.clear();
      items.addAll(list);
      // Redraws every row, with no per-item change animations.
      notifyDataSetChanged();
    }

    void setListener(@SuppressWarnings("NullableProblems") Listener listener) {
      this.listener = listener;
    }

    interface Listener {
      void onConfirmReservation(@Nonnull Location location);

      void onRejectReservation(@Nonnull Location location);
    }

    static final class HeaderViewHolder extends BaseViewHolder<ReservationListPresenter.ListItem.Header> {
      TextView dateTextView;

      HeaderViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater layoutInflater) {
        super(layoutInflater.inflate(R.layout.cell_date_header, parent, false));
      }

      @Override
      protected void bind() {
        // Sets the date header text from the Header item currently held by the base holder.
        dateTextView.setText(data.getText());
      }
    }

    static final class ReservationViewHolder extends BaseViewHolder<ReservationListPresenter.ListItem.Data> {
      TextView areaTextView;
      TextView timeSlotTextView;
      TextView seatTextView;
      TextView guestTextView;
      TextView whoForWhomTextView;
      ViewGroup buttonLayout;
      Button rejectButton;
      Button confirmButton;
      ImageView qrCodeImageView;

      ReservationViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater layoutInflater, @Nonnull final OnItemClickListener<ReservationListPresenter.ListItem.Data> itemTapListener) {
        super(layoutInflater.inflate(R.layout.cell_reservation, parent, false));
        // The same tap listener from the adapter is used for every reservation row.
        onItemClickListener = itemTapListener;
      }

      void setRejectListener(Consumer<Location> listener) {
        if (listener == null) {
          rejectButton.setOnClickListener(null);
        } else {
          // The Location is read when the button is clicked, not when the listener is set. A
          // recycled holder therefore reports the reservation it currently shows.
          rejectButton.setOnClickListener(v -> listener.accept(data.getLocation()));
        }
      }

      void setConfirmListener(Consumer<Location> listener) {
        if (listener == null) {
          confirmButton.setOnClickListener(null);
        } else {
          // As with reject, data is read at click time, so the holder's current reservation is
          // confirmed.
          confirmButton.setOnClickListener(v -> listener.accept(data.getLocation()));
        }
      }

      @Override
      protected void bind() {
        Location location = data.getLocation();
        // The text and its colour come from the pair's first and second values. They are set only
        // when the line is visible, so a hidden line may keep stale text.
        ViewUtils.visibleOrGone(whoForWhomTextView, data.isWhoForWhomBookedVisible());
        if (data.isWhoForWhomBookedVisible()) {
          Pair<String, Integer> text = ReservationInfoFormatter.formattedWhoForWhomBooked(location);
          whoForWhomTextView.setText(text.first);
          whoForWhomTextView.setTextColor(text.second);
        }

        areaTextView.setText(ReservationInfoFormatter.formatArea(location.getSiteDescription(), location.getFloorDescription(), location.getAreaDescription()));

        // Prefers the slot description and falls back to the slot name when the description is
        // null or blank; for example, a description of only spaces shows the slot name.
        timeSlotTextView.setText(StringUtils.isNullOrBlank(location.getSlotDescription()) ? location.getSlotName() : location.getSlotDescription());
        // Joins the seat label resource and the seat id with one space.
        seatTextView.setText(String.format("%s %s", ResourcesUtil.getString(R.string.seat), location.getSeatId()));

        // Both branches set visibility, because holders are reused. Without the visible call, a
        // row that follows a guest-less row would keep its guest line hidden.
        if (StringUtils.isNullOrBlank(location.getGuestName())) {
          ViewUtils.gone(guestTextView);
        } else {
          guestTextView.setText(String.format("%s %s", ResourcesUtil.getString(R.string.guest), location.getGuestName()));
          ViewUtils.visible(guestTextView);
        }

        // Buttons and the QR image are also toggled on every bind for the same reuse reason. Only
        // rows flagged as allowed show confirm and reject.
        ViewUtils.visibleOrGone(buttonLayout, data.isAllowedToConfirmOrReject());
        ViewUtils.visibleOrGone(qrCodeImageView, data.isQrCodePresent());
      }
    }
  }
}
