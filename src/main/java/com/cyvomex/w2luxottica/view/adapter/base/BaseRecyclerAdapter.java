/*
 * Generic RecyclerView adapter base that keeps its own copy of the item list and creates holders
 * through the abstract createHolder. It gives each new holder the current click listener and binds
 * items by position. Setting or appending data triggers a full notifyDataSetChanged refresh.
 */
package com.cyvomex.w2luxottica.view.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> dataCollection;
    protected OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<T> baseViewHolder = createHolder(parent, viewType);
        // The listener is passed on only when a holder is created, so holders that already exist
        // keep the listener they were given.
        baseViewHolder.setOnItemClickListener(onItemClickListener);

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.bind(dataCollection.get(position));
    }

    @Override
    public int getItemCount() {
        // Until the first setDataCollection the list is null and the adapter reports zero items,
        // so onBindViewHolder never reads the null list.
        return dataCollection != null ? dataCollection.size() : 0;
    }

    public void setDataCollection(List<T> dataCollection) {
        // Copies the caller's list, so later changes to it don't reach the adapter. A null
        // argument throws NullPointerException.
        this.dataCollection = new ArrayList<>(dataCollection);

        notifyDataSetChanged();
    }

    public void addDataToCollection(List<T> dataCollection) {
        // The first append falls back to setDataCollection, so the list is created as a copy.
        // Later appends add to that copy, duplicates included.
        if (this.dataCollection == null) {
            setDataCollection(dataCollection);
        } else {
            this.dataCollection.addAll(dataCollection);

            notifyDataSetChanged();
        }
    }

    protected abstract BaseViewHolder<T> createHolder(ViewGroup parent, int viewType);
}
