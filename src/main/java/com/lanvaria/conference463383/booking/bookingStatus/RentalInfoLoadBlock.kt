/*
 * Waits one second on the IO dispatcher, then on the main thread hides the loader and opens
 * ChargesDetailAC. The activity's booking charges are passed as the "CHARGES" extra. execute is a
 * suspend function, so it must be called from a coroutine.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent
import com.lanvaria.conference463383.booking.bookingCharges.ChargesDetailAC
import com.lanvaria.conference463383.utils.Loadershow
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RentalInfoLoadBlock(private val activity: MyRentalInfoAC) {

    suspend fun execute(){

        withContext(Dispatchers.IO){
            delay(1000)
        }
        withContext(Dispatchers.Main){

            Loadershow.hidedailog()
            val i = Intent(activity, ChargesDetailAC::class.java)
            // The cast lets a null value through. A non-null value that is not Serializable throws
            // at this cast.
            i.putExtra("CHARGES", activity.bookingCharges as Serializable?)

            activity.startActivity(i)
        }
    }

}
