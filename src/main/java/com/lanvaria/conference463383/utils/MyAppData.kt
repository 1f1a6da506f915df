/*
 * Keeps the app's session and settings in one SharedPreferences file, and adds helpers for time
 * strings, city names, URL queries and navigation. with() must run first, because every property
 * accessor and put/get read the lateinit preferences; calling them earlier throws. Each typed
 * property reads its own key with a fixed default on get, and on set writes with an asynchronous
 * apply(). put/get store any object as a Gson JSON string under a key the caller chooses.
 * clearALLData resets the login-related values through those same setters.
 */
package com.lanvaria.conference463383.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.GsonBuilder
import com.lanvaria.conference463383.models.Booking
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object MyAppData {

    /**
     * Returns the key name itself, not a stored value, so callers can pass it to put or get.
     */
    val POLY_LINE: String
        get() = MyAppData.POLY_LINE_KEY

    /**
     * Assigned only by with(); any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    fun with(application: Application) {
        preferences = application.getSharedPreferences("EZHIRE_PREFS", Context.MODE_PRIVATE)
    }

     /**
      * Held in memory only and never persisted; reading it before it is assigned throws.
      */
     lateinit var booking: Booking


    /**
     * Serializes obj to JSON with Gson and stores the string under key; apply() writes to disk
     * asynchronously, but reads made right after already see the new value.
     */
    fun <T> put(obj: T, key: String) {
        val gson = GsonBuilder().create()
        val data = gson.toJson(obj)
        preferences.edit().apply {
            putString(key, data)
        }.apply()
    }


    /**
     * Resets login, identity and token values to their getters' defaults; phone and the FCM token
     * are left as they are.
     */
    fun clearALLData() {
        isLogin = false
        email = ""
        name = ""
        userID = 0
        appToken = ""
        notifyCustomerStatus = true

        clearRoute()
    }


    private val APP_TOKEN_KEY = "app_token"
    private val USER_ID_KEY = "USER_ID"
    private val LOGIN_KEY = "user_login"
    private val EMAIL_KEY = "user_email"
    private val NAME_KEY = "user_name"
    private val PHONE_KEY = "phone"
    private val FCM_TOKEN_KEY = "fcm_token"
    private val POLY_LINE_KEY = "RecordedPoints"
    private val NOTIFY_CUSTOMER_KEY = "notifyCustomer"



    /**
     * The JvmName annotations make Java callers see getFCMToken/setFCMToken instead of the default
     * accessor names.
     */
    @get:JvmName("getFCMToken")
    @set:JvmName("setFCMToken")
    var fcmToken: String?
        get() = preferences.getString(FCM_TOKEN_KEY, "")
        set(token) {
            preferences.edit().apply {
                putString(FCM_TOKEN_KEY, token)
            }.apply()
        }

    var appToken: String?
        get() = preferences.getString(APP_TOKEN_KEY, "")
        set(token) {
            preferences.edit().apply {
                putString(APP_TOKEN_KEY, token)
            }.apply()
        }


    /**
     * Reads 0 when no user ID has been stored.
     */
    var userID: Long
        get() = preferences.getLong(USER_ID_KEY, 0)
        set(token) {
            preferences.edit().apply {
                putLong(USER_ID_KEY, token)
            }.apply()
        }

    var isLogin: Boolean
        get() = preferences.getBoolean(LOGIN_KEY, false)
        set(value) {
            preferences.edit().apply {
                putBoolean(LOGIN_KEY, value)
            }.apply()
        }

    var name: String
        get() = preferences.getString(NAME_KEY, "") ?: ""
        set(value) {
            preferences.edit().apply {
                putString(NAME_KEY, value)
            }.apply()
        }

    var email: String
        get() = preferences.getString(EMAIL_KEY, "") ?: ""
        set(value) {
            preferences.edit().apply {
                putString(EMAIL_KEY, value)
            }.apply()
        }

    var phone : String
        get() = preferences.getString(PHONE_KEY, "") ?: ""
        set(phoneNumber) {
            preferences.edit().apply {
                putString(PHONE_KEY, phoneNumber)
            }.apply()
        }

    /**
     * Defaults to true when the key is absent, which is also the value clearALLData writes back.
     */
    @set:JvmName("setNotifyCustomer")
    var notifyCustomerStatus: Boolean
        get() = preferences.getBoolean(NOTIFY_CUSTOMER_KEY, true)
        set(value) {
            preferences.edit().putBoolean(NOTIFY_CUSTOMER_KEY, value).apply()
        }

    private fun clearRoute() {
    }

    private fun setPolylineData() {
    }

    /**
     * Returns null when key has no stored string; otherwise Gson parses the JSON into the reified
     * type, which must match the type put stored.
     */
    inline fun <reified T> get(key: String): T? {
        val gson = GsonBuilder().create()
        val data = preferences.getString(key, null)
        return gson.fromJson(data, T::class.java)
    }

    inline fun <reified T> _devget(key: String): T? {
        val gson = GsonBuilder().create()
        val data = preferences.getString(key, null)
        return gson.fromJson(data, T::class.java)
    }

    /**
     * Turns "HH:mm" into "hh:mm AM/PM", e.g. "13:05" becomes "01:05 PM". Input that contains an
     * uppercase M is returned unchanged and null stays null. Input that cannot be split or parsed,
     * such as "abc", yields an empty string.
     */
    fun formatTime24HrToAmPm(inputTime: String?): String? {
        return try {
            // format 24Hr time to 12hr time with AM/PM; already formatted values contain "AM"/"PM"
            if (inputTime != null && !inputTime.contains("M"))
            {
                // Locale.US keeps the AM/PM marker in English whatever the device locale is.
                val _12HourSDF = SimpleDateFormat("hh:mm aa",Locale.US)

                val calendar: Calendar = Calendar.getInstance()
                val arrTime = inputTime.split(":").toTypedArray()

                calendar.set(Calendar.HOUR_OF_DAY, arrTime[0].toInt())
                calendar.set(Calendar.MINUTE, arrTime[1].toInt())

                _12HourSDF.format(calendar.time)

            } else {
            inputTime
            }

        } catch (e: Exception) {
            ""
        }
    }



    /**
     * Starts destinationClass from context. When isFinish is true, context must be an Activity,
     * and it is finished 100 ms later on a Timer thread rather than at once.
     */
    fun changeActivity(context: Context?, destinationClass: Class<*>, isFinish: Boolean) {
        val intent = Intent(context, destinationClass)
        context?.startActivity(intent)
        if (isFinish) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    (context as Activity?)?.finish()
                }
            }, 100)
        }

    }

    /**
     * Runs closure only when every element is non-null and passes them in their original order;
     * with no elements the check passes and closure receives an empty list.
     */
    inline fun <T : Any> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
        if (elements.all { it != null }) {
           var filteredList= elements.filterNotNull()
            closure(filteredList)
        }
    }

    /**
     * Maps spelling variants to one display name. Checks run in order and the first match wins,
     * e.g. "Al Rai Block 1" gives "Kuwait" before the later Kuwait checks run. localaddressname is
     * consulted only when cityName matched nothing, so "Salmiya" with "Salmiya, Kuwait" gives
     * "Kuwait".
     */
    fun getLocalizedCityName(cityName: String,localaddressname: String): String {
        val lowercaseCityName = cityName.lowercase(Locale.getDefault())
        // This is an exact match on the original input; the other checks use the lowercased copy
        // or ignoreCase contains.
        if (cityName == "دبي")
            return "Dubai"
        else if (lowercaseCityName.contains("Al Ruways",true)) {
            return "Ruwais"
        } else if (lowercaseCityName == "ras al-khaima" || lowercaseCityName == "ras al khaima" || lowercaseCityName == "ras al khaimah" || lowercaseCityName == "ras al-khaimah") {
            return "Ras Al Khaima"
        } else if (lowercaseCityName == "umm al-quwain" || lowercaseCityName == "umm al-quawain" || lowercaseCityName == "umm al quawain") {
            return "Umm Al Quawain"
        } else if (lowercaseCityName == "muscat" || lowercaseCityName == "al seeb" || lowercaseCityName == "al-seeb" || lowercaseCityName == "qurayyat" || lowercaseCityName == "bawshar" || lowercaseCityName == "al-amarat" || lowercaseCityName == "mascate" || lowercaseCityName == "al amarat" || lowercaseCityName == "muttrah") {
            return "Muscat"
        } else if (lowercaseCityName == "tbilisi" || lowercaseCityName == "tiflis") {
            return "T'bilisi"
        } else if (lowercaseCityName.contains("Shuwaikh Industrial",true) || lowercaseCityName.contains("Al Rai",true)) {
            return "Kuwait"
        } else if (lowercaseCityName.contains("Sanabis",true) || lowercaseCityName.contains("Jidhafs",true)) {
            return "Manama"
        } else if (lowercaseCityName.contains("Al Kuwayt",true) || lowercaseCityName.contains("Kuwait",true)) {
            return "Kuwait"
        } else if (lowercaseCityName.contains("Bahrain",true) || lowercaseCityName.contains("zinj",true)) {
            return "Bahrain"
        } else if (localaddressname.contains("Al Kuwayt",true) || localaddressname.contains("Kuwait",true)) {
            return "Kuwait"
        } else if (localaddressname.contains("Bahrain",true)) {
            return "Bahrain"
        }
        return cityName // Return the original city name if not in the predefined list
    }

    /**
     * Parses the query between the first and second "?" into a map, e.g. "x?id=5&t=a" gives {id=5,
     * t=a}. A URL without "?" or a pair without "=" throws an index exception. A repeated key
     * keeps its last value, and values are not URL-decoded.
     */
    fun getDataFromStringUrl(url : String): Map<String,String>{

        var arr = url.split("?").toTypedArray()
        var queryParameters = arr[1].trim()
        var queryParameterArray = queryParameters.split("&").toTypedArray()

        var paramsMap : MutableMap<String,String> = HashMap()
        queryParameterArray.forEach {
           var keyvalue =  it.split("=").toTypedArray()
            paramsMap[keyvalue[0]] = keyvalue[1]
        }
        return paramsMap
    }


    /**
     * Removes key synchronously with commit(), and only when pref is non-null and already holds
     * the key.
     */
    fun clearKey(key: String, pref: SharedPreferences?) {
        if (pref != null && pref.contains(key))
            pref.edit().remove(key).commit()
    }


    /**
     * Returns the minutes from time1 to time2 with whole days stripped, e.g. "09:30" to "11:45"
     * gives a remainder of 8,100,000 ms and returns 135. An earlier time2 gives a negative count,
     * and input that cannot be parsed returns 0.
     */
    fun timeDifference(time1: String, time2: String): Int {
        var min : Int = 0
        try {
            val sdf = SimpleDateFormat("HH:mm")
            val date1 = sdf.parse(time1)
            val date2 = sdf.parse(time2)
            val different = date2.time - date1.time
            val daysInMilli: Long = 86400000
            // strip whole days from the difference
            val remainder = different - (different / daysInMilli).toInt() * 86400000
            val elapsedHours = (remainder / daysInMilli).toInt()
            min = (remainder - 3600000 * elapsedHours).toInt() / 60000
            Log.e("======= Hours", " :: ${if (elapsedHours < 0) -elapsedHours else elapsedHours}")
            Log.e("======= min", " :: $min")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return min
    }

    fun executeIfNotNullOrEmpty(lat: String?, lng: String?, action: (Double, Double) -> Unit) {
        if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
            // Both lat and lng are not null or empty, so you can convert them to Double and perform the action
            val latDouble = lat.toDouble()
            val lngDouble = lng.toDouble()
            action(latDouble, lngDouble)
        }
    }

}
