/*
 * Converts a map of explore wrapper DTOs keyed by Int into a list of Explore view objects. Because
 * it implements Func1, it can serve as an RxJava map function.
 */
package com.cyvomex.w2luxottica.presenter.mapper

import com.cyvomex.w2luxottica.model.dto.ExploreWrapperDto
import com.cyvomex.w2luxottica.presenter.viewobject.Explore
import javax.inject.Inject
import rx.functions.Func1

class ExploreMapper @Inject constructor() : Func1<Map<Int, ExploreWrapperDto>, List<Explore>> {

    override fun call(exploreWrapperDtoMap: Map<Int, ExploreWrapperDto>?): List<Explore> {
        // A null map yields an empty list. Keys are dropped, so the list follows the map's
        // iteration order. The DTO's guid becomes id and video becomes urlVideo.
        return exploreWrapperDtoMap.orEmpty().map { it.value.exploreDto }.map {
            Explore(
                id = it.guid,
                title = it.title,
                icon = it.icon,
                color = it.color,
                typology = it.typology,
                description = it.description,
                content = it.content,
                relatedStories = it.relatedStories,
                updated = it.updated,
                urlThumb = it.urlThumb,
                urlMainImage = it.urlMainImage,
                urlVideo = it.video
            )
        }

    }
}
