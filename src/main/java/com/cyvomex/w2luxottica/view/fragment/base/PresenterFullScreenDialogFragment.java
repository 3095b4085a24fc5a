package com.cyvomex.w2luxottica.view.fragment.base;

import android.content.Context;
import android.os.Bundle;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import javax.inject.Inject;

/**
 * Full-screen dialog with a presenter: forwards the dialog's lifecycle events to the presenter,
 * as BasePresenterFragment does for fragments. The subclass is the presenter's view.
 */
public abstract class PresenterFullScreenDialogFragment<V extends ViewInterface, P extends BasePresenter<V>>
		extends FullScreenDialogFragment {

	/**
	 * Set by inject() at the start of onAttach. Every callback below runs after that, so none of
	 * them checks it for null.
	 */
	@Inject
	protected P presenter;

	/**
	 * Sets the presenter, through the app component.
	 */
	protected abstract void inject();

	@SuppressWarnings("unchecked")
	@Override
	public void onAttach(Context context) {
		// The presenter is injected before super.onAttach, so it is never null from here on.
		inject();
		super.onAttach(context);
		// The subclass must implement V. The cast is checked only against ViewInterface, so a
		// wrong V shows up only later, when the presenter uses the view.
		presenter.onAttachView((V) this);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		presenter.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		presenter.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		presenter.onSaveInstanceState(outState);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Only the view is dropped. The next onAttach injects the presenter again before attaching
		// the view.
		presenter.onDetachView();
	}
}
