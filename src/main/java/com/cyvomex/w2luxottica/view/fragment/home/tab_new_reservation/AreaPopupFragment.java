/*
 * Full-screen dialog that shows an area notice built from an AreaPopupConfig passed in the
 * arguments. onViewCreated reads the config and fills title, description, an optional link and the
 * buttons. Confirm notifies the Listener implementation found through
 * FragmentUtils.getImplementation and then dismisses; cancel only dismisses.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaPopupConfig;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class AreaPopupFragment extends FullScreenDialogFragment
{
    /**
     * Key for the serialized config; newInstance writes it and onViewCreated reads it.
     */
    private static final String ARG_CONFIG = "ARG_CONFIG";

    /**
     * Storing the config in the arguments lets the dialog rebuild its content after Android
     * recreates it.
     */
    public static AreaPopupFragment newInstance(@Nonnull AreaPopupConfig config)
    {
        AreaPopupFragment fragmentInstance = new AreaPopupFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONFIG, config);
        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.description_text_view) TextView descriptionTextView;
    @BindView(R.id.info) TextView info;
    @BindView(R.id.cancel_button) Button cancelButton;
    @BindView(R.id.confirm_button) Button confirmButton;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_reservation_area_popup, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The config is read each time the view is created rather than cached, so it always comes
        // from the saved arguments; missing arguments or config throw NullPointerException.
        AreaPopupConfig config = (AreaPopupConfig) Objects.requireNonNull(getArguments()).getSerializable(ARG_CONFIG);

        titleTextView.setText(Objects.requireNonNull(config).getTitle());
        descriptionTextView.setText(config.getDescription());
        // The cancel button appears only when the config asks for confirmation; otherwise confirm
        // is the only button shown.
        cancelButton.setVisibility(config.isConfirmationNeeded() ? View.VISIBLE : View.GONE);
        // The link row shows only for a URL that is neither null nor blank, though its text is set
        // in both cases.
        info.setVisibility(StringUtils.isNotNullNorBlank(config.getUrl()) ? View.VISIBLE : View.GONE);
        info.setText(config.getUrlTitle());

        cancelButton.setOnClickListener(v -> dismiss());
        // Tapping the link opens the config's URL with the dialog's context.
        info.setOnClickListener(v -> IntentUtil.openUrl(config.getUrl(), requireContext()));
        confirmButton.setOnClickListener(v -> {
            // The listener is notified before dismiss, so the parent reacts while the dialog is
            // still attached.
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Listener.class), Listener::onConfirmAreaPopup);
            dismiss();
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // super.onDestroyView runs first, then the bound fields are nulled; a second unbind would
        // throw.
        unbinder.unbind();
    }

    /**
     * Implemented by the fragment that opens the popup; AreaPickerReservationFragment forwards the
     * call to its presenter.
     */
    public interface Listener
    {
        void onConfirmAreaPopup();
    }
}
