/*
 * Contract for the explore tab: the three inherited state callbacks plus showing a list of Explore
 * items and one selected item.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.viewinterface.base.StateViewInterface;

import java.util.List;

public interface TabExploreViewInterface extends StateViewInterface {

    void showExplores(List<Explore> exploreList);

    void showSelectedExplore(Explore explore);
}
