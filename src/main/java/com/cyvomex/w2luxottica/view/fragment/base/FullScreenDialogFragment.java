/*
 * Dialog fragment that stretches its window to fill the screen in both directions with a
 * transparent background each time it starts.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;

public class FullScreenDialogFragment extends DialogFragment {

	@Override
	public void onStart() {
		super.onStart();

		// safety check
		OnNonnullExecutor.run(getDialog(), dialog -> OnNonnullExecutor.run(dialog.getWindow(), window -> {
			int width = ViewGroup.LayoutParams.MATCH_PARENT;
			int height = ViewGroup.LayoutParams.MATCH_PARENT;
			window.setLayout(width, height);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}));
	}
}
