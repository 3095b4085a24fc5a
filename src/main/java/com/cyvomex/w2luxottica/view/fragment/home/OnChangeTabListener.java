package com.cyvomex.w2luxottica.view.fragment.home;

/**
 * Implemented by HomeFragment (and passed on by the tab containers) to switch between its tabs.
 * A tab id is the tab's position in the tab bar, 0 being the home tab.
 */
public interface OnChangeTabListener {

    /**
     * Selects the tab, as a tap on it does; the tab already shown stays as it is.
     */
    void changeTab(int tabId);

    /**
     * Shows the tab from its first screen, even when it is the one shown: whatever was stacked on
     * it (screens, a flow's steps and dialogs) is closed.
     */
    void refreshTab(int tabId);
}
