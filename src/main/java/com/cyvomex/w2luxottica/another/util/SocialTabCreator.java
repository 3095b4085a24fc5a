/*
 * Builds the home tab item for the social section, pairing its icon with a new fragment instance
 * created on each call, so two tabs never share one fragment.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.HomeTabItem;
import com.cyvomex.w2luxottica.view.fragment.home.tabsocial.TabSocialFragment;

import javax.annotation.Nonnull;

public final class SocialTabCreator {

    @Nonnull
    public static HomeTabItem createSocialTab() {
        return HomeTabItem.builder()
                .iconResource(R.drawable.tab_social)
                .fragment(TabSocialFragment.newInstance())
                .build();
    }

}
