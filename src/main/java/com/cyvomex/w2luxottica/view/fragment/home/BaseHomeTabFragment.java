package com.cyvomex.w2luxottica.view.fragment.home;

import android.content.Context;

import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment;

/**
 * Screen shown inside a home tab. onChangeHomeFragmentListener stacks a screen on the tab and
 * onChangeTabListener switches tabs; both are the nearest parent fragment that implements them
 * (HomeFragment, or a tab container that passes the calls on to it).
 */
public abstract class BaseHomeTabFragment extends BaseRefreshFragment {

	protected OnChangeFragmentListener onChangeHomeFragmentListener;
	protected OnChangeTabListener onChangeTabListener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Looked up after super.onAttach and again on every attach, so a screen attached under
		// another parent gets that parent's listeners.
		onChangeHomeFragmentListener = FragmentUtils.getImplementation(this, OnChangeFragmentListener.class);
		onChangeTabListener = FragmentUtils.getImplementation(this, OnChangeTabListener.class);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that a detached screen keeps no reference to its former parents.
		onChangeHomeFragmentListener = null;
		onChangeTabListener = null;
	}
}
