/*
 * Shows the social tab of the home screen as a row of equally wide clickable views, one per item
 * from the social buttons provider, each opening that item's link through an ACTION_VIEW intent.
 * onAttach injects the presenter and hands it and the fragment to the base class before calling
 * super. onViewCreated then fills socialButtonsContainer, which must be bound by the time
 * super.onViewCreated returns.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsocial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabSocialPresenter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.SocialButtonItem;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.SocialButtonsProviderKt;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabSocialViewInterface;

import java.util.List;

import javax.inject.Inject;

public class TabSocialFragment extends BaseHomeTabFragment implements TabSocialViewInterface {

    protected LinearLayout socialButtonsContainer;

    @Inject
    protected TabSocialPresenter presenter;

    //  Static methods
    //------------------------------------------------------------------

    public static TabSocialFragment newInstance() {
        return new TabSocialFragment();
    }

    //  LifeCycle
    //------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        // Injection must come before setBasePresenter, otherwise presenter would still be null
        // when handed to the base class.
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_social, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSocialButtons();
    }

    //  Private
    //------------------------------------------------------------------

    private void setSocialButtons() {
        List<SocialButtonItem> list = SocialButtonsProviderKt.getSocialButtons();
        // Width 0 with weight 1 splits the container's width evenly among the added views: with
        // three items, each view takes a third.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        for (SocialButtonItem social : list) {
            // Each button is a bare View with no content of its own; only its layout params and
            // click listener are set here.
            View buttonView = new View(requireContext());
            socialButtonsContainer.addView(buttonView, params);
            // The lambda captures this loop's item, so each view opens its own link.
            buttonView.setOnClickListener((view) -> showLink(social.getLink()));
        }
    }

    private void showLink(int resId) {
        // The link is a string resource id, resolved to a URL here. If no installed app can handle
        // ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
        String url = getString(resId);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
