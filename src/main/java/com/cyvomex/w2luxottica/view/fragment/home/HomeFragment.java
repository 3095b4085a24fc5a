package com.cyvomex.w2luxottica.view.fragment.home;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.BackNavigator;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.HomeTabCreator;
import com.cyvomex.w2luxottica.another.util.HomeTabsCreatorForNotRegisteredUser;
import com.cyvomex.w2luxottica.presenter.viewobject.HomeTabItem;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.SettingsFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Root screen: a bottom tab bar and a container that shows one tab's screen at a time. The tabs
 * are chosen from the session's state and user kind when the view is created, so a new
 * HomeFragment is shown whenever they change. Screens opened from a tab are stacked in the
 * container until another tab is chosen. A tab id is the tab's position, 0 being the home tab.
 */
public class HomeFragment extends BaseFragment implements OnChangeFragmentListener, OnChangeTabListener, BackNavigator.OnBackPressedListener {

    /**
     * Id of the only item this fragment adds to the options menu. It is checked before
     * android.R.id.home in onOptionsItemSelected.
     */
    private static final int SETTINGS_MENU_ITEM_ID = Menu.FIRST;

    protected TabLayout tabLayout;
    protected ViewGroup containerViewGroup;

    @Inject
    protected BackNavigator backNavigator;

    @Inject
    protected SessionManager sessionManager;

    @Inject
    protected OptionMenuIconProvider optionMenuIconProvider;

    /**
     * Filled in initTabs in tab order, so a tab id (its position) indexes this list directly.
     */
    private List<HomeTabItem> tabItems;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    //  LifeCycle
    //------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach, so the fields are already set when the base class's
        // attach code runs.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings item goes on the action bar, which is the toolbar of the current tab's
        // screen.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, and the new view brings an empty tab bar to fill.
        initTabs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so back presses reach this fragment only
        // while it is started.
        backNavigator.addOnBackPressedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        backNavigator.removeOnBackPressedListener(this);
    }

    //  Tabs
    //------------------------------------------------------------------

    /**
     * Not activated users get the same tabs as not registered ones; their sign-in tab shows the
     * verify screen.
     */
    private List<HomeTabItem> createTabItems() {
        if (sessionManager.getSessionState() == SessionManager.SessionState.FULL_ACTIVATED) {
            return HomeTabCreator.createTabsForFullActivatedUser(sessionManager.getKind());
        }
        return HomeTabsCreatorForNotRegisteredUser.createTabs();
    }

    private void initTabs() {
        tabItems = createTabItems();
        for (HomeTabItem tabItem : tabItems) {
            // Added unselected, so no selection event fires before the listener below is in place.
            // The icon is the tab's only label.
            tabLayout.addTab(tabLayout.newTab().setIcon(tabItem.getIconResource()), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position equals the index in tabItems, because the tabs were added in the
                // list's order.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tab 0 is still unselected here, so selecting it fires onTabSelected, which shows the
        // home tab's first screen.
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    /**
     * Drops the screens stacked on the current tab and shows the tab's own fragment, which starts
     * again from its first screen.
     */
    private void showTab(int tabId) {
        // Not immediate: this pop and the replace below run in this order when the pending
        // transactions execute.
        getChildFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        // Not added to the back stack. Back from a tab's first screen therefore has nothing here
        // to pop, instead of returning to the previous tab.
        getChildFragmentManager()
                .beginTransaction()
                .replace(containerViewGroup.getId(), tabItems.get(tabId).getFragment())
                .commit();
    }

    /**
     * Back to the first screen of the shown tab: the screens stacked on it here and the steps
     * stacked inside its fragment (a flow's steps and dialogs) are popped.
     */
    private void showFirstScreen(int tabId) {
        // At once, so that the tab's fragment is shown again before its own stack is popped.
        getChildFragmentManager().popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE);
        Fragment tabFragment = tabItems.get(tabId).getFragment();
        // A fragment that is not added has no child stack to clear.
        if (tabFragment.isAdded()) {
            tabFragment.getChildFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        }
    }

    //  OnChangeTabListener
    //------------------------------------------------------------------

    @Override
    public void changeTab(int tabId) {
        tabLayout.selectTab(tabLayout.getTabAt(tabId));
    }

    @Override
    public void refreshTab(int tabId) {
        // tabId must be between 0 and the tab count minus 1, because getTabAt gives null outside
        // that range.
        TabLayout.Tab tab = tabLayout.getTabAt(tabId);
        if (tab.isSelected()) {
            // Selecting the shown tab again would not fire onTabSelected, so its stack is cleared
            // here directly.
            showFirstScreen(tabId);
        } else {
            // onTabSelected then runs showTab, which starts the tab from its first screen anyway.
            tabLayout.selectTab(tab);
        }
    }

    //  OnChangeFragmentListener
    //------------------------------------------------------------------

    /**
     * Stacks the screen on the current tab; back returns to the one below.
     */
    @Override
    public void changeFragment(Fragment fragment, FragmentAnimation animation) {
        // replace keeps one screen in the container. addToBackStack lets a pop bring back the
        // replaced screen, using the pop animations.
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(animation.getEnter(), animation.getExit(), animation.getPopEnter(), animation.getPopExit())
                .replace(containerViewGroup.getId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    //  BackNavigator.OnBackPressedListener
    //------------------------------------------------------------------

    /**
     * Pops the deepest stacked screen; with nothing left to pop, the app is left.
     */
    @Override
    public void onBackPressed(Activity activity) {
        if (!FragmentUtils.popBackStackRecursively(this)) {
            activity.finish();
        }
    }

    //  Option menu
    //------------------------------------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Always shown as an icon on the action bar, never in the overflow menu.
        menu.add(Menu.NONE, SETTINGS_MENU_ITEM_ID, Menu.NONE, R.string.home_settings)
                .setIcon(optionMenuIconProvider.get())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * The up arrow that the tabs' screens turn on goes back like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SETTINGS_MENU_ITEM_ID) {
            // Settings replaces the whole home screen through the root listener; it is not stacked
            // on a tab.
            onChangeRootFragmentListener.changeFragment(SettingsFragment.newInstance(), FragmentAnimation.NONE);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Same path as the back key, so the app is left when nothing is stacked.
            onBackPressed(requireActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
