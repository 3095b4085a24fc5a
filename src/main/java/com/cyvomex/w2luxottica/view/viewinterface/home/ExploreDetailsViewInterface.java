package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

/**
 * Detail screen for a single Explore item.
 */
public interface ExploreDetailsViewInterface extends ViewInterface {

    void showSelectedExplore(Explore explore);

    /**
     * Open video viewer with passed link
     *
     * @param link video url
     */
    void showVideo(String link);
}
