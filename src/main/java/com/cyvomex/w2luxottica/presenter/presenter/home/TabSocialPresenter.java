/*
 * Presenter for the social tab that holds no dependencies or state, and whose start-up runs only
 * the base class behaviour.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabSocialViewInterface;

import javax.inject.Inject;

public class TabSocialPresenter extends BasePresenter<TabSocialViewInterface> {

    @Inject
    public TabSocialPresenter() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
