/*
 * Contract for the home tab: four header variants chosen by the caller, a progress indicator and
 * list for Explore items, snackbar text, and a title.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.List;

import javax.annotation.Nonnull;

public interface TabHomeViewInterface extends ViewInterface {

    void showNotRegisteredHeader();

    void showNotActivatedHeader();

    void showFullActivatedHeader();

    void showEmployeeHeader();

    void showExploreProgress();

    void hideExploreProgress();

    void showExploreList(List<Explore> exploreList);

    void showSnackbar(String text);

    void showTitle(@Nonnull String title);
}
