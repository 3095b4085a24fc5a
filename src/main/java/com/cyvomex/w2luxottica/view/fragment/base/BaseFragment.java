/*
 * Base for the app's fragments. On attach it takes the host activity as four callback interfaces,
 * covering fragment switching, toolbar, title and up-state changes, and fails fast when the
 * activity lacks one. On detach it drops those references again. After the view is created it
 * suppresses the soft keyboard and binds the annotated view fields to the layout.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvomex.w2luxottica.another.util.KeyboardUtil;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.activity.OnChangeTitleListener;
import com.cyvomex.w2luxottica.view.activity.OnChangeToolbarListener;
import com.cyvomex.w2luxottica.view.activity.OnChangeUpStateListener;
import com.cyvomex.w2luxottica.view.exception.InterfaceNotImplementedException;

public abstract class BaseFragment extends Fragment {

	protected OnChangeFragmentListener onChangeRootFragmentListener;
	protected OnChangeToolbarListener onChangeToolbarListener;
	protected OnChangeTitleListener onChangeTitleListener;
	protected OnChangeUpStateListener onChangeUpStateListener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The order only affects which missing interface is reported: the first cast that fails
		// throws, and the later casts are not tried.
		initOnChangeToolbarListener();
		initOnChangeUpStateListener();
		initOnChangeTitleListener();
		initOnChangeFragmentListener();
	}

	private void initOnChangeToolbarListener() {
		try {
			onChangeToolbarListener = (OnChangeToolbarListener) getActivity();
		} catch (ClassCastException exception) {
			// Replaces the bare cast failure with a message naming the activity class and the
			// interface it lacks.
			throw new InterfaceNotImplementedException(getActivity().getClass().getSimpleName(), "OnChangeToolbarListener");
		}
	}

	private void initOnChangeUpStateListener() {
		try {
			onChangeUpStateListener = (OnChangeUpStateListener) getActivity();
		} catch (ClassCastException exception) {
			throw new InterfaceNotImplementedException(getActivity().getClass().getSimpleName(), "OnChangeUpStateListener");
		}
	}

	private void initOnChangeTitleListener() {
		try {
			onChangeTitleListener = (OnChangeTitleListener) getActivity();
		} catch (ClassCastException exception) {
			throw new InterfaceNotImplementedException(getActivity().getClass().getSimpleName(), "OnChangeTitleListener");
		}
	}

	private void initOnChangeFragmentListener() {
		try {
			onChangeRootFragmentListener = (OnChangeFragmentListener) getActivity();
		} catch (ClassCastException exception) {
			throw new InterfaceNotImplementedException(getActivity().getClass().getSimpleName(), "OnChangeFragmentListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the references lets the activity be released after detach instead of being held
		// by the fragment.
		onChangeToolbarListener = null;
		onChangeUpStateListener = null;
		onChangeTitleListener = null;
		onChangeRootFragmentListener = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		KeyboardUtil.preventShowingKeyboard(getActivity());
		// Fills this fragment's view fields through its view binder. Subclasses that read those
		// fields must call super.onViewCreated before using them.
		ButterKnife.bind(this, view);
	}
}
