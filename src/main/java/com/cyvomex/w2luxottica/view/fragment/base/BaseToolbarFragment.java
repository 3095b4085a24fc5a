package com.cyvomex.w2luxottica.view.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;

/**
 * Fragment whose layout may carry its own toolbar (R.id.toolbar); when it does, the toolbar is
 * handed to the host activity as the action bar each time the view is created.
 */
public abstract class BaseToolbarFragment extends BaseFragment {

	/**
	 * Set by the generated binder from R.id.toolbar and null when the layout has none. It is bound
	 * again with each new view.
	 */
	protected Toolbar toolbar;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The base class binds the views, toolbar included, so the toolbar is read after it.
		super.onViewCreated(view, savedInstanceState);
		OnNonnullExecutor.run(toolbar, onChangeToolbarListener::changeToolbar);
	}
}
