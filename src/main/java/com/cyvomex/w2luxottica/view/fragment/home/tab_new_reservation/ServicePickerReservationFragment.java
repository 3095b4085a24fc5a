/*
 * Presents a full-screen dialog that lists the services from a ServicesList and reports the one
 * the user picks. onAttach injects the presenter, attaches this view, initialises the presenter
 * from the arguments and creates the adapter, whose item clicks go back to the presenter. The
 * presenter then fills the title, subtitle, extra info and items through the View methods. A pick
 * ends in sendPickedService, which closes the dialog and passes the item to the Listener found for
 * this fragment.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ServicePickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.view.adapter.recycler.ServicesAdapter;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ServicePickerReservationFragment extends DialogFragment implements ServicePickerReservationPresenter.View {

    /**
     * Receives the picked service; it is looked up through FragmentUtils.getImplementation when a
     * pick is sent, not stored.
     */
    public interface Listener {
        void onServicePicked(final @Nonnull ServiceItem serviceItem);
    }

    private static final String ARG_SERVICES = "ARG_SERVICES";

    public static @Nonnull
    ServicePickerReservationFragment newInstance(final @Nonnull ServicesList servicesList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SERVICES, servicesList);
        ServicePickerReservationFragment fragment = new ServicePickerReservationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    TextView titleTextView;
    TextView subtitleTextView;
    RecyclerView serviceList;
    TextView info;
    Button cancelButton;

    @Inject
    ServicePickerReservationPresenter presenter;

    private ServicesAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(final Context context) {
        App.get().getAppComponent().inject(this);
        // The view is attached before init, so any View calls the presenter makes while
        // initialising have a target; the matching detach is in onDetach.
        presenter.onAttachView(this);

        final Bundle args = Objects.requireNonNull(getArguments());
        presenter.init((ServicesList) Objects.requireNonNull(args.getSerializable(ARG_SERVICES)));

        // The adapter is created here, before any view exists, so setServicesItems can fill it
        // even if items arrive before onViewCreated attaches it to the list.
        adapter = new ServicesAdapter(context);
        adapter.setOnItemClickListener((item, pos) -> presenter.onServicePicked(item));
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_service_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        serviceList.setAdapter(adapter);
        cancelButton.setOnClickListener(b -> dismiss());
    }

    @Override
    public void setTitle(final @Nonnull String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setSubtitle(final @Nonnull String subtitle) {
        subtitleTextView.setText(subtitle);
    }

    @Override
    public void setExtraInfoVisibility(final boolean visible) {
        ViewUtils.visibleOrGone(info, visible);
    }

    @Override
    public void setExtraInfo(final @Nonnull String text, final @Nonnull String link) {
        info.setText(text);
        // The link is captured on each call, so a later setExtraInfo replaces both the text and
        // the URL opened on click.
        info.setOnClickListener(v -> IntentUtil.openUrl(link, requireContext()));
    }

    @Override
    public void setServicesItems(final @Nonnull List<ServiceItem> items) {
        OnNonnullExecutor.run(adapter, adapter -> adapter.setDataCollection(items));
    }

    @Override
    public void sendPickedService(final @Nonnull ServiceItem serviceItem) {
        // The dialog is dismissed first, and only then is the listener notified with the item.
        dismiss();
        OnNonnullExecutor.run((Listener) FragmentUtils.getImplementation(this, Listener.class),
                listener -> listener.onServicePicked(serviceItem));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window are each handed to OnNonnullExecutor before use; the window is
        // stretched to full screen with a transparent background, leaving only the layout's own
        // drawing visible.
        OnNonnullExecutor.run(getDialog(), dialog -> OnNonnullExecutor.run(dialog.getWindow(), window -> {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }));
        // The presenter's start and stop follow the dialog's own, paired with onStop below.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onDetachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, while the adapter and presenter fields are kept for a later
        // onCreateView.
        unbinder.unbind();
    }

}
