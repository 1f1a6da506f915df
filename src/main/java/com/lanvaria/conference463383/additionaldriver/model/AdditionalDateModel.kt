/*
 * Holds a start date and an end date as strings, both empty until assigned.
 */
package com.lanvaria.conference463383.additionaldriver.model

class AdditionalDateModel{
    var startDate : String=""
    var endDate : String =""
}
