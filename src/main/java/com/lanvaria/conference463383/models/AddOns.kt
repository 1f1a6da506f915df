package com.lanvaria.conference463383.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor. Gson uses it,
 * and the declared defaults apply to any key missing from the JSON.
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
    var ID = 0

    @SerializedName("type_name")
    var AddonTitle: String? = ""

    @SerializedName("desc")
    var AddonDesc: String = ""

    @SerializedName("type")
    var Type: String? = null

    @SerializedName("type_ar")
    var TypeAr: String? = null

    @SerializedName("dr")
    var DailyRate = 0.0 // Day Value

    @SerializedName("wr")
    var WeeklyRate = 0.0

    @SerializedName("mr")
    var MonthlyRate = 0.0

    @SerializedName("frequency")
    var Frequency = 0.0

    var AddOnRate: Double = 0.0

    @SerializedName("amount")
    var amount: Double = 0.0

    @SerializedName("total_charge")
    var TotalCharge: Double = 0.0

    var TotalChargeOld: Double = 0.0

    @SerializedName("days_extended")
    var DaysExtended: Int = 0

    @SerializedName("charge_type_id")
    var ChargeTypeID = 0

    @SerializedName("comments")
    var Comments: String? = ""


    @SerializedName("on_type")
    var OnType = 0

    @SerializedName("on_amount")
    var OnAmount = 0.0

    @SerializedName("charge")
    var Charge = 0.0

    @SerializedName("from_date")
    var FromDate: String = ""

    @SerializedName("from_date_addon")
    var from_date_addon: String? = ""

    @SerializedName("to_date_addon")
    var to_date_addon: String? = ""

    @SerializedName("to_date")
    var ToDate: String = ""

    @SerializedName("area_title")
    var area_title: String = ""


    /**
     * The default is 1, not 0.
     */
    @SerializedName("order1")
    var order1 = 1

    @SerializedName("refund_to")
    var RefundTo: String = ""

    @SerializedName("is_paid")
    var IsPaid: Int = 0

    var ExtendedAmount: Double = 0.0

    /**
     * This stays "ANDROID" unless the JSON or the caller sets another value.
     */
    @SerializedName("Source")
    var Source: String = "ANDROID"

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

    @SerializedName("total_contract_amount")
    var totalContactAmount:Double?=0.0

    @SerializedName("Date_created")
    var Date_created:String?=null
    /**
     * The default is true.
     */
    var add: Boolean = true
    /**
     * The default is 1.
     */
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

        val json = Gson().toJson(this, AddOns::class.java)
        // All fields are primitives or strings, so the new instance shares nothing mutable with
        // the original.
        return Gson().fromJson(json, AddOns::class.java)
    }

    /**
     * This prints only a subset of fields. booking_id, Type, TypeAr, amount and the *_active flags
     * are left out.
     */
    override fun toString(): String {
        return "AddOns(isSelected=$isSelected, from_date_addon='$from_date_addon'," +
                "to_date_addon='$to_date_addon'," +
                "AddonIcon='$AddonIcon', showSwitchView=$showSwitchView, " +
                "carDays=$carDays, ID=$ID, AddonTitle='$AddonTitle', " +
                "AddonDesc='$AddonDesc', DailyRate=$DailyRate, WeeklyRate=$WeeklyRate," +
                " MonthlyRate=$MonthlyRate, Frequency=$Frequency, AddOnRate=$AddOnRate, " +
                "TotalCharge=$TotalCharge, TotalChargeOld=$TotalChargeOld, " +
                "ChargeTypeID=$ChargeTypeID, Comments='$Comments', OnType=$OnType, " +
                "OnAmount=$OnAmount, Charge=$Charge, FromDate='$FromDate', " +
                "ToDate='$ToDate', order1=$order1, IsPaid=$IsPaid, " +
                "RefundTo='$RefundTo', ExtendedAmount=$ExtendedAmount, " +
                "Source='$Source', active=$active, DaysExtended=$DaysExtended," +
                " showAddonInSummary=$showAddonInSummary, " +
                "currency='$currency')"
    }
}
