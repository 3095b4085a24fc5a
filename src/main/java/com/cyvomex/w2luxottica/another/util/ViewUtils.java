/*
 * Small helpers for view visibility and for RecyclerView change animations.
 */
package com.cyvomex.w2luxottica.another.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;

public final class ViewUtils {

    private ViewUtils() {}

    public static void recyclerViewDisableItemChangeAnimation(@Nonnull RecyclerView rv) {
        RecyclerView.ItemAnimator anim = rv.getItemAnimator();
        // A change duration of zero makes item updates redraw without the default cross-fade; a
        // RecyclerView with no animator is left unchanged.
        if (anim != null)
            anim.setChangeDuration(0);
    }

    public static void visible(@Nonnull View v) {
        v.setVisibility(View.VISIBLE);
    }

    public static void gone(@Nonnull View v) {
        v.setVisibility(View.GONE);
    }

    public static void visibleOrGone(@Nonnull View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void visibleOrNot(@Nonnull View v, boolean visible) {
        // INVISIBLE keeps the view's layout space, while GONE in visibleOrGone removes it.
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

}
