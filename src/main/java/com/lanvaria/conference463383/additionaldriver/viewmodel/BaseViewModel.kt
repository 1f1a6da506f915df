/*
 * Gives the ViewModels shared helpers: a connectivity probe that does a DNS lookup of the host set
 * in BuildConfig, and a mapping from exceptions to user-facing text. getException sends
 * IOExceptions to a fixed retry message and Retrofit HttpExceptions to getErrorMessage, which
 * reads the status code and JSON error body. Any other exception falls back to its localized
 * message.
 */
package com.lanvaria.conference463383.additionaldriver.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvaria.conference463383.BuildConfig
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.InetAddress

open class BaseViewModel : ViewModel() {

    // Falls back to true when the lookup itself fails
    fun isInternetAvailable(): Boolean {
        try {
            val ipAddr: InetAddress = InetAddress.getByName(BuildConfig.INTERNET_CHECK_HOST)
            return !ipAddr.equals("")
        } catch (e: Exception) {
            println("Exceptions::$e")
            return true
        }
    }

    fun getException(exception: Exception):String {
        return if (exception is IOException) {
            "Service field \n Try Again !"
        } else if (exception is HttpException) {
            getErrorMessage(exception.response()!!)
        } else {
            exception.localizedMessage ?: "Something went wrong"
        }
    }

    private fun getErrorMessage(json: Response<*>?): String {
        val statusCode = json!!.code()

        // Status 404 and 500 always get fixed text, whatever the body contains.
        return if (statusCode == 404 || statusCode == 500) {
            "Server is temporary unavailable"
        } else {

            // Other codes read a JSON object error body; any other body falls back to the generic text.
            val jsonObject = try {
                // Reading the error body with string() consumes it, so it can only be parsed once
                // here.
                JSONObject(json.errorBody()?.string())
            } catch (e: Exception) {
                JSONObject()
            }

            when {
                // Keys are checked in this order. For example, {"message":null,"status":"x"}
                // yields "x" because a null message is skipped, while {"message":"Bad"} yields
                // "Bad".
                jsonObject.has("message") && !jsonObject.isNull("message")-> {
                    jsonObject.get("message").toString()
                }

                jsonObject.has("status") -> jsonObject.getString("status")

                jsonObject.has("detail") -> jsonObject.getString("detail")

                else -> "Something went wrong"
            }

        }
    }
}
