/*
 * Gson reads the JSON "nodes" object into wrapped explore entries keyed by integer.
 */
package com.cyvomex.w2luxottica.model.data.response

import com.google.gson.annotations.SerializedName
import com.cyvomex.w2luxottica.model.dto.ExploreWrapperDto

data class ExploreResponse(@SerializedName("nodes") val exploreWrapperDtoMap: Map<Int, ExploreWrapperDto>)
