/*
 * Builds the bottom tabs shown before a user registers: home, sign-in, explore and the social tab,
 * in that order.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.HomeTabItem;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.TabExploreFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.TabHomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpContainerFragment;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.Objects;

public final class HomeTabsCreatorForNotRegisteredUser {

    public static List<HomeTabItem> createTabs() {
        // Each call creates new fragment instances for every tab.
        return Stream
                .of(
                        HomeTabItem
                                .builder()
                                .iconResource(R.drawable.tab_home)
                                .fragment(TabHomeFragment.newInstance())
                                .build(),
                        HomeTabItem
                                .builder()
                                .iconResource(R.drawable.tab_sign_in)
                                .fragment(TabSignUpContainerFragment.newInstance())
                                .build(),
                        HomeTabItem
                                .builder()
                                .iconResource(R.drawable.tab_explore)
                                .fragment(TabExploreFragment.newInstance())
                                .build(),
                        SocialTabCreator.createSocialTab()
                )
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

}
