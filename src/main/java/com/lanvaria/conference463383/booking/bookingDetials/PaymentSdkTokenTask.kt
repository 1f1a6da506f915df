/*
 * Fetches the payment SDK token with a blocking Retrofit call inside an Anko async block, then
 * routes the result. A non-empty token goes to startPayFortSdk. An I/O failure, an error response
 * or an empty token is logged through ApplicationClass.logError with the current booking. It is
 * then handed on the UI thread to SdkTokenErrorHandler or SdkTokenMissingHandler.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import java.io.IOException
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class PaymentSdkTokenTask(private val apiClient: ApiInterface, private val param: LinkedHashMap<String, String>, private val activity: BookingDetailAC) : Function1<AnkoAsyncContext<BookingDetailAC>, Unit> {

    override operator fun invoke(doAsync: AnkoAsyncContext<BookingDetailAC>) {
        //        Get SDK Token Begin
        val call = try {
            // execute() blocks, so this must run off the main thread. Network failures surface as
            // IOException.
            apiClient.paymentCall(param).execute()
        } catch (e: IOException) {
            (activity.applicationContext as ApplicationClass).logError("${e.message}", "Booking Creation - Get Payfort SDK Token - Api (FortAPI/paymentApi)", "${Global.userBooking}")
            doAsync.uiThread(SdkTokenErrorHandler(activity))
            // Returns early because there is no response to inspect.
            return
        }

        if (call.isSuccessful) {
            // A successful response with a zero-length token counts as missing rather than as an
            // error.
            if (call.body()!!.sdk_token.length > 0) {
                activity.startPayFortSdk(call.body()!!.sdk_token)
            } else {
                (activity.applicationContext as ApplicationClass).logError("Not found SDK Token | ${call.body()!!.response_message}", "Booking Creation - Get Payfort SDK Token - Api (FortAPI/paymentApi)", "${Global.userBooking}")
                doAsync.uiThread(SdkTokenMissingHandler(activity))
            }
        } else {
            (activity.applicationContext as ApplicationClass).logError("${call.errorBody()!!.string()} | ${call.message()}", "Booking Creation - Get Payfort SDK Token - Api (FortAPI/paymentApi)", "${Global.userBooking}")
            doAsync.uiThread(SdkTokenErrorHandler(activity))
        }
//        Get SDK Token End
    }
}
