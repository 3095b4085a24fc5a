package com.cyvomex.w2luxottica.view.fragment.base;

import android.view.View;
import android.widget.ViewAnimator;

import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.view.viewinterface.base.StateViewInterface;

/**
 * Switches the content between loading, empty and shown states by displaying the matching child of
 * the view animator. Each switch looks up the child's index inside the animator, so each state
 * view must be a direct child of it.
 */
public abstract class BaseStateFragment extends BasePresenterFragment implements StateViewInterface {

	protected ViewAnimator viewAnimator;
	protected View emptyStateView;
	protected View loadStateView;
	protected View showStateView;

	@Override
	public void onShowState() {
		try {
			viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(showStateView));
		} catch (NullPointerException e) {
			L.printStackTrace(e);
		}
	}

	@Override
	public void onLoadState() {
		try {
			viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(loadStateView));
		} catch (NullPointerException e) {
			L.printStackTrace(e);
		}
	}

	@Override
	public void onEmptyState() {
		try {
			viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(emptyStateView));
		} catch (NullPointerException e) {
			L.printStackTrace(e);
		}
	}
}
