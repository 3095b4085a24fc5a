/*
 * Callback asking the host to show a given fragment with an animation choice; MainActivity
 * implements it.
 */
package com.cyvomex.w2luxottica.view.activity;

import androidx.fragment.app.Fragment;

import com.cyvomex.w2luxottica.another.util.FragmentAnimation;

public interface OnChangeFragmentListener {
    void changeFragment(Fragment fragment, FragmentAnimation animation);
}
