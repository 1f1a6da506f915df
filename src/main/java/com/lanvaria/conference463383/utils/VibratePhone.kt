/*
 * Gives short haptic feedback, choosing the vibration API by OS version.
 */
package com.lanvaria.conference463383.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** A 100 ms pulse as tap feedback; failures are ignored, vibration is optional. */
fun Context.vibratePhone() {
    try {
        // A null service makes the cast throw, and the catch swallows it.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // VibrationEffect exists from API 26 (O); older devices use the deprecated duration
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
        }
    } catch (ex: Exception) {
        // Vibration is optional feedback
    }
}

@JvmName("vibratePhoneFor")
fun vibratePhone(context: Context) = context.vibratePhone()
