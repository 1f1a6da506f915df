/*
 * Location search response holding a status plus result and candidate lists.
 */
package com.lanvaria.conference463383.models

import java.util.ArrayList

class GoogleSearchLocation {

    var status = ""

    var results:List<Results> = ArrayList()

    var candidates:List<Candidates> = ArrayList()
}
