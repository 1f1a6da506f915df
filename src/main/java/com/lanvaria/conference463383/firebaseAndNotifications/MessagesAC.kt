/*
 * Shows the signed-in user's messages as a vertical list. onCreate applies the saved language and
 * takes the shared API client and preferences from the application object. It logs an Adjust
 * screen event, then calls getNotificationData. That method shows a loader, fetches messages off
 * the main thread, turns the response data into NotificationModels, reverses their order and
 * attaches an adapter on the UI thread. A factory that builds PagingViewModel from the same client
 * and preferences is also declared.
 */
package com.lanvaria.conference463383.firebaseAndNotifications

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.NotificationMessageAdapterData
import com.lanvaria.conference463383.datasource.PagingViewModel
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Loadershow

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Response

class MessagesAC : BaseActivity() {

    lateinit var bookingRV: RecyclerView
    private var notificationAdapter: NotificationMessageAdapterData? = null
    private var notificationAdapterV1: NotificationMessageAdapterData? = null
    var itemList = ArrayList<NotificationModels>()

    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    lateinit var viewModel: PagingViewModel

    /**
     * Falls back to "en" when Constants.languageCode is null or empty, so a missing setting still
     * gives a valid locale.
     */
    private fun loadLocate() {
        val pref = Constants.languageCode
        val lang = if (pref.isNullOrEmpty())
            "en"
        else
            pref
        setLocate(lang)
    }


    /**
     * Sets the JVM default locale and pushes a fresh Configuration, carrying only this locale,
     * into the base context's resources.
     */
    fun setLocate(Lang: String) {
        val myLocale = Locale(Lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources
            .updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout inflates with strings for the chosen language.
        loadLocate()
        setContentView(R.layout.activity_messages_ac)

        // The cast throws ClassCastException if the application object is not an ApplicationClass.
        val app = applicationContext as ApplicationClass
        apiService = app.apiInterface
        pref = app.pref

        bookingRV = findViewById(R.id.messageRV)

        Adjust.trackEvent(AdjustEvent(AdjustToken.MessageScreen.token))
        bookingRV.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Must stay after apiService and pref are assigned, because getNotificationData
        // dereferences both with !!.
        getNotificationData()
        val backBtn = findViewById<ImageView>(R.id.nav_menu)
        backBtn.setOnClickListener {
            finish()
        }

    }

    private fun getNotificationData() {

        Loadershow.showprogress(this)

        try {
            // The first lambda receives any exception thrown in the background block, prints it
            // and hides the loader on the UI thread, so a failed request does not leave the loader
            // showing.
            doAsync({ e ->
                e.printStackTrace()
                runOnUiThread { Loadershow.hidedailog() }
            }) {
                // Do some background work
                val result: Response<WebResponse<Any>> =
                    apiService!!.checkMessageData(pref!!.getLong("USER_ID", 0))
                        .execute()
                if (result.isSuccessful) {
                    Loadershow.hidedailog()
                    if (result.body() != null) {
                        val gson = Gson()

                        // data arrives typed as Any, so it is written back to JSON and parsed
                        // again as an array of NotificationModels.
                        val stringData = gson.toJson(result.body()!!.data)

                        val sliderModels: List<NotificationModels> =
                            Loadershow.getDataArrayList(
                                stringData,
                                Array<NotificationModels>::class.java
                            )

                        itemList = ArrayList(sliderModels)
                        // Reverses the server order, so items received as [a, b, c] are shown as
                        // [c, b, a].
                        itemList.reverse()

                        if (itemList != null) {
                            // The adapter is attached on the UI thread because views may only be
                            // changed there.
                            uiThread {

                                val adapter = NotificationMessageAdapterData(
                                    itemList, itemClicked, this@MessagesAC
                                )

                                bookingRV.adapter = adapter
                            }
                        }

                    }
                } else {

                    Loadershow.hidedailog()
                }

            }
        } catch (e: NullPointerException) {
            // This catch covers only the doAsync call itself; exceptions inside the background
            // block go to the handler above.
            e.printStackTrace()
            Loadershow.hidedailog()
        }

    }

    /**
     * Builds PagingViewModel through MyViewModelFactory so it receives the API client and
     * preferences; both must already be non-null.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(
                this, MyViewModelFactory(
                    apiService!!,
                    pref!!
                )
            ).get(PagingViewModel::class.java)

    }


    /**
     * Click callback handed to the adapter; it ignores the position and selection it receives.
     */
    var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {

        }


    }

    class MyViewModelFactory constructor(
        val apiInterface: ApiInterface,
        val sharedPreferences: SharedPreferences
    ) : ViewModelProvider.Factory {

        /**
         * Returns a PagingViewModel when the requested class is PagingViewModel or one of its
         * supertypes; any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(PagingViewModel::class.java!!)) {
                PagingViewModel(apiInterface, sharedPreferences) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }

    }
}
