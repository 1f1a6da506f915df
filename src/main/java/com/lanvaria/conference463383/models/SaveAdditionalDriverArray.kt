/*
 * Pairs a driver ID with a name, either of which may be null.
 */
package com.lanvaria.conference463383.models

data class SaveAdditionalDriverArray( val driverID: Long?, val name:String?)
