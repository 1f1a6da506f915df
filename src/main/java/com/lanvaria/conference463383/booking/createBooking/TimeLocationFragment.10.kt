package com.lanvaria.conference463383.booking.createBooking

import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Converts a quarter-hour slider position into a delivery or return time on the booking held by
 * locationAC. It also builds the label shown for that position.
 */
class TimeLocationFragment : Fragment() {


    /**
     * handleUpdate dereferences this with !!, so it must be assigned before handleUpdate is
     * called.
     */
    private var locationAC: LocationAndTimeAC? = null

    /**
     * This holds the 0 to 23 hour from the last handleUpdate call. It is the value written into
     * the stored times and the 24-hour label.
     */
    var hour24: Int? = null
    /**
     * This holds the 12-hour clock hour (1 to 12) from the last handleUpdate call. Midnight and
     * noon are both 12, and amPm tells them apart.
     */
    var hour: Int? = null
    var minute: Int? = null
    /**
     * This holds the localized AM or PM string from the last call. It is used only in the 12-hour
     * label.
     */
    var amPm: String? = null

    /**
     * Maps a slider position (0..95, 15 minutes apart) to a time of day; any other
     * value gives 11:45 PM. The time is written to the booking as delivery or return
     * time, and the text to display is returned.
     */
    fun handleUpdate(sliderValue: Int?, is24HourFormat: Boolean?, deliveryTime: Boolean): String {
        // Every slot follows hour24 = slot / 4 and minute = (slot % 4) * 15. For example, slot 37
        // gives 9:15 and slot 95 gives 23:45. A null sliderValue falls to the else branch like any
        // other out-of-range value.
        when (sliderValue) {
            0 -> {
                hour = 12
                hour24 = 0
                minute = 0
                // getString needs the fragment to be attached to a context, or Fragment.getString
                // throws IllegalStateException. So this method can only run while the fragment is
                // attached.
                amPm = getString(R.string.am)
            }
            1 -> {
                hour = 12
                hour24 = 0
                minute = 15
                amPm = getString(R.string.am)
            }
            2 -> {
                hour = 12
                hour24 = 0
                minute = 30
                amPm = getString(R.string.am)
            }
            3 -> {
                hour = 12
                hour24 = 0
                minute = 45
                amPm = getString(R.string.am)
            }
            4 -> {
                hour = 1
                hour24 = 1
                minute = 0
                amPm = getString(R.string.am)
            }
            5 -> {
                hour = 1
                hour24 = 1
                minute = 15
                amPm = getString(R.string.am)
            }
            6 -> {
                hour = 1
                hour24 = 1
                minute = 30
                amPm = getString(R.string.am)
            }
            7 -> {
                hour = 1
                hour24 = 1
                minute = 45
                amPm = getString(R.string.am)
            }
            8 -> {
                hour = 2
                hour24 = 2
                minute = 0
                amPm = getString(R.string.am)
            }
            9 -> {
                hour = 2
                hour24 = 2
                minute = 15
                amPm = getString(R.string.am)
            }
            10 -> {
                hour = 2
                hour24 = 2
                minute = 30
                amPm = getString(R.string.am)
            }
            11 -> {
                hour = 2
                hour24 = 2
                minute = 45
                amPm = getString(R.string.am)
            }
            12 -> {
                hour = 3
                hour24 = 3
                minute = 0
                amPm = getString(R.string.am)
            }
            13 -> {
                hour = 3
                hour24 = 3
                minute = 15
                amPm = getString(R.string.am)
            }
            14 -> {
                hour = 3
                hour24 = 3
                minute = 30
                amPm = getString(R.string.am)
            }
            15 -> {
                hour = 3
                hour24 = 3
                minute = 45
                amPm = getString(R.string.am)
            }
            16 -> {
                hour = 4
                hour24 = 4
                minute = 0
                amPm = getString(R.string.am)
            }
            17 -> {
                hour = 4
                hour24 = 4
                minute = 15
                amPm = getString(R.string.am)
            }
            18 -> {
                hour = 4
                hour24 = 4
                minute = 30
                amPm = getString(R.string.am)
            }
            19 -> {
                hour = 4
                hour24 = 4
                minute = 45
                amPm = getString(R.string.am)
            }
            20 -> {
                hour = 5
                hour24 = 5
                minute = 0
                amPm = getString(R.string.am)
            }
            21 -> {
                hour = 5
                hour24 = 5
                minute = 15
                amPm = getString(R.string.am)
            }
            22 -> {
                hour = 5
                hour24 = 5
                minute = 30
                amPm = getString(R.string.am)
            }
            23 -> {
                hour = 5
                hour24 = 5
                minute = 45
                amPm = getString(R.string.am)
            }
            24 -> {
                hour = 6
                hour24 = 6
                minute = 0
                amPm = getString(R.string.am)
            }
            25 -> {
                hour = 6
                hour24 = 6
                minute = 15
                amPm = getString(R.string.am)
            }
            26 -> {
                hour = 6
                hour24 = 6
                minute = 30
                amPm = getString(R.string.am)
            }
            27 -> {
                hour = 6
                hour24 = 6
                minute = 45
                amPm = getString(R.string.am)
            }
            28 -> {
                hour = 7
                hour24 = 7
                minute = 0
                amPm = getString(R.string.am)
            }
            29 -> {
                hour = 7
                hour24 = 7
                minute = 15
                amPm = getString(R.string.am)
            }
            30 -> {
                hour = 7
                hour24 = 7
                minute = 30
                amPm = getString(R.string.am)
            }
            31 -> {
                hour = 7
                hour24 = 7
                minute = 45
                amPm = getString(R.string.am)
            }
            32 -> {
                hour = 8
                hour24 = 8
                minute = 0
                amPm = getString(R.string.am)
            }
            33 -> {
                hour = 8
                hour24 = 8
                minute = 15
                amPm = getString(R.string.am)
            }
            34 -> {
                hour = 8
                hour24 = 8
                minute = 30
                amPm = getString(R.string.am)
            }
            35 -> {
                hour = 8
                hour24 = 8
                minute = 45
                amPm = getString(R.string.am)
            }
            36 -> {
                hour = 9
                hour24 = 9
                minute = 0
                amPm = getString(R.string.am)
            }
            37 -> {
                hour = 9
                hour24 = 9
                minute = 15
                amPm = getString(R.string.am)
            }
            38 -> {
                hour = 9
                hour24 = 9
                minute = 30
                amPm = getString(R.string.am)
            }
            39 -> {
                hour = 9
                hour24 = 9
                minute = 45
                amPm = getString(R.string.am)
            }
            40 -> {
                hour = 10
                hour24 = 10
                minute = 0
                amPm = getString(R.string.am)
            }
            41 -> {
                hour = 10
                hour24 = 10
                minute = 15
                amPm = getString(R.string.am)
            }
            42 -> {
                hour = 10
                hour24 = 10
                minute = 30
                amPm = getString(R.string.am)
            }
            43 -> {
                hour = 10
                hour24 = 10
                minute = 45
                amPm = getString(R.string.am)
            }
            44 -> {
                hour = 11
                hour24 = 11
                minute = 0
                amPm = getString(R.string.am)
            }
            45 -> {
                hour = 11
                hour24 = 11
                minute = 15
                amPm = getString(R.string.am)
            }
            46 -> {
                hour = 11
                hour24 = 11
                minute = 30
                amPm = getString(R.string.am)
            }
            47 -> {
                hour = 11
                hour24 = 11
                minute = 45
                amPm = getString(R.string.am)
            }
            // Noon is slot 48. The 12-hour value stays 12 while the marker switches to PM, just as
            // slots 0 to 3 show 12 AM with hour24 = 0.
            48 -> {
                hour = 12
                hour24 = 12
                minute = 0
                amPm = getString(R.string.pm)
            }
            49 -> {
                hour = 12
                hour24 = 12
                minute = 15
                amPm = getString(R.string.pm)
            }
            50 -> {
                hour = 12
                hour24 = 12
                minute = 30
                amPm = getString(R.string.pm)
            }
            51 -> {
                hour = 12
                hour24 = 12
                minute = 45
                amPm = getString(R.string.pm)
            }
            52 -> {
                hour = 1
                hour24 = 13
                minute = 0
                amPm = getString(R.string.pm)
            }
            53 -> {
                hour = 1
                hour24 = 13
                minute = 15
                amPm = getString(R.string.pm)
            }
            54 -> {
                hour = 1
                hour24 = 13
                minute = 30
                amPm = getString(R.string.pm)
            }
            55 -> {
                hour = 1
                hour24 = 13
                minute = 45
                amPm = getString(R.string.pm)
            }
            56 -> {
                hour = 2
                hour24 = 14
                minute = 0
                amPm = getString(R.string.pm)
            }
            57 -> {
                hour = 2
                hour24 = 14
                minute = 15
                amPm = getString(R.string.pm)
            }
            58 -> {
                hour = 2
                hour24 = 14
                minute = 30
                amPm = getString(R.string.pm)
            }
            59 -> {
                hour = 2
                hour24 = 14
                minute = 45
                amPm = getString(R.string.pm)
            }
            60 -> {
                hour = 3
                hour24 = 15
                minute = 0
                amPm = getString(R.string.pm)
            }
            61 -> {
                hour = 3
                hour24 = 15
                minute = 15
                amPm = getString(R.string.pm)
            }
            62 -> {
                hour = 3
                hour24 = 15
                minute = 30
                amPm = getString(R.string.pm)
            }
            63 -> {
                hour = 3
                hour24 = 15
                minute = 45
                amPm = getString(R.string.pm)
            }
            64 -> {
                hour = 4
                hour24 = 16
                minute = 0
                amPm = getString(R.string.pm)
            }
            65 -> {
                hour = 4
                hour24 = 16
                minute = 15
                amPm = getString(R.string.pm)
            }
            66 -> {
                hour = 4
                hour24 = 16
                minute = 30
                amPm = getString(R.string.pm)
            }
            67 -> {
                hour = 4
                hour24 = 16
                minute = 45
                amPm = getString(R.string.pm)
            }
            68 -> {
                hour = 5
                hour24 = 17
                minute = 0
                amPm = getString(R.string.pm)
            }
            69 -> {
                hour = 5
                hour24 = 17
                minute = 15
                amPm = getString(R.string.pm)
            }
            70 -> {
                hour = 5
                hour24 = 17
                minute = 30
                amPm = getString(R.string.pm)
            }
            71 -> {
                hour = 5
                hour24 = 17
                minute = 45
                amPm = getString(R.string.pm)
            }
            72 -> {
                hour = 6
                hour24 = 18
                minute = 0
                amPm = getString(R.string.pm)
            }
            73 -> {
                hour = 6
                hour24 = 18
                minute = 15
                amPm = getString(R.string.pm)
            }
            74 -> {
                hour = 6
                hour24 = 18
                minute = 30
                amPm = getString(R.string.pm)
            }
            75 -> {
                hour = 6
                hour24 = 18
                minute = 45
                amPm = getString(R.string.pm)
            }
            76 -> {
                hour = 7
                hour24 = 19
                minute = 0
                amPm = getString(R.string.pm)
            }
            77 -> {
                hour = 7
                hour24 = 19
                minute = 15
                amPm = getString(R.string.pm)
            }
            78 -> {
                hour = 7
                hour24 = 19
                minute = 30
                amPm = getString(R.string.pm)
            }
            79 -> {
                hour = 7
                hour24 = 19
                minute = 45
                amPm = getString(R.string.pm)
            }
            80 -> {
                hour = 8
                hour24 = 20
                minute = 0
                amPm = getString(R.string.pm)
            }
            81 -> {
                hour = 8
                hour24 = 20
                minute = 15
                amPm = getString(R.string.pm)
            }
            82 -> {
                hour = 8
                hour24 = 20
                minute = 30
                amPm = getString(R.string.pm)
            }
            83 -> {
                hour = 8
                hour24 = 20
                minute = 45
                amPm = getString(R.string.pm)
            }
            84 -> {
                hour = 9
                hour24 = 21
                minute = 0
                amPm = getString(R.string.pm)
            }
            85 -> {
                hour = 9
                hour24 = 21
                minute = 15
                amPm = getString(R.string.pm)
            }
            86 -> {
                hour = 9
                hour24 = 21
                minute = 30
                amPm = getString(R.string.pm)
            }
            87 -> {
                hour = 9
                hour24 = 21
                minute = 45
                amPm = getString(R.string.pm)
            }
            88 -> {
                hour = 10
                hour24 = 22
                minute = 0
                amPm = getString(R.string.pm)
            }
            89 -> {
                hour = 10
                hour24 = 22
                minute = 15
                amPm = getString(R.string.pm)
            }
            90 -> {
                hour = 10
                hour24 = 22
                minute = 30
                amPm = getString(R.string.pm)
            }
            91 -> {
                hour = 10
                hour24 = 22
                minute = 45
                amPm = getString(R.string.pm)
            }
            92 -> {
                hour = 11
                hour24 = 23
                minute = 0
                amPm = getString(R.string.pm)
            }
            93 -> {
                hour = 11
                hour24 = 23
                minute = 15
                amPm = getString(R.string.pm)
            }
            94 -> {
                hour = 11
                hour24 = 23
                minute = 30
                amPm = getString(R.string.pm)
            }
            95 -> {
                hour = 11
                hour24 = 23
                minute = 45
                amPm = getString(R.string.pm)

            }
            else -> {
                hour = 11
                hour24 = 23
                minute = 45
                amPm = getString(R.string.pm)
            }
        }


        // Calendar.getInstance() starts from the current moment in the device time zone, and only
        // the hour and minute are replaced. The stored timestamp therefore carries today's date,
        // the current seconds and milliseconds, and the local zone offset. For example, slot 37
        // picked at 14:02:07.512 gives a value ending in "T09:15:07.512" plus the offset.
        val cal: Calendar = Calendar.getInstance()
        // Every branch, including else, assigns hour24 and minute, so these !! never see null
        // here.
        cal.set(Calendar.HOUR_OF_DAY, hour24!!);
        cal.set(Calendar.MINUTE, minute!!);

        // The "HH:mm" string always pads the hour, giving for example "09:15". The displayed label
        // leaves the hour unpadded, so the stored string and the label can differ for the same
        // slot.
        if (deliveryTime) {
            // locationAC must be non-null before any call, or the !! throws. Exactly one of the
            // delivery or return field pairs is written per call, chosen by deliveryTime.
            locationAC!!.booking.deliveryTimeString =
                SimpleDateFormat("HH:mm", Locale.US).format(cal.getTime());
            // The "Z" pattern writes the numeric zone offset such as +0300. Locale.US keeps the
            // digits and separators ASCII whatever the app language is.
            locationAC!!.booking.deliveryTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(cal.getTime());
        } else {
            locationAC!!.booking.returnTimeString =
                SimpleDateFormat("HH:mm", Locale.US).format(cal.getTime());
            locationAC!!.booking.returnTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(cal.getTime());
        }

        // The empty start value never reaches the caller, because both branches below always
        // assign displayText.
        var displayText = ""

        // A null is24HourFormat throws here. By this point the booking has already been updated
        // above, so the stored times change even when no text is returned.
        if (is24HourFormat!!) {
            displayText =
                if (Constants.languageCode == "ar") {
                    // Only minute 0 needs padding, because the other possible minutes (15, 30, 45)
                    // already have two digits. The hour is never padded: slot 4 shows "1:00" and
                    // slot 52 shows "13:00". The Arabic path formats the hour and the minute
                    // separately with Global.numberFormatValue, so the digits follow that
                    // formatter, while the ":0" literal is inserted as is.
                    if (minute == 0)
                        Global.numberFormatValue?.format(hour24) +":0"+ Global.numberFormatValue?.format(minute)
                    else

                    Global.numberFormatValue?.format(hour24) +":"+  Global.numberFormatValue?.format(minute)
                } else {
                    if (minute == 0)
                        hour24.toString() + ":0" + minute
                    else
                        hour24.toString() + ":" + minute
                }
        } else {
            // The 12-hour text uses hour (1 to 12) plus the localized AM/PM string. For example,
            // slot 52 gives "1:00 PM" and slot 1 gives "12:15 AM".
            displayText =
                if (Constants.languageCode == "ar") {
                    if (minute == 0)
                        Global.numberFormatValue?.format(hour) +":0"+ Global.numberFormatValue?.format(minute) + " " + amPm
                    else
                        Global.numberFormatValue?.format(hour) +":"+  Global.numberFormatValue?.format(minute)+ " " + amPm
                } else {
                    if (minute == 0)
                        hour.toString() + ":0" + minute + " " + amPm
                    else
                        hour.toString() + ":" + minute + " " + amPm
                }
        }

        return displayText
    }

}
