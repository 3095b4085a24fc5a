/*
 * Presenter with no behaviour of its own, injectable for screens that need only the base
 * lifecycle.
 */
package com.cyvomex.w2luxottica.presenter.presenter;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import javax.inject.Inject;

public class EmptyPresenter extends BasePresenter<ViewInterface> {
    @Inject
    public EmptyPresenter() {
    }
}
