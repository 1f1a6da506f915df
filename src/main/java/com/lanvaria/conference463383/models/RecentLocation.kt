/*
 * Holds a recent location's title, description and distance, all defaulting to empty strings.
 */
package com.lanvaria.conference463383.models

class RecentLocation(var locationTitle : String ="",var LocationDescription : String = "", var Distance : String = "")
