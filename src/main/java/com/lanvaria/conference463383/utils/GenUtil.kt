/*
 * Collects helpers shared by booking, map and UI screens: weekday opening times, date lists parsed
 * from strings, charge totals and currency minor units, polygon parsing and point-in-polygon
 * tests, slab and mileage-category selection, city names from place or geocoder results, and small
 * dialogs and toasts. The only mutable state is mLastClickTime, which isOpenRecently reads and
 * writes so the picture-selector dialogs ignore a second tap within one second. Lookups such as
 * getCityById and getRentalType read lists held in Global and return placeholder objects rather
 * than null when nothing matches. getCityNameInEnglish hands its network reply to
 * CityNameInEnglishCallback, which reports a name back through the same callback.
 */
package com.lanvaria.conference463383.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverList
import com.lanvaria.conference463383.databinding.AlertBottomSheetBinding
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.DayTimings
import com.lanvaria.conference463383.models.KmSlab
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.models.SlabCharge
import com.lanvaria.conference463383.rest.ApiInterface

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object GenUtil {

    /**
     * Last accepted tap time in SystemClock.elapsedRealtime milliseconds; every dialog that calls
     * isOpenRecently shares it, so a tap in one dialog also blocks taps in another for a second.
     */
    var mLastClickTime: Long = 0
    val TAG = "Location_TimeAC"

    /**
     * Day names match case-insensitively. A null or unknown day gives a pair of empty strings, and
     * a day whose time is null gives an empty string for it.
     */
    fun getOpenCloseTime(day: String?, timings: DayTimings): Pair<String, String> {
        // Each branch yields a pair of nullable fields; the trailing let is the one place where
        // nulls become empty strings, so a new day branch needs no null handling of its own.
        return when (day?.uppercase(Locale.getDefault())) {
            "MONDAY" -> Pair(
                timings.mon_open_time,
                timings.mon_close_time
            )
            "THURSDAY" -> Pair(
                timings.thur_open_time,
                timings.thur_close_time
            )
            "SUNDAY" -> Pair(
                timings.sun_open_time,
                timings.sun_close_time
            )
            "SATURDAY" -> Pair(
                timings.sat_open_time,
                timings.sat_close_time
            )
            "TUESDAY" -> Pair(
                timings.tues_open_time,
                timings.tues_close_time
            )
            "WEDNESDAY" -> Pair(
                timings.wed_open_time,
                timings.wed_close_time
            )
            "FRIDAY" -> Pair(
                timings.friday_open_time,
                timings.friday_close_time
            )
            else ->  Pair(
                "",
                ""
            )
        }.let { Pair(it.first ?: "", it.second ?: "") }
    }

    /**
     * Passes open and close through unchanged, nulls included, when day is any weekday name in any
     * case; any other day, null included, gives a pair of empty strings.
     */
    fun daysandtime(day: String?, open: String?, close: String?): Pair<String?, String?> {
        return when (day?.uppercase(Locale.getDefault())) {
            "MONDAY","THURSDAY","SUNDAY","SATURDAY","TUESDAY","WEDNESDAY","FRIDAY" -> Pair(open, close)
            else ->  Pair("","")
        }
    }




    /**
     * Draws a geodesic light-gray outline through the points in list order; nothing is drawn when
     * map is null, and an exception from the map is only logged.
     */
    fun drawPolygon(location: List<LatLng>, map: GoogleMap?) {
        try {
            val options = PolygonOptions()
            options.geodesic(true);
            options.addAll(location)
            options.strokeColor(Color.LTGRAY)
            options.strokeWidth(3F)
            map?.addPolygon(options)
        } catch (e: Exception) {
            e.localizedMessage?.let { Log.d("", it) }
        }
    }

    /**
     * activeDates holds comma-separated groups of colon-separated dd-MM-yyyy dates, so "A:B,C"
     * gives groups [A, B] and [C]; the result is true once any parsed date equals days. Date
     * equality compares exact milliseconds, so days must be midnight in the default time zone, as
     * the same pattern produces.
     */
    fun getActiveDays(activeDates: String, days: Date): Boolean {
        val arr = arrayListOf<Date>()
        arr.add(days)
        // Empty segments from stray or trailing commas are dropped before each group is split on
        // colons.
        val itemdates = activeDates.split(",").filter { it != "" }.map { it.split(":") }
        itemdates.forEachIndexed { _, item ->
            val convertedDates = convertIntoDates(item)
            Log.d("ITEM", convertedDates.toString())
            if (convertedDates.intersect(arr.toSet()).size > 0) {
             return true
            }
        }
        return false
    }

    /**
     * Only when more than one day is selected, each group that shares dates with days adds its
     * shared count minus one, so a group sharing three dates adds 2 and one sharing a single date
     * adds 0; a one-day list returns 0.
     */
    fun getActiveDays(activeDates: String, days: ArrayList<Date>): Int {
        var showDay = 0
        // Checking if more than one day is selected
        if (days.size > 1) {
            val itemdates = activeDates.split(",").filter { it != "" }.map { it.split(":") }
            Log.d("ITEM DAYS", days.toString())
            itemdates.forEachIndexed { _, item ->
                val convertedDates = convertIntoDates(item)
                Log.d("ITEM", convertedDates.toString())
                val commonDates = convertedDates.intersect(days).size

                if (commonDates > 0) {
                    showDay += commonDates - 1
                }

            }
        }
        Log.d("ITEM",showDay.toString())
        return showDay
    }

    /**
     * Same walk as the list form of getActiveDays, but each overlapping group adds its full shared
     * count, so three shared dates add 3; a one-day list still returns 0.
     */
    fun getActiveToday(activeDates: String, days: ArrayList<Date>): Int {
        var showDay = 0
        // Checking if more than one day is selected
        if (days.size > 1) {
            val itemdates = activeDates.split(",").filter { it != "" }.map { it.split(":") }
            Log.d("ITEM DAYS", days.toString())
            itemdates.forEachIndexed { _, item ->
                val convertedDates = convertIntoDates(item)
                Log.d("ITEM", convertedDates.toString())
                val commonDates = convertedDates.intersect(days).size

                if (commonDates > 0) {
                    showDay += commonDates
                }

            }
        }
        Log.d("ITEM",showDay.toString())
        return showDay
    }

    /**
     * Parses each string of a group with dd-MM-yyyy in the default time zone; a failure stops the
     * group there and keeps the dates already parsed, so "A:bad:C" yields only A.
     */
    private fun convertIntoDates(item: List<String>): ArrayList<Date> {
        val dates = ArrayList<Date>()
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            item.forEach {
                dates.add(sdf.parse(it))
            }
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
        return dates
    }

    /**
     * Lists one Date per 24-hour step from start to end inclusive, both parsed with pattern; equal
     * start and end give one entry, and an end before start gives an empty list. Text that does
     * not fit pattern makes parse throw.
     */
    fun getDatesRange(
        start: String,
        end: String,
        pattern: String
    ): ArrayList<Date> {
        val selectedDays = ArrayList<Date>()
        val format = SimpleDateFormat(pattern)
        val endTime = format.parse(end)?.time
        var startTime = format.parse(start)?.time
        if (startTime != null && endTime != null) {
            while (startTime!! <= endTime) {
                selectedDays.add(Date(startTime!!))
                // Steps by exactly 86,400,000 ms (24 h), so each entry keeps the clock time of
                // start.
                startTime += 86400000
            }
        }
        return selectedDays
    }

    // Calculating Booking amount Through Charges List
    fun bookingAmount(chargesList: ArrayList<AddOns>?): String? {
        // The entry with chargeTypeID -1 carries the total; a null list or no such entry gives
        // null, otherwise its totalCharge is passed to Global.RoundByString with 2 and 2.
        val charge = chargesList?.filter { it.chargeTypeID == -1 }?.firstOrNull()?.totalCharge
        return charge?.let { Global.RoundByString(it, 2, 2) }
    }

    /**
     * Same lookup as bookingAmount, returning the raw totalCharge without rounding.
     */
    fun getBookingAmountDouble(chargesList: ArrayList<AddOns>?): Double? {
       return chargesList?.filter { it.chargeTypeID == -1 }?.firstOrNull()?.totalCharge
    }

    /**
     * Positive values under Constants.languageCode "en" are rounded to two places through text, so
     * 3.14159 becomes "3.14" and then 3.14; zero, negatives and other languages come back
     * unchanged.
     */
    fun ConvertTwoDemicalNuber(value: Double): Double? {

        if (value > 0.0 && Constants.languageCode == "en") {

            return String.format("%.2f", value).toDouble()
        }
        return value
    }

    /**
     * Reads a flat "lat,lng,lat,lng" list: an even index holds the latitude until the next odd
     * index pairs it, so "1.0,2.0,3.0,4.0" gives (1.0, 2.0) and (3.0, 4.0). A trailing unpaired
     * value is dropped, and a non-numeric part throws NumberFormatException.
     */
    fun getLocationArrayFromString(location: String): List<LatLng> {
        val polygon = location.split(",")
        val polygonLatLngs = ArrayList<LatLng>()
        var lat = 0.0
        polygon.forEachIndexed { idx, item ->
            if (idx % 2 == 0) {
                lat = item.toDouble()
            } else {
                polygonLatLngs.add(LatLng(lat, item.toDouble()))
            }
        }
        return polygonLatLngs
    }


    /**
     * Splits "H:mm" on the colon; on any failure hour drops to 0 while minute keeps what was
     * parsed, so "9:xy" gives (0, 0) and "ab:30" gives (0, 0).
     */
    private fun getHourAndMinute(time: String): Pair<Int, Int> {
        var hour = 0
        var minute = 0
        try {
            val splitTime = time.split(":")
            hour = Integer.parseInt(splitTime[0])
            minute =  Integer.parseInt(splitTime[1])
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
            hour = 0
        }
        return Pair(hour, minute)
    }

    /**
     * Maps a time onto a slider counted in quarter-hours: hour*4, plus one step when minutes are
     * non-zero and the value is under 94. Any non-zero minute adds just one step, so "10:15" and
     * "10:45" both give 41, and "23:45" gives 93; time must not be null.
     */
    fun getSliderTimeValueByStringV2(time: String?): Float {
        val (hour, minute) = getHourAndMinute(time!!)
        var value = (hour * 4).toFloat()
        if (minute != 0 && value < 94) { value += 1 }
        return value
    }

    /**
     * Variant with a capped end: hour 23 starts one step lower, and 92 is lifted to 94. "22:15"
     * gives 89 and "23:00" gives 91, while "23:30" goes 91, then 92, then 94.
     */
    fun getSliderTimeValueByString(time: String?): Float {
        val (hour, minute) = getHourAndMinute(time!!)
        var value = (hour * 4).toFloat()
        if(hour== 23) { value-=1 }
        if (minute != 0 && value < 92) { value += 1 }
        if (value == 92F) { value = 94F }
        return value
    }
    /**
     * Deep-copies by writing to JSON and reading back with Gson, so nested objects are new
     * instances too; only fields Gson serializes are carried over, so transient fields are not
     * copied. The AddOns, City and PromoCode overloads below work the same way.
     */
    fun clone(booking: Booking):Booking
    {
        return Gson().fromJson(Gson().toJson(booking,Booking::class.java), Booking::class.java)
    }
    fun clone(booking: AddOns):AddOns
    {
        return Gson().fromJson(Gson().toJson(booking,AddOns::class.java), AddOns::class.java)
    }
    fun clone(booking: City):City
    {
        return Gson().fromJson(Gson().toJson(booking,City::class.java), City::class.java)
    }
    fun clone(booking: PromoCode):PromoCode
    {
        return Gson().fromJson(Gson().toJson(booking,PromoCode::class.java), PromoCode::class.java)
    }

    /**
     * Builds a weekly schedule from Monday to Sunday; a day whose open and close times both
     * contain "00:00" shows as closed, and the other days go through Global.formatTime24HrToAmPm.
     * Every day's times are read with !!, so none may be null. Lines are separated by a blank
     * line, and the Sunday line ends with a single newline.
     */
    fun getTimingString( loc: Location): String {
        val builder = StringBuilder("")
        val monday = if (loc.mon_open_time!!.contains("00:00")
            && loc.mon_close_time!!.contains("00:00")
        ) {
            "Mon      Location Closed\n\n"
        } else {
            "Mon    ${Global.formatTime24HrToAmPm(loc.mon_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.mon_close_time
                )
            }\n\n"
        }
        builder.append(monday)
        val tuesday = if (loc.tues_open_time!!.contains("00:00")
            && loc.tues_close_time!!.contains("00:00")
        ) {
            "Tue      Location Closed\n\n"
        } else {
            "Tue    ${Global.formatTime24HrToAmPm(loc.tues_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.tues_close_time
                )
            }\n\n"
        }
        builder.append(tuesday)
        val wednesday = if (loc.wed_open_time!!.contains("00:00")
            && loc.wed_close_time!!.contains("00:00")
        ) {
            "Wed      Location Closed\n\n"
        } else {
            "Wed    ${Global.formatTime24HrToAmPm(loc.wed_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.wed_close_time
                )
            }\n\n"
        }
        builder.append(wednesday)
        val thursday = if (loc.thur_open_time!!.contains("00:00")
            && loc.thur_close_time!!.contains("00:00")
        )
            "Thu      Location Closed\n\n"
        else
            "Thu    ${Global.formatTime24HrToAmPm(loc.thur_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.thur_close_time
                )
            }\n\n"
        builder.append(thursday)
        val friday = if (loc.friday_open_time!!.contains("00:00")
            && loc.friday_close_time!!.contains("00:00")
        )
            "Fri      Location Closed\n\n"
        else
            "Fri    ${Global.formatTime24HrToAmPm(loc.friday_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.friday_close_time
                )
            }\n\n"
        builder.append(friday)
        val saturday = if (loc.sat_open_time!!.contains("00:00")
            && loc.sat_close_time!!.contains("00:00")
        )
            "Sat      Location Closed\n\n"
        else
            "Sat    ${Global.formatTime24HrToAmPm(loc.sat_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.sat_close_time
                )
            }\n\n"
        builder.append(saturday)
        val sunday = if (loc.sun_open_time!!.contains("00:00")
            && loc.sun_close_time!!.contains("00:00")
        )
            "Sun      Location Closed\n\n"
        else
            "Sun    ${Global.formatTime24HrToAmPm(loc.sun_open_time)} - ${
                Global.formatTime24HrToAmPm(
                    loc.sun_close_time
                )
            }\n"
        builder.append(sunday)
        return builder.toString()
    }

    /**
     * Shows camera and gallery choices; each tap passes through isOpenRecently, runs the chosen
     * callback, then dismisses the dialog 1.5 s later on the main thread.
     */
    fun onPictureSelector(context: Context, camera: () -> Unit, gallery: () -> Unit) {
        val dialog = Dialog(context)
        dialog.window!!.addFlags(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimationForView
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.custom_dialog_layout)

        dialog.findViewById<LinearLayout>(R.id.layout_camera).apply {
            setOnClickListener {
                if (isOpenRecently())
                    return@setOnClickListener
                camera.invoke()
                Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
            }
        }
        dialog.findViewById<LinearLayout>(R.id.layout_gallery).apply {
            setOnClickListener {
                if (isOpenRecently())
                    return@setOnClickListener
                gallery.invoke()
                Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
            }
        }
        dialog.show()
    }
    /**
     * Same dialog built from custom_dialog_layout2, where the camera view runs camera and the
     * addSignature2 view runs intent.
     */
    fun onPictureSelector(context: Context, camera: () -> Unit, gallery: () -> Unit, intent: () -> Unit) {
        val dialog = Dialog(context)
        dialog.window!!.addFlags(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimationForView
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.custom_dialog_layout2)

        dialog.findViewById<LinearLayout>(R.id.layout_camera).apply {
            setOnClickListener {
                if (isOpenRecently())
                    return@setOnClickListener
                camera.invoke()
                Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
            }
        }
        dialog.findViewById<LinearLayout>(R.id.addSignature2).apply {
            setOnClickListener {
                if (isOpenRecently())
                    return@setOnClickListener
                intent.invoke()
                Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
            }
        }
        dialog.show()
    }

    /**
     * Returns true without touching mLastClickTime when the last accepted tap was under 1000 ms
     * ago; otherwise it records the current time and returns false. For taps at 5000, 5600 and
     * 6100 ms, the first is accepted, the second rejected, and the third accepted because 6100 -
     * 5000 = 1100.
     */
    fun isOpenRecently():Boolean{
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Inflates the bottom-sheet layout, shows it, then fills in the title, message and button
     * text; the button only dismisses the sheet.
     */
    fun showBottomSheetDialog(title: String, message: String, context: Context, buttonText: String) {

        val binding = AlertBottomSheetBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.btn.text = "" + buttonText
        binding.title.text = title
        binding.desc.text = message

        binding.btn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Numbers longer than 14 characters have indices 6 to 11 replaced by six asterisks, so a
     * 16-digit number keeps its first 6 and last 4 digits. In the last branch the single character
     * at length/2 becomes six asterisks, so 10 digits become 5 digits, ******, then 4 digits.
     */
    fun getCreditCardMasker(number: String):String{
        val numLength=number.length/2

        return when {
            number.length>14 -> {
                number.replaceRange(6,12,"******")
            }
            number.length<numLength+2 -> {
                number.replaceRange(numLength,numLength+2,"******")
            }
            else -> {
                number.replaceRange(numLength,numLength+1,"******")
            }
        }
    }

    /**
     * Converts an amount to minor units by ISO currency code. The first list is only rounded
     * through Global.RoundByString, the second is multiplied by 1000 and all other codes by 100.
     * So 12.5 in USD gives 1250.0 and 1.234 in KWD gives 1234.0.
     */
    fun getAmount(amount: Double, currency: String) :Double{
        return when (currency) {
            "BIF","CLF","DJF","GNF","ISK","JPY","KMF","KRW","PYG","RWF","VND","VUV","XAF","XOF","XPF" -> {
                Global.RoundByString(amount, 0, 0).toDouble()
            }
            "BHD","IQD","JOD","KWD","LYD","OMR","TND" -> amount * 1000
            else -> amount * 100
        }
    }
    /**
     * Reverses getAmount: 1250 in USD gives 12.5 and 1234 in KWD gives 1.234, while the first list
     * is rounded the same way in both directions.
     */
    fun getAmountFromServer(amount: Double, currency: String) :Double{ 
        return when (currency) {
            "BIF","CLF","DJF","GNF","ISK","JPY","KMF","KRW","PYG","RWF","VND","VUV","XAF","XOF","XPF" -> {
                Global.RoundByString(amount, 0, 0).toDouble()
            }
            "BHD","IQD","JOD","KWD","LYD","OMR","TND" -> amount / 1000
            else -> amount / 100
        }
    }

    /**
     * Containment test through PolyUtil with geodesic edges; PolyUtil closes the polygon itself,
     * unlike isPointInPolygon below.
     */
    fun isAirport(latLng: LatLng, polygon: List<LatLng>): Boolean {
        return PolyUtil.containsLocation(latLng, polygon, true)
    }

    /**
     * A miss returns a default City() instead of null, so a caller can tell a miss apart only by
     * that object's fields.
     */
    fun getCityById(id: Int): City {
        return Global.cityList.filter { it.id == id }.firstOrNull() ?: City()
    }

    /**
     * Picks a mileage category in three passes: the first whose category_id equals contractID with
     * to_days at least bookingDays, then the first whose from_days..to_days range holds
     * bookingDays, then the last entry. With ranges 1-3 and 4-7 and no id match, 5 days picks 4-7,
     * and 10 days also gets 4-7 as the last entry.
     */
    fun getDiscountedRate(
        categoriesList: ArrayList<MileageCategory>?,
        bookingDays: Double,
        contractID: Long
    ): MileageCategory {
        if (categoriesList != null) {
            for (category in categoriesList) {
                if (contractID == category.category_id && bookingDays <= category.to_days)
                    return category
            }
            for (category in categoriesList) {
                if (bookingDays >= category.from_days && bookingDays <= category.to_days)
                    return category
            }
            return categoriesList[categoriesList.size - 1]
        }
        // A null list yields a zeroed placeholder category.
        return MileageCategory(0, 0, 0, 0.0, 0.0, "", "", "", 0, 0, 0.0, false)
    }

    fun getCityNameInEnglish(
        textToConvert: String?,
        apiService: ApiInterface?,
        callback: (String) -> Unit
    ) {

        // Only non-empty text with no ASCII letter is sent for lookup, so Latin-script names skip
        // the network; all other input goes straight to callback, with null as an empty string.
        // With a null apiService and non-Latin text, callback is not called.
        if (!textToConvert.isNullOrEmpty() && !textToConvert.matches(".*[a-zA-Z]+.*".toRegex())) {
            apiService?.convertToEnglishGoogle(
                textToConvert,
                "textquery",
                "name",
                "QUl6YVN5QnJKN0lvWXdRRHN1X1E1Mi13VTd4N3NNb3BpM0hnSGEw"
            )?.enqueue(CityNameInEnglishCallback(callback,textToConvert))
        } else {
            callback(textToConvert ?: "")
        }
    }
    /**
     * Takes the first address component of type "locality"; a "sublocality" counts only if its
     * name contains the fixed name in the check, ignoring case. The inner break leaves the type
     * loop and the outer break stops at the first hit, so an earlier matching sublocality wins
     * over a later locality. No match gives an empty string.
     */
    fun getCityNameFromGooglePlace(place: Place): String {
        var city = ""
        if (place.addressComponents?.asList() != null) {
            for (component in place.addressComponents?.asList()!!) {
                for (type in component.types) {
                    if (type == "locality") {
                        city = component.name
                        break

                    } else if (type == "sublocality") {
                        if (component.name.contains("Al Ruways", true)) {
                            city = component.name
                            break
                        }
                    }
                }
                if (city.isNotEmpty()) {
                    break
                }
            }
        }
        Log.e("City", ": $city")
        return city
    }
    /**
     * Same scan on a FetchPlaceResponse; place must be non-null because of the !!.
     */
    fun getCityNameFromGooglePlaceV2(place: FetchPlaceResponse?): String {
        var city = ""
        if (place!!.place.addressComponents?.asList() != null) {
            for (component in place.place.addressComponents?.asList()!!) {
                for (type in component.types) {
                    if (type == "locality") {
                        city = component.name
                        break

                    } else if (type == "sublocality") {
                        if (component.name.contains("Al Ruways", true)) {
                            city = component.name
                            break
                        }
                    }
                }
                if (city.isNotEmpty()) {
                    break
                }
            }
        }
        Log.e("City", ": $city")
        return city
    }


    /**
     * Returns the locality of the first geocoder Address that has a non-empty one, or an empty
     * string when none does, an empty list included.
     */
    fun getCityName(list: List<Address>): String {
        var city=""
        if(list.any { !it.locality.isNullOrEmpty() }){
            city=list.filter { !it.locality.isNullOrEmpty() }[0].locality
        }
        Log.e("getCityName", ": $city")
        return city
    }

    /**
     * Sorts slabs in place by base_slab, which reorders the caller's list, then returns the slab
     * with the highest base_slab not above hour; an hour below every base gets the lowest slab.
     * With bases 0, 4 and 8, hour 6 gives slab 4 and hour -1 gives slab 0; an empty list gives a
     * default SlabCharge().
     */
    fun getSlab(hour: Int,slabs:ArrayList<SlabCharge>): SlabCharge {
        if(slabs.size>1) {
            slabs.sortBy { it.base_slab }
        }
        if (slabs.isNotEmpty()) {
            val filteredBases = slabs.filter { slab -> slab.base_slab <= hour }
            return if(filteredBases.isNotEmpty())
                 filteredBases.last()
            else
                slabs.first()

        }
        return SlabCharge()
    }

    /**
     * Sorts slabs in place by from_km, then returns the last slab whose from_km..to_km range holds
     * the value; a value outside every range gets the slab with the highest from_km. With 0-100
     * and 101-200, both 150 and 250 give 101-200.
     */
    fun getKmSlab(hour: Int,slabs:ArrayList<KmSlab>): KmSlab {

        if(slabs.size>1) {
            slabs.sortBy { it.from_km }
        }
        if (slabs.isNotEmpty()) {

            val filteredBases = slabs.filter { slab -> hour>= slab.from_km && hour<=slab.to_km }
            return if(filteredBases.isNotEmpty())
                filteredBases.last()
            else
                slabs.last()

        }
        return KmSlab(0,0, "", 0,0, 0.0, false)
    }

    /**
     * Finds the first country in Global.countryListWithCities that holds cityID, then that city's
     * rental type with rentalTypeID. The match is returned only if its mon_open_time is non-empty;
     * otherwise a placeholder RentalType is returned.
     */
    fun getRentalType(cityID: Int,rentalTypeID: Int): RentalType {
        if(Global.countryListWithCities.size>0) {
            val city=Global.countryListWithCities.filter { it.cities.any { it.id==cityID } }
            if (city.isNotEmpty()){
                 val temp= city[0].cities.filter { it.id==cityID }
                 val rental= temp[0].rentalTypes.filter { it.rental_type_id==rentalTypeID }.firstOrNull()
                 if(rental != null && (rental.mon_open_time?.length ?: 0) >0) {
                     return rental
                 }
            }
        }
      return RentalType("", "en", 0, 0, 0, 0,0,0,0,0)
    }

    /**
     * Parses "POLYGON((a b,c d))" text into points, reading the first number of each pair as
     * latitude, so "POLYGON((1.5 2.5,3.5 4.5))" gives (1.5, 2.5) and (3.5, 4.5). Each pair is cut
     * at its first space, so pairs must follow the commas with no space between.
     */
    fun getListOfLatLong(str: String): ArrayList<LatLng> {
        val latlonglist=ArrayList<LatLng>()
        val items = str.replace("POLYGON((","").replace("))","").split(",")
        for (s in items) {
            var firstIndex = s.indexOf(" ")
            val lat = s.substring(0,firstIndex)
            latlonglist.add(LatLng(lat.trim().toDouble(),s.substring(firstIndex+1).trim().toDouble()))
        }
        return latlonglist
    }

    /**
     * Asks the Play in-app update service for update info. When an update is available and the
     * immediate type is allowed, it starts that flow on activity with request code 212; failures
     * are only logged.
     */
    fun showUpdateDialoge(activity: Activity) {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.getAppUpdateInfo()

// Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE, activity,212
                )
            }
        }.addOnFailureListener {
            it.localizedMessage
            Log.e("InAppUpdate",it.localizedMessage.toString())
        }
    }

    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap tinted with color, then
     * wraps it as a map BitmapDescriptor; both arguments must be non-null.
     */
    fun vectorToBitmap(id: Drawable?, color: Int?): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(
            id!!.intrinsicWidth,
            id.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        id.setBounds(0, 0, canvas.width, canvas.height)
        DrawableCompat.setTint(id, color!!)
        id.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Sums totalCharge over every add-on, including any entry with chargeTypeID -1; an empty list
     * gives 0.0.
     */
    fun getChargesSum(list: ArrayList<AddOns>): Double {
        var charges =0.0
        list.forEach {
            charges+= it.totalCharge
        }

        return charges
    }

    /**
     * Parses JSON array text through Gson's array type, then copies the result into a read-only
     * list.
     */
    fun jsonStringToList(value: String): List<AdditionalDriverList> {
        val temp=Gson().fromJson(value, Array<AdditionalDriverList>::class.java)
        return temp.toList()

    }

    /**
     * Reads "dd/MM/yyyy HH:mm" text as UTC wall-clock time and returns epoch milliseconds. If that
     * pattern fails, the same text is retried with seconds, and a failure there propagates; a null
     * input throws as well.
     */
    fun convertDateStringToLongUTC(stringUTCDate: String?): Long {
        try {
            val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.ENGLISH)
            val localDateTime = LocalDateTime.parse(stringUTCDate, dateFormatter)

            return (localDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli())
        }catch (e:Exception){
            val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
            val localDateTime = LocalDateTime.parse(stringUTCDate, dateFormatter)

            return (localDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli())
        }


    }


    /**
     * Formats only the 12-hour clock time in UTC with Locale.US, so 0 gives "12:00 AM" and
     * 45,000,000 ms (12.5 h) gives "12:30 PM"; the date part is dropped.
     */
    fun uTCDateTimeString(epochMilliUtc: Long): String {
		val instant = Instant.ofEpochMilli(epochMilliUtc)
		val formatter =
			DateTimeFormatter.ofPattern("hh:mm a", Locale.US).withZone(ZoneId.of("UTC"))
		return formatter.format(instant)
	}
    /**
     * Same output, with Locale.ENGLISH supplying the AM/PM text.
     */
    fun uTCDateTimeStringV1(epochMilliUtc: Long): String {
        val instant = Instant.ofEpochMilli(epochMilliUtc)
        val formatter =
            DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH).withZone(ZoneId.of("UTC"))
        return formatter.format(instant)
    }
    /**
     * Breaks ms into hours, minutes and seconds by subtracting each unit in turn, padding each to
     * two digits; hours do not wrap at 24. 3,723,450 ms gives "01:02:03", or "01:02:03:45" with
     * includeMillis, where the last field is hundredths of a second.
     */
    fun getFormattedStopWatchTime(ms: Long, includeMillis: Boolean = false): String {
		var milliseconds = ms
		val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
		milliseconds -= TimeUnit.HOURS.toMillis(hours)
		val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
		milliseconds -= TimeUnit.MINUTES.toMillis(minutes)
		val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)

		if(includeMillis == false) {
			return "${if (hours < 10) "0" else ""}$hours:" + "${if (minutes < 10) "0" else ""}$minutes:" + "${if (seconds < 10) "0" else ""}$seconds"
		}else{
			milliseconds -= TimeUnit.SECONDS.toMillis(seconds)
			milliseconds /= 10
			return "${if (hours < 10) "0" else ""}$hours:" + "${if (minutes < 10) "0" else ""}$minutes:" + "${if (seconds < 10) "0" else ""}$seconds:" + "${if (milliseconds < 10) "0" else ""}$milliseconds"
		}
	}


    /**
     * Whole minutes, truncated, times rate: 150,000 ms is 2 minutes, so rate 3 gives "6", and
     * 59,999 ms gives "0".
     */
    fun getFormattedStopWatchTimeInMinutes(ms: Long,rate: Int): String {
        return (ms / 1000 / 60 * rate).toString()
    }

    
    /**
     * Counts crossings of an eastward ray from tap with each edge between consecutive vertices; an
     * odd count means inside. The last-to-first edge is not tested, so the list must repeat its
     * first vertex at the end to form a closed shape.
     */
    fun isPointInPolygon(tap: LatLng, vertices: ArrayList<LatLng>): Boolean {
        var intersectCount = 0
        for (j in 0 until vertices.size - 1) {
            if (rayCastIntersect(tap, vertices[j], vertices[j + 1])) {
                intersectCount++
            }
        }
        return intersectCount % 2 == 1 // odd = inside, even = outside;
    }

    private fun rayCastIntersect(tap: LatLng, vertA: LatLng, vertB: LatLng): Boolean {
        val aY = vertA.latitude
        val bY = vertB.latitude
        val aX = vertA.longitude
        val bX = vertB.longitude
        val pY = tap.latitude
        val pX = tap.longitude
        return if (aY > pY && bY > pY || aY < pY && bY < pY || aX < pX && bX < pX) {
            false // a and b can't both be above or below pt.y, and a or b must be east of pt.x
        } else if (aX == bX) {
            aX > pX // a north-south edge: the slope below would be infinite
        } else {
            val m = (aY - bY) / (aX - bX) // Rise over run
            val bee = -aX * m + aY // y = mx + b
            // x is the longitude where the edge's line meets the tap's latitude, and the edge
            // counts only if that point lies east of the tap. For A (0, 1), B (2, 3) and tap (1,
            // 0) as (lat, lng): m = 1, bee = -1 and x = 2 > 0, so the edge counts.
            val x = (pY - bee) / m
            x > pX
        }
    }

    /** The same toast for callers that pass the context, as GenUtil.showToast(context, text). */
    @JvmName("showToastIn")
    fun showToast(context: Context, string: String) = context.showToast(string)

    /**
     * Shows a long toast from any Context and logs exceptions such as
     * WindowManager.BadTokenException instead of throwing them. As a member extension it needs
     * GenUtil in scope, and on the JVM it has the same signature as the two-argument showToast
     * above, which is why that one has its own JVM name.
     */
    fun Context.showToast(string: String) {
        try {
            Toast.makeText(this, string, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            if (e is WindowManager.BadTokenException) {

                Log.d("TAG", "bad token Exception" + e)

            } else {

                Log.d("TAG", "Exception" + e)
            }
        }
    }

    /**
     * Hour-and-minute form of the slider mapping: hour*4, plus one step for non-zero minutes while
     * the value is under 92, so (10, 30) gives 41 and (23, 30) stays at 92.
     */
    fun getSliderTimeValue(hour: Int, minute: Int): Float{
        var value = (hour * 4).toFloat()
        if (minute != 0 && value < 92) value += 1
        return value
    }





    /**
     * Same mapping with the bound at 94 inclusive, so (23, 30) gives 93.
     */
    fun getSliderTimeValueV2(hour: Int, minute: Int): Float{
        var value = (hour * 4).toFloat()
        if (minute != 0 && value <= 94) value += 1
        return value
    }

}
