/*
 * Decodes hand-written JSON with a plain Gson into two model classes, as the app's converter would
 * read a server answer. One test checks what a RentalType keeps when its flag and day keys are
 * absent; the other checks that a Root amount keeps its fractional part.
 */
package com.lanvaria.conference463383.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Answers read as Retrofit's Gson converter reads them: keys left out, amounts with a fraction. */
class ModelJsonTest {
    @Test
    fun rentalTypeWithoutFlagsOrDaysKeepsItsDefaults() {
        val type = Gson().fromJson("""{"id": 1, "rental_type_id": 1, "name": "Self Drive"}""", RentalType::class.java)
        // None of the four flags appears in the JSON, so the asserted 1s, and the empty days list
        // below, can only come from the model's own defaults.
        assertEquals(listOf(1, 1, 1, 1), listOf(type.delivery, type.delivery_selfPickup, type.return_, type.return_selfPickup))
        assertTrue(type.days.isEmpty())
    }

    @Test
    fun earlyReturnChargesKeepTheDriversFraction() {
        val charges = Gson().fromJson("""{"additional_driver_new": 12.5}""", Root::class.java)
        // The 0.001 tolerance is there because doubles are compared; a field that could not hold
        // 12.5 would fail this read or this check.
        assertEquals(12.5, charges.additional_driver_new, 0.001)
    }
}
