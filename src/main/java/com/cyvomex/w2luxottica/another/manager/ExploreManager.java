package com.cyvomex.w2luxottica.another.manager;

import com.cyvomex.w2luxottica.presenter.viewobject.Explore;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the explore list in memory only; it is null until setExploreList is called.
 */
@Singleton
public class ExploreManager {
    private List<Explore> exploreList;

    @Inject
    public ExploreManager() {
    }

    /**
     * This method set explore list.
     *
     * @param exploreList list of {@link Explore}
     */
    public void setExploreList(List<Explore> exploreList) {
        this.exploreList = exploreList;
    }

    /**
     * This method returns explore list.
     */
    public List<Explore> getExploreList() {
        return this.exploreList;
    }
}
