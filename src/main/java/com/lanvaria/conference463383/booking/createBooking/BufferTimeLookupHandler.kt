/*
 * Applies a buffer-time lookup response to a TimeLocationFragment. When invoked, it hides the
 * loading dialog and copies the weekly, daily and monthly buffer minutes from the response body
 * into the fragment. It then sets the fragment's statusBufferTime flag and records lookup id 1 on
 * the global booking.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.models.BufferTimeValue
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import retrofit2.Response

class BufferTimeLookupHandler(
    private val timeLocationFragment: TimeLocationFragment,
    private val call: Response<WebResponse<BufferTimeValue>>?
) : (TimeLocationFragment) -> Unit {

    /**
     * The argument is ignored; every read and write goes to the fragment given to the constructor.
     */
    override fun invoke(it: TimeLocationFragment) {
        try {
            Log.d(timeLocationFragment.TAG, "CallApiForSearchCarRates: ")
            Loadershow.hidedailog()

            // Each value must be present, or the non-null assertion throws and the catch below
            // runs. Because the fields are written in order, a failure on a later one leaves the
            // earlier ones already set and statusBufferTime unchanged.
            timeLocationFragment.weeklyBuffer = call!!.body()?.data?.weeklyBufferMint!!
            timeLocationFragment.DailyBuffer = call!!.body()?.data?.dailyBufferMint!!
            timeLocationFragment.monthlyBuffer = call!!.body()?.data?.monthlyBufferMint!!
            timeLocationFragment.statusBufferTime = true
            Global.userBooking.bufferTimeLookUpId = 1

        } catch (ex: Exception) {
            Loadershow.hidedailog()
            Snackbar.make(timeLocationFragment.rootView.root, "Internet Problem", Snackbar.LENGTH_SHORT).show()
            Log.e("Ex", ex.toString())
        }
    }
}
