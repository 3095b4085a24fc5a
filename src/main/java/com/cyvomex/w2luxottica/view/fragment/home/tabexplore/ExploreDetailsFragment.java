/*
 * Shows one Explore item in full: title, description, rich content, cover image, an optional play
 * button and a list of related stories. newInstance stores the item as a serializable argument.
 * onAttach injects dependencies, registers the presenter and this view with the base tab fragment,
 * and reads the argument back. onViewCreated then fills the views, wires clicks and builds the
 * related stories. Clicks go to the presenter, which calls back through showVideo, or through
 * showSelectedExplore, which pushes another details fragment for the chosen story.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabexplore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.ExploreManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.presenter.presenter.home.ExploreDetailsPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.exception.NoDataException;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.ExploreDetailsViewInterface;
import com.cyvomex.w2luxottica.view.widget.ExploreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExploreDetailsFragment extends BaseHomeTabFragment implements ExploreDetailsViewInterface {
    private static final String TAG = "ExploreDetailsFragment";
    /**
     * The key is the tag plus a suffix, giving ExploreDetailsFragment_ARG_EXPLORE.
     */
    private static final String ARG_EXPLORE = TAG + "_" + "ARG_EXPLORE";
    @Inject
    protected ExploreDetailsPresenter presenter;
    @Inject
    protected ExploreManager exploreManager;
    protected TextView headerTextView;
    protected TextView titleTextView;
    protected TextView descriptionTextView;
    protected ImageView coverImageView;
    protected ImageView playImageView;
    protected TextView contentTextView;
    protected TextView relatedStoriesHeaderTextView;
    protected ViewGroup relatedStoriesViewGroup;
    /**
     * The item being shown; it is null until initArgs runs in onAttach, and every view method
     * below reads it.
     */
    private Explore explore;

    public static ExploreDetailsFragment newInstance(Explore explore) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_EXPLORE, explore);
        ExploreDetailsFragment fragment = new ExploreDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The presenter is injected and handed to the base fragment before super.onAttach, so it
        // is already set when the base class's attach logic runs; the argument is read only
        // afterwards.
        App.get().getAppComponent().inject(this);

        setBasePresenter(presenter);
        setViewInterface(this);

        super.onAttach(context);

        initArgs();
    }

    private void initArgs() {
        // Missing arguments surface as a NullPointerException from getArguments() and become a
        // NoDataException; a bundle without the key instead leaves explore null.
        try {
            explore = (Explore) getArguments().getSerializable(ARG_EXPLORE);
        } catch (NullPointerException e) {
            throw new NoDataException("Explore");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_home_explore_details, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onChangeUpStateListener.changeUpState(true);

        headerTextView.setText(R.string.explore_details);

        initScreen();
        initListeners();
        initRelativeStories();
    }

    private void initScreen() {
        // The play button is only ever made visible here, never hidden, so without a video URL it
        // keeps the layout's default visibility.
        if (!TextUtils.isEmpty(explore.getUrlVideo())) {
            playImageView.setVisibility(View.VISIBLE);
        }

        // The cover falls back to the thumbnail when the main image URL is null or empty; for
        // example, main "" and thumb "t.jpg" loads "t.jpg".
        String urlCover = TextUtils.isEmpty(explore.getUrlMainImage()) ? explore.getUrlThumb() : explore.getUrlMainImage();
        // Glide is given the application context, so the image load is tied to the application
        // rather than to this fragment's lifecycle.
        Glide.with(requireContext().getApplicationContext())
                .load(urlCover).into(coverImageView);

        titleTextView.setText(explore.getTitleHtml());

        descriptionTextView.setText(explore.getDescriptionHtml());

        contentTextView.setText(explore.getContentHtml());
        // LinkMovementMethod makes links inside the HTML content respond to taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initListeners() {
        // The video URL is read from the field when the click happens, not captured at setup.
        playImageView.setOnClickListener(view -> presenter.onVideoClick(explore.getUrlVideo()));
    }

    private void initRelativeStories() {
        // Nothing is added when the item lists no related stories or the manager holds no
        // explores; the header and container then keep their layout visibility.
        if (TextUtils.isEmpty(explore.getRelatedStories())) {
            return;
        }

        if (exploreManager.getExploreList() == null || exploreManager.getExploreList().isEmpty()) {
            return;
        }

        // Related stories are comma-separated ids matched against the manager's list. For example,
        // "4, 9, 12" splits into "4", " 9" and " 12", each is trimmed, and the first explore with
        // that id is taken. Ids with no match are skipped, the order follows the string, and a
        // repeated id gives a repeated entry.
        String[] someExplores = explore.getRelatedStories().split(",");
        List<Explore> explores = new ArrayList<>();
        for (String exploreIndex : someExplores) {
            // This loop variable shadows the explore field, so inside the loop explore is the
            // candidate, not the item on screen.
            for (Explore explore : exploreManager.getExploreList()) {
                if (explore.getId().equals(exploreIndex.trim())) {
                    explores.add(explore);
                    break;
                }
            }
        }

        for (Explore explore : explores) {
            ExploreView exploreView = new ExploreView(requireContext());
            relatedStoriesViewGroup.addView(exploreView);
            exploreView.setupForLinearLayout();
            exploreView.setupForExplore(explore);
            // Each listener captures its own loop item, so a click opens that particular related
            // story.
            exploreView.setOnClickListener(view -> presenter.onRelatedExploreClick(explore));
        }

        // The header and container become visible only when at least one id matched.
        if (!explores.isEmpty()) {
            relatedStoriesHeaderTextView.setVisibility(View.VISIBLE);
            relatedStoriesViewGroup.setVisibility(View.VISIBLE);
        }
    }

    // region ExploreDetailsViewInterface

    @Override
    public void showVideo(String urlVideo) {
        // Hands the URL to whichever app the system picks for ACTION_VIEW on that URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlVideo));
        startActivity(intent);
    }

    @Override
    public void showSelectedExplore(Explore explore) {
        // Each selection pushes a new details fragment with a right-to-left animation, so related
        // stories can chain one after another.
        onChangeHomeFragmentListener.changeFragment(
                ExploreDetailsFragment.newInstance(explore),
                FragmentAnimation.RIGHT_TO_LEFT);
    }

    // endregion
}
