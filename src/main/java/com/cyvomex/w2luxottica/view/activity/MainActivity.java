/*
 * Single host activity that locks the screen to portrait, inflates activity_main and shows
 * SplashFragment as its first screen. It implements four listener interfaces, so fragments can set
 * the toolbar, the up arrow, the title and the displayed fragment. Back presses go to the injected
 * BackNavigator while it reports ready, and to the default handling otherwise. changeFragment
 * clears the whole back stack before each replacement and adds nothing to it, so the container
 * holds one fragment screen at a time.
 */
package com.cyvomex.w2luxottica.view.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;
import static androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.BackNavigator;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.view.fragment.splash.SplashFragment;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity implements
        OnChangeToolbarListener,
        OnChangeUpStateListener,
        OnChangeTitleListener,
        // FRAGMENT ADAPTER
        OnChangeFragmentListener {

    @Inject
    protected BackNavigator backNavigator;

    protected ViewGroup containerViewGroup;

    // ACTIVITY LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DI dependency
        App.get().getAppComponent().inject(this);

        // orientation portrait set
        setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);

        // The layout must be set before ButterKnife.bind, which looks up containerViewGroup in it.
        // changeFragment needs that view's id, so it can only run after both steps.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        changeFragment(SplashFragment.newInstance(), FragmentAnimation.NONE);
    }

    @Override
    public void onBackPressed() {
        // backNavigator is assigned by injection in onCreate. isReadyToConsume decides whether the
        // navigator or the default back-stack handling takes the press.
        if (backNavigator.isReadyToConsume()) {
            backNavigator.onBackPressed(this);
        } else {
            super.onBackPressed();
        }
    }

    // TOOLBAR ADAPTER

    @Override
    public void changeToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public void changeUpState(boolean enabled) {
        try {
            // getSupportActionBar returns null when no action bar or toolbar is set. The catch
            // turns that case into a logged stack trace instead of a crash.
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        } catch (NullPointerException e) {
            L.printStackTrace(e);
        }
    }

    @Override
    public void changeTitle(String title) {
        setTitle(title);
    }

    // FRAGMENT ADAPTER

    @Override
    public void changeFragment(Fragment fragment, FragmentAnimation fragmentAnimation) {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The pop and the
        // following replace are both queued and run in that order.
        getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        // The fragment is tagged with its simple class name. The transaction is not added to the
        // back stack. commit throws IllegalStateException if called after the activity has saved
        // its state.
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_FADE)
                .replace(containerViewGroup.getId(), fragment, fragment.getClass().getSimpleName())
                .commit();

    }
}
