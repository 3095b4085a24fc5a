package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.widget.ExploreView;

/**
 * This class represents the adapter used to display the explores items.
 */
public class ExploresRecyclerAdapter
    extends BaseRecyclerAdapter<Explore> {

  /**
   * Log TAG.
   */
  private static final String TAG = "ExploresRecyclerAdapter";

  /**
   * Create an instance of adapter.
   * @param context context
   */
  public ExploresRecyclerAdapter(final Context context) {
    super(context);

  }

  @Override
  protected BaseViewHolder<Explore> createHolder(final ViewGroup parent,
                                                    final int viewType) {
    // Every row uses the same cell_explore layout whatever viewType is; its root must be an
    // ExploreView for the cast in bind.
    return new ExploreViewHolder(inflater.inflate(R.layout.cell_explore, parent, false));
  }

  /**
   * The explore view holder inner class.
   */
  protected static class ExploreViewHolder
      extends BaseViewHolder<Explore> {

    public ExploreViewHolder(final View itemView) {
      super(itemView);
    }

    /**
     * Casts the item view to ExploreView, which holds only while createHolder inflates
     * cell_explore.
     */
    @Override
    protected void bind() {
      ((ExploreView) itemView).setupForExplore(data);
    }
  }
}
