/*
 * Hosts the walkthrough. It has a ViewPager filled by WelcomePagerAdapter, a circle indicator tied
 * to that pager, and skip and close labels that both replace the root fragment with HomeFragment.
 * Dagger injects the session manager in onAttach. After the view is created, click listeners are
 * set first and the pager second. A page-change listener shows the close label only on the last
 * page and the skip label elsewhere. The four view fields are filled by
 * WelcomeFragment$$ViewBinder, and they must be bound before initClickListeners and initPager
 * dereference them.
 */
package com.cyvomex.w2luxottica.view.fragment.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.view.adapter.pager.WelcomePagerAdapter;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class WelcomeFragment extends BaseToolbarFragment {

    /**
     * These fields are protected rather than private so that the generated binder in this package
     * can assign and clear them.
     */
    protected ViewPager viewPager;
    protected CircleIndicator circleIndicator;
    protected TextView skipTextView;
    protected TextView closeTextView;
    @Inject
    protected SessionManager sessionManager;
    private WelcomePagerAdapter adapter;

    /**
     * @return new instance of WelcomeFragment
     */
    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so sessionManager is already set when any base
        // attach logic executes.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initClickListeners();
        initPager();
    }

    private void initClickListeners() {
        // Skip and close act the same way: each swaps the root to a new HomeFragment with no
        // animation. onChangeRootFragmentListener comes from the base class and must be set by the
        // time of a click.
        skipTextView.setOnClickListener(view ->
                onChangeRootFragmentListener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE));
        closeTextView.setOnClickListener(view ->
                onChangeRootFragmentListener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE));
    }

    private void initPager() {
        // Passing the child fragment manager ties the page fragments to this fragment rather than
        // to the activity.
        adapter = new WelcomePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With seven Page constants, selecting index 6 shows close and indexes 0 to 5 show
                // skip. This holds only while the adapter has one page per constant. Until the
                // first selection event, the labels keep the visibility given in the layout.
                if (i == Page.values().length - 1) {
                    switchCloseButtons();
                } else {
                    switchSkipButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Runs after setAdapter, so the indicator is attached to a pager that already has its
        // adapter.
        circleIndicator.setViewPager(viewPager);
    }

    private void switchCloseButtons() {
        // Returns early when close is already visible, so repeated selections of the last page
        // change nothing. INVISIBLE rather than GONE keeps the hidden skip label's space in the
        // layout.
        if (closeTextView.getVisibility() == View.VISIBLE) {
            return;
        }
        closeTextView.setVisibility(View.VISIBLE);
        skipTextView.setVisibility(View.INVISIBLE);
    }

    private void switchSkipButton() {
        // Mirror of switchCloseButtons. Each swipe among the first six pages finds skip already
        // visible and returns at once.
        if (skipTextView.getVisibility() == View.VISIBLE) {
            return;
        }
        skipTextView.setVisibility(View.VISIBLE);
        closeTextView.setVisibility(View.INVISIBLE);
    }
}
