package com.lanvaria.conference463383.models

/**
 * The booking as it stood before an early return; no caller reads its fields.
 */
class OldBookingDataV3
