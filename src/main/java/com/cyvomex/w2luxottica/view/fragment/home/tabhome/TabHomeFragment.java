/*
 * Drives the home tab screen. It inflates the layout, adds a row of social link icons and hands
 * the four action button clicks to the presenter. It also acts as the view interface the presenter
 * calls back: it picks the header variant by ViewAnimator child index, toggles the explore
 * progress state, lists up to three explore items, and shows the title and snackbars. The
 * presenter is injected in the constructor and registered with the base class in onAttach.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabHomePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.ExploreDetailsFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabHomeViewInterface;
import com.cyvomex.w2luxottica.view.widget.ExploreView;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;

public class TabHomeFragment extends BaseHomeTabFragment implements TabHomeViewInterface {

  /**
   * These are child indices into headerViewAnimator, so they must match the order of its children
   * in the layout.
   */
  private static final int HEADER_NOT_REGISTERED = 0;
  private static final int HEADER_NOT_ACTIVATED = 1;
  private static final int HEADER_FULL_ACTIVATED = 2;
  private static final int HEADER_EMPLOYEE = 3;

  @Inject
  protected TabHomePresenter presenter;

  protected ViewAnimator headerViewAnimator;

  protected Button signUpButton;

  protected Button verifyButton;

  protected Button addContactsButton;

  protected Button addBookingButton;

  protected ViewAnimator exploreViewAnimator;

  protected ViewGroup exploreViewGroup;

  TextView headerTextView;

  LinearLayout socialButtonsContainer;

  /**
   * Injecting in the constructor means every instance, including one the system recreates, has its
   * presenter before onAttach reads it.
   */
  public TabHomeFragment() {
    App.get().getAppComponent().inject(this);
  }

  public static TabHomeFragment newInstance() {
    return new TabHomeFragment();
  }

  @Override
  public void onAttach(Context context) {
    // The presenter and view interface are set before super.onAttach, so they are already in place
    // when the base class's attach logic runs.
    setBasePresenter(presenter);
    setViewInterface(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_tab_home, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The init steps below use the view fields, so they run only after the base class has handled
    // the created view.
    super.onViewCreated(view, savedInstanceState);
    initSocialButtons();
    initClickListeners();
  }

  private void initSocialButtons() {
    // Each icon is inserted at index childCount - 1, that is, just before the container's current
    // last child. For example, with one existing child the first icon goes to index 0 and the
    // second to index 1, so the original child stays last.
    for (SocialButtonItem socialButtonItem : SocialButtonsProviderKt.getSocialButtons()) {
      ImageButton imageButton = SocialButtonViewKt.getSocialButton(requireContext(), socialButtonItem.getIcon());
      socialButtonsContainer.addView(imageButton, socialButtonsContainer.getChildCount() - 1);
      // The item's link is a string resource id; showLink resolves it to a URL only when the icon
      // is tapped.
      imageButton.setOnClickListener(view -> showLink(socialButtonItem.getLink()));
    }
  }

  private void initClickListeners() {
    // Every button only forwards the click, together with the inherited onChangeTabListener, to
    // the presenter; what each click does is decided there.
    signUpButton.setOnClickListener(view -> presenter.onSignUpClick(onChangeTabListener));
    verifyButton.setOnClickListener(view -> presenter.onVerifyClick(onChangeTabListener));
    addContactsButton.setOnClickListener(view -> presenter.onAddContactsClick(onChangeTabListener));
    addBookingButton.setOnClickListener(view -> presenter.onAddBookingClick(onChangeTabListener));
  }

  @Override
  public void showNotRegisteredHeader() {
    headerViewAnimator.setDisplayedChild(HEADER_NOT_REGISTERED);
  }

  @Override
  public void showNotActivatedHeader() {
    headerViewAnimator.setDisplayedChild(HEADER_NOT_ACTIVATED);
  }

  @Override
  public void showFullActivatedHeader() {
    headerViewAnimator.setDisplayedChild(HEADER_FULL_ACTIVATED);
  }

  @Override
  public void showEmployeeHeader() {
    headerViewAnimator.setDisplayedChild(HEADER_EMPLOYEE);
  }

  /**
   * showNext and showPrevious move relative to the current child, and ViewAnimator wraps around.
   * Show and hide calls must therefore come in pairs: two shows in a row step twice instead of
   * staying on the progress child.
   */
  @Override
  public void showExploreProgress() {
    exploreViewAnimator.showNext();
  }

  @Override
  public void hideExploreProgress() {
    exploreViewAnimator.showPrevious();
  }

  @Override
  public void showExploreList(List<Explore> exploreList) {
    // Old items are removed first, so repeated calls replace the list rather than append to it.
    // take(3) keeps only the first three; for example, five items give three views and an empty
    // list leaves the group empty. Observable.from emits synchronously here, so the views are
    // added before this method returns.
    exploreViewGroup.removeAllViews();
    Observable.from(exploreList)
      .take(3)
      .subscribe(this::addExploreView);
  }

  /**
   * The view is added to the group before it is set up, and that order is kept. A tap opens the
   * details of this same explore item through the inherited fragment change listener, with a
   * right-to-left animation.
   */
  private void addExploreView(final Explore explore) {
    ExploreView exploreView = new ExploreView(requireContext());
    exploreViewGroup.addView(exploreView);
    exploreView.setupForLinearLayout();
    exploreView.setupForExplore(explore);

    exploreView.setOnClickListener((v) -> onChangeHomeFragmentListener.changeFragment(ExploreDetailsFragment.newInstance(explore), FragmentAnimation.RIGHT_TO_LEFT));
  }

  private void showLink(int id) {
    // The resource string is parsed as a URI and opened with ACTION_VIEW. If no installed app can
    // handle it, startActivity throws ActivityNotFoundException.
    String url = getString(id);
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.setData(Uri.parse(url));
    startActivity(i);
  }

  @Override public void showSnackbar(String message) {
    // The snackbar is anchored to the header animator, so it can only be shown while the view is
    // bound.
    Snackbar.make(headerViewAnimator, message, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void showTitle(@Nonnull final String title) {
    headerTextView.setText(title);
  }
}
