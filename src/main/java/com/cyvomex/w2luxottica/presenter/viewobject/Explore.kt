/*
 * Holds one explore item's fields as nullable strings and is Serializable so it can be passed
 * whole. It also exposes title, description and content as Spanned text parsed from HTML.
 */
package com.cyvomex.w2luxottica.presenter.viewobject

import android.text.Html
import android.text.Spanned
import java.io.Serializable

data class Explore(
    var id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val typology: String? = null,
    val description: String? = null,
    val content: String? = null,
    val relatedStories: String? = null,
    val updated: String? = null,
    val urlThumb: String? = null,
    val urlMainImage: String? = null,
    val urlVideo: String? = null
) : Serializable {
    /**
     * Each getter calls Html.fromHtml again on every access. A null source gives null, not empty
     * text.
     */
    val titleHtml: Spanned? get() = title?.let { Html.fromHtml(it) }
    val descriptionHtml: Spanned? get() = description?.let { Html.fromHtml(it) }
    val contentHtml: Spanned? get() = content?.let { Html.fromHtml(it) }
}
