/*
 * Turns a Retrofit reply from a place search into a single name for callback. It passes the first
 * candidate's name when the reply succeeds with status "OK" and has candidates. Any other reply,
 * and any network failure, passes back the unchanged textToConvert.
 */
package com.lanvaria.conference463383.utils

import com.lanvaria.conference463383.models.GoogleSearchLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CityNameInEnglishCallback(private val callback: (String) -> Unit, private val textToConvert: String) :
    Callback<GoogleSearchLocation> {
    override fun onResponse(
        call: Call<GoogleSearchLocation>,
        response: Response<GoogleSearchLocation>
    ) {
        if (response.isSuccessful && response.body()?.status=="OK"){
            // Elvis binds tighter than >, so a missing candidates list counts as size 0 and takes
            // the fallback branch.
            if (response.body()?.candidates?.size?:0 >0) {
                callback(response.body()?.candidates?.get(0)?.name ?: textToConvert)
            }else {
                callback(textToConvert)
            }
        }else{
            callback(textToConvert)

        }
    }

    override fun onFailure(call: Call<GoogleSearchLocation>, t: Throwable) {
        callback(textToConvert)
    }

}
