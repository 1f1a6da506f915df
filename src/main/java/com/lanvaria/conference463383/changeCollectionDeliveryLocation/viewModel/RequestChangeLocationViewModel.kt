/*
 * Starts the change-location network calls and reports each one through its own new LiveData,
 * which moves from Loading to Success or Error. Each method posts Loading at once, then launches a
 * viewModelScope coroutine. That coroutine checks connectivity, calls ApiInterface and posts the
 * outcome; a thrown exception becomes Error through getException. Nothing is stored in the view
 * model, so callers must observe the LiveData they get back.
 */
package com.lanvaria.conference463383.changeCollectionDeliveryLocation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvaria.conference463383.additionaldriver.viewmodel.BaseViewModel
import com.lanvaria.conference463383.models.ChangeLocationV2
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestChangeLocationViewModel(val apiInterface: ApiInterface):BaseViewModel() {

    fun getChangeLocationConfig(): MutableLiveData<Response> {
        // A fresh LiveData per call keeps results from repeated calls apart.
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error("No Network Connectivity"))
                    // Leaves the coroutine before any request, so Success is never posted offline.
                    return@launch
                }
                val response = apiInterface.getChangeLocationConfig()
                // postValue may be called from any thread, so this switch only changes where the
                // update is queued from.
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(e)))
                }
            }
        }
        return data
    }

    /**
     * Follows the same Loading, connectivity check, call, Success or Error flow, but sends the
     * given ChangeLocationV2 to changeloaction.
     */
    fun changeLocation(changeLocation: ChangeLocationV2): MutableLiveData<Response> {
        val response: MutableLiveData<Response> = MutableLiveData()
        response.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    response.postValue(Response.Error("No Network Connectivity"))
                    return@launch
                }
                val data = apiInterface.changeloaction(changeLocation)
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Success(data))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Error(getException(e)))
                }
            }
        }
        return response
    }
}
