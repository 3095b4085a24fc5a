package com.cyvomex.w2luxottica.view.widget;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts an equal space above the first row and below every row of a vertical list, so rows (cards)
 * stand apart from each other and from the list's ends.
 */
public class ItemDecorationWithSpaces extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // 8 dp in pixels for this screen, e.g. 24 px at density 3.0. The int cast drops any
        // fraction.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE_DP,
                parent.getResources().getDisplayMetrics());

        // getChildAdapterPosition gives NO_POSITION (-1) for a view being removed, so such a view
        // gets no top space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
