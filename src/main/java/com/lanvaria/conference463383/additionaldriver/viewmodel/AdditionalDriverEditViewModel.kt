/*
 * Wraps three additional-driver API calls (fetching upload info, uploading a driver and deleting
 * one) as LiveData streams for the UI. Every method follows the same path: it creates a fresh
 * MutableLiveData and posts Loading, then in viewModelScope checks connectivity, calls the
 * matching ApiInterface method and posts Success with its result or Error. No state is shared
 * between calls, and each call returns its own LiveData instance.
 */
package com.lanvaria.conference463383.additionaldriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvaria.conference463383.additionaldriver.model.UploadAdditionalDriver
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdditionalDriverEditViewModel(val apiInterface: ApiInterface) : BaseViewModel() {

    /**
     * Returns at once with a LiveData the caller must observe. The request runs later in
     * viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    fun getAdditionalDriverUploadInfo(userId: Long, rentalTypeID: Int, cityID: Int, driverId: Long, isResident: Int): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                // When offline, Error is posted and the launch exits, so the API is never called
                // and Error is the last value posted.
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error("No Network Connectivity"))
                    return@launch
                }
                val response = apiInterface.getAdditionalDriverUploadInfo(userId, rentalTypeID, cityID, driverId, isResident)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    // An exception from the call is turned into an Error through the base class's
                    // getException, so the failure reaches the observer instead of escaping the
                    // coroutine.
                    data.postValue(Response.Error(getException(exception)))
                }
            }
        }
        return data
    }

    /**
     * Passes the whole UploadAdditionalDriver object to the API unchanged, and the outcome arrives
     * through the returned LiveData.
     */
    fun uploadAdditionalDriver(uploadAdditionalDriver: UploadAdditionalDriver): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error("No Network Connectivity"))
                    return@launch
                }
                val response = apiInterface.uploadAdditionalDriver(uploadAdditionalDriver)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(exception)))
                }
            }
        }
        return data
    }

    /**
     * Passes the AdditionalDriverSendingIds object unchanged to the delete call. Calling this
     * twice gives two independent LiveData results.
     */
    fun deleteAdditionalDriver(driverId: AdditionalDriverSendingIds): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error("No Network Connectivity"))
                    return@launch
                }
                val response = apiInterface.deleteAdditionalDriver(driverId)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(exception)))
                }
            }
        }
        return data
    }
}
