/*
 * Drives the screens open without signing in and checks each against resource strings, the
 * backend's state and the intents the app starts. Each test starts with launch(), then moves
 * between tabs and screens by clicking texts, ids or views, and asserts on the views that are
 * visible. Links leave the app as started activities, which Robolectric's shadow of the
 * application records instead of opening, so each test reads the next started activity's data
 * string. The private helpers read the header, take the last visible TabLayout, collect the names
 * in a view group, and run a pull-to-refresh by hand.
 */
package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Open to everyone: the home tab, explore, social and how it works. */
public class EveryoneJobsTest extends AppHarness {

    @Test
    public void homeTabFollowsTheSession() {
        launch();
        assertEquals(text(R.string.home), header());
        ViewGroup explores = (ViewGroup) visibleById(R.id.explore_view_group);
        // The home's explore group holds three entries in this order; clicking the third, index 2,
        // opens its story, which is recognised by its body text.
        assertEquals(3, explores.getChildCount());
        assertEquals(Arrays.asList("Welcome to the new office", "Canteen menu of the week", "Phone booths on Floor 2"),
                texts(explores));
        clickView(explores.getChildAt(2));
        waitForText("Eight booths for calls and video meetings.");
        // Back returns to the home screen, and idle() lets the pending main-looper work run before
        // the social buttons are looked up again.
        activity.onBackPressed();
        idle();

        // Only image buttons whose direct parent is the social container count, so other image
        // buttons on the home screen are left out; index 1 is expected to open the Instagram URL.
        List<ImageButton> social = visible(ImageButton.class, v -> v.getParent().equals(visibleById(R.id.social_buttons_container)));
        assertEquals(6, social.size());
        clickView(social.get(1));
        assertEquals(text(R.string.url_instagram), shadowOf(App.get()).getNextStartedActivity().getDataString());

        click(text(R.string.sign_up));
        // Sign-up on the home screen leaves the main bar where it is and moves the home's own tabs
        // to position 1, the same position the add-booking entry selects after login.
        assertEquals(1, homeTabs().getSelectedTabPosition());
        click(text(R.string.btn_title_lux_employee));
        type(R.id.username_edit_text, "mario.rossi");
        type(R.id.password_edit_text, "password1");
        clickId(R.id.login_button);
        waitForText(text(R.string.home_employee_title));
        assertEquals(text(R.string.home_employee_title), header());
        click(text(R.string.add_booking));
        assertEquals(1, homeTabs().getSelectedTabPosition());
    }

    @Test
    public void exploreListDetailsAndRelatedStories() throws ReflectiveOperationException {
        launch();
        selectTab(2);
        waitForText("Welcome to the new office");
        RecyclerView list = (RecyclerView) visibleById(R.id.recycler_view);
        // The list's adapter holds one item per explore entry in the backend's state; the same
        // count after the refresh shows that reloading neither duplicates nor drops items.
        assertEquals(backend.getState().explore.size(), list.getAdapter().getItemCount());

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) visibleById(R.id.swipe_refresh_layout);
        pullToRefresh(swipe);
        // The spinner has to be off again once the listener's load has finished.
        assertFalse(swipe.isRefreshing());
        assertEquals(backend.getState().explore.size(), list.getAdapter().getItemCount());

        click("Welcome to the new office");
        waitForText("The open spaces of Floor 1 are ready.");
        waitForText(text(R.string.related_stories));
        // The related stories under a detail lead to other explore entries; this one opens the
        // booth story also reached from the home screen.
        click("Phone booths on Floor 2");
        waitForText("Eight booths for calls and video meetings.");
    }

    @Test
    public void socialTabOpensItsSixLinksInTheBrowser() {
        launch();
        selectTab(3);
        ViewGroup links = (ViewGroup) visibleById(R.id.social_buttons_container);
        List<String> opened = new ArrayList<>();
        // Every child is clicked in container order, and each URL is read right after its click,
        // so the expected list follows the buttons' order.
        for (int i = 0; i < links.getChildCount(); i++) {
            clickView(links.getChildAt(i));
            opened.add(shadowOf(App.get()).getNextStartedActivity().getDataString());
        }
        assertEquals(Arrays.asList(text(R.string.url_facebook), text(R.string.url_instagram), text(R.string.url_linked_in),
                text(R.string.url_twitter), text(R.string.url_vimeo), text(R.string.url_youtube)), opened);
    }

    @Test
    public void howItWorksPagesFromTheSettings() {
        launch();
        openSettings();
        click(text(R.string.how_it_works));
        waitForText(text(R.string.how_it_works_welcome));

        ViewPager pager = (ViewPager) visibleById(R.id.view_pager);
        // The guide has seven pages; jumping straight to the last, index 6, shows the thanks text
        // and no skip button, and close leads back to the screen with sign-up.
        assertEquals(7, pager.getAdapter().getCount());
        pager.setCurrentItem(6);
        idle();
        waitForText(text(R.string.how_it_works_thanks));
        assertNull(findText(text(R.string.skip)));
        click(text(R.string.close));
        waitForText(text(R.string.sign_up));
    }

    private String header() {
        return ((TextView) visibleById(R.id.header_text_view)).getText().toString();
    }

    private TabLayout homeTabs() {
        // The filter accepts every visible TabLayout and the last one found is taken; with none
        // visible, get(-1) throws IndexOutOfBoundsException.
        List<TabLayout> tabLayouts = visible(TabLayout.class, v -> true);
        return tabLayouts.get(tabLayouts.size() - 1);
    }

    private List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child must contain a TextView with the name id, otherwise the cast or the null
            // lookup throws; the result keeps the children's order.
            texts.add(((TextView) group.getChildAt(i).findViewById(R.id.name_text_view)).getText().toString());
        }
        return texts;
    }

    /**
     * A pull shows the spinner and, once its animation has brought it in place, calls the
     * listener; the host draws no frames, so that is done here.
     */
    private void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // setRefreshing(true) only shows the spinner and never calls the listener, so the private
        // field mListener is read by reflection and onRefresh() is called directly; a different
        // field name makes getDeclaredField throw NoSuchFieldException, which the method declares.
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
    }
}
