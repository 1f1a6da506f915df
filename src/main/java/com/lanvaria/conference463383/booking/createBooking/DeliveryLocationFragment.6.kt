package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AreaDataBlock
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync

class DeliveryLocationFragment : Fragment(),
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener {

    private var locationtypeRG: RadioGroup? = null
    private var deliveredRB: RadioButton? = null
    private var cityWiseText: TextView? = null
    private var selfRB: RadioButton? = null


    private var apiService: ApiInterface? = null
    private var locationAC: LocationAndTimeAC? = null


    private var area_type: Int = 0
    private val listOFLL_NoGoArea = ArrayList<ArrayList<LatLng>>()
    private val listOFCity_NoGoArea = ArrayList<String>()
    private val listOFCity_NoGoAreaID = ArrayList<Int?>()
    private val listOFAreaDataBlock = ArrayList<AreaDataBlock>()

    private var area_block_type: String? = null


    private fun cityWiseDeliveryTab(isFirst: Boolean) {
        try {
            locationtypeRG!!.visibility = View.GONE
            cityWiseText?.visibility = View.VISIBLE
            // If locationAC, deliverCity or rentalTypes is null, the !! throws here and the catch
            // ends the method after only the two visibility changes above.
            if (locationAC?.deliverCity?.rentalTypes?.size!! > 0) {
                // Takes the first rental type with id 1. If there is none, get(0) throws and the
                // card-type globals keep their old values.
                val rentaltype =
                    locationAC?.deliverCity?.rentalTypes?.filter { it.rental_type_id == 1 }?.get(0)

                Global.validate_localcard_type =
                    rentaltype?.validate_localcard_type

                Global.validate_paymentcard_type =
                    rentaltype?.validate_paymentcard_type

                // Both flags at 0, or neither at 0 (final else), show the radio group and mark
                // both modes available.
                if (rentaltype != null && rentaltype.delivery == 0 && rentaltype.delivery_selfPickup == 0) {
                    locationtypeRG!!.visibility = View.VISIBLE
                    cityWiseText?.visibility = View.GONE

                    LocationAndTimeAC.bothAvailable = true
                    LocationAndTimeAC.selfPickUpAvailable = true

                } else if (rentaltype != null && rentaltype.delivery == 0) {
                    // Only the first call with delivery pre-checked goes to carNotAvailable. Later
                    // calls switch to self pickup instead.
                    if (deliveredRB!!.isChecked && isFirst) {
                        carNotAvailable()
                    } else {
                        cityWiseText?.text =
                            getString(R.string.PleaseSelectSelfPickupLocation)
                        selfRB!!.isChecked = true
                        LocationAndTimeAC.selfPickUpAvailable = true
                    }
                } else if (rentaltype != null && rentaltype.delivery_selfPickup == 0) {
                    LocationAndTimeAC.selfPickUpAvailable = false
                    cityWiseText?.text =
                        getString(R.string.PleaseSelectDeliveryLocation)
                } else {
                    locationtypeRG!!.visibility = View.VISIBLE
                    cityWiseText?.visibility = View.GONE

                    LocationAndTimeAC.bothAvailable = true
                    LocationAndTimeAC.selfPickUpAvailable = true

                }
            }
        } catch (e: Exception) {
            // Only reads the trace, so failures are silent.
            e.stackTrace
        }

    }

    private fun getNoGoAreasList() {

        // execute() blocks, so it must stay inside doAsync. The lists are only appended to, so a
        // second call adds every entry again.
        doAsync {

            val call = getApiService()?.getNoGoAreasList(0)
            val response = call!!.execute()
            if (response.isSuccessful) {
                val baseResponse1 = response.body()
                val data = baseResponse1?.data
                for (Data in data!!) {
                    if (Data.isEnabled == 1) {
                        val areaData = Data.areaData
                        for (AreaData in areaData) {
                            var LLNoGoArea = GenUtil.getListOfLatLong(AreaData.coordinates)
                            // Every enabled area adds one polygon here and one block below,
                            // keeping the two lists index-aligned.
                            listOFLL_NoGoArea.add(LLNoGoArea)
                            if (AreaData.area_type != null && AreaData.area_block_type != null) {
                                listOFAreaDataBlock.add(
                                    AreaDataBlock(
                                        LLNoGoArea,
                                        AreaData.area_block_type,
                                        AreaData.area_type
                                    )
                                )
                            } else {
                                // A missing type still adds a block, with an empty polygon, so the
                                // alignment holds.
                                listOFAreaDataBlock.add(
                                    AreaDataBlock(
                                        ArrayList<LatLng>(),
                                        AreaData.area_block_type ?: "",
                                        AreaData.area_type ?: ""
                                    )
                                )
                            }
                        }
                    }
                    // Disabled cities with isDelivery 1 or 3 are recorded. The id is added even
                    // without a name, so the two city lists can differ in length.
                    if (Data.isEnabled == 0 && Data.isDelivery == 1) {
                        if (Data.cityName != null) {
                            listOFCity_NoGoArea.add(Data.cityName!!)
                        }
                        listOFCity_NoGoAreaID.add(Data.cid)

                    } else if (Data.isEnabled == 0 && Data.isDelivery == 3) {
                        if (Data.cityName != null) {
                            listOFCity_NoGoArea.add(Data.cityName!!)
                        }
                        listOFCity_NoGoAreaID.add(Data.cid)

                    }
                }

            } else {
                Log.e("deliveryLocationList", response.errorBody()!!.string())
            }
        }

    }

}
