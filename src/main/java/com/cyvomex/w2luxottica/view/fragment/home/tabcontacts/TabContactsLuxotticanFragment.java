/*
 * A contacts-tab screen that only inflates a fixed layout and has no interaction of its own. It is
 * set up like the contacts tab: onAttach injects a presenter and registers it and this fragment as
 * the view with the base class, and only then calls super.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.presenter.presenter.EmptyPresenter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import javax.inject.Inject;

public class TabContactsLuxotticanFragment extends BaseHomeTabFragment implements ViewInterface{

    @Inject
    protected EmptyPresenter presenter;

    //region ----------CREATE_INSTANCE----------

    public static TabContactsLuxotticanFragment newInstance() {
        return new TabContactsLuxotticanFragment();
    }

    //endregion

//region ----------LIFE_CYCLE----------

    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);

        // Registration comes before super.onAttach, the same order the contacts tab uses.
        setBasePresenter(presenter);
        setViewInterface(this);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the view
        // itself.
        return inflater.inflate(R.layout.fragment_home_tab_contacts_luxottican, container, false);
    }

    //endregion

}
