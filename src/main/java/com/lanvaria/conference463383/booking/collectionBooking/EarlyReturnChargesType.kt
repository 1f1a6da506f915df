/*
 * Captures EarlyReturnChargesResponse as a Gson TypeToken so JSON can be parsed into that type.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.models.EarlyReturnChargesResponse

class EarlyReturnChargesType : TypeToken<EarlyReturnChargesResponse>()
