/*
 * Fetches the explore list asynchronously. The URL comes from string resources, the request is
 * queued through the inherited API interface, and the callback hands the outcome to the base
 * class's success or failure helpers.
 */
package com.cyvomex.w2luxottica.model.data.service

import android.content.Context
import com.cyvomex.w2luxottica.R
import com.cyvomex.w2luxottica.model.data.response.ExploreResponse
import com.cyvomex.w2luxottica.model.data.service.base.DataService
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener
import com.cyvomex.w2luxottica.model.data.source.CallbackHelper
import com.cyvomex.w2luxottica.presenter.mapper.ExploreMapper
import com.cyvomex.w2luxottica.presenter.viewobject.Explore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExploreDataService @Inject constructor(private val exploreMapper: ExploreMapper,
                                             private val context: Context) : DataService() {

  fun getExploreList(onSuccessListener: OnSuccessListener<List<Explore>>,
                     onFailureListener: OnFailureListener) {
    val url = context.getString(R.string.url_explore)
    apiInterface.getExploreListByPost(url).enqueue(object : CallbackHelper<ExploreResponse>() {
      override fun onResponse(response: ExploreResponse?) {
        // A null response passes a null map straight to the mapper, so ExploreMapper decides what
        // an empty or missing body becomes. Its result then goes through the inherited success
        // handler.
        handleResponse(onSuccessListener, exploreMapper.call(response?.exploreWrapperDtoMap))
      }

      override fun onFailure(t: Throwable) {
        handleFailure(onFailureListener, t)
      }
    })
  }
}
