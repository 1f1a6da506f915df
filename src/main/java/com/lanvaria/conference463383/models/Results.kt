/*
 * Holds address components, formatted address and place ID, which Gson reads under identical key
 * names.
 */
package com.lanvaria.conference463383.models

class Results {
    val address_components:List<Address_components> = ArrayList()
    val formatted_address:String = ""
    val place_id:String= ""
}
