/*
 * Adds pull-to-refresh to state fragments. A refresh gesture is passed to the presenter when it is
 * a refresh presenter, and the spinner stops when the show or empty state is entered. Every use of
 * the optional layout goes through OnNonnullExecutor.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.base.BaseRefreshPresenter;

public abstract class BaseRefreshFragment extends BaseStateFragment {

	protected SwipeRefreshLayout swipeRefreshLayout;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initSwipeRefreshLayout();
	}

	private void initSwipeRefreshLayout() {
		OnNonnullExecutor.run(swipeRefreshLayout, layout -> layout.setOnRefreshListener(() -> {
			// With any other presenter the gesture is ignored, and the spinner keeps turning until
			// a show or empty state stops it.
			if (getBasePresenter() instanceof  BaseRefreshPresenter) {
				((BaseRefreshPresenter) getBasePresenter()).onRefreshGesture();
			}
		}));
	}

	@Override
	public void onShowState() {
		super.onShowState();
		OnNonnullExecutor.run(swipeRefreshLayout, layout -> layout.setRefreshing(false));
	}

	@Override
	public void onEmptyState() {
		super.onEmptyState();
		OnNonnullExecutor.run(swipeRefreshLayout, layout -> layout.setRefreshing(false));
	}
}
