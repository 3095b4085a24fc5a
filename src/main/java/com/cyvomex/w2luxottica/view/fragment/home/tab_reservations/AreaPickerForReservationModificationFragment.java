/*
 * Lists areas supplied by an injected presenter so the user can pick one, with a header, a
 * progress bar and a forward button. The presenter drives it: onAttach injects and initialises the
 * presenter from the fragment arguments, and the presenter then calls back through the View
 * methods here to set the title, toggle progress, fill the list, enable the button, open an area
 * popup or report the picked area. Row taps, forward taps and the popup's confirmation go straight
 * back to the presenter. The nested adapter draws each area as an ordinary or preferred row and
 * shades the one marked as picked.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerForReservationModificationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaPopupConfig;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.PickableArea;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaPopupFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class AreaPickerForReservationModificationFragment extends BasePresenterFragment implements
        AreaPickerForReservationModificationPresenter.View, AreaPopupFragment.Listener {
    /**
     * Host side of the pick: onAreaPicked below looks up an implementation through FragmentUtils
     * and forwards the area to it.
     */
    public interface Delegate {

        // ** Area has been picked */
        void onAreaPicked(@Nonnull Area area);
	}

    /**
     * Bundle keys shared by newInstance, which writes them, and onAttach, which reads them back.
     */
    private static final String ARG_AREA_TYPE = "ARG_AREA_TYPE";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_AREA_ID = "ARG_AREA_ID";
    private static final String ARG_FOR_GUEST = "ARG_FOR_GUEST";

    /**
     * Use this factory rather than the constructor, because onAttach requires the arguments
     * Bundle, with the type, site and area id in it, and throws otherwise.
     */
    public static AreaPickerForReservationModificationFragment newInstance(
            	@Nonnull AreaType areaType,
            	@Nonnull Site site,
            	@Nonnull String areaId,
            	boolean forGuest
    		) {

	    Bundle args = new Bundle();
	    args.putSerializable(ARG_AREA_TYPE, areaType);
	    args.putSerializable(ARG_SITE, site);
	    // Stored as a Serializable but read back with getString, which returns it because the
	    // value is a String.
	    args.putSerializable(ARG_AREA_ID, areaId);
	    args.putBoolean(ARG_FOR_GUEST, forGuest);

	    AreaPickerForReservationModificationFragment fragment = new AreaPickerForReservationModificationFragment();
	    fragment.setArguments(args);
	    return fragment;
    }
    
    /**
     * These are package-private so the generated binder can assign them, and they stay null until
     * onCreateView binds the layout.
     */
    TextView headerTextView;
    TextView subHeaderTextView;
	RecyclerView areaList;
	ProgressBar progressBar;
	Button forwardButton;

	/**
	 * Set by the generated members injector during onAttach.
	 */
	@Inject AreaPickerForReservationModificationPresenter presenter;

	private Adapter adapter;

	private Unbinder unbinder;


	///////////////////////////////////////////////////////////////////////////
	// Lifecycle
	///////////////////////////////////////////////////////////////////////////

	@Override public void onAttach(Context context) {
		// Injection must come first, since the presenter is used on the lines that follow.
		App.get().getAppComponent().inject(this);

		setBasePresenter(presenter);
		setViewInterface(this);

		Bundle args = Objects.requireNonNull(getArguments());

		// A missing forGuest flag reads as false, while the other three values must be present or
		// requireNonNull throws.
		presenter.init(
				Objects.requireNonNull((AreaType) args.getSerializable(ARG_AREA_TYPE)),
				Objects.requireNonNull((Site) args.getSerializable(ARG_SITE)),
				Objects.requireNonNull(args.getString(ARG_AREA_ID)),
				args.getBoolean(ARG_FOR_GUEST)
		);

		// Created before any view exists. A row tap sends its PickableArea to the presenter, and
		// the position is ignored.
		adapter = new Adapter(
				(item, position) -> presenter.onPickArea(item)
		);

		// The base onAttach runs last, after the presenter and view interface have been set on it.
		super.onAttach(context);
    }

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to the container, since the fragment framework adds the
		// returned view itself.
		View view = inflater.inflate(R.layout.fragment_reservation_modification_area_picker, container, false);
        // Fills the five view fields through the generated binder and keeps the returned Unbinder
        // in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter from onAttach is reused, so any items it already holds show as soon as the
		// view exists.
		areaList.setAdapter(adapter);
        onChangeUpStateListener.changeUpState(true);

		// The sub header is fixed here, while the header text comes from the presenter through
		// showTitle.
		subHeaderTextView.setText(R.string.select_area);
		// Only notifies the presenter; whether the button can be tapped is set by
		// setForwardButtonEnabled.
		forwardButton.setOnClickListener(__ -> presenter.onForwardTap());
    }

	///////////////////////////////////////////////////////////////////////////
	// Contract
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void showTitle(@Nonnull String title) {
		headerTextView.setText(title);
	}

	@Override public void showProgress(boolean inProgress) {
		ViewUtils.visibleOrGone(progressBar, inProgress);
	}

	@Override public void showAreas(@Nonnull List<PickableArea> areas) {
		// setItems notifies the adapter, so the list redraws with the new items.
		OnNonnullExecutor.run(adapter, a -> a.setItems(areas));
	}

	@Override public void onAreaPicked(@Nonnull Area area) {
		// Resolves the Delegate through FragmentUtils and hands the area to it by way of
		// OnNonnullExecutor.
		OnNonnullExecutor.run((Delegate) FragmentUtils.getImplementation(this, Delegate.class), d -> d.onAreaPicked(area));
	}

	@Override public void showMessage(@Nonnull String message) {
		FragmentUtils.showToast(this, message);
	}

	@Override public void openAreaPopup(@Nonnull AreaPopupConfig config) {
		// Opened through the child fragment manager with an empty tag. This fragment implements
		// AreaPopupFragment.Listener and relays the popup's confirmation to the presenter in
		// onConfirmAreaPopup.
		AreaPopupFragment.newInstance(config).show(getChildFragmentManager(), "");
	}

	// AreaPopupFragment.Listener

	@Override public void onConfirmAreaPopup() {
		presenter.onConfirmAreaPopup();
	}

	@Override public void setForwardButtonEnabled(boolean enabled) {
		// Dereferences forwardButton, which is null until onCreateView binds it.
		forwardButton.setEnabled(enabled);
	}

	///////////////////////////////////////////////////////////////////////////
	// Adapter
	///////////////////////////////////////////////////////////////////////////

	static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		/**
		 * View type ids returned by getItemViewType and matched in onCreateViewHolder, so they
		 * must stay distinct.
		 */
		private final static int ORDINARY_AREA = 0;
		private final static int PREFERRED_AREA = 1;

		/**
		 * The adapter's own copy of the rows, replaced as a whole by setItems, so later changes to
		 * the list passed there do not reach it.
		 */
		@Nonnull private final List<PickableArea> items = new ArrayList<>();
		@Nonnull private final OnItemClickListener<PickableArea> onAreaClickListener;

		Adapter(@Nonnull OnItemClickListener<PickableArea> onAreaClickListener) {
			this.onAreaClickListener = onAreaClickListener;
		}

		@Override public int getItemCount() {
			return items.size();
		}

		/**
		 * For example, an item whose area reports isPreferred true gets PREFERRED_AREA (1) and the
		 * preferred row layout, and any other item gets ORDINARY_AREA (0).
		 */
		@Override public int getItemViewType(int position) {
			return items.get(position).getArea().isPreferred() ? PREFERRED_AREA : ORDINARY_AREA;
		}

		@Override public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
			switch (viewType) {
				case ORDINARY_AREA:
					return new OrdinaryViewHolder(parent, LayoutInflater.from(parent.getContext()), onAreaClickListener);

				case PREFERRED_AREA:
					return new PreferredViewHolder(parent, LayoutInflater.from(parent.getContext()), onAreaClickListener);

				default:
					// getItemViewType only produces the two ids above, so any other value is
					// rejected.
					throw new IllegalArgumentException("Wrong viewType received");
			}
		}

		@Override public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
			PickableArea item = items.get(position);

			// Dispatches on the holder class, which follows the view type chosen for the same
			// position.
			if (holder instanceof OrdinaryViewHolder) {
				((OrdinaryViewHolder) holder).bind(item);

			} else if (holder instanceof PreferredViewHolder) {
				((PreferredViewHolder) holder).bind(item);
			}
		}

		public void setItems(@Nonnull List<PickableArea> areas) {
			// Clearing before adding means an empty list leaves no rows, and old items never mix
			// with new ones.
			items.clear();
			items.addAll(areas);
			notifyDataSetChanged();
		}

		/**
		 * Row for an area that is not preferred: floor text and description on the cell_area
		 * layout.
		 */
		static final class OrdinaryViewHolder extends BaseViewHolder<PickableArea> {
			TextView floorTextView;
			TextView descriptionTextView;

			OrdinaryViewHolder(@Nonnull ViewGroup parent,
			                   @Nonnull LayoutInflater layoutInflater,
			                   @Nonnull OnItemClickListener<PickableArea> onItemClickListener) {

				super(layoutInflater.inflate(R.layout.cell_area, parent, false));

				// Kept in the base holder's field, and the adapter gives every holder the same
				// listener.
				this.onItemClickListener = onItemClickListener;
			}

			@Override protected void bind() {
				// The row data is a PickableArea whose getArea() wraps the Area that carries the
				// floor and description texts.
				floorTextView.setText(data.getArea().getArea().getFloorDescription());
				descriptionTextView.setText(data.getArea().getArea().getDescription());

				// Holders are recycled, so the unpicked branch must clear any silver background a
				// previously picked row left behind.
				if (data.isPicked()) {
					itemView.setBackgroundResource(R.color.silver);
				} else {
					itemView.setBackground(null);
				}
			}
		}

		/**
		 * Row for a preferred area: it has the same fields as the ordinary row, uses the
		 * cell_preferred_area layout and adds a label.
		 */
		static final class PreferredViewHolder extends BaseViewHolder<PickableArea> {
			TextView floorTextView;
			TextView descriptionTextView;

			PreferredViewHolder(@Nonnull ViewGroup parent,
			                    @Nonnull LayoutInflater layoutInflater,
			                    @Nonnull OnItemClickListener<PickableArea> onItemClickListener) {

				super(layoutInflater.inflate(R.layout.cell_preferred_area, parent, false));

				this.onItemClickListener = onItemClickListener;
			}

			@Override protected void bind() {
				Context context = itemView.getContext();

				floorTextView.setText(data.getArea().getArea().getFloorDescription());
				// For a description D, the cell shows D, then a line break, then the
				// preferred_area string upper-cased in the default locale.
				descriptionTextView.setText(String.format("%s\n%s",
						data.getArea().getArea().getDescription(),
						context.getString(R.string.preferred_area).toUpperCase()
				));

				// Same highlight rule as the ordinary row: silver when picked, and cleared
				// otherwise because the holder may be reused.
				if (data.isPicked()) {
					itemView.setBackgroundResource(R.color.silver);
				} else {
					itemView.setBackground(null);
				}
			}
		}
	}
}
