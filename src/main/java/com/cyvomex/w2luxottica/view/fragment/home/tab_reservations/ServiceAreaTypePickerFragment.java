/*
 * Lets the user pick an area type for a booking at a given site and date, with optional guest and
 * colleague details. The fragment is a transparent full-screen dialog hosting an AlertDialog,
 * which is rebuilt each time the presenter calls showAreasTypes. The presenter gets the arguments
 * in onAttach and follows the fragment through onStart and onStop. After a tap it calls
 * openAreaAndSlotPicker, which closes this picker and opens TimeSlotWithAreaPickerFragment with
 * the same data plus the chosen type. Errors show a toast and close the picker.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.home.ServiceAreaTypePickerPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ServiceAreaTypePickerFragment extends DialogFragment implements ServiceAreaTypePickerPresenter.View {

    private static final String ARG_SITE = "ARG_SITE";

    private static final String ARG_DATE = "ARG_DATE";

    private static final String ARG_GUEST_NAME = "ARG_GUEST_NAME";

    private static final String ARG_GUEST_EMAIL = "ARG_GUEST_EMAIL";

    private static final String ARG_COLLEAGUE_EMAIL = "ARG_COLLEAGUE_EMAIL";

    /**
     * Date and Site are required. The three strings may be null and are passed unchanged to the
     * presenter through the arguments.
     */
    public static ServiceAreaTypePickerFragment newInstance(@Nonnull Date date,
                                                            @Nonnull Site site,
                                                            String guestName,
                                                            String guestEmail,
                                                            String colleagueEmail) {
        ServiceAreaTypePickerFragment serviceTypePickerFragment = new ServiceAreaTypePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        args.putSerializable(ARG_SITE, site);
        args.putString(ARG_GUEST_NAME, guestName);
        args.putString(ARG_COLLEAGUE_EMAIL, colleagueEmail);
        args.putString(ARG_GUEST_EMAIL, guestEmail);
        serviceTypePickerFragment.setArguments(args);
        return serviceTypePickerFragment;
    }

    @Inject
    ServiceAreaTypePickerPresenter presenter;
    /**
     * Assigned in onCreateView and consumed in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The area-type list currently on screen, or null. It is cleared by the dialog's own dismiss
     * listener and before each rebuild.
     */
    private AlertDialog alertDialog;

    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);
        // The view is attached before init, so any callback the presenter makes during
        // initialisation already has a view to reach.
        presenter.onAttachView(this);
        Bundle bundle = Objects.requireNonNull(getArguments());
        // getSerializable returns Object, so these casts depend on newInstance having stored a
        // Date and a Site under these keys. The string values may come back null.
        presenter.init((Date) Objects.requireNonNull(bundle.getSerializable(ARG_DATE)),
                (Site) Objects.requireNonNull(bundle.getSerializable(ARG_SITE)),
                bundle.getString(ARG_GUEST_NAME),
                bundle.getString(ARG_GUEST_EMAIL),
                bundle.getString(ARG_COLLEAGUE_EMAIL));
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_container, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showErrorAndExit(@Nonnull String error) {
        FragmentUtils.showToast(this, error);
        // The toast is shown before dismiss, so the error stays visible after the picker closes.
        dismiss();
    }

    @Override
    public void showAreasTypes(@Nonnull List<AreaType> areaTypes) {
        // Any dialog from an earlier call is closed first, so a repeated update replaces the list
        // instead of stacking a second dialog.
        OnNonnullExecutor.run(alertDialog, AlertDialog::dismiss);
        alertDialog = null;

        LinearLayout titleLayout = new LinearLayout(requireContext());
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        // getDimension returns pixels as a float, and the cast truncates it, e.g. 16.5 becomes 16.
        // The bottom padding is 0, so the description sits directly above the list items.
        int margins = (int) getResources().getDimension(R.dimen.margin_medium);
        titleLayout.setPadding(margins, margins, margins, 0);
        TextView title = new TextView(requireContext());
        TextViewCompat.setTextAppearance(title, R.style.LuxTextView_Title);
        title.setText(R.string.other_services);
        TextView description = new TextView(requireContext());
        TextViewCompat.setTextAppearance(description, R.style.LuxTextView);
        description.setText(R.string.add_services_to_booking_message);
        titleLayout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleLayout.addView(description, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Items are the area names in list order, so the index which maps straight back into
        // areaTypes. Tapping an item closes only the AlertDialog, and the fragment stays until the
        // presenter answers. Back, an outside touch or the Cancel button dismiss the whole picker.
        // Every dismissal also clears the field.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setCustomTitle(titleLayout)
                .setItems(CollectionsUtils.map(areaTypes, AreaType::getName).toArray(new CharSequence[areaTypes.size()]), (dialog, which) ->
                        presenter.onAreaTypeTap(areaTypes.get(which)))
                .setOnDismissListener(dialog -> alertDialog = null)
                .setOnCancelListener(dialog -> dismiss())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                .create();
        alertDialog.show();
    }

    @Override
    public void openAreaAndSlotPicker(@Nonnull AreaType serviceType,
                                      @Nonnull Site site,
                                      @Nonnull Date date,
                                      String guestName,
                                      String guestEmail,
                                      String colleagueEmail) {
        // This picker closes before the next one is shown. The next picker goes onto the back
        // stack of the parent fragment manager, so Back returns to whatever was under this picker.
        dismiss();
        TimeSlotWithAreaPickerFragment timeSlotPickerFragment = TimeSlotWithAreaPickerFragment.newInstance(serviceType, site, date, guestName, guestEmail, colleagueEmail);
        timeSlotPickerFragment.show(getFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog's window exists by then. The window is stretched
        // to full screen with a transparent background, so only the AlertDialog is seen.
        OnNonnullExecutor.run(getDialog(), dialog ->
                OnNonnullExecutor.run(dialog.getWindow(), window -> {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }));
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart/onStop and onAttach/onDetach are paired, so the presenter is running only while
        // the fragment is started and holds a view only while it is attached.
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
        unbinder.unbind();
        // The AlertDialog is not managed by this fragment, so it is closed explicitly when the
        // view goes away.
        OnNonnullExecutor.run(alertDialog, AlertDialog::dismiss);
        alertDialog = null;
    }
}
