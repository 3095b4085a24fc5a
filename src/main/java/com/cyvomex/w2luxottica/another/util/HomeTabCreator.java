/*
 * Builds the five bottom tabs for a fully activated user, choosing some tabs by user type. The
 * list always starts with the home tab, followed by the contact-slot tab, the meeting-slot tab,
 * and the fourth and fifth tabs. Each call creates new fragment instances.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.viewobject.HomeTabItem;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.NewReservationFlowFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationListFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsLuxotticanFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.TabExploreFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.TabHomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.TabMeetingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabqrcode.TabWalletFragment;

import java.util.Arrays;
import java.util.List;

public final class HomeTabCreator {

    /**
     * A null userType throws NullPointerException at the first switch, because switching on a null
     * enum fails.
     */
    public static List<HomeTabItem> createTabsForFullActivatedUser(SessionManager.UserType userType) {
        final HomeTabItem contactTab;
        // Cyvomex employees get the Cyvomex contacts tab. Employees and consultants get a
        // new-reservation tab, and every other type gets the generic contacts tab.
        switch (userType) {
            case CYVOMEX_EMPLOYEE:
                contactTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_contacts)
                        .fragment(TabContactsLuxotticanFragment.newInstance())
                        .build();
                break;
            // Employees and consultants get the new-reservation flow in this slot instead of a
            // contacts list.
            case EMPLOYEE:
            case CONSULTANT:
                contactTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_new_reservation)
                        .fragment(new NewReservationFlowFragment())
                        .build();
                break;

            default:
                contactTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_contacts)
                        .fragment(TabContactsFragment.newInstance())
                        .build();
                break;
        }

        final HomeTabItem meetingTab;
        final HomeTabItem fourthTab;
        final HomeTabItem fifthTab;
        // The second switch decides the last three tabs. Employees and consultants get the
        // reservation list, wallet and explore tabs. Cyvomex employees and all other types get
        // meetings, explore and the social tab.
        switch (userType) {
            case EMPLOYEE:
            case CONSULTANT:
                meetingTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_reservation_list)
                        .fragment(new ReservationListFragment())
                        .build();
                fourthTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_wallet)
                        .fragment(new TabWalletFragment())
                        .build();
                fifthTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_explore)
                        .fragment(TabExploreFragment.newInstance())
                        .build();
                break;

            // CYVOMEX_EMPLOYEE is listed only to show that it shares the default branch.
            case CYVOMEX_EMPLOYEE:
            default:
                meetingTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_meetings)
                        .fragment(TabMeetingFragment.newInstance())
                        .build();
                fourthTab = HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_explore)
                        .fragment(TabExploreFragment.newInstance())
                        .build();
                // The social tab comes from SocialTabCreator, and no null check is made on it
                // here.
                fifthTab = SocialTabCreator.createSocialTab();
                break;
        }

        // Arrays.asList returns a fixed-size list, so callers can replace tabs but cannot add or
        // remove them.
        return Arrays.asList(
                HomeTabItem
                        .builder()
                        .iconResource(R.drawable.tab_home)
                        .fragment(TabHomeFragment.newInstance())
                        .build(),

                contactTab,

                meetingTab,

                fourthTab,

                fifthTab
        );
    }
}
