/*
 * Handles the city-check response for the booking screen. It hides the loader and reads the
 * returned city name. Depending on that name, it continues straight to the delivery FAB action,
 * opens the activity's bottom-sheet dialog, or reports the car unavailable. It ignores the
 * activity passed to invoke and uses the one given to the constructor.
 */
package com.lanvaria.conference463383.booking.createBooking

import androidx.lifecycle.lifecycleScope
import com.lanvaria.conference463383.models.CheckCityName
import com.lanvaria.conference463383.utils.Loadershow
import kotlinx.coroutines.launch
import retrofit2.Response

class CityCheckResponseHandler(
    private val call: Response<CheckCityName>,
    private val ac: LocationAndTimeAC
) : (LocationAndTimeAC) -> Unit {

    override fun invoke(it: LocationAndTimeAC) {
        if (call.isSuccessful) {
            Loadershow.hidedailog()
            val city: String = call.body()!!.city
            // Requires page 0 of the activity's pager to be a DeliveryLocationFragment, or the
            // cast throws.
            val selectedFragment: DeliveryLocationFragment = ac.mSectionsPagerAdapter?.getItem(0)
                    as DeliveryLocationFragment
            // A real name goes through the car check. An empty name reaches the carNotAvailable
            // branch. The literal "No Data Found" skips the check and continues to the FAB action.
            if (city.isNotEmpty() && city != "No Data Found") {
                // When this returns false, checkCarAvailability has already shown the unavailable
                // alert, so nothing more happens here.
                if (selectedFragment.checkCarAvailability(city)) {
                    val callback = ac.booking
                    // Self-pickup bookings (status 1) skip the bottom sheet. A null booking counts
                    // as not self-pickup.
                    when(callback?.selfPickupStatus == 1){
                        true->{
                            ac.lifecycleScope.launch {
                                ac.deliveryLocationFragFabClick()
                            }
                        }false->{
                            ac.showDialogBottomSheetDialog()
                        }
                    }
                }
            } else if (city != "No Data Found") {
                selectedFragment.carNotAvailable()
            } else {
                ac.lifecycleScope.launch {
                    ac.deliveryLocationFragFabClick()
                }
            }
        }else{
            Loadershow.hidedailog()
            ac.lifecycleScope.launch {
                ac.deliveryLocationFragFabClick()
            }
        }
    }
}
