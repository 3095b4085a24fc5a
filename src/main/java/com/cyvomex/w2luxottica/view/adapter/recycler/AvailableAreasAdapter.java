/*
 * Lists areas together with the number of free seats in each, using one cell_available_area row
 * per AreaWithFreeSeatsCount. Each holder is created from the inherited inflater.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;

import javax.annotation.Nonnull;

public final class AvailableAreasAdapter extends BaseRecyclerAdapter<AreaWithFreeSeatsCount> {

    public AvailableAreasAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<AreaWithFreeSeatsCount> createHolder(ViewGroup parent, int viewType) {
        // There is a single holder type, whatever the viewType.
        return new ViewHolder(parent, inflater);
    }

    static final class ViewHolder extends BaseViewHolder<AreaWithFreeSeatsCount> {
        TextView floorTextView;

        TextView descriptionTextView;

        ViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater layoutInflater) {
            super(layoutInflater.inflate(R.layout.cell_available_area, parent, false));
        }

        @Override
        protected void bind() {
            floorTextView.setText(data.getArea().getFloorDescription());
            // The description gets a second line with the seats label and the count. For example,
            // Room A with 4 free seats and the label Seats renders as Room A, a newline, then
            // Seats: 4.
            descriptionTextView.setText(String.format("%s\n%s: %d", data.getArea().getDescription(),
                    ResourcesUtil.getString(R.string.seats), data.getFreeSeatsCount()));
        }
    }
}
