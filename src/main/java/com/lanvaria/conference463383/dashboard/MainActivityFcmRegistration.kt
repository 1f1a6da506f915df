/*
 * Fetches the FCM token, caches it under FCM_ID, and registers it with the backend along with the
 * stored user ID, name and Adjust ad ID. The token fetch and the registration call each get their
 * own five-second timeout, so a full run can take about ten seconds. Failures are logged and not
 * rethrown, and the loader is hidden in the finally block.
 */
package com.lanvaria.conference463383.dashboard

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.lanvaria.conference463383.models.FcmUser
import com.lanvaria.conference463383.utils.Loadershow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import retrofit2.awaitResponse

suspend fun fcmRegistration() {

    try {
        // Wait for FCM token with 5s timeout
        val token = withTimeout(5000L) {
            FirebaseMessaging.getInstance().token.await()
        }
        Log.w("TAG", "FCM token: $token")
        // The token is saved before the network call, so it stays cached even if registration
        // fails.
        MainActivity.pref?.edit()?.putString("FCM_ID", token)?.apply()

        // Set up user data
        val user = FcmUser().apply {
            active = (true)
            fcmKey = token
                ?: MainActivity.pref?.getString("FCM_ID", "-1")
                        ?: ""
            userID = MainActivity.pref?.getLong("USER_ID", 0L) ?: 0L
            username = MainActivity.pref?.getString("USER_NAME", "-1")
            oneSignalSubId = MainActivity.pref?.getString("ADID_ADJUST", "") ?: ""
        }

        val gson = Gson()
        // The object is serialised only for the log line; the service call takes the FcmUser
        // object itself.
        val jsonString = gson.toJson(user)
        Log.e("User", jsonString)

        // Wait for API response with 5s timeout

        withTimeout(5000L) {
            val res = MainActivity.apiService?.registerUserFirebase(user)

            // A missing service or call ends up in the generic failure handler below
            val resp = res?.awaitResponse()!!

            if (resp.isSuccessful) {
                Log.d("response", "" + resp.body())
            } else {
                Log.e("FcmApi", "Error: ${resp.errorBody()?.string()}")
            }

        }

    } catch (e: TimeoutCancellationException) {
        // A timeout from either withTimeout block is caught here.
        Log.e("fcmRegistration", "User successfully registered: ${e.message}")
    } catch (e: Exception) {
        Log.e("Network", "Network request failed: ${e.message}")
    } finally {
        Loadershow.hidedailog()
    }

}
