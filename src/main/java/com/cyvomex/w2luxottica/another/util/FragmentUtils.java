/*
 * Helpers for code running inside a fragment. They find a callback implementation among the
 * fragment's ancestors, show a long toast, and pop the deepest child back stack that holds
 * entries.
 */
package com.cyvomex.w2luxottica.another.util;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class FragmentUtils {

    private FragmentUtils() {
        // pure static holder
    }

    @Nullable
    public static <T> T getImplementation(@Nonnull Fragment fragment, @Nonnull Class<T> implementationClass) {
        final Fragment parentFragment = fragment.getParentFragment();
        final FragmentActivity parentActivity = fragment.getActivity();
        if (parentFragment != null) {
            if (implementationClass.isInstance(parentFragment)) {
                return implementationClass.cast(parentFragment);
            } else {
                return getImplementation(parentFragment, implementationClass);
            }
        } else {
            if (implementationClass.isInstance(parentActivity)) {
                return implementationClass.cast(parentActivity);
            }
        }
        return null;
    }

    public static void showToast(@Nonnull Fragment fragment, @Nonnull String message) {
        // requireContext() throws IllegalStateException if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
    }

    public static boolean popBackStackRecursively(@Nonnull Fragment rootFragment) {
        // Only the last fragment in the child manager's list is examined.
        Fragment childFragment = CollectionsUtils.last(rootFragment.getChildFragmentManager().getFragments());
        // If that child holds back-stack entries, the recursion ends up popping inside it and
        // returns true, so the deepest nested stack is popped before any outer one.
        if (childFragment != null && childFragment.getChildFragmentManager().getBackStackEntryCount() != 0) {
            return popBackStackRecursively(childFragment);
        } else if (rootFragment.getChildFragmentManager().getBackStackEntryCount() != 0) {
            // popBackStack() is asynchronous; the pop runs on a later pass of the fragment
            // manager.
            rootFragment.getChildFragmentManager().popBackStack();
            return true;
        }
        // False means neither this fragment nor its last child had anything to pop.
        return false;
    }
}
