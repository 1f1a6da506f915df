/*
 * Fetches the city list on the IO dispatcher and stores it in Global with a matching list of
 * display names in the current language. It then switches to the main thread to make the first
 * city the default.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.loadCityList() {
    val response = withContext(Dispatchers.IO) {
        requestCityList()
    }

    if (!response.isSuccessful) {
        Loadershow.hidedailog()
        return
    }

    // A missing language code falls back to English. Any code other than ar or en adds no names,
    // so the string list can come out shorter than the city list.
    val languageCode = Constants.languageCode ?: "en"
    val cityListTemp = response.body() ?: return

    if (!cityListTemp.isEmpty()) {
        Global.cityList = cityListTemp
        val tempListCityTemp = ArrayList<String>()
        for (cities in cityListTemp) {
            if (languageCode == "ar")
                tempListCityTemp.add(cities!!.name_ar)
            else if (languageCode == "en")
                tempListCityTemp.add(cities!!.name)
            Global.cityname = cities!!.name
        }
        Global.cityListString = tempListCityTemp
        withContext(Dispatchers.Main) {
            selectDefaultCity(this@loadCityList)
        }
    }
}
