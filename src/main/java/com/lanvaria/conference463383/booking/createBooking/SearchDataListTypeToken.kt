package com.lanvaria.conference463383.booking.createBooking

import com.google.gson.reflect.TypeToken

/**
 * Helper for Gson to handle the type token for list deserialization
 */
class SearchDataListTypeToken : TypeToken<List<SearchDataView>>()
