/*
 * Holds one add-on charge for a booking as a Gson-mapped, Java-serializable bean. Server keys map
 * to fields through @SerializedName, while unannotated fields hold local state and still appear
 * under their Kotlin names in any Gson output. clone_2 copies an instance through JSON, and
 * toString gives a partial text dump.
 */
package com.lanvaria.conference463383.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor. Gson
 * builds instances with it, so all declared defaults are set before JSON values are applied.
 */
class AddOns(
    var isSelected:Boolean=false,
    var AddonIcon:String="",
    var showSwitchView: Boolean=false,
    var carDays: Boolean = false
) : Serializable {

    @SerializedName("booking_id")
    var booking_id: Long = 0
    @SerializedName("id")
    var id = 0

    @SerializedName("type_name")
    var addonTitle: String? = ""

    @SerializedName("desc")
    var AddonDesc: String = ""

    @SerializedName("type")
    var type: String? = null

    @SerializedName("type_ar")
    var typeAr: String? = null

    @SerializedName("dr")
    var dailyRate = 0.0 // Day Value

    @SerializedName("wr")
    var weeklyRate = 0.0

    @SerializedName("mr")
    var monthlyRate = 0.0

    @SerializedName("frequency")
    var frequency = 0.0

    @SerializedName("AddOnRate")
    var addOnRate: Double = 0.0

    @SerializedName("amount")
    var amount: Double = 0.0

    @SerializedName("total_charge")
    var totalCharge: Double = 0.0

    var TotalChargeOld: Double = 0.0

    @SerializedName("days_extended")
    var DaysExtended: Int = 0

    @SerializedName("charge_type_id")
    var chargeTypeID = 0

    @SerializedName("comments")
    var comments: String? = ""


    @SerializedName("on_type")
    var onType = 0

    @SerializedName("on_amount")
    var onAmount = 0.0

    @SerializedName("charge")
    var charge = 0.0

    @SerializedName("from_date")
    var fromDate: String = ""

    @SerializedName("from_date_addon")
    var from_date_addon: String? = ""

    @SerializedName("to_date_addon")
    var to_date_addon: String? = ""

    @SerializedName("to_date")
    var toDate: String = ""

    @SerializedName("area_title")
    var area_title: String = ""


    @SerializedName("order1")
    var order1 = 1

    @SerializedName("refund_to")
    var RefundTo: String = ""

    @SerializedName("is_paid")
    var isPaid: Int = 0

    /**
     * Likewise mapped by Gson to the key ExtendedAmount.
     */
    var ExtendedAmount: Double = 0.0

    /**
     * Starts as ANDROID on every new instance; a Source key in parsed JSON replaces it.
     */
    @SerializedName("Source")
    var source: String = "ANDROID"

    @SerializedName("active")
    var active: Int = 0

    @SerializedName("dir_active")
    var dir_active: Int = 0

    @SerializedName("wir_active")
    var wir_active: Int = 0

    @SerializedName("mir_active")
    var mir_active: Int = 0

    @SerializedName("active_dates")
    var active_dates: String = ""

    /**
     * Receives total_contract_amount despite its spelling, and is nullable, unlike the other
     * amounts.
     */
    @SerializedName("total_contract_amount")
    var totalContactAmount:Double?=0.0

    @SerializedName("Date_created")
    var date_created:String?=null
    var add: Boolean = true
    var extraDayConversation: Int = 1


    var sameDayActive: Boolean = false

    var countNumber: Int = 0

    var localNumberOfDays: Double = 0.0
    var activeDays : Int = 0
    var promo_code_id: Int = 0

    var showAddonInSummary: Boolean = false
    @SerializedName("discount_id")
    var Discount_id = 0

    var collectioncahrges:Double=0.0

    var currency:String = ""

    // Deep copy through a Gson round trip
    fun clone_2(): AddOns {

        // Gson writes every non-transient field, annotated or not, but by default skips any field
        // whose value is null.
        val json = Gson().toJson(this, AddOns::class.java)
        // The copy starts from the no-arg constructor, so a field skipped as null takes its
        // declared default. For example, a null comments or addonTitle comes back as an empty
        // string, while a null type stays null.
        return Gson().fromJson(json, AddOns::class.java)
    }

    /**
     * This prints only a subset of fields. booking_id, type, typeAr, amount and the *_active flags
     * are left out.
     */
    override fun toString(): String {
        // String fields are wrapped in single quotes, so a null one prints as 'null'.
        return "AddOns(isSelected=$isSelected, from_date_addon='$from_date_addon'," +
                "to_date_addon='$to_date_addon'," +
                "AddonIcon='$AddonIcon', showSwitchView=$showSwitchView, " +
                "carDays=$carDays, ID=$id, AddonTitle='$addonTitle', " +
                "AddonDesc='$AddonDesc', DailyRate=$dailyRate, WeeklyRate=$weeklyRate," +
                " MonthlyRate=$monthlyRate, Frequency=$frequency, AddOnRate=$addOnRate, " +
                "TotalCharge=$totalCharge, TotalChargeOld=$TotalChargeOld, " +
                "ChargeTypeID=$chargeTypeID, Comments='$comments', OnType=$onType, " +
                "OnAmount=$onAmount, Charge=$charge, FromDate='$fromDate', " +
                "ToDate='$toDate', order1=$order1, IsPaid=$isPaid, " +
                "RefundTo='$RefundTo', ExtendedAmount=$ExtendedAmount, " +
                "Source='$source', active=$active, DaysExtended=$DaysExtended," +
                " showAddonInSummary=$showAddonInSummary, " +
                "currency='$currency')"
    }
}
