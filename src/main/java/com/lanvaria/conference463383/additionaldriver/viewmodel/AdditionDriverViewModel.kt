/*
 * Exposes the additional-driver list and delete calls as LiveData streams of Response states. Each
 * method makes a new MutableLiveData and posts Loading to it. It then launches a coroutine in
 * viewModelScope that checks connectivity, calls ApiInterface, and posts either Success with the
 * result or Error with text from BaseViewModel.getException. Callers must observe the returned
 * instance, since each call gets its own LiveData. The coroutines are cancelled when the ViewModel
 * is cleared.
 */
package com.lanvaria.conference463383.additionaldriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdditionDriverViewModel(val apiInterface: ApiInterface): BaseViewModel() {

    fun getAdditionalDriverList(parentUserID:Long, cityID:Int): MutableLiveData<Response> {
        val liveData = MutableLiveData<Response>()
        // Loading is posted before the launch. If a later post arrives before the main thread
        // dispatches, that later value replaces Loading, so observers may never see Loading.
        liveData.postValue(Response.Loading)

        viewModelScope.launch {
            try {
                // The offline check runs before any request is made. return@launch ends only this
                // coroutine; the LiveData is still returned and is left holding the error.
                if (!isInternetAvailable()) {
                    liveData.postValue(Response.Error("No Network Connectivity"))
                    return@launch
                }

                val list=apiInterface.getAdditionalDriverList(parentUserID,cityID)

                withContext(Dispatchers.Main) {
                    liveData.postValue(Response.Success(list))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    liveData.postValue(Response.Error(getException(e)))
                }
            }
        }
        return liveData
    }

    /**
     * Follows the same Loading, connectivity check, call, then Success or Error sequence as the
     * list call. Success wraps whatever the delete endpoint returns.
     */
    fun deleteAdditionalDriver(driverId:AdditionalDriverSendingIds): MutableLiveData<Response> {
        val liveData = MutableLiveData<Response>()
        liveData.postValue(Response.Loading)

        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    liveData.postValue(Response.Error("No Network Connectivity"))
                    return@launch
                }

                val list=apiInterface.deleteAdditionalDriver(driverId)

                withContext(Dispatchers.Main) {
                    liveData.postValue(Response.Success(list))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    liveData.postValue(Response.Error(getException(e)))
                }
            }
        }
        return liveData
    }
}
