/*
 * Requests the vehicle list for one city and applies the result to MainActivity. It is a function
 * object over an Anko async context: invoke enqueues the Retrofit call, and the callbacks push UI
 * changes back through that context's uiThread. A usable response fills carListData and builds the
 * car views. An empty or unsuccessful response shows the not-found state. A transport failure
 * hands off to the activity's network-error path.
 */
package com.lanvaria.conference463383.dashboard

import android.view.View
import com.lanvaria.conference463383.models.CarListNew
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CarListRequest(
    private val cityId: Int,
    private val activity: MainActivity,
) : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<MainActivity>) {
        // When apiService is null, no request is sent and neither callback runs, so the shimmer
        // and other views keep their current state.
        MainActivity.apiService?.getVehcile(cityId)?.enqueue(object : Callback<CarListNew> {

            override fun onResponse(call: Call<CarListNew>, response: Response<CarListNew>) {
                // A successful response still counts as "not found" when rentalType is null or
                // empty, because the null size falls back to 0 and 0 > 0 is false.
                if (response.isSuccessful && (response.body()?.rentalType?.size ?: 0) > 0) {
                    // Anko's uiThread runs the block on the main thread only while the activity
                    // held by the async context is still alive.
                    doAsync.uiThread {
                        activity.shimmerViewContainer?.visibility = View.GONE
                        // carListData must be set before the next three calls, since
                        // setSubCategoryButtons and initCarView both read it from the activity.
                        activity.carListData = response.body() ?: CarListNew()
                        activity.visibleCarArea()
                        activity.setSubCategoryButtons(
                            activity.carListData.rentalType ?: arrayListOf(),
                        )
                        activity.initCarView()
                    }
                } else {
                    doAsync.uiThread {
                        activity.notFoundTV!!.visibility = View.VISIBLE
                        activity.fab!!.visibility = View.INVISIBLE
                        activity.shimmerViewContainer?.visibility = View.GONE
                        activity.buttons_layout!!.visibility = View.INVISIBLE
                        activity.carCategoryRV?.visibility = View.GONE
                        activity.carRV?.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onFailure(call: Call<CarListNew>, t: Throwable) {
                // This path does not go through uiThread; it calls the activity directly from the
                // callback.
                activity.showNetworkErrorAndRestartApp()
            }
        })
    }
}
