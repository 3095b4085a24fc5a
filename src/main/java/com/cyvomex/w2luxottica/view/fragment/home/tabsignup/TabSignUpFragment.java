/*
 * Lists the available login options in a RecyclerView. The injected presenter delivers them
 * through showLoginOptions, and tapping an option asks the home-level listener to open that
 * option's fragment with a right-to-left animation. onAttach injects the presenter and registers
 * it, with this view, in the base class. onViewCreated builds the adapter and attaches it to the
 * bound list.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabSignUpPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LoginOption;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class TabSignUpFragment extends BaseHomeTabFragment implements TabSignUpPresenter.View {
    protected RecyclerView loginOptionsList;

    @Inject
    protected TabSignUpPresenter presenter;

    private TabSignUpAdapter adapter;

    public static TabSignUpFragment newInstance() {
        return new TabSignUpFragment();
    }

    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);
        // Presenter and view interface are stored in the base class before super.onAttach runs.
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_sign_up, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TabSignUpAdapter(requireContext());
        // The option's provider result is cast to Fragment. onChangeHomeFragmentListener comes
        // from the base class.
        adapter.setOnItemClickListener((item, position) -> onChangeHomeFragmentListener.changeFragment((Fragment) item.getFragmentProvider().get(), FragmentAnimation.RIGHT_TO_LEFT));

        // A fixed size lets RecyclerView skip re-measuring itself when its item contents change.
        loginOptionsList.setHasFixedSize(true);
        loginOptionsList.setAdapter(adapter);
    }

    @Override
    public void showLoginOptions(@Nonnull List<LoginOption> options) {
        // adapter stays null until onViewCreated, so the update is passed through
        // OnNonnullExecutor with the adapter as the first argument.
        OnNonnullExecutor.run(adapter, adapter -> adapter.setDataCollection(options));
    }
}
