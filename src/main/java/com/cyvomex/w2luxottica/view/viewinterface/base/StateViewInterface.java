package com.cyvomex.w2luxottica.view.viewinterface.base;

/**
 * View with three display states: empty, loading and showing data.
 */
public interface StateViewInterface extends ViewInterface {

    /**
     * Show empty state in view
     */
    void onEmptyState();

    /**
     * Show loading state in view
     */
    void onLoadState();

    /**
     * Show received data state in view
     */
    void onShowState();
}
