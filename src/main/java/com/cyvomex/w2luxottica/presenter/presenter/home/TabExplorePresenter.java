/*
 * Drives the explore tab. It shows the list held by ExploreManager when that list is non-empty,
 * and otherwise fetches it from ExploreDataService. A fetched list is stored in ExploreManager
 * before it is shown. The view moves through load, show and empty states, and clicking an item
 * asks the view to show it.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.ExploreManager;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService;
import com.cyvomex.w2luxottica.presenter.presenter.base.BaseRefreshPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabExploreViewInterface;

import javax.inject.Inject;

public class TabExplorePresenter extends BaseRefreshPresenter<TabExploreViewInterface> {
    @Inject
    protected ExploreDataService exploreDataService;
    @Inject
    protected ExploreManager exploreManager;

    @Inject
    public TabExplorePresenter() {
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        showExploreList();
    }

    private void showExploreList() {
        // Null and empty are treated alike: either one triggers a network load.
        if (exploreManager.getExploreList() != null && !exploreManager.getExploreList().isEmpty()) {
            getView().showExplores(exploreManager.getExploreList());
            getView().onShowState();
        } else {
            loadAndShowExploreList();
        }
    }

    private void loadAndShowExploreList() {
        getView().onLoadState();
        exploreDataService.getExploreList(exploreList -> {
            if (isViewAttached()) {
                // The list is cached only when the view is still attached. A result that arrives
                // after detaching is discarded, and the next start loads again.
                exploreManager.setExploreList(exploreList);
                getView().showExplores(exploreList);
                getView().onShowState();
            }
        }, e -> {
            if (isViewAttached()) {
                L.printStackTrace(e);
                getView().onEmptyState();
            }
        });
    }

    @Override
    public void onRefreshGesture() {
        // With a non-empty cached list, a refresh shows that list again and makes no service call.
        showExploreList();
    }

    public void onExploreClick(Explore explore) {
        getView().showSelectedExplore(explore);
    }
}
