/*
 * Puts the employee sign-in privacy checkbox into its checked state and hides its container; the
 * private constructor means the class is used only through the static init.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.cyvomex.w2luxottica.another.util.ViewUtils;

import javax.annotation.Nonnull;

final class EmployeeSignInPrivacyPolicyCheckBoxInitializer {
	private EmployeeSignInPrivacyPolicyCheckBoxInitializer() { }
	static void init(@Nonnull CheckBox checkBox, @Nonnull ViewGroup container) {
		checkBox.setChecked(true);
		ViewUtils.gone(container);
	}
}
