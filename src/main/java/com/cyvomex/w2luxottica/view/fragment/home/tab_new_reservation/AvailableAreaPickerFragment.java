/*
 * Shows a full-screen dialog listing areas with their free seat counts, and reports the user's
 * pick or cancel to whichever host implements Delegate. The areas arrive as a serialized argument
 * and are handed to the injected presenter in onAttach. They come back through showAreas into an
 * adapter that is created before any view exists. A tap on a row goes to the presenter, and
 * onPickArea, the View callback, dismisses the dialog and passes the area on. The presenter
 * follows the lifecycle through onStart, onStop and onDetach.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.home.AvailableAreaPickerPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.view.adapter.recycler.AvailableAreasAdapter;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class AvailableAreaPickerFragment extends FullScreenDialogFragment implements AvailableAreaPickerPresenter.View {

    /**
     * Bundle key shared by newInstance and onAttach. Both must use the same value, or onAttach
     * finds no areas.
     */
    private static final String ARG_AREAS = "ARG_AREAS";

    // region Delegate
    public interface Delegate {
        void onAvailableAreaPickerCanceled();

        void onPickArea(@Nonnull Area area);
    }
    // endregion

    @Inject AvailableAreaPickerPresenter presenter;
    /**
     * These fields are package-private so the view binder in this package can assign and clear
     * them.
     */
    Button cancelButton;
    RecyclerView areaList;
    private Unbinder unbinder;
    private AvailableAreasAdapter adapter;

    /**
     * The areas go into arguments instead of a constructor so the framework can recreate the
     * fragment with them. They must therefore be Serializable.
     */
    public static AvailableAreaPickerFragment newInstance(@Nonnull AreasWithFreeSeats areas) {
        AvailableAreaPickerFragment fragment = new AvailableAreaPickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_AREAS, areas);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        // Injection must come first, because presenter is null until then and every later step
        // here uses it.
        App.get().getAppComponent().inject(this);
        presenter.onAttachView(this);

        Bundle args = getArguments();
        // Throws NullPointerException when the fragment was built without newInstance, since then
        // there is no bundle or no areas entry.
        Objects.requireNonNull(args);
        presenter.init(
                Objects.requireNonNull((AreasWithFreeSeats) args.getSerializable(ARG_AREAS))
        );

        // The adapter is built here, before onCreateView, so onViewCreated can attach it to the
        // list. Row taps go straight to the presenter.
        adapter = new AvailableAreasAdapter(context);
        adapter.setOnItemClickListener((area, position) -> presenter.onAreaTap(area));

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_available_area_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@Nonnull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cancelButton.setOnClickListener((_view) -> {
            // Dismissing does not cancel the dialog, so onCancel is not called on this path. The
            // delegate hears of this cancel once, from here.
            dismiss();
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class), Delegate::onAvailableAreaPickerCanceled);
        });

        areaList.setAdapter(adapter);
    }

    @Override public void showAreas(List<AreaWithFreeSeatsCount> areas) {
        OnNonnullExecutor.run(adapter, (_adapter) -> _adapter.setDataCollection(areas));
    }

    @Override public void onPickArea(@Nonnull Area area) {
        dismiss();
        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(this, Delegate.class),
                (delegate) -> delegate.onPickArea(area)
        );
    }

    @Override public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override public void onDetach() {
        super.onDetach();
        presenter.onDetachView();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The binder's Unbinder throws if this runs twice without a new
        // bind in between.
        unbinder.unbind();
    }

    /**
     * Reached when the dialog itself is canceled, such as by a back press, rather than through the
     * cancel button. It reports the same cancel to the delegate.
     */
    @Override public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(this, Delegate.class),
                Delegate::onAvailableAreaPickerCanceled
        );
    }
}
