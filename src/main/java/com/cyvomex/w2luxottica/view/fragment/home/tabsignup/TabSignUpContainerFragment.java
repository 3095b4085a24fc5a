/*
 * Hosts one child screen of the sign-up tab and chooses it from the session state: the sign-up
 * list when the visitor is not registered, and the verify screen when registration is not yet
 * activated. onAttach injects the session manager, and the inflated layout supplies the container
 * view. Once the view exists, the chosen child is swapped into that container through the child
 * fragment manager. Navigation requests from children are passed unchanged to the parent, which
 * must be a HomeFragment.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.OnChangeTabListener;

import javax.inject.Inject;

public class TabSignUpContainerFragment extends BaseToolbarFragment implements OnChangeFragmentListener, OnChangeTabListener {
    protected ViewGroup containerViewGroup;

    @Inject
    protected SessionManager sessionManager;

    public static TabSignUpContainerFragment newInstance() {
        return new TabSignUpContainerFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first, so sessionManager is already set when onViewCreated later reads
        // it.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs containerViewGroup to be bound, because showFragment reads its id.
        showSuitableFragment();
    }

    private void showSuitableFragment() {
        // Any other session state adds no child, and the container stays empty.
        if(sessionManager.getSessionState() == SessionManager.SessionState.NOT_REGISTERED) {
            showFragment(TabSignUpFragment.newInstance());
        } else if(sessionManager.getSessionState() == SessionManager.SessionState.NOT_ACTIVATED) {
            showFragment(TabVerifyFragment.newInstance());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes any child already in the container, so a repeat call swaps screens
        // rather than stacking them. The tag is the simple class name, for example
        // "TabVerifyFragment". commit() is asynchronous.
        getChildFragmentManager().beginTransaction()
                .replace(containerViewGroup.getId(), fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * The parent fragment must be a HomeFragment, or this cast fails. The same holds for changeTab
     * and refreshTab below.
     */
    @Override
    public void changeFragment(Fragment fragment, FragmentAnimation animation) {
        ((HomeFragment) getParentFragment()).changeFragment(fragment, animation);
    }

    @Override
    public void changeTab(int tabId) {
        ((HomeFragment) getParentFragment()).changeTab(tabId);
    }

    @Override
    public void refreshTab(int tabId) {
        ((HomeFragment) getParentFragment()).refreshTab(tabId);
    }
}
