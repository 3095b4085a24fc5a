/*
 * Dialog with confirm and cancel buttons. A confirm tap goes to an injected presenter, initialised
 * from the values newInstance stores in the arguments. The presenter is attached in onAttach and
 * detached in onDetach, receives onStart and onStop alongside the fragment, and in between reports
 * progress, messages and success through the View methods. On success the dialog dismisses itself
 * and tells the Listener found through FragmentUtils.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ConfirmServiceAddingPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ConfirmServiceAddingFragment extends DialogFragment implements
        ConfirmServiceAddingPresenter.View {
	
	/**
	 * Notified from exitWithSuccess after the dialog has been dismissed.
	 */
	public interface Listener {

		// ** Service adding has been completed */
		void onServiceAddingCompleted();
	}
	
	private static final String ARG_AREA = "ARG_AREA";
	private static final String ARG_TIME_SLOT = "ARG_TIME_SLOT";
	private static final String ARG_DATE = "ARG_DATE";
	private static final String ARG_SERVICE_ITEM = "ARG_SERVICE_ITEM";
	private static final String ARG_GUEST_NAME = "ARG_GUEST_NAME";
	private static final String ARG_GUEST_EMAIL = "ARG_GUEST_EMAIL";
	private static final String ARG_COLLEAGUE_EMAIL = "ARG_COLLEAGUE_EMAIL";
	
	/**
	 * onAttach requires the area, time slot and date, while the service item and the three strings
	 * may be null and reach the presenter as null.
	 */
	@Nonnull
	public static ConfirmServiceAddingFragment newInstance(@Nonnull Area area,
	                                                       @Nonnull AreaTimeSlot areaTimeSlot,
	                                                       @Nonnull Date date,
	                                                       ServiceItem serviceItem,
	                                                       String guestName,
	                                                       String guestEmail,
	                                                       String colleagueEmail) {

		ConfirmServiceAddingFragment fragment = new ConfirmServiceAddingFragment();

		Bundle args = new Bundle();
		// Attached before it is filled, and the puts below still land in the arguments because it
		// is the same Bundle object.
		fragment.setArguments(args);

		args.putSerializable(ARG_AREA, area);
		args.putSerializable(ARG_TIME_SLOT, areaTimeSlot);
		args.putSerializable(ARG_DATE, date);
		args.putSerializable(ARG_SERVICE_ITEM, serviceItem);
		args.putString(ARG_GUEST_NAME, guestName);
		args.putString(ARG_GUEST_EMAIL, guestEmail);
		args.putString(ARG_COLLEAGUE_EMAIL, colleagueEmail);
		
		return fragment;
	}
	
	Button confirmButton;
	Button cancelButton;
	ProgressBar progressBar;

	/**
	 * Injected at the start of onAttach, before any other use.
	 */
	@Inject ConfirmServiceAddingPresenter presenter;

	private Unbinder unbinder;


	///////////////////////////////////////////////////////////////////////////
	// Lifecycle
	///////////////////////////////////////////////////////////////////////////

	@Override public void onAttach(Context context) {
		App.get().getAppComponent().inject(this);
		// The view is attached before init, so the presenter already has it when init runs, and
		// onDetach undoes this.
		presenter.onAttachView(this);

		Bundle args = Objects.requireNonNull(getArguments());

		presenter.init(
				Objects.requireNonNull((Area) args.getSerializable(ARG_AREA)),
				Objects.requireNonNull((AreaTimeSlot) args.getSerializable(ARG_TIME_SLOT)),
				Objects.requireNonNull((Date) args.getSerializable(ARG_DATE)),
				(ServiceItem) args.getSerializable(ARG_SERVICE_ITEM),
				args.getString(ARG_GUEST_NAME),
				args.getString(ARG_GUEST_EMAIL),
				args.getString(ARG_COLLEAGUE_EMAIL)
		);

		super.onAttach(context);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_confirm_service_adding, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Cancel only dismisses, and neither the presenter nor the Listener is told.
		cancelButton.setOnClickListener(__ -> dismiss());
		confirmButton.setOnClickListener(__ -> presenter.onConfirmTap());
    }

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Clears the three view fields, and a second call would throw from the binder.
		unbinder.unbind();
	}

	///////////////////////////////////////////////////////////////////////////
	// Contract
	///////////////////////////////////////////////////////////////////////////

	@Override public void showProgress(boolean inProgress) {
		ViewUtils.visibleOrGone(progressBar, inProgress);
		// Confirm is disabled while work is in progress and enabled again when it ends, so it
		// cannot be tapped twice in the middle of a request.
		confirmButton.setEnabled(!inProgress);
	}

	@Override public void showMessage(@Nonnull String message) {
		FragmentUtils.showToast(this, message);
	}

	@Override public void exitWithSuccess() {
		// Dismisses first, then notifies the Listener resolved through FragmentUtils.
		dismiss();
		OnNonnullExecutor.run((Listener) FragmentUtils.getImplementation(this, Listener.class), l -> l.onServiceAddingCompleted());
	}

	///////////////////////////////////////////////////////////////////////////
	// Override
	///////////////////////////////////////////////////////////////////////////

	@Override public void onStart() {
		super.onStart();

		// Make the dialog fill the entire screen with a transparent background

		OnNonnullExecutor.run(getDialog(), d -> OnNonnullExecutor.run(d.getWindow(), w -> {
			w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}));

		// The presenter starts only after the window has been sized.
		presenter.onStart();
	}

	@Override public void onStop() {
		super.onStop();
		presenter.onStop();
	}

	@Override public void onDetach() {
		super.onDetach();
		// Pairs with onAttachView in onAttach.
		presenter.onDetachView();
	}
}
