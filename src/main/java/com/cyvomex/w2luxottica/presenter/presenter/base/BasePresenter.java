/*
 * Base for presenters that holds the attached view and an RxJava CompositeSubscription whose life
 * follows that view. onAttachView must run first, since it sets the view and creates the
 * composite. onStop clears the subscriptions but keeps the composite usable, while onDetachView
 * unsubscribes it and drops both references. Subclasses reach the view through getView, which
 * throws when none is attached, or test isViewAttached first inside async callbacks.
 */
package com.cyvomex.w2luxottica.presenter.presenter.base;

import android.os.Bundle;

import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.presenter.exception.ViewNotAttachedException;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends ViewInterface> {

    private V view;

    private CompositeSubscription compositeSubscription;

    public void onStart() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onAttachView(V view) {
        this.view = view;
        compositeSubscription = new CompositeSubscription();
    }

    public void onStop() {
        compositeSubscription.clear();
    }

    public void onDetachView() {
        try {
            compositeSubscription.unsubscribe();

        } catch (NullPointerException e) {
            // If no view was ever attached the composite is null; the exception is caught here so
            // the finally block still resets both fields.
            L.printStackTrace(e);
        } finally {
            compositeSubscription = null;
            this.view = null;
        }
    }

    protected V getView() throws ViewNotAttachedException {
        this.checkViewAttached();
        return view;
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    protected void checkViewAttached() throws ViewNotAttachedException {
        if (view == null) throw new ViewNotAttachedException();
    }

    protected void addSubscription(Subscription subscription) {
        try {
            compositeSubscription.add(subscription);

        } catch (NullPointerException e) {
            L.printStackTrace(e);
        }
    }

}
