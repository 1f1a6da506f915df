/*
 * Holds every value of one car booking as a mutable, Java-serializable model that Gson fills from
 * JSON and writes back to JSON. Most fields carry a @SerializedName key, and the rest travel under
 * their own Kotlin names. Each field starts from a default, so a key missing from a response
 * leaves that default in place. Coordinates are stored as strings, with Double views that parse
 * them on read. The two copy methods differ sharply: deepCopy starts a blank booking that shares
 * only the selected car, while clone makes a full independent copy through a JSON round trip, and
 * toString renders the same kind of JSON.
 */
package com.lanvaria.conference463383.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory
import java.io.Serializable

class Booking : Serializable {
    @SerializedName("millage_id")
    var MillageID: Long = 0

    var charge_customer_id = 0

    @SerializedName("owner_id")
    var userID: Long = 0

    @SerializedName("update_by")
    var UpdateBy: Long = 0

    @SerializedName("car_available_id")
    var carAvailableID = 0

    @SerializedName("cat_id")
    var categoryID = 0

    @SerializedName("vendor_id")
    var vendorID = 0

    @SerializedName("delivery_location")
    var deliveryLocationAddress = ""

    @SerializedName("deliver_date")
    var deliveryDate = ""

    @SerializedName("from_date")
    var fromDate = ""

    @SerializedName("id")
    var bookingID: Long = 0

    @SerializedName("return_date")
    var returnDate = ""

    @SerializedName("to_date")
    var toDate = ""

    @SerializedName("deliver_time")
    var deliveryTime = ""

    @SerializedName("return_time")
    var returnTime = ""

    @SerializedName("deliver_date_string")
    var deliveryDateString = ""

    @SerializedName("deliver_time_string")
    var deliveryTimeString = ""

    @SerializedName("deliver_at")
    var deliveryLatLong = ""

    /**
     * Unlike deliveryLocationAddress, this address is declared nullable, so callers must allow for
     * a null value here.
     */
    @SerializedName("collection_location")
    var returnLocationAddress: String? = ""

    var driver_location: DriverLocation? = null
    var selfPickupLocation: Location? = null

    var selfReturnLocation: Location? = null

    @SerializedName("return_date_string")
    var returnDateString = ""

    @SerializedName("return_date_old")
    var ReturnOldDate = ""

    @SerializedName("current_date_time")
    var currentDate = ""

    @SerializedName("return_time_string")
    var returnTimeString: String? = ""

    @SerializedName("return_at")
    var returnLatLong = ""

    @SerializedName("car_name")
    var carName = ""

    @SerializedName("name_ar")
    var carNameAr = ""

    @SerializedName("car_image")
    var carImage = ""

    @SerializedName("car_color")
    var carColor = ""

    @SerializedName("car_number_plate")
    var carNumberPlate = ""

    @SerializedName("driver_name")
    var driverName = ""

    @SerializedName("driver_number")
    var driverNumber = ""

    @SerializedName("driver_image")
    var driverImage = ""

    @SerializedName("collection_driver_name")
    var collectionDriverName = ""

    @SerializedName("collection_driver_number")
    var collectionDriverNumber = ""

    @SerializedName("collection_driver_image")
    var collectionDriverImage = ""

    @SerializedName("delivery_feedback_time")
    var estimatedTimeOfArrival = ""

    /**
     * Gson matches this key case-sensitively as Delivery_feedback. When a response lacks the key,
     * the value stays at its default of 1 rather than the 0 used by the other integer fields.
     */
    @SerializedName("Delivery_feedback")
    var deliveryFeedBack = 1

    @SerializedName("agreement_number")
    var AgreementNumber = ""

    @SerializedName("contract_id")
    var contractID: Long = 0

    @SerializedName("driver_id")
    var driverID: Long = 0

    @SerializedName("status")
    var status = 0

    @SerializedName("booking_hour")
    var bookingHours = 0

    @SerializedName("rental_end_feedback")
    var rentalEndFeedback = 0

    @SerializedName("add_driver_active")
    var add_driver_active = 0
    /**
     * The annotation still applies to cityID despite the blank line that follows it, so the field
     * maps to city_id.
     */
    @SerializedName("city_id")

    var cityID = 0

    @SerializedName("return_city_id")
    var returnCityID = 0

    /**
     * This field has no annotation and travels under its own name, alongside the other *_old
     * fields and ReturnOldDate, which is keyed return_date_old.
     */
    var return_city_id_old = 0

    @SerializedName("rental_type_id")
    var rentalTypeID = 0
    var fort_id = ""

    @SerializedName("amount")
    var totalAmount = 0.0

    @SerializedName("total_charge")
    var totalCharge = 0.0

    @SerializedName("discount")
    var DiscountAmount = 0.0

    @SerializedName("extended_discount")
    var ExtendedDiscount = 0.0

    @SerializedName("final_amount")
    var FinalAmount = 0.0

    @SerializedName("wallet_debit_amount")
    var walletDebitAmount = 0.0

    @SerializedName("payment_type_id")
    var paymentTypeID = 0

    var credit_card_discount: Double? = 0.0

    @SerializedName("dr")
    var DR = 0.0

    @SerializedName("drg")
    var drg = 0.0

    @SerializedName("hrg")
    var hourlyRate = 0.0

    @SerializedName("driver_extended_amount")
    var DriverExtendedAmount = 0.0

    @SerializedName("gps_extended_amount")
    var GPSExtendedAmount = 0.0

    @SerializedName("babyseat_extended_amount")
    var BabySeatExtendedAmount = 0.0

    @SerializedName("rent_extended_amount")
    var RentExtendedAmount = 0.0

    @SerializedName("insurance_extended_amount")
    var InsuranceExtendedAmount = 0.0

    @SerializedName("bosterseat_extended_amount")
    var BosterSeatExtendedAmount = 0.0

    @SerializedName("apple_play_extended_amount")
    var ApplePlayExtendedAmount = 0.0

    @SerializedName("extended_amount")
    var ExtendedAmountTotal = 0.0

    @SerializedName("pai_extended_amount")
    var PAIExtendedAmount = 0.0

    @SerializedName("days")
    var noOfDays = 0.0

    @SerializedName("wr")
    var WR = 0.0

    @SerializedName("wrg")
    var WRG = 0.0

    @SerializedName("daily_rate")
    var dailyRate = 0.0

    @SerializedName("deliver_rate")
    var DeliverRate = 0.0

    @SerializedName("mr")
    var MR = 0.0

    @SerializedName("mrg")
    var MRG = 0.0

    @SerializedName("DIR")
    var DIR = 0.0

    @SerializedName("MIR")
    var MIR = 0.0

    @SerializedName("WIR")
    var WIR = 0.0

    @SerializedName("deposit_card_id")
    var depositCardID: Long = 0


    @SerializedName("extended_days")
    var extendedDays = 0

    /**
     * Set when a collection extends the rental on the same day, adding one extended day.
     */
    var sameDay = false

    @SerializedName("early_return")
    var earlyReturn: Boolean = false

    @SerializedName("vat_rate")
    var VATRate = 0.0

    @SerializedName("email_outstanding")
    var EmailOutStandingAmount = 0.0

    @SerializedName("adjusted_amount")
    var AdjustmentAmount = 0.0

    @SerializedName("monthly_optimization_enabled")
    var OptimizationEnabled = 0

    @SerializedName("SelfPIckupSurgeEnabled")
    var selfPIckupSurgeEnabled: Boolean = false
    @SerializedName("RentalSurgeEnabled")
    var rentalSurgeEnabled: Boolean = false

    @SerializedName("insurance")
    var InsuranceAmount = 0.0

    @SerializedName("pai")
    var PAI = 0.0
    @SerializedName("Booking_Kilometers")
    var booking_Kilometers = 0.0
    var cleaning_active = 0
    var gps_active = 0
    var boster_seat_active = 0
    var pai_active = 0
    var security_guard_active = 0
    var cle = 0

    @SerializedName("extra_guard")
    var extra_guard = 0.0
    var baby_seat_active = 0
    var rentChargesBooking = 0.0
    var dailyChargesBooking = 0.0
    var dilveryChargesBooking = 0.0
    var totalChargesBooking = 0.0
    var rentSurgePercentage = 0.0
    var km_price = 0.0
    var is_checkout = 0
    var insurance_active = 0

    @SerializedName("collection_charges")
    var CollectionCharges = 0.0

    @SerializedName("overtime_rate")
    var OverTimeRate = 0.0

    @SerializedName("airport_charges")
    var AirportCharges = 0.0

    @SerializedName("monthly_subscription ")
    var momhtly_subscription = 0

    @SerializedName("airport_id")
    var airportID = 0

    @SerializedName("airport_return_id")
    var airportReturnID = 0

    @SerializedName("buffer_time_lookup_id")
    var bufferTimeLookUpId: Int = 0

    @SerializedName("delivery_buffer")
    var deliveryBuffer = 0

    @SerializedName("delivery_surge_applied")
    var DeliverySurgeApplied = 0

    @SerializedName("monthly_enabled")
    var monthlyenabled: Int = 0

    @SerializedName("is_subscription")
    var issSubscription = 0

    @SerializedName("monthly_payment_amount")
    var montlyPaymentAmount = 0.0

    @SerializedName("contract_end_date")
    var contractEndDate = ""

    @SerializedName("total_contract_days")
    var totalContractDays = 0.0

    @SerializedName("payment_cc")
    var paymentCC: Double = 0.0

    @SerializedName("app_language")
    var AppLanguage = 0

    @SerializedName("confirmed_attribution")
    var confirmedAttribution = 0

    @SerializedName("guard_extended_amount")
    var guard_extended_amount = 0.0
    /**
     * Like return_city_id_old and collection_location_old, these old-id fields have no annotation
     * and go into JSON under their own names.
     */
    var airport_return_id_old: Int = 0
    var self_pickup_id_old: Int = 0
    var self_return_id_old: Int = 0

    @SerializedName("customer_driver_rating")
    var customerDriverRating = 0f

    @SerializedName("is_dispatched_booking")
    var isDispatchBooking = 0

    @SerializedName("self_pickup_id")
    var selfPickupID = 0

    @SerializedName("self_return_id")
    var selfReturnID = 0

    @SerializedName("removes_referral_credit")
    var removes_referral_credit: Boolean = false

    @SerializedName("Extra_day_charge")
    var extraDayCharge = 0
    var extra_day_charge_flag = 0

    @SerializedName("self_pickup_vendor_contact")
    var self_pickup_vendor_contact: String? = ""

    var self_return_vendor_contact = ""

    /**
     * Coordinates arrive as nullable strings. The Double properties further down read and write
     * these four fields, so both views always hold the same value.
     */
    @SerializedName("return_location_lat")
    var ReturnLatValue: String? = null

    @SerializedName("delivery_location_lat")
    var DeliveryLatValue: String? = null

    @SerializedName("return_location_lng")
    var ReturnLongValue: String? = null

    @SerializedName("delivery_location_lng")
    var DeliveryLongValue: String? = null

    // Only the selected car is carried over to the new booking.
    fun deepCopy(): Booking {
        // The fresh Booking keeps every default. Only carSelected is assigned, and it is the same
        // Car instance, so edits made to that car through either booking show in both.
        val booking = Booking()
        booking.carSelected = carSelected
        return booking
    }

    /**
     * This property has no backing field, so Gson skips it and only DeliveryLatValue appears in
     * JSON. A null or unparsable string reads as 0.0. For example, "24.71" gives 24.71 and "abc"
     * gives 0.0, while setting 46.5 stores "46.5".
     */
    var deliveryLat: Double
        get() = DeliveryLatValue?.toDoubleOrNull() ?: 0.0
        set(value) {
            DeliveryLatValue = value.toString()
        }
    var deliveryLong: Double
        get() = DeliveryLongValue?.toDoubleOrNull() ?: 0.0
        set(value) {
            DeliveryLongValue = value.toString()
        }

    /**
     * Return coordinates follow the same rule. A null ReturnLatValue or ReturnLongValue reads as
     * 0.0, so a booking without a return point reports 0.0, 0.0 instead of throwing.
     */
    var returnLat: Double
        get() = ReturnLatValue?.toDoubleOrNull() ?: 0.0
        set(value) {
            ReturnLatValue = value.toString()
        }
    var returnLong: Double
        get() = ReturnLongValue?.toDoubleOrNull() ?: 0.0
        set(value) {
            ReturnLongValue = value.toString()
        }

    /**
     * These lists are declared nullable but start empty. They become null only if the JSON holds
     * an explicit null for the key, because Gson then writes null over the default.
     */
    @SerializedName("charges")
    var chargesList: ArrayList<AddOns>? = ArrayList()

    @SerializedName("millages")
    var millages: ArrayList<Millages>? = ArrayList()

    @SerializedName("additional_drivers")
    var additionalDriverSendingIds: ArrayList<AdditionalDriverSendingIds>? = ArrayList()

    @SerializedName("kmpm")
    var kmpm: Double = 0.0

    @SerializedName("kmpw")
    var kmpw: Double = 0.0

    @SerializedName("kmpd")
    var kmpd: Double = 0.0


    /**
     * This field defaults to "ANDROID" and is sent under browser_name. The source field below
     * carries the same default under the key Source.
     */
    @SerializedName("browser_name")
    var OperationSystem = "ANDROID"

    @SerializedName("os_version")
    var OSVersion: String? = ""

    @SerializedName("app_version")
    var appVersion: String? = ""

    @SerializedName("Source")
    var source = "ANDROID"

    @SerializedName("session_id")
    var session_id = ""

    @SerializedName("Promo_Code")
    var promoCode: String? = ""

    var device_unique_id: String? = ""
    var dilveryChargesBookingStatus = false
    var rentChargesBookingStatus = false

    @SerializedName("PROMO_CODE_ID")
    var PromoCodeID = 0

    @SerializedName("show_adjustment_breakdown")
    var showAdjustmentBreakdown = 0

    var collection_reminder = 0

    /**
     * These per-extra rate fields are unannotated, so each one is serialized under its own name.
     * All of them start at 0.0 until set in code or read from JSON that uses those exact names.
     */
    var driver_dr = 0.0
    var driver_wr = 0.0
    var driver_mr = 0.0
    var boster_dr = 0.0
    var boster_mr = 0.0
    var boster_wr = 0.0
    var baby_dr = 0.0
    var baby_mr = 0.0
    var baby_wr = 0.0
    var guard_dr = 0.0
    var guard_wr = 0.0
    var guard_mr = 0.0
    var pai_dr = 0.0
    var pai_mr = 0.0
    var pai_wr = 0.0
    var apple_play_dr = 0.0
    var apple_play_mr = 0.0
    var apple_play_wr = 0.0
    var gps_dr = 0.0
    var gps_wr = 0.0
    var gps_mr = 0.0
    var cleaning_dr = 0.0
    var cleaning_wr = 0.0
    var cleaning_mr = 0.0

    @SerializedName("change_delivery_location_reminder")
    var changeDeliveryLocationReminder = 0

    @SerializedName("actual_dr")
    var actual_dr = 0.0

    @SerializedName("actual_wr")
    var actual_wr = 0.0

    @SerializedName("actual_mr")
    var actual_mr = 0.0

    @SerializedName("extra_driver")
    var extra_driver = 0.0

    @SerializedName("boster_seat")
    var boster_seat = 0.0

    @SerializedName("babe_seater")
    var babe_seater = 0.0

    @SerializedName("apple_car_play")
    var apple_car_play = 0.0

    var apple_play_active = 0

    @SerializedName("SelfPickUpDailyRate")
    var selfPickUpDailyRate = 0.0
    @SerializedName("SelfPickUpWeeklyRate")
    var selfPickUpWeeklyRate = 0.0
    @SerializedName("SelfPickUpMonthlyRate")
    var selfPickUpMonthlyRate = 0.0
    @SerializedName("WeeklyBuffermin")
    var weeklyBuffermin = 0
    var self_pickup_surge = 0
    var self_return_timings = ""

    @SerializedName("self_pickup_status")
    var selfPickupStatus = 0

    @SerializedName("self_return_status")
    var selfReturnStatus = 0

    @SerializedName("additional_delivery_info")
    var additionalDeliveryInfo = ""
    var self_pickup_timings = ""

    @SerializedName("delivery_instructions")
    var deliveryInstructions = ""
    var collection_location_old = ""

    /**
     * Unlike most nested objects here, this one starts null and stays null when the response omits
     * it, so readers must check for its absence. The payment and earlyReturnDetail fields behave
     * the same way.
     */
    @SerializedName("waiting_charges")
    var waitingCharges: WaitingCharges? = null
    /**
     * Kotlin names the setter of a property called isSameDay setSameDay, which is also the setter
     * name of the sameDay property above. Without this JvmName override the two JVM signatures
     * would clash and the class would not compile.
     */
    @set:JvmName("setIsSameDay")
    var isSameDay: Boolean = false
    @SerializedName("DailyBufferMin")
    var dailyBufferMin = 0
    @SerializedName("MonthlyBufferMin")
    var monthlyBufferMin = 0

    @SerializedName("monthly_subscription")
    var monthlySubscription: Int = 0

    /**
     * The explicit no-argument constructor lets Gson build instances through it. As a result, the
     * property initializers run first and JSON values are then written over them.
     */
    constructor()

    @SerializedName("payment")
    var payment: CheckOutPayment? = null

    /**
     * This field starts as a new Car and is the only value that deepCopy passes to the new
     * booking.
     */
    var carSelected = Car()
    var user_comments: String = ""
    var extraHour: Int = 0

    @SerializedName("gps")
    var gps = 0.0

    var extra_field1: String = "0"
    /**
     * Nested objects such as this one, chargeType, promoCodeDetail, OldBookingCharge, selectedSlab
     * and interCityCharge start as fresh instances. A booking built in code, or read from JSON
     * that lacks these keys, therefore holds empty objects rather than nulls.
     */
    var chargeCustomer: ChargeCustomer = ChargeCustomer()
    override fun toString(): String {
        // This returns the booking as JSON built by the Gson instance from GsonFactory. Logging or
        // printing a booking therefore shows its serialized fields, including nested objects and
        // lists.
        return GsonFactory.getSimpleGson().toJson(this)
    }

    /**
     * The JSON key currency maps onto chargeType, so this field's name does not match its wire
     * name.
     */
    @SerializedName("currency")
    var chargeType: ChargeType = ChargeType()

    @SerializedName("promo_details")
    var promoCodeDetail: PromoCode = PromoCode()

    @SerializedName("old_booking_charge")
    var OldBookingCharge: AddOns = AddOns()
    var url3ds: Int = 0

    @SerializedName("charges_breakdown")
    var chargesBreakdown: ArrayList<ChargesBreakdown> = ArrayList()
    /**
     * Unannotated fields such as selectedSlab and interCityCharge are still serialized under their
     * own names, so clone and toString carry them along.
     */
    var selectedSlab: SlabCharge = SlabCharge()

    @SerializedName("earlyreturn")
    var earlyReturnDetail: EarlyReturn? = null
    var interCityCharge: InterCityCharge = InterCityCharge()

    // Full copy made through a JSON round trip.
    fun clone(): Booking {
        // A default Gson instance is used here rather than GsonFactory, so this JSON can differ
        // from the output of toString. Every stored field, including nested objects and lists, is
        // rebuilt as a new instance. Mutating the result therefore leaves this booking untouched,
        // while the computed coordinate properties are restored from their string fields.
        val json = Gson().toJson(this, Booking::class.java)
        val booking = Gson().fromJson<Booking>(json, Booking::class.java)
        return booking
    }

}
