/*
 * Persists a single route as Gson JSON in its own preferences file. writeData wraps the options in
 * a one-element list and overwrites the key. getData reads it back as a list, empty when nothing
 * is stored. clearData removes it.
 */
package com.lanvaria.conference463383.utils

import android.content.Context
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The driver's route as last drawn, kept on the device so the booking screens can draw it again
 * without a new routing request. Only the latest route is kept.
 */
class polyLineData(val polylineOptions: PolylineOptions) {
    companion object {
        private const val PREFS = "RecordedPoints"
        private const val KEY = "POLYLINE"

        @JvmStatic
        fun writeData(context: Context, data: polyLineData) {
            // Wrapped in a list so the stored form matches the list type getData reads.
            val json = Gson().toJson(arrayListOf(data.polylineOptions))
            // apply writes to disk asynchronously, but getData sees the new value at once.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, json).apply()
        }

        @JvmStatic
        fun getData(context: Context): ArrayList<PolylineOptions> {
            val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
                ?: return ArrayList()
            // The TypeToken keeps the ArrayList's element type, which a plain class argument would
            // lose to erasure.
            return Gson().fromJson(json, object : TypeToken<ArrayList<PolylineOptions>>() {}.type) ?: ArrayList()
        }

        @JvmStatic
        fun clearData(context: Context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY).apply()
        }
    }
}
