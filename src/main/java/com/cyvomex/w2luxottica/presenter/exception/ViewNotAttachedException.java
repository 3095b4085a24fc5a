package com.cyvomex.w2luxottica.presenter.exception;

/**
 * Simple exception to be used when some functions are called without having attached to view
 * yet.
 */
public class ViewNotAttachedException extends RuntimeException {

    private static final String ERROR_VIEW_NOT_ATTACHED = "View not attached to the Presenter. Please call " +
        "Presenter.onAttachView(View) before requesting data to the Presenter";

    /**
     * Unchecked, so presenter methods can throw it without declaring it.
     */
    public ViewNotAttachedException() {
        super(ERROR_VIEW_NOT_ATTACHED);
    }

}
