/*
 * Sends the stored user ID and Adjust ad ID to the backend and waits at most five seconds for the
 * reply. Every outcome, including a timeout, is logged rather than rethrown, and the loader is
 * hidden afterwards.
 */
package com.lanvaria.conference463383.dashboard

import android.util.Log
import com.lanvaria.conference463383.models.AdjustData
import com.lanvaria.conference463383.utils.Loadershow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.awaitResponse

suspend fun adjustdataApi() {
    try {
        val request = AdjustData().apply {
            // If pref is null, the defaults 0 and an empty string are still sent.
            this.user_id = MainActivity.pref?.getLong("USER_ID", 0L) ?: 0L
            this.adjust_adid = MainActivity.pref?.getString("ADID_ADJUST", "") ?: ""
        }

        withTimeout(5000L) {
            val call = MainActivity.apiService?.sendadjustdata(request)

            // A missing service or call ends up in the generic failure handler below
            val resp = call?.awaitResponse()!!

            if (resp.isSuccessful) {
                Log.d("response", "" + resp.body())
            } else {
                Log.e("AdjustAPI", "Error: ${resp.errorBody()?.string()}")
            }
        }

    } catch (e: TimeoutCancellationException) {
        // This clause must come before the Exception clause: TimeoutCancellationException is an
        // Exception, so a later clause would never be reached.
        Log.e("NetworkTimeout", "User successfully registered: ${e.message}")
    } catch (e: Exception) {
        Log.e("Network", "Network request failed: ${e.message}")
    } finally {
        // The finally block runs after success, error response and timeout alike.
        Loadershow.hidedailog()
    }

}
