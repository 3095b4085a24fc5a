/*
 * Binds the service row holder's two text views by id when bind is called and clears them in
 * unbind. Both lookups are required, so a layout missing either id fails at bind time with a
 * message naming the field.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ServicesAdapter$ViewHolder$$ViewBinder implements ViewBinder<ServicesAdapter.ViewHolder> {
	@Override
	public Unbinder bind(Finder finder, ServicesAdapter.ViewHolder target, Object source) {
		return new InnerUnbinder(target, finder, source);
	}

	private static final class InnerUnbinder implements Unbinder {
		private ServicesAdapter.ViewHolder target;

		InnerUnbinder(ServicesAdapter.ViewHolder target, Finder finder, Object source) {
			this.target = target;

			target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
			target.idTextView = finder.findRequiredViewAsType(source, R.id.id_text_view, "field 'idTextView'", TextView.class);
		}

		@Override
		public void unbind() {
			ServicesAdapter.ViewHolder target = this.target;
			// target is nulled after the first unbind, so a second call throws here rather than
			// doing nothing.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.nameTextView = null;
			target.idTextView = null;
			this.target = null;
		}
	}
}
