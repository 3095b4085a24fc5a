/*
 * Wraps the single explore entry found under each node's "node" key.
 */
package com.cyvomex.w2luxottica.model.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExploreWrapperDto(@SerializedName("node") val exploreDto: ExploreDto) : Serializable
