/*
 * Gson is thread-safe, so every caller can reuse the one instance built when the object is first
 * touched.
 */
package com.lanvaria.conference463383.additionaldriver.utils

import com.google.gson.Gson

/**
 * One shared plain Gson, used by the models' toString() to print themselves as JSON.
 */
object GsonFactory {
    private val gson = Gson()

    @JvmStatic
    fun getSimpleGson(): Gson = gson
}
