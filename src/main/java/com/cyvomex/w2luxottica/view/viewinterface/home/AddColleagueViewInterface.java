package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

/**
 * Screen for adding a colleague to a meeting.
 */
public interface AddColleagueViewInterface extends ViewInterface {

    /**
     * Show alert that colleague email is invalid (already added/selected, etc.)
     *
     * @param eachAdded true is single, false if plural
     */
    void showAlreadyAddedError(boolean eachAdded);

    /**
     * Show alert dialog to ask user whether he wants to replace current colleague on list
     */
    void askUserWhetherToReplaceColleague();

    /**
     * Hide this screen, pop from activity's back stack
     */
    void popBackstack();
}
