/*
 * Base RecyclerView holder that binds annotated views with ButterKnife and stores the item passed
 * to bind. It reports clicks on its root view with that item and its layout position. Subclasses
 * implement the no-argument bind to fill views from the stored data.
 */
package com.cyvomex.w2luxottica.view.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvomex.w2luxottica.another.util.L;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {

    protected D data;
    protected OnItemClickListener<D> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<D> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BaseViewHolder(View rootView) {
        super(rootView);

        ButterKnife.bind(this, rootView);

        addClickListenerToRootView();
    }

    private void addClickListenerToRootView() {
        // If no listener was set, the NullPointerException is caught and logged, and the click has
        // no other effect.
        itemView.setOnClickListener(v -> {
            try {
                onItemClickListener.onItemClick(data, getLayoutPosition());
            } catch (NullPointerException e) {
                L.printStackTrace(e);
            }

        });
    }

    public void bind(D data) {
        // Stored before the subclass bind runs, since that bind reads this field.
        this.data = data;

        bind();
    }

    protected abstract void bind();
}
