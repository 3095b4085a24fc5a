/*
 * Lists the areas and floors for one area type and turns the user's pick into navigation, with an
 * injected presenter deciding what to show. onAttach injects the presenter, initialises it with
 * the AreaType from the arguments and builds the adapter; onCreateView binds the views;
 * onViewCreated attaches the adapter. The presenter calls back through the View methods to fill
 * the list, toggle progress, show toasts, open a confirmation popup or ask the Delegate to open
 * the date and time slot picker. A confirmed popup reaches the presenter again through
 * onConfirmAreaPopup.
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
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaPopupConfig;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.adapter.recycler.AreaAdapter;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class AreaPickerReservationFragment extends BasePresenterFragment implements AreaPickerReservationPresenter.View, AreaPopupFragment.Listener
{
    /**
     * Key under which newInstance stores the AreaType that onAttach reads back.
     */
    private static final String ARG_AREA_TYPE = "ARG_AREA_TYPE";

    /**
     * Putting the type in the arguments bundle, not a field, lets Android restore it when it
     * recreates the fragment.
     */
    public static AreaPickerReservationFragment newInstance(@Nonnull AreaType areaType)
    {
        AreaPickerReservationFragment fragmentInstance = new AreaPickerReservationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_AREA_TYPE, areaType);
        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    @BindView(R.id.header_text_view) TextView headerTextView;
    @BindView(R.id.sub_header_text_view) TextView subHeaderTextView;
    @BindView(R.id.area_list) RecyclerView areaList;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Filled by AreaPickerReservationFragment_MembersInjector during the inject call in onAttach.
     */
    @Inject AreaPickerReservationPresenter presenter;
    /**
     * Built in onAttach, so it already exists when onViewCreated sets it on the list.
     */
    private AreaAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context)
    {
        App.get().getAppComponent().inject(this);

        setBasePresenter(presenter);
        setViewInterface(this);

        // Both requireNonNull calls throw NullPointerException when the fragment was created
        // without newInstance, so the presenter is never initialised without a type.
        AreaType areaType = (AreaType) Objects.requireNonNull(getArguments()).getSerializable(ARG_AREA_TYPE);
        presenter.init(Objects.requireNonNull(areaType));

        // The first callback handles area rows and the second floor rows; the row position is
        // ignored and only the item goes to the presenter.
        adapter = new AreaAdapter((item, position) -> presenter.onPickArea(item), (item, position) -> presenter.onPickFloor(item));

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_reservation_area_picker, container, false);
        // The Unbinder is kept so onDestroyView can clear these view fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The list gets the adapter created in onAttach, which may already hold items the
        // presenter sent before the view existed.
        areaList.setAdapter(adapter);

        subHeaderTextView.setText(R.string.select_area);

        onChangeUpStateListener.changeUpState(true);
    }

    @Override
    public void showTitle(@Nonnull String title)
    {
        headerTextView.setText(title);
    }

    @Override
    public void showProgress(boolean show)
    {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showListItems(@Nonnull List<AreaPickerReservationPresenter.ListItem> items)
    {
        // The presenter's items go to the adapter through OnNonnullExecutor.run rather than by a
        // direct call.
        OnNonnullExecutor.run(adapter, adapter -> adapter.setItems(items));
    }

    @Override
    public void openDateTimeSlotPicker(@Nonnull Area area, @Nonnull Site site)
    {
        // The fragment does not navigate itself; it hands the chosen area and site to whatever
        // Delegate implementation FragmentUtils.getImplementation finds.
        OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class), delegate -> delegate.openDateTimeSlotPicker(area, site));
    }

    @Override
    public void openDateTimeSlotPicker(AreaType areaType, Floor floor, @Nonnull Site site)
    {
        // This overload goes by area type and floor instead of a single area, for picks made on a
        // floor row.
        OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class), delegate -> delegate.openDateTimeSlotPicker(areaType, floor, site));
    }

    @Override
    public void showMessage(@Nonnull String message)
    {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void openAreaPopup(@Nonnull AreaPopupConfig config)
    {
        AreaPopupFragment areaPopup = AreaPopupFragment.newInstance(config);
        // The popup goes on the child fragment manager with an empty tag; its confirm button
        // returns here through AreaPopupFragment.Listener.
        areaPopup.show(getChildFragmentManager(), "");
    }

    @Override
    public void onConfirmAreaPopup()
    {
        // The popup's confirmation is forwarded to the presenter, which decides the next step.
        presenter.onConfirmAreaPopup();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After unbind the bound view fields are null, so showTitle, showProgress and similar
        // calls are only valid between onViewCreated and onDestroyView.
        unbinder.unbind();
    }

    /**
     * The host that navigates implements this interface; the two overloads match the presenter's
     * two openDateTimeSlotPicker calls.
     */
    public interface Delegate
    {
        void openDateTimeSlotPicker(@Nonnull Area area, @Nonnull Site site);

        void openDateTimeSlotPicker(@Nonnull AreaType areaType, @Nonnull Floor floor, @Nonnull Site site);
    }
}
