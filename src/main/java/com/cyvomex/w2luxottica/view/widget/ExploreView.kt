/*
 * A FrameLayout card that inflates its own layout when built, loads an Explore's thumbnail with
 * Glide into the background image, shows its title text, and can give itself a bottom margin
 * inside a LinearLayout.
 */
package com.cyvomex.w2luxottica.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyvomex.w2luxottica.R
import com.cyvomex.w2luxottica.presenter.viewobject.Explore

class ExploreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating in init attaches the layout's children to this view so the getters below can
        // find them; each getter repeats the lookup on every access and yields null if the id is
        // absent.
        View.inflate(context, R.layout.view_explore, this)
    }

    private val backgroundImageView
        get() = findViewById<ImageView?>(R.id.background_image_view)

    private val iconImageView
        get() = findViewById<ImageView?>(R.id.icon_image_view)

    private val titleTextView
        get() = findViewById<TextView?>(R.id.name_text_view)

    fun setupForLinearLayout() {
        (layoutParams as? LinearLayout.LayoutParams)?.let {
            // This only runs when the view already holds LinearLayout params, that is, after it
            // was added to such a parent; otherwise nothing changes. Reassigning layoutParams
            // requests a new layout so the margin takes effect.
            it.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin_tiny))
            layoutParams = it
        }
    }

    fun setupForExplore(explore: Explore) {
        // Using the application context ties the Glide request to the app's lifecycle rather than
        // to the hosting screen.
        backgroundImageView?.let { imageView ->
            Glide.with(context.applicationContext).load(explore.urlThumb).into(imageView)
        }
        titleTextView?.text = explore.titleHtml
        titleTextView?.visibility = View.VISIBLE
    }

}
