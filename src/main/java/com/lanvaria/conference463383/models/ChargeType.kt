/*
 * Holds one set of charges and currency settings that Gson fills from JSON. These cover delivery
 * and collection amounts, tax, the airport charge, the currencies and rate, and English and Arabic
 * texts. Each @SerializedName gives the JSON key for its field. Every field has a default that
 * stays in place when its key is missing.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ChargeType : Serializable{

    @SerializedName("id")
    var ID: Int = 0

    @SerializedName("city_id")
    var CityID: Int = 0

    @SerializedName("country_id")
    var CountryID: Int = 0

    @SerializedName("damount")
    var DeliveryAmount: Double = 0.0

    @SerializedName("camount")
    var CollectionAmount: Double = 0.0

    @SerializedName("curr")
    var currency: String = ""

    @SerializedName("curr_ar")
    var currencyAr: String = ""

    /**
     * This is a whole number, so a fractional tax value in the JSON fails to parse into this Int.
     */
    @SerializedName("tax")
    var taxRate: Int = 0

    @SerializedName("airport_charges")
    var AirportCharge: Double = 0.0

    /**
     * This is nullable because a JSON null replaces the "" default, so callers must handle null
     * here and in the other String? fields.
     */
    @SerializedName("payment_currency")
    var paymentCurrency: String? = ""

    @SerializedName("payment_currency_ar")
    var paymentCurrencyAr : String? = ""

    /**
     * Multiplier from the booking currency to the payment currency; 1.0 when they are the same.
     */
    @SerializedName("currency_rate")
    var currencyRate: Double = 1.0

    @SerializedName("how_insurance_works")
    var insurance : String? = ""

    @SerializedName("how_insurance_works_ar")
    var insuranceAr : String? = ""

    @SerializedName("tax_label")
    var taxLabel: String = ""

    @SerializedName("terms_condition")
    var TermsAndConditions: String = ""

    @SerializedName("extension_discount_cap")
    var ExtensionDiscountCap : Double = 0.0

    @SerializedName("additional_driver_text")
    var additionalDriverText : String = ""

    @SerializedName("insurance_info")
    var InsuranceInfo : String = ""

    @SerializedName("insurance_info_ar")
    var InsuranceInfoAr : String = ""

    var rental_type_id:Int=0

    var operational_hour : Int = 0


    /**
     * It includes only ids, amounts, currency, tax rate and payment currency.
     */
    override fun toString(): String {
        return "ChargeType(ID=$ID, CityID=$CityID, CountryID=$CountryID, DeliveryAmount=$DeliveryAmount, CollectionAmount=$CollectionAmount, Currency='$currency', TaxRate=$taxRate, PaymentCurrency=$paymentCurrency)"
    }

}
