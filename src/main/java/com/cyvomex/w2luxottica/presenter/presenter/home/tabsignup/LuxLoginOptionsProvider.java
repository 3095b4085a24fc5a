/*
 * Lists the four sign-in choices, pairing each button title string resource with a lambda that
 * builds the matching fragment. No fragment is created until that option's provider is called.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.EmployeeSignInPresenter;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.EmployeeSignInFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.SignUpDetailsFragment;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class LuxLoginOptionsProvider implements LoginOptionsProvider {

    @Inject
    public LuxLoginOptionsProvider() {}

    @Nonnull
    @Override
    public List<LoginOption> get() {
        // A fresh list and fresh LoginOption objects are built on every call, in this order, with
        // the employee sign-in first. Arrays.asList returns a fixed-size list, so callers cannot
        // add or remove options from it.
        return Arrays.asList(
                new LoginOption(
                        R.string.btn_title_lux_employee,
                        () -> EmployeeSignInFragment.newInstance(EmployeeSignInPresenter.SignInType.EMPLOYEE)
                ),
                new LoginOption(
                        R.string.btn_title_supplier,
                        () -> SignUpDetailsFragment.newInstance(SessionManager.UserType.SUPPLIER)
                ),
                new LoginOption(
                        R.string.btn_title_job_interview,
                        () -> SignUpDetailsFragment.newInstance(SessionManager.UserType.JOB_INTERVIEW)
                ),
                new LoginOption(
                        R.string.btn_title_luxottican,
                        () -> SignUpDetailsFragment.newInstance(SessionManager.UserType.CYVOMEX_EMPLOYEE)
                )
        );
    }

}
