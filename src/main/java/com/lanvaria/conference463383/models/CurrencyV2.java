/*
 * Holds currency, tax, insurance text and terms for a city through public fields; OldBookingDataV2
 * keeps one as currency.
 */
package com.lanvaria.conference463383.models;

class CurrencyV2 {
    public double id;
    public String curr;
    /**
     * Each _ar String pairs with the field of the same stem and is set separately; nothing keeps
     * the two in sync.
     */
    public String curr_ar;
    public double country_id;
    public double camount;
    public double damount;
    public double tax;
    public double city_id;
    public String tax_label;
    public String insurance_info;
    public String insurance_info_ar;
    public String how_insurance_works;
    public String how_insurance_works_ar;
    public String payment_currency_ar;
    public String payment_currency;
    public double rental_type_id;
    public String terms_condition;
    public double operational_hour;
    public String additional_driver_text;
    public double airport_charges;
    public double extension_discount_cap;
}
