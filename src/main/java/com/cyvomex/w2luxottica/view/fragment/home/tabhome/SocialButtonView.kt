/*
 * Builds an ImageButton that shows the given drawable on a transparent background, sized for a
 * LinearLayout row of social icons.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabhome

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyvomex.w2luxottica.R

fun getSocialButton(context: Context, @DrawableRes icon: Int): ImageButton {
    val imageButton = ImageButton(context)
    // Width wraps content and height comes from the size_social_icon dimension. Weight 1 gives
    // every button an equal share of the spare space in the LinearLayout.
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageButton.resources.getDimensionPixelSize(R.dimen.size_social_icon), 1f)
    imageButton.layoutParams = params
    imageButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    imageButton.setImageResource(icon)
    return imageButton
}
