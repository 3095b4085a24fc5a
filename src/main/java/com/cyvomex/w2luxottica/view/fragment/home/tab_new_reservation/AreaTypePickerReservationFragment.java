/*
 * First step of a new reservation: lists the area types and hands the one the user taps to the
 * next screen. onAttach injects the presenter, registers it and this view with the base class and
 * builds the adapter with a click listener that reports picks to the presenter. The presenter then
 * pushes types into the adapter, toggles the progress bar, shows toasts and calls openAreaPicker,
 * which forwards the choice to the Delegate. Header texts are fixed strings, while
 * AreaPickerReservationFragment gets its title from its presenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaTypePickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.view.adapter.recycler.AreaTypeAdapter;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class AreaTypePickerReservationFragment extends BasePresenterFragment implements AreaTypePickerReservationPresenter.View
{
    @BindView(R.id.header_text_view) TextView headerTextView;
    @BindView(R.id.sub_header_text_view) TextView subHeaderTextView;
    @BindView(R.id.area_types_list) RecyclerView areaTypesList;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Set by AreaTypePickerReservationFragment_MembersInjector when onAttach calls inject(this).
     */
    @Inject AreaTypePickerReservationPresenter presenter;
    /**
     * Package-private and built in onAttach with the attaching context, so it exists before the
     * view and survives view recreation.
     */
    AreaTypeAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context)
    {
        App.get().getAppComponent().inject(this);

        setBasePresenter(presenter);
        setViewInterface(this);

        adapter = new AreaTypeAdapter(context);
        // The row position is ignored; only the picked AreaType goes to the presenter.
        adapter.setOnItemClickListener((item, position) -> presenter.onPickAreaType(item));

        // super.onAttach runs only after the presenter and view interface are registered.
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_reservation_area_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        headerTextView.setText(R.string.new_reservation);
        subHeaderTextView.setText(R.string.select_area_type);
        // The list gets the adapter made in onAttach, which may already hold types delivered
        // before the view existed.
        areaTypesList.setAdapter(adapter);
    }

    @Override
    public void showAreaTypes(@Nonnull List<AreaType> areaTypes)
    {
        // The presenter's list goes to the adapter through OnNonnullExecutor.run rather than by a
        // direct call.
        OnNonnullExecutor.run(adapter, adapter -> adapter.setDataCollection(areaTypes));
    }

    @Override
    public void showProgress(boolean show)
    {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openAreaPicker(@Nonnull AreaType areaType)
    {
        // Navigation is left to the host: the chosen type goes to whatever Delegate implementation
        // FragmentUtils.getImplementation returns.
        OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class), delegate -> delegate.openAreaPicker(areaType));
    }

    @Override
    public void showMessage(@Nonnull String message)
    {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After unbind the view fields are null, so presenter calls that touch views are only
        // valid between onViewCreated and onDestroyView.
        unbinder.unbind();
    }

    /**
     * Implemented by the host that opens AreaPickerReservationFragment for the chosen type.
     */
    public interface Delegate
    {
        void openAreaPicker(@Nonnull AreaType areaType);
    }
}
