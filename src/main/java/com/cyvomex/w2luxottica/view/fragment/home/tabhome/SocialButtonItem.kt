/*
 * Pairs a social button's icon drawable resource with the string resource holding its link.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabhome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SocialButtonItem(@DrawableRes val icon: Int, @StringRes val link: Int)
