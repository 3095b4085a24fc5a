/*
 * Adds animated transitions from the current item list to a new one. animateTo runs three passes
 * in order: it removes items missing from the new list, inserts new items at their target
 * positions, then moves the remaining items into place. Each change sends a per-item notify call.
 * Items are matched with equals. dataCollection is read without a null check, so it must already
 * be set.
 */
package com.cyvomex.w2luxottica.view.adapter.base;

import android.content.Context;

import java.util.List;

public abstract class BaseSearchableRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseSearchableRecyclerAdapter(Context context) {
        super(context);
    }

    public void animateTo(List<T> moddeltas) {
        applyAndAnimateRemovals(moddeltas);
        applyAndAnimateAdditions(moddeltas);
        applyAndAnimateMovedItems(moddeltas);
    }

    private void applyAndAnimateRemovals(List<T> newModels) {
        // Iterates from the end so that removing index i does not shift indexes still to be
        // visited. For example, current [A,B,C] and new [A,C] removes B at 1.
        for (int i = dataCollection.size() - 1; i >= 0; i--) {
            T model = dataCollection.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    public T removeItem(int position) {
        T model = dataCollection.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void applyAndAnimateAdditions(List<T> newModels) {
        // Removals ran first, so inserting at the new list's index lines up. For example, current
        // [A,C] and new [A,B,C] inserts B at 1.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            T model = newModels.get(i);
            if (!dataCollection.contains(model)) {
                addItem(i, model);
            }
        }
    }

    public void addItem(int position, T model) {
        dataCollection.add(position, model);
        notifyItemInserted(position);
    }

    private void applyAndAnimateMovedItems(List<T> newModels) {
        // Walks target positions from last to first and moves each item found elsewhere. For
        // example, with current [B,A] and new [A,B], toPosition 1 finds B at 0 and moves it to 1,
        // giving [A,B].
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            T model = newModels.get(toPosition);
            int fromPosition = dataCollection.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public void moveItem(int fromPosition, int toPosition) {
        final T model = dataCollection.remove(fromPosition);
        dataCollection.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }
}
