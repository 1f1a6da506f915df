/*
 * Exposes a paged flow of the stored user's notifications, cached in the view model scope so that
 * new collectors reuse the pages already loaded.
 */
package com.lanvaria.conference463383.datasource

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lanvaria.conference463383.models.Notifications
import com.lanvaria.conference463383.rest.ApiInterface

import kotlinx.coroutines.flow.Flow

class PagingViewModel(private var apiInterface: ApiInterface,private var preferences: SharedPreferences): ViewModel() {
    val data: Flow<PagingData<Notifications>> = Pager(PagingConfig(pageSize = 1, enablePlaceholders = false),
        pagingSourceFactory = {NotificationDataSource(apiInterface,preferences.getLong("USER_ID", 0L))}).flow.cachedIn(viewModelScope)

}
