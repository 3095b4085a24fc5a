/*
 * Starts the real main activity, lets the splash's two seconds pass, then checks the home
 * fragment's tabs by their icon resources. To try other users, showHomeFor writes a state and kind
 * into the home fragment's session manager and then shows a new home fragment. Tab switches and
 * stacked screens go through the home fragment's child fragment manager. Each check reads the
 * fragment in its container after idling the main looper.
 */
package com.cyvomex.w2luxottica.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.view.activity.MainActivity;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.NewReservationFlowFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsLuxotticanFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpContainerFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.SettingsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * After the splash, the home screen shows the tabs of the session's state and
 * kind, stacks the screens that a tab opens, and its option-menu icon opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Compared by list equality, so both the icons and their order must match.
     */
    private static final List<Integer> NOT_REGISTERED_TABS = Arrays.asList(
            R.drawable.tab_home, R.drawable.tab_sign_in, R.drawable.tab_explore, R.drawable.tab_social);
    /**
     * Shared by suppliers and group colleagues; only the fragment behind the contacts tab differs
     * between them.
     */
    private static final List<Integer> VISITOR_TABS = Arrays.asList(
            R.drawable.tab_home, R.drawable.tab_contacts, R.drawable.tab_meetings, R.drawable.tab_explore, R.drawable.tab_social);

    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void startApp() {
        // setupActivity brings the activity through create, start and resume before the splash
        // timer is advanced.
        activity = Robolectric.setupActivity(MainActivity.class);
        // The splash switches to the home screen after 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home = shownHome();
    }

    @Test
    public void notRegisteredAndNotActivatedUsersGetTheSignInTab() {
        assertEquals(NOT_REGISTERED_TABS, tabIcons());
        // For a new user, the second tab opens the sign-up container.
        assertTrue(selectTab(1) instanceof TabSignUpContainerFragment);

        // A user who is not activated gets the same tabs as one who is not registered.
        showHomeFor(SessionManager.SessionState.NOT_ACTIVATED, SessionManager.UserType.SUPPLIER);
        assertEquals(NOT_REGISTERED_TABS, tabIcons());
    }

    @Test
    public void employeesGetTheReservationTabs() {
        showHomeFor(SessionManager.SessionState.FULL_ACTIVATED, SessionManager.UserType.EMPLOYEE);
        assertEquals(Arrays.asList(R.drawable.tab_home, R.drawable.tab_new_reservation,
                R.drawable.tab_reservation_list, R.drawable.tab_wallet, R.drawable.tab_explore), tabIcons());
        assertTrue(selectTab(1) instanceof NewReservationFlowFragment);
    }

    @Test
    public void visitorsGetContactsAndMeetings() {
        showHomeFor(SessionManager.SessionState.FULL_ACTIVATED, SessionManager.UserType.SUPPLIER);
        assertEquals(VISITOR_TABS, tabIcons());
        assertTrue(selectTab(1) instanceof TabContactsFragment);
    }

    @Test
    public void groupColleaguesGetTheirOwnContactsTab() {
        showHomeFor(SessionManager.SessionState.FULL_ACTIVATED, SessionManager.UserType.CYVOMEX_EMPLOYEE);
        assertEquals(VISITOR_TABS, tabIcons());
        assertTrue(selectTab(1) instanceof TabContactsLuxotticanFragment);
    }

    @Test
    public void backPopsTheScreensStackedOnATabThenLeavesTheApp() {
        Fragment tabFragment = shownTabFragment();
        // A plain fragment is stacked on the current tab so there is something to pop.
        home.changeFragment(new Fragment(), FragmentAnimation.NONE);
        shadowOf(Looper.getMainLooper()).idle();

        // The first back press pops it and brings back the same first-screen instance, while the
        // activity stays open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tabFragment, shownTabFragment());
        assertFalse(activity.isFinishing());

        // With nothing stacked on the tab, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshTabShowsTheTabFromItsFirstScreen() {
        Fragment tabFragment = shownTabFragment();
        home.changeFragment(new Fragment(), FragmentAnimation.NONE);
        shadowOf(Looper.getMainLooper()).idle();

        // Refreshing the shown tab drops the stacked screen and shows the same first fragment
        // instance again.
        home.refreshTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tabFragment, shownTabFragment());

        // Refreshing another index also selects that tab.
        home.refreshTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTabFragment() instanceof TabSignUpContainerFragment);
        assertEquals(1, home.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void optionMenuIconOpensTheSettings() {
        // The home tab's toolbar is the action bar; the home screen puts its item there.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Settings is the first menu item, and its icon is checked by the resource it was created
        // from.
        MenuItem settings = toolbar.getMenu().getItem(0);
        assertEquals(R.drawable.ic_settings, shadowOf(settings.getIcon()).getCreatedFromResId());

        // Runs the item's action as a tap would.
        toolbar.getMenu().performIdentifierAction(settings.getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Settings replaces home in the activity's container rather than opening inside a tab.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_view_group) instanceof SettingsFragment);
    }

    /**
     * As after a sign-in, a registration or a verification: the session changes and a new home
     * screen is shown.
     */
    private void showHomeFor(SessionManager.SessionState state, SessionManager.UserType kind) {
        // Writes to the session manager that the home fragment was given. The new home instance
        // created below then builds its tabs from it.
        home.sessionManager.setSessionState(state);
        home.sessionManager.setKind(kind);
        activity.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        home = shownHome();
    }

    private HomeFragment shownHome() {
        // Casts whatever the activity's container holds, so it throws ClassCastException while
        // another screen is shown.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_view_group);
    }

    private List<Integer> tabIcons() {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < home.tabLayout.getTabCount(); i++) {
            // getCreatedFromResId tells which drawable resource each tab icon was loaded from.
            icons.add(shadowOf(home.tabLayout.getTabAt(i).getIcon()).getCreatedFromResId());
        }
        return icons;
    }

    private Fragment selectTab(int tabId) {
        TabLayout.Tab tab = home.tabLayout.getTabAt(tabId);
        // Selects through the tab layout as a tap would, and the idle lets the tab's fragment
        // transaction run.
        tab.select();
        shadowOf(Looper.getMainLooper()).idle();
        return shownTabFragment();
    }

    private Fragment shownTabFragment() {
        // The child manager uses the same container id as the activity, so this finds the tab's
        // visible screen.
        return home.getChildFragmentManager().findFragmentById(R.id.container_view_group);
    }
}
