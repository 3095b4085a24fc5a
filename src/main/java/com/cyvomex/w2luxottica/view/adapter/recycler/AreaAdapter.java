/*
 * Shows a mixed list of site headers, areas and floors from the area picker presenter in a
 * RecyclerView, with one row layout per kind of item. getItemViewType maps each item to one of
 * four view-type codes, onCreateViewHolder builds the holder for that code, and onBindViewHolder
 * casts the item at the same position to the type that holder expects. Area rows and floor rows
 * report taps through two separate listeners given at construction, while site headers get no
 * listener. The whole list is replaced through setItems.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerReservationPresenter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public final class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so the two methods must agree. Any new item kind needs a code here plus a case in both
     * methods.
     */
    private static final int ORDINARY_AREA = 0;
    private static final int PREFERRED_AREA = 1;
    private static final int HEADER_SITE = 2;
    private static final int FLOOR = 3;

    /**
     * This listener is shared by ordinary and preferred area holders, and the other listener goes
     * only to floor holders.
     */
    private final @Nonnull
    OnItemClickListener<AreaPickerReservationPresenter.ListItem.AreaItem> onAreaClickListener;
    private final @Nonnull
    OnItemClickListener<AreaPickerReservationPresenter.ListItem.FloorItem> onFloorClickListener;

    /**
     * This is the adapter's own copy of the rows, and RecyclerView positions index straight into
     * it.
     */
    private final @Nonnull
    List<AreaPickerReservationPresenter.ListItem> items = new ArrayList<>();

    public AreaAdapter(
            @Nonnull OnItemClickListener<AreaPickerReservationPresenter.ListItem.AreaItem> onAreaClickListener,
            @Nonnull OnItemClickListener<AreaPickerReservationPresenter.ListItem.FloorItem> onFloorClickListener) {
        this.onAreaClickListener = onAreaClickListener;
        this.onFloorClickListener = onFloorClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item of none of the three handled kinds ends in the exception below, which surfaces
        // during layout rather than in setItems.
        AreaPickerReservationPresenter.ListItem item = items.get(position);

        if (item instanceof AreaPickerReservationPresenter.ListItem.SiteItem) {
            return HEADER_SITE;
        } else if (item instanceof AreaPickerReservationPresenter.ListItem.AreaItem) {
            AreaPickerReservationPresenter.ListItem.AreaItem areaItem = (AreaPickerReservationPresenter.ListItem.AreaItem) item;
            // Areas are split by isPreferred: a preferred area yields 1 and an ordinary one yields
            // 0, which selects one of the two area layouts.
            return areaItem.getArea().isPreferred() ? PREFERRED_AREA : ORDINARY_AREA;
        } else if (item instanceof AreaPickerReservationPresenter.ListItem.FloorItem) {
            return FLOOR;
        } else {
            throw new IllegalStateException("Can not provide \"viewType\" for a received item");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ORDINARY_AREA:
                // Each holder inflates its own layout, using an inflater made from the parent's
                // context on every call.
                return new OrdinaryViewHolder(parent, LayoutInflater.from(parent.getContext()),
                        onAreaClickListener);
            case PREFERRED_AREA:
                return new PreferredViewHolder(parent, LayoutInflater.from(parent.getContext()),
                        onAreaClickListener);
            case HEADER_SITE:
                // Site headers are given no click listener.
                return new HeaderSiteViewHolder(parent, LayoutInflater.from(parent.getContext()));
            case FLOOR:
                return new FloorViewHolder(parent, LayoutInflater.from(parent.getContext()),
                        onFloorClickListener);
            default:
                throw new IllegalArgumentException("Wrong viewType received");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaPickerReservationPresenter.ListItem item = items.get(position);

        // Dispatch goes by holder class. Each cast relies on getItemViewType having chosen that
        // holder for the same kind of item at this position, so an item whose kind changed without
        // notifying the adapter would fail the cast.
        if (holder instanceof HeaderSiteViewHolder) {
            ((HeaderSiteViewHolder) holder).bind((AreaPickerReservationPresenter.ListItem.SiteItem) item);
        } else if (holder instanceof OrdinaryViewHolder) {
            ((OrdinaryViewHolder) holder).bind((AreaPickerReservationPresenter.ListItem.AreaItem) item);
        } else if (holder instanceof PreferredViewHolder) {
            ((PreferredViewHolder) holder).bind((AreaPickerReservationPresenter.ListItem.AreaItem) item);
        } else if (holder instanceof FloorViewHolder) {
            ((FloorViewHolder) holder).bind((AreaPickerReservationPresenter.ListItem.FloorItem) item);
        }
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen, and
     * refreshes the RecyclerView.
     */
    public void setItems(@Nonnull List<AreaPickerReservationPresenter.ListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged redraws every row without per-item animations, since no diff of the
        // old and new lists is made.
        notifyDataSetChanged();
    }

    static final class HeaderSiteViewHolder extends BaseViewHolder<AreaPickerReservationPresenter.ListItem.SiteItem> {
        TextView siteTextView;

        HeaderSiteViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater layoutInflater) {
            super(layoutInflater.inflate(R.layout.cell_site_header, parent, false));
        }

        @Override
        protected void bind() {
            siteTextView.setText(data.getSite().getDescription());
        }
    }

    /**
     * Row for a non-preferred area in cell_area, showing the floor description in one TextView and
     * the area description in the other.
     */
    static final class OrdinaryViewHolder extends BaseViewHolder<AreaPickerReservationPresenter.ListItem.AreaItem> {
        TextView floorTextView;

        TextView descriptionTextView;

        OrdinaryViewHolder(@Nonnull ViewGroup parent,
                           @Nonnull LayoutInflater layoutInflater,
                           @Nonnull OnItemClickListener<AreaPickerReservationPresenter.ListItem.AreaItem> onItemClickListener) {
            super(layoutInflater.inflate(R.layout.cell_area, parent, false));
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        protected void bind() {
            // The AreaItem's getArea returns a wrapper whose own getArea yields the area, hence
            // the double call.
            floorTextView.setText(data.getArea().getArea().getFloorDescription());
            descriptionTextView.setText(data.getArea().getArea().getDescription());
        }
    }

    /**
     * Row for a preferred area in its own cell_preferred_area layout, with the same fields as the
     * ordinary row.
     */
    static final class PreferredViewHolder extends BaseViewHolder<AreaPickerReservationPresenter.ListItem.AreaItem> {
        TextView floorTextView;

        TextView descriptionTextView;

        PreferredViewHolder(@Nonnull ViewGroup parent,
                            @Nonnull LayoutInflater layoutInflater,
                            @Nonnull OnItemClickListener<AreaPickerReservationPresenter.ListItem.AreaItem> onItemClickListener) {
            super(layoutInflater.inflate(R.layout.cell_preferred_area, parent, false));
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        protected void bind() {
            final Context context = itemView.getContext();
            floorTextView.setText(data.getArea().getArea().getFloorDescription());
            // The description gets a second line holding the preferred_area string in upper case.
            // For example, a description of Room A with the label Preferred becomes Room A, a
            // newline, then PREFERRED.
            descriptionTextView.setText(String.format("%s\n%s",
                    data.getArea().getArea().getDescription(),
                    context.getString(R.string.preferred_area).toUpperCase()));
        }
    }

    /**
     * Floor row that reuses the cell_area layout, so its field ids match the area rows, and clicks
     * go to the floor listener with a FloorItem.
     */
    static final class FloorViewHolder extends BaseViewHolder<AreaPickerReservationPresenter.ListItem.FloorItem> {
        TextView floorTextView;

        TextView descriptionTextView;

        FloorViewHolder(@Nonnull ViewGroup parent,
                        @Nonnull LayoutInflater layoutInflater,
                        @Nonnull OnItemClickListener<AreaPickerReservationPresenter.ListItem.FloorItem> onItemClickListener) {
            super(layoutInflater.inflate(R.layout.cell_area, parent, false));
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        protected void bind() {
            floorTextView.setText(data.getFloor().getDescription());
            // The second TextView shows the item's area type name in place of an area description.
            descriptionTextView.setText(data.getAreaTypeName());
        }
    }
}
