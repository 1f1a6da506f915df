/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds an
 * implementation at runtime that turns each annotated function into a request, filling query
 * strings, path segments, bodies and multipart parts from the arguments. Most functions return a
 * Call, which the caller must enqueue or execute itself. The suspend functions instead return the
 * decoded body straight to a coroutine and throw on a non-2xx status or a network failure. Several
 * workflows span more than one function: a calculation whose response object is posted back to
 * save it, or a reasons list whose item type is reused as the request body.
 */
package com.lanvaria.conference463383.rest

import co.digital.testpay.ResponsePay

import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriver
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverUploadInfo
import com.lanvaria.conference463383.additionaldriver.model.ApiDeleteResponse
import com.lanvaria.conference463383.additionaldriver.model.ApiResponse
import com.lanvaria.conference463383.additionaldriver.model.ApiResponseExpiry
import com.lanvaria.conference463383.additionaldriver.model.UploadAdditionalDriver
import com.lanvaria.conference463383.booking.createBooking.SearchDataViewData
import com.lanvaria.conference463383.booking.extendBooking.GetDriverArrivalTime
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.model.ChangeLocationConfiguration
import com.lanvaria.conference463383.customerCallFeedback.CustomerFeedback
import com.lanvaria.conference463383.customerCallFeedback.GetCustomerCallFeedback
import com.lanvaria.conference463383.help.HelpCenterQuries
import com.lanvaria.conference463383.loyalty.LoyaltyPointModel
import com.lanvaria.conference463383.loyalty.PostRedeemLoyalty
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.AddionalInfo
import com.lanvaria.conference463383.models.AdditionalDriverHeader
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.models.AdjustData
import com.lanvaria.conference463383.models.AppSettings
import com.lanvaria.conference463383.models.AppVersion
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.models.BookingResponseLastBookingByUser
import com.lanvaria.conference463383.models.BufferTimeValue
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.CarList
import com.lanvaria.conference463383.models.CarListNew
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.ChangeLocationV2
import com.lanvaria.conference463383.models.ChargeCustomer
import com.lanvaria.conference463383.models.ChargeType
import com.lanvaria.conference463383.models.CheckCityName
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.models.CustomerAppeal
import com.lanvaria.conference463383.models.DeliveryFeedBack
import com.lanvaria.conference463383.models.DeviceLocation
import com.lanvaria.conference463383.models.DiscountExtension
import com.lanvaria.conference463383.models.DiscountPop
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.models.DocumentAvailable
import com.lanvaria.conference463383.models.DocumentOcr
import com.lanvaria.conference463383.models.EarlyReturn
import com.lanvaria.conference463383.models.EarlyReturnChargeRequest
import com.lanvaria.conference463383.models.EarlyReturnChargesResponse
import com.lanvaria.conference463383.models.FcmUser
import com.lanvaria.conference463383.models.FirebaseData
import com.lanvaria.conference463383.models.GetAdditionalDriver
import com.lanvaria.conference463383.models.GoogleSearchLocation
import com.lanvaria.conference463383.models.Hour
import com.lanvaria.conference463383.models.InterCityCharge
import com.lanvaria.conference463383.models.InvoicePostCall
import com.lanvaria.conference463383.models.InvoiceResponse
import com.lanvaria.conference463383.models.Issue
import com.lanvaria.conference463383.models.IssueStatusData
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.LogError
import com.lanvaria.conference463383.models.Millage
import com.lanvaria.conference463383.models.NewIssueData
import com.lanvaria.conference463383.models.NoGoAreasList
import com.lanvaria.conference463383.models.NotificationData
import com.lanvaria.conference463383.models.OTPResponse
import com.lanvaria.conference463383.models.OTPValodation
import com.lanvaria.conference463383.models.OneSignalModel
import com.lanvaria.conference463383.models.PaymentLog
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.models.PromotionResponse
import com.lanvaria.conference463383.models.Promotions
import com.lanvaria.conference463383.models.ReferalDiscount
import com.lanvaria.conference463383.models.RequestedAmount
import com.lanvaria.conference463383.models.ResetPassword
import com.lanvaria.conference463383.models.SearchResponse
import com.lanvaria.conference463383.models.SendOTP
import com.lanvaria.conference463383.models.ShiftInfo
import com.lanvaria.conference463383.models.ShowExperienceApiStatus
import com.lanvaria.conference463383.models.ShowInvoiceCall
import com.lanvaria.conference463383.models.ShowNonRentalPopup
import com.lanvaria.conference463383.models.SignupResponse
import com.lanvaria.conference463383.models.SkipDocument
import com.lanvaria.conference463383.models.Tip
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.models.UserAdditionalInfo
import com.lanvaria.conference463383.models.UserCallResponse
import com.lanvaria.conference463383.models.ValidationResponse
import com.lanvaria.conference463383.models.VerifyData
import com.lanvaria.conference463383.models.VerifyEmail
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.models.WalletTransactionModel
import com.lanvaria.conference463383.models.WebResponse

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A path with a leading slash resolves against the host root of the base URL and drops any path
 * the base URL carries. A path without one is appended to the base URL's path. A full URL replaces
 * the base URL outright. A Call object runs once; retrying needs clone().
 */
interface ApiInterface {

    //////////////////////////////////////Rental Apis////////////////////////////////////////////////
    //------------------------------Auth APIs -----------------------------------
    @POST("/rental/check_user_existence/")
    fun AddDriver(@Body userCredentials: Booking) : Call<BookingResponse>

    /**
     * Uses the same path as AddDriver, but as a GET. The email goes in the query string rather
     * than in a body.
     */
    @GET("/rental/check_user_existence/")
    fun checkDriverEmail(@Query("email") email: String): Call<WebResponse<Any>>

    /**
     * Decodes into a list even when the server holds a single settings record. An empty list is a
     * valid result, so callers must not assume index 0 exists.
     */
    @GET("/rental/AppSettings/")
    fun AppSettings(): Call<ArrayList<AppSettings>>

    /**
     * The caller's version string is sent as the version query. The reply is a list of AppVersion
     * records.
     */
    @GET("/rental/AppVersion/")
    fun getAppVersion(@Query("version") version: String): Call<ArrayList<AppVersion>>

    /**
     * All three arguments are non-null, so every request carries the token, app_check_token and
     * role_type keys. The caller must have both tokens in hand before calling. The reply is a list
     * of users rather than a single one.
     */
    @GET("/rental/mobile_auth/")
    fun FireBaseAuth(@Query("token") token:String,@Query("app_check_token") app_check_token:String,@Query("role_type") roleType: Int): Call<List<User>>

    /**
     * The ResetPassword object is serialized whole as the request body. The outcome comes back
     * only as a generic CallResponse.
     */
    @POST("/rental/reset_password/")
    fun ResetPassword(@Body userCredentials: ResetPassword): Call<CallResponse>

    /**
     * Takes the whole User as the body, like VerifyEmailPIN, SignupUser and loginUser. Which
     * fields matter depends on the endpoint.
     */
    @POST("/rental/message_api_email/")
    fun SendVerificationCodeEmail(@Body userCredentials: User): Call<CallResponse>

    /**
     * Unlike loginUser, which decodes straight into a User, signup returns its own SignupResponse
     * type.
     */
    @POST("/rental/signup/")
    fun SignupUser(@Body userCredentials: User): Call<SignupResponse>

    /**
     * Sends the credentials in a POST body, so they never appear in the URL or the query string.
     */
    @POST("/rental/login/")
    fun loginUser(@Body userCredentials: User): Call<User>

    /**
     * Every argument is non-null, so each social login sends social_type, token, app_check_token
     * and platform. The reply is a user list, the same shape as FireBaseAuth.
     */
    @GET("/rental/social_auth/")
    fun SocialAuth(@Query("social_type") type: Int,@Query("token") token:String,@Query("app_check_token") app_check_token:String,@Query("platform") platform:String): Call<List<User>>

    /**
     * Posts a VerifyEmail and decodes the reply into the same type, so the server's answer fills
     * the fields the request carried.
     */
    @POST("/rental/auth_api/")
    fun VerifyEmail(@Body userCredentials: VerifyEmail): Call<VerifyEmail>

    @POST("/rental/mobile_api_email/")
    fun VerifyEmailPIN(@Body userCredentials: User): Call<CallResponse>

    /**
     * First of a two-step email code flow. This call asks for the code. verifyOTPEmail then
     * submits what the user entered.
     */
    @POST("/rental/firebase_email/")
    fun sendOTPatEmail(@Body user: User): Call<CallResponse>

    /**
     * Second step after sendOTPatEmail. The OTPResponse body and reply share a type.
     */
    @POST("/rental/firebase_email_auth/")
    fun verifyOTPEmail(@Body request: OTPResponse): Call<OTPResponse>

    /**
     * Shares its URL with getCountriesV2. Here the body is decoded as a bare array of countries.
     */
    @GET("/rental/country-list-newV6/")
    fun getCountries(): Call<ArrayList<Country>>

    /**
     * Fetches the same URL as getCountries but decodes it into CallResponse. Only one of the two
     * readings can fit a given body shape.
     */
    @GET("/rental/country-list-newV6/")
    fun getCountriesV2(): Call<CallResponse>

    @GET("/rental/city-list/")
    fun getCityList(): Call<List<City>>

    /**
     * Creates the additional-info record. editUserAdditionalInfo updates it and
     * getUserAdditionalInfo reads it back.
     */
    @POST("/rental/user-additional-information/")
    fun addUserAdditionalInfo(@Body info: AddionalInfo): Call<CallResponse>

    /**
     * The user id rides in the query string while the info goes in the PUT body. The Long
     * parameter named token is what fills user_id.
     */
    @PUT("/rental/update_addition_user/")
    fun editUserAdditionalInfo(@Query("user_id") token: Long,@Body info: AddionalInfo): Call<CallResponse>

    /**
     * The Long named token is sent as user_id.
     */
    @GET("/rental/get_user_addintional_info/")
    fun getUserAdditionalInfo(@Query("user_id") token: Long): Call<UserAdditionalInfo>


    /**
     * A raw RequestBody skips the converter and is sent as built. The caller therefore chooses the
     * media type and content.
     */
    @POST("/rental/mob_auth_configuration/")
    fun getAuthCode(@Body info: RequestBody): Call<User>

    /**
     * Posts the appeal object and decodes the shared ApiResponse type used by several other
     * endpoints here.
     */
    @POST("/rental/send_dispute/")
    fun sendCustomerAppeal(@Body customerAppeal: CustomerAppeal): Call<ApiResponse>

    /**
     * Sends a LogError and decodes the reply into the same type.
     */
    @POST("/rental/logerror/")
    fun logError(@Body param: LogError): Call<LogError>

    /**
     * Posts the call details and decodes a generic ApiResponse.
     */
    @POST("/rental/update-fuser-data/")
    fun sendUserCall(@Body userCall: UserCallResponse): Call<ApiResponse>


    //------------------------------DELIVERY -----------------------------------

    /** A null vendor_id is left out of the URL, which asks for every vendor's areas. */
    @GET("/rental/car_area/")
    fun getDeliveryLocations(@Query("city_id") cityID: Int,@Query("vendor_id") vendorID: String?): Call<ArrayList<Location>>

    /**
     * vendor_id and category_id are nullable. Retrofit leaves a null query parameter out of the URL
     * rather than sending an empty value, so a null vendor asks for every vendor's areas.
     */
    @GET("/rental/get_car_area_v2/")
    fun getDeliveryLocationsV2(@Query("city_id") cityID: Int,@Query("vendor_id") vendorID: String?,@Query("category_id") category_id: Int?): Call<WebResponse<Any>>

    /**
     * Unlike the delivery-area calls above, vendorID here is a non-null Int. The vendor_id key is
     * therefore always present.
     */
    @GET("/rental/blocked_cities/")
    fun getNoGoAreasList(@Query("vendor_id") vendorID: Int): Call<NoGoAreasList>


    //------------------------------BOOKING APIS -----------------------------------


    @GET("/get_chat_logs/")
    fun getChatHistory(@Query("booking_id") booking_id: Long,@Query("driver_id") driver_id: Long): Call<Any>

    /**
     * Both values are Longs. booking_status is sent as a number, not a name.
     */
    @GET("/rental/get_driver_arrival_time/")
    fun getDriverArrivalTime(@Query("booking_id") bookingID: Long,@Query("booking_status") bookingStatus: Long): Call<GetDriverArrivalTime>

    /**
     * Has no leading slash, so this path is appended to the base URL's own path instead of the
     * host root.
     */
    @POST("rental/firebase-data-save/")
    fun saveFirebaseData(@Body token: FirebaseData): Call<FirebaseData>

    /**
     * Its reply decodes into the same type as getLastUserBooking.
     */
    @POST("/rental/save_adjust_data/")
    fun sendadjustdata(@Body requestResponse: AdjustData): Call<BookingResponseLastBookingByUser>

    /**
     * GET and POST share this path. The GET lists redeemable points for a user and rental type.
     * sendAllRedeemLoyaltyPoint posts a redemption.
     */
    @GET("/rental/redeem_loyalty_point/")
    fun getAllRedeemLoyaltyPoint(@Query("user_id") user_id: Long,@Query("renting_in") rentalTypeID: Int): Call<LoyaltyPointModel>

    @POST("/rental/redeem_loyalty_point/")
    fun sendAllRedeemLoyaltyPoint(@Body request: PostRedeemLoyalty): Call<ApiResponse>

    /**
     * The city name is passed as free text in the query. Retrofit URL-encodes spaces and non-ASCII
     * characters.
     */
    @GET("/rental/check_city/")
    fun checkCityName(@Query("city_name") cityName: String): Call<CheckCityName>

    /**
     * A suspend call: the decoded AdditionalDriver is returned directly, and an HTTP error status
     * surfaces as an exception, not a value.
     */
    @GET("/rental/additional-driver-listV2/")
    suspend fun getAdditionalDriverList(@Query("parent_user_id") userID: Long, @Query("city_id") cityID: Int): AdditionalDriver

    /**
     * Takes the same Booking body and CallResponse reply as extendBooking, but targets a different
     * endpoint.
     */
    @POST("/rental/extend-booking/")
    fun extendBooking3ds(@Body data: Booking): Call<CallResponse>

    /**
     * A relative path without a leading slash. It also decodes into AppSettings like
     * getContactDetail, here filtered by city_id.
     */
    @GET("rental/contact-details")
    fun getContactDetailsByCity(@Query("city_id") city_id: Int): Call<ArrayList<AppSettings>>

    /**
     * Posts the whole AdditionalDriverHeader and gets back an untyped WebResponse. The caller must
     * read the payload itself.
     */
    @POST("/rental/booking-additional-driverV2/")
    fun driverAddBooking(@Body booking: AdditionalDriverHeader): Call<WebResponse<Any>>

    @GET("/rental/get_booking_additional_drivers/")
    fun showAdditionalDriver(@Query("user_id") user_id: Long): Call<GetAdditionalDriver>

    /**
     * The body reuses BookingID, the same type as each item returned by
     * getReasonsForDeleteAccount. A chosen reason can be filled into it and posted back.
     */
    @POST("/rental/delete-account-request/")
    fun deleteAccount(@Body bookingID: BookingID): Call<CallResponse>

    @GET("/rental/delete-account-reason/")
    fun getReasonsForDeleteAccount(): Call<ArrayList<BookingID>>

    /**
     * Five non-null queries, so each request carries all of them. is_resident is an Int, not a
     * Boolean, so it goes out as a number.
     */
    @GET("/rental/additional-driver-documents/")
    suspend fun getAdditionalDriverUploadInfo(@Query("user_id") userID: Long,@Query("rental_type_id") rentalTypeID: Int,@Query("city_id") cityID: Int, @Query("additional_driver_id") driverID: Long,@Query("is_resident") is_resident: Int): AdditionalDriverUploadInfo

    /**
     * Suspend upload. A failing status throws instead of returning an ApiResponse.
     */
    @POST("/rental/user-additional-driver-documentsV2/")
    suspend fun uploadAdditionalDriver(@Body request: UploadAdditionalDriver): ApiResponse

    /**
     * Returns a dedicated ApiDeleteResponse rather than the shared ApiResponse.
     */
    @POST("/rental/remove-additional-driver/")
    suspend fun deleteAdditionalDriver(@Body request: AdditionalDriverSendingIds): ApiDeleteResponse

    /**
     * The map is handed to the converter as the body, so each entry becomes a field of the
     * request. Keys are not checked at compile time.
     */
    @POST("/rental/check_doc_expiry/")
    fun checkExpiryExtension(@Body user: HashMap<String, Any>): Call<ApiResponseExpiry>

    @GET("/rental/get-shift-kilometers/")
    fun getAllShiftInfo(@Query("driver_id") driverID: Long,@Query("booking_id") bookingID: Long): Call<List<ShiftInfo>>

    /**
     * The Int car_id and Long booking_id go out as query values. The untyped WebResponse leaves
     * parsing of the checklist to the caller.
     */
    @GET("/rental/get_checklist_data_by_car/")
    fun getchecklistcar(@Query("car_id") car_id: Int, @Query("booking_id") booking_id: Long): Call<WebResponse<Any>>

    /**
     * A relative path, resolved under the base URL's path.
     */
    @POST("rental/early-return-booking/")
    fun earlyReturn(@Body earlyReturn: EarlyReturn): Call<EarlyReturn>


    @GET("/rental/ContactDetail/")
    fun getContactDetail(): Call<ArrayList<AppSettings>>

    /**
     * GET on bookingV6 is reached three ways. Here it is keyed by user_id and decoded as Booking;
     * getcheckBooking uses the same key but decodes CallResponse;
     * getUpdateDeliverlocationReminderStatus uses booking_id.
     */
    @GET("/rental/bookingV6/")
    fun getBooking(@Query("user_id") token: Long): Call<Booking>

    /**
     * POST to the same path as the GETs above creates or saves a booking from the full Booking
     * object.
     */
    @POST("/rental/bookingV6/")
    fun saveBooking(@Body booking: Booking): Call<BookingResponse>

    /**
     * Sends booking_id rather than user_id to the bookingV6 GET, decoding a Booking.
     */
    @GET("/rental/bookingV6/")
    fun getUpdateDeliverlocationReminderStatus(@Query("booking_id") token: Long): Call<Booking>

    /**
     * The older endpoint returns a flat list of AddOns. The V2 call below returns a structured
     * BookingCharges object.
     */
    @GET("/rental/BookingDetails/")
    fun getBookingCharges(@Query("booking_id") bookingID: Long): Call<ArrayList<AddOns>>

    @GET("/rental/BookingDetailsV2/")
    fun getBookingChargesV2(@Query("booking_id") bookingID: Long): Call<BookingCharges>

    @GET("/rental/BookingHistroy/")
    fun getBookingHistory(@Query("user_id") userID: Long): Call<List<BookingHistory>>

    /**
     * The query keys decide what is sent. The argument named userID fills from and the one named
     * currency fills to.
     */
    @GET("/rental/inter-city-chargeV2/")
    fun getIntercityCharge(@Query("from") userID: Int,@Query("to") currency: Int,@Query("rental_type_id") rentalTypeID: Int): Call<AddOns>

    /**
     * Only the origin and rental type are given. The reply lists charges for possible destinations
     * as a list.
     */
    @GET("/rental/get-inter-city-charge/")
    fun getInterCityChargesWithDriver(@Query("from") from: Int, @Query("rental_type_id") rental_type_id: Int): Call<ArrayList<InterCityCharge>>

    /**
     * A relative path, resolved under the base URL's path. The Int named token is sent as city_id.
     */
    @GET("rental/get-vehicles")
    fun getVehcile(@Query("city_id") token: Int): Call<CarListNew>

    /**
     * getCars and getCarsNew hit different paths but decode into the same CarList type.
     */
    @GET("/rental/rental-cars/")
    fun getCars(@Query("city_id") token: Int): Call<CarList>

    @GET("/rental/get-cars/")
    fun getCarsNew(@Query("city_id") token: Int): Call<CarList>

    @GET("/rental/get-millage-rates/")
    fun getMillages(@Query("car_id") car_id: Int): Call<Millage>

    /**
     * The String named token is the search_text query value.
     */
    @GET("/rental/get_professions/")
    fun getSearchProfession(@Query("search_text") token: String): Call<SearchResponse>

    /**
     * Despite the ChargeType path, the body is decoded as AddOns. getCurrencyAndCharges is the
     * call that decodes ChargeType.
     */
    @GET("/rental/ChargeType/")
    fun getAddons(): Call<ArrayList<AddOns>>

    /**
     * All four ids are non-null Ints and always sent. The reply is a List rather than an
     * ArrayList.
     */
    @GET("/rental/get-addons-v2/")
    fun getAddonsByCity(@Query("city_id") cityID: Int,@Query("area_id") areaID: Int,@Query("rental_type_id") rentalTypeID: Int,@Query("car_id") car_id: Int): Call<List<AddOns>>

    /**
     * Takes the same Booking body and BookingResponse reply as createbooking, so one object can be
     * validated and then submitted unchanged.
     */
    @POST("/rental/validate-booking/")
    fun validateBooking(@Body booking: Booking): Call<BookingResponse>

    @POST("/rental/create-booking/")
    fun createbooking(@Body booking: Booking): Call<BookingResponse>

    @POST("/rental/ExtendBookingV6/")
    fun extendBooking(@Body data: Booking): Call<CallResponse>

    /**
     * A ResponseBody reply is returned raw, without conversion. The caller is responsible for
     * closing it.
     */
    @POST("/rental/extention-discount-pop-up-logs/")
    fun extensiondiscountpopup(@Body card: DiscountPop): Call<ResponseBody>

    /**
     * collection_date is passed as a preformatted String. The format the server expects is set by
     * the caller.
     */
    @GET("/rental/validate-extension-discount/")
    fun validatePromoCodeExtension(@Query("booking_id") bookingID: Long, @Query("collection_date") date: String): Call<DiscountExtension>

    /**
     * Pairs with requestCollection: same body and reply types, different endpoint.
     */
    @POST("/rental/collect-booking-process/")
    fun requestCollection3ds(@Body data: Booking): Call<CallResponse>

    @POST("/rental/booking-collectionV6/")
    fun requestCollection(@Body data: Booking): Call<CallResponse>

    /**
     * Posts to the same path as requestCollection, but with a caller-built RequestBody in place of
     * a serialized Booking.
     */
    @POST("/rental/booking-collectionV6/")
    fun sendDataCheck(@Body requestBody: RequestBody): Call<CallResponse>

    @POST("/rental/CancelCollectionRequest/")
    fun cancelCollection(@Body data: BookingID): Call<CallResponse>

    /**
     * Suspend call that throws on an error status. getChangeLocationConfig, also suspend, reads
     * the settings that apply to it.
     */
    @POST("/rental/change_location/")
    suspend fun changeloaction(@Body request: ChangeLocationV2): ApiResponse

    @GET("/rental/get_change_location_configuration/")
    suspend fun getChangeLocationConfig(): ChangeLocationConfiguration

    @POST("/rental/ConfirmDelivery/")
    fun confirmDelivery(@Body userID: BookingID): Call<CallResponse>

    /**
     * The reply decodes into the same CheckOutPayment type as the body.
     */
    @POST("/rental/ChargeCustomerCheckOut/")
    fun chargeCustomerCheckout(@Body card: CheckOutPayment): Call<CheckOutPayment>

    /**
     * A relative path, appended under the base URL's path. LinkedHashMap keeps the insertion order
     * of its entries. The converter therefore sees the fields in the order the caller put them,
     * which a plain HashMap would not guarantee.
     */
    @POST("FortAPI/paymentApi")
    fun paymentCall(@Body  data : LinkedHashMap<String, String>): Call<ResponsePay>


    /////////////////////////////////// --USER APIS -- ////////////////////////////////////
    @GET("/rental/UserProfile/")
    fun getUser(@Query("user_id") token: Long): Call<User>

    /**
     * Posts a User and gets the reference back wrapped in a BookingID object.
     */
    @POST("/rental/merchant_reference/")
    fun getMerchantReferenceID(@Body userID: User): Call<BookingID>

    @POST("/rental/UserDocumentAvailableV4/")
    fun documentAvailable(@Body userID: DocumentAvailable): Call<CallResponse>

    /**
     * Like checkExpiryExtension, the body is an untyped map, so the field names are fixed only by
     * the caller.
     */
    @POST("/rental/DocumentRequiredV3/")
    fun getDocumentList(@Body user: HashMap<String, Any>): Call<List<Document>>

    /**
     * Takes the same map style as getDocumentList but hits the profile endpoint and decodes into
     * an ArrayList.
     */
    @POST("/rental/UserDocumentsV4/")
    fun getDocumentListForProfile(@Body user: HashMap<String, Any>): Call<ArrayList<Document>>

    @POST("/rental/InactivePaymentCard/")
    fun deletePayfortCard(@Body card: CardDetail): Call<CallResponse>

    @GET("/rental/charge_customer/")
    fun getPaymentHistory(@Query("user_id") userID: Long): Call<ArrayList<ChargeCustomer>>

    /**
     * Registers the device's push token. The reply decodes back into FcmUser.
     */
    @POST("/rental/GCMV2/")
    fun registerUserFirebase(@Body userCredentials: FcmUser): Call<FcmUser>

    /**
     * Same path as getNotificationsV2, but without paging and decoded as an untyped WebResponse.
     */
    @GET("/rental/GetUserNotificationDetails/")
    fun checkMessageData(@Query("user_id") token: Long): Call<WebResponse<Any>>


    @POST("/rental/update_attribution/")
    fun updateAttribution(@Body token: BookingID): Call<CallResponse>

    /**
     * POST on the UserProfile path updates the user, while the GET form reads one by user_id.
     */
    @POST("/rental/UserProfile/")
    fun updateUser(@Body param: User): Call<User>

    /**
     * Returns a list of users for one credential check, so an empty list is a possible reply.
     */
    @POST("/rental/VerifyCredentials/")
    fun verifyCredentails(@Body data: VerifyData) : Call<List<User>>


    ////////////////////////// --Notifications APIS -- /////////////////////////
    @GET("/rental/Messages/")
    fun getNotificationMessages(@Query("user_id") userID: Long) : Call<List<NotificationData>>

    /**
     * Paged suspend call. The caller increments page and each reply decodes into a single
     * NotificationData.
     */
    @GET("/rental/MessagesV1/")
    suspend fun getNotifications(@Query("user_id") token: Long, @Query("page") page: Int): NotificationData

    /**
     * The same paged pattern as getNotifications, against the path that checkMessageData also
     * uses.
     */
    @GET("/rental/GetUserNotificationDetails/")
    suspend fun getNotificationsV2(@Query("user_id") token: Long, @Query("page") page: Int): NotificationData

    /**
     * The V4 and V3 promo endpoints take and return the same PromoCode type.
     */
    @POST("/rental/ValidatePromoV4/")
    fun validatePromoCode(@Body param: PromoCode): Call<PromoCode>

    @POST("/rental/ValidatePromoV3/")
    fun validatePromoCodeV3(@Body param: PromoCode): Call<PromoCode>

    /**
     * Saving one card returns the whole card list.
     */
    @POST("/rental/AddCard/")
    fun saveCard(@Body param: CardDetail): Call<ArrayList<CardDetail>>

    /**
     * platform is sent as a string alongside user_id.
     */
    @GET("/rental/multiCardViewV3/")
    fun getCards(@Query("user_id") userID: Long,@Query("platform") platform: String): Call<ArrayList<CardDetail>>

    @GET("/rental/GetPaymentGateway/")
    fun getPaymentGateway(@Query("user_id") userID: Long,@Query("platform") platform: String): Call<CallResponse>

    @POST("/rental/add-checkout-card/")
    fun saveCheckOutCard(@Body param: CardDetail): Call<CallResponse>

    /**
     * card_info holds cards in the app's own backend. getLocalCards lists them and deleteLocalCard
     * removes them.
     */
    @POST("/rental/card_info/")
    fun saveCardDB(@Body card: CardDetail): Call<CallResponse>

    @GET("/rental/GetCardInfo/")
    fun getLocalCards(@Query("user_id") userID: Long): Call<ArrayList<CardDetail>>

    @POST("/rental/delete_card_info/")
    fun deleteLocalCard(@Body card: CardDetail): Call<CallResponse>

    /**
     * Posts a support issue using the general BookingID wrapper as the body.
     */
    @POST("/rental/UserHelp/")
    fun submitIssue(@Body param: BookingID): Call<CallResponse>

    /**
     * The String named data is the date query and the Int named token is cat_id.
     */
    @GET("/rental/get-surge-charge-V2/")
    fun getSearchPricesLocation(@Query("date") data:String,@Query("cat_id") token:Int,@Query("city_id") city_id: Int): Call<SearchDataViewData>

    @POST("/rental/validate-mobile-otp/")
    fun sendOTPValidate(@Body requestResponse: OTPValodation): Call<ValidationResponse>

    @POST("/rental/customer_location/")
    fun sendDeviceLocation(@Body location: DeviceLocation): Call<CallResponse>

    /**
     * Three functions POST to user_documents. uploadDocument and paymentAddCartDocument send a
     * Document, skipDocument sends a SkipDocument, and all decode a Document.
     */
    @POST("/rental/user_documents/")
    fun uploadDocument(@Body document: Document): Call<Document>

    @POST("/rental/user_documents/")
    fun skipDocument(@Body document: SkipDocument): Call<Document>

    @POST("/rental/user_documents/")
    fun paymentAddCartDocument(@Body document: Document): Call<Document>

    /**
     * Reads documents from the same user_documents path the POSTs write to. updateDocuments
     * targets one record by id.
     */
    @GET("/rental/user_documents/")
    fun getUserDocument(@Query("user_id") token: Long): Call<List<Document>>

    @POST("/rental/ocr_docs_v3/")
    fun sendocr(@Body ocrcocument: DocumentOcr): Call<ApiResponse>

    @GET("/rental/SupportRequest")
    fun getIssueList(): Call<ArrayList<Issue>>

    /**
     * Starts the phone code flow. sendOTPValidate submits the code entered.
     */
    @POST("/rental/send-mobile-otp/")
    fun sendOTP(@Body requestResponse: SendOTP): Call<CallResponse>

    @POST("/rental/delivery-feedback-V2/")
    fun deliveryFeedBack(@Body userID: DeliveryFeedBack): Call<DeliveryFeedBack>

    @POST("/rental/rental-nps-feedback/")
    fun uploadFeedback(@Body request: DeliveryFeedBack): Call<ApiResponse>

    /**
     * The Int named user_id is sent as city_id.
     */
    @GET("/rental/nps_feedback_list_v2/")
    fun showFeedback(@Query("city_id") user_id: Int): Call<ShowExperienceApiStatus>

    /**
     * Overloaded with the PATCH below: this form reads the survey by user_id.
     */
    @GET("/rental/customer-service-survey/")
    fun customerCallFeedBack(@Query("user_id") user_id: Long): Call<GetCustomerCallFeedback>

    /**
     * The id is substituted into the path, URL-encoded by Retrofit. The reply is untyped.
     */
    @PATCH("/rental/customer-service-survey/{id}")
    fun customerCallFeedBack(@Path("id") id: String, @Body response: CustomerFeedback): Call<WebResponse<Any>>

    @POST("/rental/ChargeCustomer/")
    fun chargeCustomer(@Body charge: CardDetail): Call<CallResponse>

    /**
     * POST and GET share PaymentRequest. Each returns the user's full list of additional payments.
     */
    @POST("/rental/PaymentRequest/")
    fun updateAdditionPayment(@Body charge: AdditionalPayment): Call<ArrayList<AdditionalPayment>>

    @GET("/rental/PaymentRequest/")
    fun getAdditionalPayments(@Query("user_id") userID: Long): Call<ArrayList<AdditionalPayment>>

    @POST("/rental/payment-log/")
    fun paymentErrorLog(@Body card: PaymentLog): Call<CallResponse>

    @POST("/rental/add-wallet-balance/")
    fun addWalletBalancev2(@Body card: WalletTransaction): Call<CallResponse>

    /**
     * Posts to the same path that getWalletTransactions reads from.
     */
    @POST("/rental/wallet-transactionsV2/")
    fun addWalletBalance(@Body card: WalletTransaction): Call<CallResponse>

    @POST("/rental/add-promo-balanceV2/")
    fun addWalletBalanceWithCode(@Body card: WalletTransaction): Call<CallResponse>

    /**
     * The V1 and V2 balance calls take the same user_id and currency but decode into different
     * models.
     */
    @GET("/rental/wallet-balance/")
    fun getWalletBalance(@Query("user_id") userID: Long, @Query("currency") currency: String): Call<WalletTransaction>

    @GET("/rental/get_user_wallet_balance/")
    fun getWalletBalanceV2(@Query("user_id") userID: Long, @Query("currency") currency: String): Call<WalletTransactionModel>

    @GET("/rental/wallet-transactionsV2/")
    fun getWalletTransactions(@Query("user_id") userID: Long): Call<List<WalletTransaction>>

    @POST("/rental/refund_requests/")
    fun refundRequest(@Body user: RequestedAmount): Call<ApiResponse>

    /**
     * Mixes a query and a body: user_id goes in the URL and the card goes in the POST body.
     */
    @POST("/rental/update_default_card/")
    fun updateCardAsDefault(@Query("user_id") userID : Long,@Body card: CardDetail): Call<CallResponse>

    @GET("/rental/customer-profile-image/")
    fun getProfile(@Query("user_id") userID : Long): Call<CallResponse>

    /**
     * Reuses CallResponse as the request body, the type getProfile returns.
     */
    @POST("/rental/customer-profile-image/")
    fun saveProfile(@Body res : CallResponse): Call<CallResponse>

    /**
     * The String named platform fills session_id.
     */
    @GET("/rental/verfiy-checkout-card/")
    fun  verifyCheckoutCard(@Query("user_id") userID : Long,@Query("session_id") platform: String): Call<CallResponse>

    /**
     * doc_id is substituted into the path, keeping the trailing slash, and the updated Document
     * goes in the PUT body.
     */
    @PUT("/rental/user_documents/{doc_id}/")
    fun updateDocuments(@Path("doc_id") id : Int ,@Body document: Document): Call<Document>

    /**
     * Retrofit writes each part's header as form-data; name="<value>". The quotes embedded in the
     * file part's name close the name and add filename="pp.png" to that header.
     */
    @Multipart
    @POST("/api/Accounts/editaccount")
    fun editUser(

        @Part("Authorization") Authorization: String,
        @Part("file\"; filename=\"pp.png\" ") file: RequestBody,
        @Part("FirstName") fname: RequestBody,
        @Part("Id") id: RequestBody
    ): Call<User>

    /**
     * Its EarlyReturnChargesResponse reply is the body type for saveEarlyReturn and
     * requestEarlyreturn3ds, so the computed charges can be posted back unchanged.
     */
    @POST("/rental/booking_collect_calculation_v2/")
    fun getBookingChargesEarlyReturn(@Body request: EarlyReturnChargeRequest): Call<EarlyReturnChargesResponse>

    @POST("/rental/add-early-returnV2/")
    fun saveEarlyReturn(@Body request: EarlyReturnChargesResponse): Call<InvoiceResponse>

    /**
     * Same body and InvoiceResponse reply as saveEarlyReturn, but sent to the process endpoint.
     */
    @POST("/rental/early-return-process/")
    fun requestEarlyreturn3ds(@Body request: EarlyReturnChargesResponse): Call<InvoiceResponse>


    @GET("/rental/get-lastbookingdetail-byuser/")
    fun getLastUserBooking(@Query("user_id") userID : Long): Call<BookingResponseLastBookingByUser>

    /**
     * The Int named cityID is sent as country_id, as in getThirdPartyPromotions.
     */
    @GET("/rental/get-promotions/")
    fun getPromotions(@Query("user_id") userID : Long,@Query("country_id") cityID : Int): Call<PromotionResponse>

    @GET("/rental/thirdparty_offers/")
    fun getThirdPartyPromotions(@Query("country_id") cityID : Int): Call<ArrayList<Promotions>>

    @GET("/rental/get-referral-amount/")
    fun getReferalAmount(@Query("city_id") city: Int): Call<ReferalDiscount>

    @GET("/rental/help-center-queries/")
    fun getHelpCenterQueries(): Call<HelpCenterQuries>


    @GET("/rental/charges_loc_wise/")
    fun getCurrencyAndCharges(@Query("city_id") token: Int): Call<ArrayList<ChargeType>>

    @GET("/rental/rental-hours/")
    fun getHours(): Call<ArrayList<Hour>>

    @GET("/rental/driver-tip/")
    fun getTips(@Query("city_id") cityID: Int): Call<ArrayList<Tip>>

    /**
     * The Doubles go out using their toString form for the lat and long queries.
     */
    @GET("/rental/long_distance_charges/")
    fun getLongDistanceCharge(@Query("city_id") cityID: Int,@Query("lat") lat: Double,@Query("long") long: Double): Call<ArrayList<AddOns>>

    @GET("/rental/total-charge/")
    fun getTotalCharge(@Query("booking_id") booking: Long): Call<AddOns>

    /**
     * The Boolean is written as "true" or "false". The location is one preformatted String.
     */
    @GET("/rental/get-dynamic-buffertime/")
    fun getbufferTime(@Query("user_id") user_id : Long, @Query("car_id") carId : Int, @Query("is_selfpickup") is_selfpickup: Boolean, @Query("location") latlong: String): Call<WebResponse<BufferTimeValue>>

    @GET("/rental/bookingV6/")
    fun getcheckBooking(@Query("user_id") userID : Long): Call<CallResponse>

    /**
     * Each reason decodes as a BookingID, the same type cancelBooking takes as its body.
     */
    @GET("/rental/cancel_reason/")
    fun getCancelBookingReason(): Call<ArrayList<BookingID>>

    @POST("/rental/cancelBooking/")
    fun cancelBooking(@Body bookingID: BookingID): Call<CallResponse>

    @POST("/rental/notification-logs/")
    fun postOneSignal(@Body request: OneSignalModel): Call<ApiResponse>

    @GET("/rental/Get_Non_Rental_Pop_up_Content/")
    fun showNonRentalPopupContent(): Call<ShowNonRentalPopup>

    /**
     * Leading slash, so it resolves at the base URL's host root. The String is named p_vendor_type
     * but fills P_vendor_type.
     */
    @GET("/api/CustomerSupport/getIssuesAndSubIssues")
    fun getIssueListErp(@Query("P_vendor_type") p_vendor_type: String): Call<NewIssueData>

    /**
     * The parameter named p_vendor_type actually fills P_user_id.
     */
    @GET("/api/CustomerSupport/getCurrentRequestStatus")
    fun getIssueStatus(@Query("P_user_id") p_vendor_type: String): Call<IssueStatusData>

    /**
     * postIssueListErpWithoutFile posts to the same endpoint with the same fields minus the file.
     * The unnamed file Part carries its own name and headers.
     */
    @Multipart
    @POST("/api/CustomerSupport/AddNewRequest_V3")
    fun postIssueListErp(
        @Part("P_user_id") userId: RequestBody,
        @Part("P_booking_id") bookingId: RequestBody,
        @Part("P_issue_id") issueId: RequestBody,
        @Part("P_sub_issue_id") subIssueId: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<NewIssueData>

    @Multipart
    @POST("/api/CustomerSupport/AddNewRequest_V3")
    fun postIssueListErpWithoutFile(
        @Part("P_user_id") userId: RequestBody,
        @Part("P_booking_id") bookingId: RequestBody,
        @Part("P_issue_id") issueId: RequestBody,
        @Part("P_sub_issue_id") subIssueId: RequestBody
    ): Call<NewIssueData>

    /**
     * Every field is a RequestBody part, so the caller wraps even the ids and date. The file part
     * carries its own headers.
     */
    @Multipart
    @POST("/rental/accident_report/")
    fun postAccidentReport(
        @Part("driver_id") driver_id: RequestBody,
        @Part("booking_id") booking_id: RequestBody,
        @Part("is_additional_driver") is_additional_driver: RequestBody,
        @Part("created_on") created_on: RequestBody,
        @Part filePart: MultipartBody.Part
    ): Call<WebResponse<Any>>

    /**
     * An absolute URL, so it bypasses the base URL and calls the Google Places find-place
     * endpoint. The String named latlng fills input. The key goes in the query string.
     */
    @GET("https://maps.googleapis.com/maps/api/place/findplacefromtext/json")
    fun convertToEnglishGoogle(@Query("input") latlng: String,
                               @Query("inputtype") inputtype: String,
                               @Query("fields") apiType: String,
                               @Query("key") key: String
    ):

            Call<GoogleSearchLocation>

    /**
     * The String named userID is sent as invoice_id, along with the type.
     */
    @GET("/rental/user-invoice-detail/")
    fun getInvoice(@Query("invoice_id") userID: String, @Query("type") type: String): Call<InvoiceResponse>

    @GET("/rental/user-invoice-list/")
    fun getListInvoice(@Query("user_id") userID: Long, @Query("booking_id") bookingID: Long): Call<InvoiceResponse>

    /**
     * A relative path, resolved under the base URL's path. The InvoicePostCall body's parameter is
     * named earlyReturn.
     */
    @POST("rental/get_new_invoice/")
    fun postInvoice(@Body earlyReturn: InvoicePostCall): Call<ShowInvoiceCall>

    /**
     * The reply is untyped, so the caller reads the subscription payments from WebResponse itself.
     */
    @GET("/rental/get-subscription-payments/")
    fun getSubscriptionPayments(@Query("booking_id") booking_id: Long): Call<WebResponse<Any>>


}
