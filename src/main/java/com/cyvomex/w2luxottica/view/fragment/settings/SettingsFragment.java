/*
 * Shows the settings screen as swipeable pages with tabs: a general page for every user and, only
 * for employee and consultant sessions, a notifications page. onViewCreated reads the user kind
 * from the session manager, sizes the pager adapter from it, and links tab titles to pages through
 * a TabLayoutMediator. While started, the fragment is registered with the back navigator, so a
 * back press replaces the root content with the home screen.
 */
package com.cyvomex.w2luxottica.view.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.BackNavigator;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.general.GeneralSettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.notifications.NotificationsSettingsFragment;

import javax.inject.Inject;

public final class SettingsFragment extends BaseToolbarFragment implements BackNavigator.OnBackPressedListener {

    protected TabLayout tabLayout;
    protected ViewPager2 viewPager;

    @Inject
    protected BackNavigator backNavigator;

    @Inject
    protected SessionManager sessionManager;

    //  Static methods
    //------------------------------------------------------------------

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    //  LifeCycle
    //------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so both injected fields are set before the rest of
        // the lifecycle.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The kind is read only when the view is created, so a later change shows up only after
        // the view is created again.
        boolean showNotificationsSettings = sessionManager.getKind() == SessionManager.UserType.EMPLOYEE
                || sessionManager.getKind() == SessionManager.UserType.CONSULTANT;

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 1 is reached only when getItemCount returns 2. Any other index throws.
                switch(position) {
                    case 0:
                        return GeneralSettingsFragment.newInstance();
                    case 1:
                        return NotificationsSettingsFragment.newInstance();
                    default:
                        throw new IllegalArgumentException("Invalid index passed");
                }
            }

            @Override
            public int getItemCount() {
                // For example, a consultant gets 2 pages (general and notifications), while any
                // other kind gets 1.
                return showNotificationsSettings ? 2 : 1;
            }
        });

        // attach() makes one tab per adapter item and keeps tabs and pages in step; positions past
        // 1 get no title.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch(position) {
                case 0:
                    tab.setText(R.string.general_settings);
                    break;
                case 1:
                    tab.setText(R.string.notifications_settings);
                    break;
            }
        }).attach();

        // The tab bar is shown only when there are two pages; with a single page it is gone.
        ViewUtils.visibleOrGone(tabLayout, showNotificationsSettings);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call pairs with the removal in onStop, so the listener is registered only while the
        // fragment is started.
        backNavigator.addOnBackPressedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        backNavigator.removeOnBackPressedListener(this);
    }

    //  BackNavigator.OnBackPressedListener
    //------------------------------------------------------------------

    @Override
    public void onBackPressed(Activity activity) {
        // Back always leads to the home screen, replacing the root fragment without animation.
        onChangeRootFragmentListener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE);
    }
}
