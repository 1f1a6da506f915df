/*
 * Loads one user's notifications from the API into Paging, using page numbers that start at 1.
 * Each load fetches the page for its key, copies any results into a list, and derives the
 * neighbouring page keys from that page.
 */
package com.lanvaria.conference463383.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lanvaria.conference463383.models.Notifications
import com.lanvaria.conference463383.rest.ApiInterface

class NotificationDataSource(private val apiService: ApiInterface,private val userId:Long):PagingSource<Int,Notifications>() {
    private val DEFAULT_PAGE_INDEX = 1
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notifications> {
        val position = params.key ?: DEFAULT_PAGE_INDEX
        return try {
            val sortedWords = apiService.getNotifications(userId, position)
            val nextKey = position

            //assume that your data coming from remote api as response
            val responseData: MutableList<Notifications> = mutableListOf()
            val data = sortedWords.results
            if (data != null) {
                responseData.addAll(data)
            }

            LoadResult.Page(
                data = responseData,
                prevKey = if (position == DEFAULT_PAGE_INDEX) null else position.minus(1),
                nextKey = if (responseData.isNotEmpty()) nextKey.plus(1) else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, Notifications>): Int? {
        // Returning null makes every refresh start again from page 1.
        return null
    }

}
