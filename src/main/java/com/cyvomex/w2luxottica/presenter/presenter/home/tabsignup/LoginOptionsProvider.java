package com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup;

import com.cyvomex.w2luxottica.another.util.Provider;

import java.util.List;

/**
 * Provides list of {@link LoginOption}s that app supports
 */
public interface LoginOptionsProvider extends Provider<List<LoginOption>> {
}
