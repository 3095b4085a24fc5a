package com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup;

import androidx.fragment.app.Fragment;

import com.cyvomex.w2luxottica.another.util.Provider;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Describes a single option for choosing user type
 */
public final class LoginOption {

    /**
     * Android string resource id, passed through without validation.
     */
    private final int buttonTitleResId;
    @Nonnull
    private final Provider<Fragment> fragmentProvider;

    /**
     * @param buttonTitleResId Resource Id for title of a button associated with this option
     * @param fragmentProvider Provides instance of a screen to be presented when a button for this
     *                         option is tapped
     */
    public LoginOption(int buttonTitleResId, @Nonnull Provider<Fragment> fragmentProvider) {
        // Rejects null at construction so getFragmentProvider can keep its @Nonnull promise. The
        // resource id is not checked.
        Objects.requireNonNull(fragmentProvider, "fragmentProvider is marked @NonNull but is null");
        this.buttonTitleResId = buttonTitleResId;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Gets id of a title resource of a button associated with this option
     * @return Id of a title resource of a button associated with this option
     */
    public int getButtonTitleResId() {
        return buttonTitleResId;
    }

    /**
     * Gets provider of a screen to be presented when a button for this option is tapped
     * @return Provider of a screen to be presented when a button for this option is tapped
     */
    @Nonnull
    public Provider<Fragment> getFragmentProvider() {
        // The same provider is returned every time; whether each call to it makes a new fragment
        // depends on the provider.
        return fragmentProvider;
    }

}
