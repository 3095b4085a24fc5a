/*
 * Holds one explore entry decoded by Gson, with every field a nullable string.
 */
package com.cyvomex.w2luxottica.model.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The serialized names are the feed's own JSON keys, one of them containing a space, and they
 * differ from the property names. A property can be renamed only if its annotation keeps the JSON
 * key.
 */
data class ExploreDto(@SerializedName("guid") val guid: String?,
                 @SerializedName("titolo") val title: String?,
                 @SerializedName("urlthumb") val urlThumb: String?,
                 @SerializedName("icona") val icon: String?,
                 @SerializedName("colore") val color: String?,
                 @SerializedName("tipologia") val typology: String?,
                 @SerializedName("urlmainimage") val urlMainImage: String?,
                 @SerializedName("abstract") val description: String?,
                 @SerializedName("contenuto") val content: String?,
                 @SerializedName("storie correlate") val relatedStories: String?,
                 @SerializedName("updated") val updated: String?,
                 @SerializedName("video") val video: String?) : Serializable
