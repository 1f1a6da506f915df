/*
 * Makes a blocking Retrofit call for the city list, so it has to run off the main thread.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.models.City
import retrofit2.Response

fun requestCityList(): Response<List<City>> {
    val call = MainActivity.apiService!!.getCityList()
    return call.execute()
}
