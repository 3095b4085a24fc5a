/*
 * Shows one walkthrough page. newInstance stores the page index in the argument bundle, onAttach
 * resolves it to a Page through Page.get, and onCreateView inflates that page's layout. Keeping
 * the index in arguments rather than only in a field lets it be read again when the system
 * re-creates the fragment.
 */
package com.cyvomex.w2luxottica.view.fragment.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;

public class WelcomePageFragment extends BaseFragment {

    private static final String TAG = "WelcomePageFragment";
    private static final String ARG_POSITION = TAG + "_ARG_POSITION";

    private Page page;

    /**
     * @param position position of page
     * @return WelcomePageFragment with desired params
     */
    public static WelcomePageFragment newInstance(int position) {
        final Bundle args = new Bundle();
        // Key resolves to "WelcomePageFragment_ARG_POSITION", derived from TAG.
        args.putInt(ARG_POSITION, position);
        final WelcomePageFragment fragment = new WelcomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initArgs();
    }

    private void initArgs() {
        try {
            // When arguments are absent, getArguments() returns null and the resulting
            // NullPointerException is only logged, leaving page null. An index with no matching
            // Page throws NoDataException, which is not caught here.
            page = Page.get(getArguments().getInt(ARG_POSITION));
        } catch (NullPointerException e) {
            L.printStackTrace(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Depends on page having been resolved in onAttach, which the fragment lifecycle runs
        // before onCreateView.
        return inflater.inflate(page.layout(), container, false);
    }
}
