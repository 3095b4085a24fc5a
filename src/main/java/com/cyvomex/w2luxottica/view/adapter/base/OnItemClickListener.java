/*
 * Callback receiving a clicked item and its adapter position.
 */
package com.cyvomex.w2luxottica.view.adapter.base;

public interface OnItemClickListener<D> {
    void onItemClick(D data, int position);
}
