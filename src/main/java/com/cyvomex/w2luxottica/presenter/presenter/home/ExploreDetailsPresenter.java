/*
 * Forwards taps on an explore details screen to the attached view: a video URL goes to showVideo,
 * and a related explore item goes to showSelectedExplore; the presenter keeps no state and loads
 * no data.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.viewinterface.home.ExploreDetailsViewInterface;

import javax.inject.Inject;

public class ExploreDetailsPresenter extends BasePresenter<ExploreDetailsViewInterface> {

    @Inject
    public ExploreDetailsPresenter() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The URL is passed through unchanged, so handling of null or malformed values is left to the
     * view.
     */
    public void onVideoClick(String videoUrl) {
        getView().showVideo(videoUrl);
    }

    public void onRelatedExploreClick(Explore related) {
        getView().showSelectedExplore(related);
    }
}
