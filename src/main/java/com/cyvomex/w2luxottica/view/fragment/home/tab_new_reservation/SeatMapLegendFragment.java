/*
 * Shows the seat map legend as a full-screen dialog listing icon-and-title rows. newInstance
 * stores a copy of the items as a Serializable argument, and onCreateView inflates and binds the
 * close icon and list. onViewCreated wires closing, attaches RecyclerViewAdapter and feeds it the
 * stored items; onDestroyView releases the bindings. Each row is a ViewHolder that turns a
 * SeatMapLegendItem's resource ids into an image and a text.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.SeatMapLegendItem;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public final class SeatMapLegendFragment extends FullScreenDialogFragment {

    // region Constants

    private static final String ARG_ITEMS = "ARG_ITEMS";

    // endregion


    // region Fields

    private Unbinder unbinder;
    ImageView closeImageView;
    RecyclerView list;

    // endregion



    // region Initialization

    public static SeatMapLegendFragment newInstance(@Nonnull List<SeatMapLegendItem> list) {
        SeatMapLegendFragment fragment = new SeatMapLegendFragment();
        Bundle bundle = new Bundle();
        // Copying into an ArrayList gives a Serializable value whatever List was passed, and it is
        // the type the cast in onViewCreated expects. Later changes to the caller's list do not
        // reach the fragment.
        bundle.putSerializable(ARG_ITEMS, new ArrayList<>(list));
        fragment.setArguments(bundle);

        return fragment;
    }

    // endregion



    // region Base overrides

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_map_legend, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImageView.setOnClickListener(v -> dismiss());

        // Declares that adapter changes never resize the RecyclerView itself, which lets it skip a
        // full layout pass when the items change.
        list.setHasFixedSize(true);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(requireContext());
        list.setAdapter(adapter);

        Bundle bundle = Objects.requireNonNull(getArguments());
        Serializable serializable = Objects.requireNonNull(bundle.getSerializable(ARG_ITEMS));
        //noinspection unchecked
        ArrayList<SeatMapLegendItem> items = (ArrayList<SeatMapLegendItem>) serializable;
        adapter.setDataCollection(items);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // endregion



    // region Inner classes

    static final class RecyclerViewAdapter extends BaseRecyclerAdapter<SeatMapLegendItem> {

        RecyclerViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder<SeatMapLegendItem> createHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.cell_seat_map_legend, parent, false));
        }

        static final class ViewHolder extends BaseViewHolder<SeatMapLegendItem> {
            ImageView iconImageView;
            TextView titleTextView;

            ViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            protected void bind() {
                // Both values are resource ids: setImageResource loads the drawable, and the int
                // overload of setText looks up the string.
                iconImageView.setImageResource(data.getIconResId());
                titleTextView.setText(data.getTitleResId());
            }
        }
    }

    // endregion
}
