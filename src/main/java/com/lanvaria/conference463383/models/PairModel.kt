/*
 * Mutable holder of an optional Int pair, two flags, an integer and a Double.
 */
package com.lanvaria.conference463383.models

class PairModel {
    var pairvalue: Pair<Int, Int>? = null
    var extraProgress = false
    var lockTime = false
    var percentageData = 0
    var valuedata = 0.0
}
