package com.lanvaria.conference463383.booking.createBooking

import android.graphics.Color
import android.util.Log
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.PairModel
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.selvalio.customindicatorv2.IndicatorSeekBar
import android.content.SharedPreferences
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TimeLocationFragment : Fragment() {
    companion object {
        /**
         * Held in the companion object, so every instance of this fragment shares these lists and
         * they outlive a recreated fragment. upDateSliderDataWithSearchView clears them before
         * each rebuild.
         */
        private var meModels = ArrayList<PairModel>()
        private val datatimevalue = ArrayList<Pair<Int, Int>>()
    }

    private lateinit var pref: SharedPreferences
    var locationAC: LocationAndTimeAC? = null
    private val TAG = ""
    var apiService: ApiInterface? = null
    private var deliverTimeSeekbar: IndicatorSeekBar? = null
    private var returnTimeSeekbar: IndicatorSeekBar? = null
    private var startTimeValue = 0
    private var endTimeValue = 0



    fun callBufferTimeApi() {
        // Reset before the request so a lookup id from an earlier car or location is not carried
        // into this booking.
        Global.userBooking.bufferTimeLookUpId = 0
        doAsync {
            activity!!.runOnUiThread { Loadershow.showprogress(requireContext()) }

            // execute() blocks, which is why it runs inside doAsync. deliveryLatLong!! throws if
            // no delivery point is set yet.
            val response = apiService!!.getbufferTime(
                pref.getLong("USER_ID", 0),
                Global.userBooking.carSelected!!.carID,
                locationAC?.booking?.selfPickupStatus == 1,
                locationAC?.booking?.deliveryLatLong!!
            )
                .execute()

            if (response.isSuccessful) {
                val webResponse: WebResponse? = response.body()
                // A missing body counts as success. Only an explicit false status marks the buffer
                // time as failed.
                if (webResponse == null || webResponse.status) {
                    uiThread {
                    }
                    setStatusBufferTime(true)

                }else{
                    setStatusBufferTime(false)

                }

                Loadershow.hidedailog()
            } else {
                // An HTTP failure is treated like a false status, and is also logged with the
                // error body and message.
                setStatusBufferTime(false)

                Loadershow.hidedailog()
                (requireContext().applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Delivery Locations - Get Locations - Api (/rental/car_area/)",
                    ""
                )
            }
        }
    }


    /**
     * Finds the first slot that covers progress i and shows its delivery charge on the indicator.
     * A slot covers i when first <= i < second, or when extraProgress is set. For a slot (10, 14),
     * 13 matches and 14 does not.
     */
    private fun setsliderdelivery(
        i: Int
    ) {


        // Each slot checked before the match runs the no-match branch. So status and indicator are
        // reset for every earlier slot, and the break makes the matched slot's values final.
        for (positionit in meModels) {
            if ((i >= positionit.pairvalue?.first!! && i < positionit.pairvalue!!.second) || positionit.extraProgress
            ) {
                Global.userBooking.dilveryChargesBookingStatus = true

                // A zero percentage stores the charge here, whatever its value. If that charge is
                // nonzero, no band below matches, so the final else leaves the charge stored but
                // sets the status to false.
                if (positionit.percentageData == 0) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                }

                // The indicator colour follows the surge percentage band of the matched slot
                if (positionit.valuedata == 0.0) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(i, false, true) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )
                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#35B435"))
                } else if (positionit.percentageData > 0 && positionit.percentageData < 20) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F6B173"))
                } else if (positionit.percentageData > 20 && positionit.percentageData < 40) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F5a262"))
                } else if (positionit.percentageData > 40 && positionit.percentageData < 60) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F78E43"))
                } else if (positionit.percentageData > 60 && positionit.percentageData < 80) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F67B2A"))
                } else if (positionit.percentageData > 80) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F85F03"))
                } else if (positionit.percentageData < 0) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#BFE0B0"))
                } else {
                    // Reached when no band below applies. The status is cleared but the charge is
                    // not overwritten here.
                    Global.userBooking.dilveryChargesBookingStatus = false
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                }

                break

            } else {
                Global.userBooking.dilveryChargesBookingStatus = false
                deliverTimeSeekbar?.setIndicatorTextFormat(
                    "" + handleUpdate(i, false, true), R.color.dark_shade
                )
                deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                // Keeps the delivery seekbar at i even when i falls outside every slot.
                deliverTimeSeekbar?.setProgress(i)
                // The return seekbar follows only while i stays inside
                // startTimeValue..endTimeValue, both ends inclusive.
                if (startTimeValue <= i && i <= endTimeValue) {
                    returnTimeSeekbar?.setProgress(i)
                }

            }

        }
    }

    /**
     * Rebuilds the slider slots for one delivery day from scratch. A null datalist leaves both
     * lists empty and the delivery charge at zero.
     */
    private fun upDateSliderDataWithSearchView(
        deliveryDay: String?,
        datalist: ArrayList<SearchDataView>?,
        deliverCitySelectedRental: RentalType?
    ) {
        // Cleared first so slots from a previously selected day never mix with the new ones.
        datatimevalue.clear()
        meModels.clear()
        Global.userBooking.dilveryChargesBookingStatus = false
        Global.userBooking.dilveryChargesBooking = 0.0
        datalist?.forEachIndexed { newpositionit, searchDataViewIt ->
            datalist.get(newpositionit)?.timings?.forEachIndexed { positionit, timingsIt ->

                if (datalist.get(newpositionit)?.day_name == deliveryDay) {
                    val timingsDayWise = GenUtil.daysandtime(
                        searchDataViewIt?.day_name,
                        timingsIt?.open_time,
                        timingsIt?.close_time
                    )
                    Log.d(
                        TAG,
                        "timingsDayWise: " + timingsDayWise
                    )

                    // The last timing index is passed along with the current index, so
                    // updatesliderview can tell when it is handling the day's final slot.
                    updatesliderview(
                        datalist,
                        timingsDayWise, (datalist.get(newpositionit)?.timings?.size!! - 1), positionit,
                        timingsIt.delivry_charge,
                        timingsIt.surge_percent, timingsIt.airportRent

                    )
                }

            }

        }
    }
}
