package com.lanvaria.conference463383.utils

/**
 * Holder type for the login screen's OTP auto-detection; the screen declares one but calls no
 * member of it, so it has none.
 */
class AutoDetectOTP
