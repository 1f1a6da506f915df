/*
 * Waits one second on the IO dispatcher, then on the main thread hides the loader and opens
 * ChargesDetailAC, passing the booking charges under the "CHARGES" extra.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent
import com.lanvaria.conference463383.booking.bookingCharges.ChargesDetailAC
import com.lanvaria.conference463383.utils.Loadershow
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChargesLoadTask(private val ac: MyBookingInfoAC) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            delay(1000)
        }

        withContext(Dispatchers.Main) {

            Loadershow.hidedailog()

            val intent = Intent(ac, ChargesDetailAC::class.java)
            // The cast throws ClassCastException if bookingCharges is not Serializable.
            intent.putExtra("CHARGES", ac.bookingCharges as Serializable)
            ac.startActivity(intent)

        }
    }
}
