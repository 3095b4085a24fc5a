/*
 * Lists login options as rows whose text is each option's title followed by an arrow.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LoginOption;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;

final class TabSignUpAdapter extends BaseRecyclerAdapter<LoginOption> {
	TabSignUpAdapter(Context context) { super(context); }
	/**
	 * Every row uses the same cell layout, and viewType is ignored.
	 */
	@Override protected BaseViewHolder<LoginOption> createHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.cell_login_option, parent, false));
	}
	/**
	 * An inner class so rows can reach the adapter's context; textView is filled by the matching
	 * binder.
	 */
	final class ViewHolder extends BaseViewHolder<LoginOption> {
		TextView textView;
		ViewHolder(View itemView) { super(itemView); }
		@Override protected void bind() {
			// For a title "Employee", the row reads "Employee  ➔", with two spaces before the
			// arrow.
			textView.setText(String.format("%s  ➔", context.getString(data.getButtonTitleResId())));
		}
	}
}
