/*
 * Presenter for state views that must also handle a refresh gesture from the user.
 */
package com.cyvomex.w2luxottica.presenter.presenter.base;

import com.cyvomex.w2luxottica.view.viewinterface.base.StateViewInterface;

public abstract class BaseRefreshPresenter<V extends StateViewInterface> extends BasePresenter<V> {

    public abstract void onRefreshGesture();

}
