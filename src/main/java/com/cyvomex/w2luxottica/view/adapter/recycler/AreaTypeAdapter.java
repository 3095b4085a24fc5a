/*
 * Shows each AreaType as a single name row in cell_area_type. This class supplies only the holder,
 * which it builds with the inflater inherited from BaseRecyclerAdapter.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;

import javax.annotation.Nonnull;

public final class AreaTypeAdapter extends BaseRecyclerAdapter<AreaType> {

    public AreaTypeAdapter(@Nonnull Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<AreaType> createHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row uses the same holder.
        return new ViewHolder(parent, inflater);
    }

    static final class ViewHolder extends BaseViewHolder<AreaType> {
        TextView name;

        ViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater layoutInflater) {
            super(layoutInflater.inflate(R.layout.cell_area_type, parent, false));
        }

        @Override
        protected void bind() {
            // Only the name of the bound AreaType is shown.
            name.setText(data.getName());
        }
    }
}
