/*
 * Drives the home tab. On each start it picks a header and title from SessionManager's session
 * state and user kind. It also shows a list of explores, fetching it from ExploreDataService only
 * on the first start and reusing it afterward. Dependencies arrive through the constructor. All
 * four click handlers ask the given listener to switch to tab index 1.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.fragment.home.OnChangeTabListener;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabHomeViewInterface;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class TabHomePresenter extends BasePresenter<TabHomeViewInterface> {
    @Nonnull
    private final ExploreDataService exploreDataService;
    @Nonnull
    private final SessionManager sessionManager;
    /**
     * A null value means no successful load has happened yet. The list belongs to this presenter
     * instance only.
     */
    @Nullable
    private List<Explore> exploreList;

    @Inject
    public TabHomePresenter(@Nonnull SessionManager sessionManager,
                            @Nonnull ExploreDataService exploreDataService) {
        this.sessionManager = sessionManager;
        this.exploreDataService = exploreDataService;
    }

    @Override
    public void onStart() {
        super.onStart();
        initHeader();
        // Once a load succeeds, later starts reuse the stored list and skip the progress
        // indicator. A failed load leaves the list null, so the next start tries again.
        if (exploreList == null) {
            loadAndShowExploreList();
        } else {
            getView().showExploreList(exploreList);
        }
    }

    private void initHeader() {
        // The session state is checked before the user kind. For example, an EMPLOYEE whose state
        // is NOT_ACTIVATED gets the not-activated header, not the employee header.
        if (sessionManager.getSessionState() == SessionManager.SessionState.NOT_REGISTERED) {
            getView().showNotRegisteredHeader();
        } else if (sessionManager.getSessionState() == SessionManager.SessionState.NOT_ACTIVATED) {
            getView().showNotActivatedHeader();
        } else if (sessionManager.getKind() == SessionManager.UserType.EMPLOYEE ||
                sessionManager.getKind() == SessionManager.UserType.CONSULTANT) {
            getView().showEmployeeHeader();
        } else {
            getView().showFullActivatedHeader();
        }

        // The title is chosen independently of the header, from the kind alone. A NOT_REGISTERED
        // CONSULTANT still gets the consultant title. Kinds other than the three listed fall back
        // to the plain home title.
        if (sessionManager.getKind() == SessionManager.UserType.CYVOMEX_EMPLOYEE) {
            getView().showTitle(ResourcesUtil.getString(R.string.home_lux_employee_title));
        } else if (sessionManager.getKind() == SessionManager.UserType.EMPLOYEE) {
            getView().showTitle(ResourcesUtil.getString(R.string.home_employee_title));
        } else if (sessionManager.getKind() == SessionManager.UserType.CONSULTANT) {
            getView().showTitle(ResourcesUtil.getString(R.string.home_consultant_title));
        } else {
            getView().showTitle(ResourcesUtil.getString(R.string.home));
        }
    }

    private void loadAndShowExploreList() {
        getView().showExploreProgress();
        exploreDataService.getExploreList(exploreList -> {
            // The list is stored even if the view has detached, so the next onStart shows it
            // without a new request.
            this.exploreList = exploreList;
            if (isViewAttached()) {
                getView().showExploreList(exploreList);
                getView().hideExploreProgress();
            }
        }, e -> {
            // On failure only the progress indicator is hidden. No list or empty state is shown,
            // and the error is logged.
            if (isViewAttached()) {
                L.printStackTrace(e);
                getView().hideExploreProgress();
            }
        });
    }

    public void onSignUpClick(OnChangeTabListener listener) {
        // Each of the four handlers switches to tab index 1, whatever the action clicked.
        listener.changeTab(1);
    }

    public void onVerifyClick(OnChangeTabListener listener) {
        listener.changeTab(1);
    }

    public void onAddContactsClick(OnChangeTabListener listener) {
        listener.changeTab(1);
    }

    public void onAddBookingClick(OnChangeTabListener listener) {
        listener.changeTab(1);
    }
}
