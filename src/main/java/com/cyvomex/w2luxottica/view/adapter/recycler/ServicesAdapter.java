/*
 * Lists service items, one row per item showing its description and its id. createHolder passes
 * the parent and inflater to the holder, which inflates its own row. The holder's bind then copies
 * the two values from data into the text views that the matching view binder fills.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;

import javax.annotation.Nonnull;

public final class ServicesAdapter extends BaseRecyclerAdapter<ServiceItem> {

    public ServicesAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ServiceItem> createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, inflater);
    }

    static final class ViewHolder extends BaseViewHolder<ServiceItem> {

        TextView nameTextView;
        TextView idTextView;

        ViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater inflater) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            super(inflater.inflate(R.layout.cell_service, parent, false));
        }

        @Override
        protected void bind() {
            nameTextView.setText(data.getDescription());
            idTextView.setText(data.getId());
        }
    }
}
