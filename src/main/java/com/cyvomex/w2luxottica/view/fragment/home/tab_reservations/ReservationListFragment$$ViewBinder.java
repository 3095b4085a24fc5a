/*
 * Binds four views of a ReservationListFragment: the list, the state tab row, the target tab row
 * and the target tab row's parent. It adds these to whatever the base refresh-fragment binder
 * binds, and unbind clears them. The fragment binds through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView, so these fields are non-null only between the two.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public final class ReservationListFragment$$ViewBinder extends BaseRefreshFragment$$ViewBinder<ReservationListFragment> {
  @Override
  public Unbinder bind(Finder finder, ReservationListFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<ReservationListFragment> {
    InnerUnbinder(ReservationListFragment target, Finder finder, Object source) {
      // The base constructor runs first, so its bindings exist before these lookups. Each
      // findRequiredViewAsType throws if the id is absent or the view has another type.
      super(target, finder, source);

      target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
      target.reservationStateTabLayout = finder.findRequiredViewAsType(source, R.id.reservation_state_tab_layout, "field 'reservationStateTabLayout'", TabLayout.class);
      target.reservationTargetTabLayout = finder.findRequiredViewAsType(source, R.id.reservation_target_tab_layout, "field 'reservationTargetTabLayout'", TabLayout.class);
      target.reservationTargetTabParentLayout = finder.findRequiredViewAsType(source, R.id.reservation_target_tab_parent_layout, "field 'reservationTargetTabParentLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local before super.unbind(), because unbinders like the ones
      // shown here null their stored target.
      ReservationListFragment target = this.target;

      super.unbind();

      target.list = null;
      target.reservationStateTabLayout = null;
      target.reservationTargetTabLayout = null;
      target.reservationTargetTabParentLayout = null;
    }
  }
}
