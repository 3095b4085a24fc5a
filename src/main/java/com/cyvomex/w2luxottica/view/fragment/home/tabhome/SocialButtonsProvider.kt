/*
 * Supplies the six social buttons, each pairing an icon drawable with a link string resource.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabhome

import com.cyvomex.w2luxottica.R

/**
 * A new list is built on every call, and its order is fixed here.
 */
fun getSocialButtons() = listOf(
    SocialButtonItem(R.drawable.facebook_btn, R.string.url_facebook),
    SocialButtonItem(R.drawable.instagram_btn, R.string.url_instagram),
    SocialButtonItem(R.drawable.linked_in_btn, R.string.url_linked_in),
    SocialButtonItem(R.drawable.twitter_btn, R.string.url_twitter),
    SocialButtonItem(R.drawable.vimeo_btn, R.string.url_vimeo),
    SocialButtonItem(R.drawable.youtube_btn, R.string.url_youtube)
)
