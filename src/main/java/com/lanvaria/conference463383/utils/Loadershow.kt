/*
 * Keeps at most one progress dialog in a shared field. showprogress replaces any earlier dialog.
 * hidedailog, also reached through dismissloader and hideprogress, closes and forgets it. Both hop
 * to the main thread when called from elsewhere. The remaining members are stateless helpers for
 * images, text, amount formatting, Gson conversion and date comparison.
 */
package com.lanvaria.conference463383.utils

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lanvaria.conference463383.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The shared progress dialog and small view/JSON helpers the screens call statically.
 */
object Loadershow {
    /**
     * This is the only dialog instance and it is shared by every screen, so a hide from one screen
     * closes a loader shown by another.
     */
    private var dialog: Dialog? = null

    /** Shows the full-screen progress dialog, replacing one that is still showing (on the main thread, from any thread). */
    @JvmStatic
    fun showprogress(context: Context?) {
        if (context == null) return
        // Dialogs must be created on the main thread; from a worker thread the call is reposted
        // and returns at once, so the dialog appears a moment later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showprogress(context) }
            return
        }
        try {
            // Dismissing first keeps two overlapping show calls from leaving a dialog that nothing
            // can close.
            dialog?.dismiss()
            dialog = Dialog(context, R.style.ThemeTransparent).apply {
                setContentView(R.layout.dilog_progressbar_view)
                // Back press can't close it, so every show needs a matching hide.
                setCancelable(false)
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun hidedailog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { hidedailog() }
            return
        }
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even when dismiss threw, so the next show starts fresh.
        dialog = null
    }

    @JvmStatic
    fun dismissloader() = hidedailog()

    @JvmStatic
    fun hideprogress() = hidedailog()

    @JvmStatic
    fun setImageView(imageView: ImageView, resId: Int, context: Context) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    /** Loads a car picture from its URL into a list row. */
    @JvmStatic
    fun setImageViewlist(imageView: ImageView, url: String?, context: Context, pref: SharedPreferences) {
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun setTextView(textView: TextView, text: String?, context: Context, pref: SharedPreferences) {
        textView.text = text ?: ""
    }

    /**
     * Shows an amount with thousands separators and two decimals ("1234.5" gives "1,234.50"), or
     * with decimalPlaces decimals when that is above 0; with showCurrency the currency follows the
     * number ("1,234.50 AED").
     */
    @JvmStatic
    fun setNumberValue(textView: TextView, value: String, currency: String, decimalPlaces: Int, showCurrency: Boolean) {
        // Zero or negative decimalPlaces fall back to 2; with 3, "1234.5" gives "1,234.500".
        val places = if (decimalPlaces > 0) decimalPlaces else 2
        val format = NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = places
            maximumFractionDigits = places
        }
        val formatted = format.format(Global.getDouble(value))
        // An empty currency drops the suffix even when showCurrency is true.
        textView.text = if (showCurrency && currency.isNotEmpty()) "$formatted $currency" else formatted
    }

    @JvmStatic
    fun convertObjToString(obj: Any?): String = Gson().toJson(obj)

    @JvmStatic
    fun <T> getDataList(json: String, clazz: Class<T>): T? = Gson().fromJson(json, clazz)

    /**
     * Gson returns null for empty JSON, which becomes an empty list here.
     */
    @JvmStatic
    fun <T> getDataArrayList(json: String, clazz: Class<Array<T>>): List<T> =
        Gson().fromJson(json, clazz)?.toList() ?: emptyList()

    /**
     * Compares two "dd/MM/yyyy hh:mm a" date-times: 1 when the first is earlier, 0 when they are
     * equal or can't be read, -1 when it is later.
     */
    @JvmStatic
    fun CheckDateDiffer(first: String, second: String): Int {
        return try {
            // hh is the 12-hour clock, so the AM/PM marker decides; on the same day, "01:00 PM"
            // first and "11:00 AM" second gives -1.
            val format = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
            val firstDate = format.parse(first)!!
            val secondDate = format.parse(second)!!
            when {
                firstDate.before(secondDate) -> 1
                firstDate.after(secondDate) -> -1
                else -> 0
            }
        } catch (e: Exception) {
            // Unreadable input returns 0, the same as equal times, so callers can't tell the two
            // apart.
            0
        }
    }
}
