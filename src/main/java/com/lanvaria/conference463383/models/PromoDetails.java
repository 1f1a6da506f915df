package com.lanvaria.conference463383.models;

/**
 * Nested record of OldBookingDataV2/ChargeV2; no caller reads its fields.
 */
class PromoDetails {
}
