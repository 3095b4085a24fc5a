package com.cyvomex.w2luxottica.view.fragment.base;

import android.content.Context;
import android.os.Bundle;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

/**
 * Ties a presenter to the fragment lifecycle: each callback runs the superclass first and then
 * forwards to the presenter. setBasePresenter must be called before the fragment attaches, because
 * onAttach and every later callback use the presenter without a null check.
 */
public abstract class BasePresenterFragment extends BaseToolbarFragment {

	private BasePresenter basePresenter;
	private ViewInterface viewInterface;


	public BasePresenter getBasePresenter() {
		return basePresenter;
	}

	public void setBasePresenter(BasePresenter basePresenter) {
		this.basePresenter = basePresenter;
	}

	public void setViewInterface(ViewInterface viewInterface) {
		this.viewInterface = viewInterface;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The presenter receives whatever setViewInterface stored, which is null if it was never
		// called.
		basePresenter.onAttachView(viewInterface);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		basePresenter.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		basePresenter.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		basePresenter.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		basePresenter.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		basePresenter.onSaveInstanceState(outState);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Detaching the presenter is the last step and pairs with onAttachView above.
		basePresenter.onDetachView();
	}
}
