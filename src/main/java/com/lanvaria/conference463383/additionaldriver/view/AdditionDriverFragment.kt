/*
 * Shows the drivers stored for the user under USER_ID in a list, lets the user pick drivers for a
 * booking, and adds, edits or removes drivers. Drivers load through the view model, either
 * straight for the booking's city in checkbox mode or after fetching the user profile for its
 * rentingIn city. Each load ticks drivers whose ids already sit on the booking and rebuilds the
 * adapter. Ticked drivers are counted into frequency, saved to SharedPreferences and sent to
 * AdditionDriverAC, while driver and VAT add-on rows are built for BookingDetailAC. Removing a
 * driver from a running booking posts zero-charge add-ons with a reduced booking amount and then
 * reloads.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.adapter.AdditionalDriverAdapter
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriver
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverList
import com.lanvaria.conference463383.additionaldriver.model.ApiDeleteResponse
import com.lanvaria.conference463383.additionaldriver.viewmodel.AdditionDriverViewModel
import com.lanvaria.conference463383.additionaldriver.viewmodel.ViewModelFactory
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.DialogAdditonalDriverBinding
import com.lanvaria.conference463383.databinding.FragmentAdditionDriverListBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.AdditionalDriverHeader
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.models.AdditionalDriverUserInfo
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.MyAppData
import com.lanvaria.conference463383.utils.Response
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AdditionDriverFragment :
    BaseFragment<FragmentAdditionDriverListBinding>(FragmentAdditionDriverListBinding::inflate) {
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    private lateinit var viewModel: AdditionDriverViewModel
    private var adapter: AdditionalDriverAdapter? = null
    private var dialogBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Number of ticked drivers, written by setNoOFSelection only in checkbox mode; the selection
     * button reads it to choose between saving the choice and clearing it.
     */
    private var frequency: Int = 0
    /**
     * List slot of the driver last chosen for deletion, set from the adapter's second index and
     * used by removeAt after a successful delete.
     */
    var index = 0
    private var userSelectedAdditionalDriverList = ArrayList<AdditionalDriverList>()
    /**
     * Reused by the selection button, which clears it before collecting the ticked drivers' ids,
     * so repeated taps do not pile up entries.
     */
    private val sendingIds: ArrayList<AdditionalDriverSendingIds> = ArrayList()
    /**
     * Driver and VAT add-on rows for the ticked drivers, rebuilt by dateButtonClicked and
     * dateDeleteBtnClicked and handed to BookingDetailAC by setDriver.
     */
    var addonDriverArray = ArrayList<AddOns>()
    /**
     * Profile filled by getUserAndDriverList; its rentingIn picks the city for the driver list
     * outside checkbox mode.
     */
    var user = User()

    /**
     * Must run before any use of viewModel, since it is lateinit and reading it first throws
     * UninitializedPropertyAccessException; the factory also needs apiService, so apiService is
     * set first.
     */
    private fun initializeViewModel() {
        val ac = requireActivity().applicationContext as ApplicationClass
        apiService = ac.getApiInterface()
        pref = ac.getPref()
        viewModel =
            ViewModelProviders.of(this, ViewModelFactory(apiService!!))[AdditionDriverViewModel::class.java]
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Publishes this instance through the companion so other screens can reach the live
        // fragment.
        additionDriverFragment = this
        initializeViewModel()
        // Reset on every view creation, so onResume skips its reload unless something sets the
        // flag again afterwards.
        backBtnStatus = false
        // Starts in the empty state; a successful load that returns drivers switches to the list.
        hideUIForRC()
        // Checkbox mode loads drivers at once for the booking's city; otherwise the profile is
        // fetched first and its rentingIn city is used.
        if (MainActivity.showCheckBox) {
            getDriverList(pref!!.getLong("USER_ID", 0), Global.userBooking.cityID)
        } else {
            getUserAndDriverList()
        }
        // Binds whatever the shared companion list holds now, which may still come from an earlier
        // load; getDriverList rebuilds the adapter once fresh data arrives.
        setRecyclerViewAndAdapter()
        val gson = Gson()
        // The cast assumes the host is AdditionDriverAC; any other host throws ClassCastException.
        binding.closeBtn.setOnClickListener {
            (requireActivity() as AdditionDriverAC).finish()
        }
        binding.addAdditionalDriver.setOnClickListener {
            val dailogs = AdditionalBottomDailogs(activity!!)
            if (activity != null ) {
                val fragmentManager = activity!!.supportFragmentManager
                if (fragmentManager != null) {
                    dailogs.show(fragmentManager, null)
                }
            }
        }
        binding.setSelectionBtn.setOnClickListener {

            // Nothing is saved or sent unless AdditionDriverAC has published its instance.
            if (AdditionDriverAC.additionDriverAct != null) {
                // Recount first so frequency matches the current ticks before the branch below
                // reads it.
                setNoOFSelection()
                sendingIds.clear()
                // With ticks, the ids are collected, the flag and the whole list (ticked and
                // unticked, as JSON) are stored, and the count with the ids goes to the activity
                // before the add-ons are pushed. With none, the flag is cleared, the stored list
                // is removed, the add-ons are pushed, and then a count of 0 with an empty id list
                // is sent. Example: ticked drivers with ids 7 and 9 send frequency 2 and two id
                // entries.
                if (frequency > 0) {
                    for (driver in additionalDriverList) {
                        if (driver.isSelected == true) {
                            val ids = AdditionalDriverSendingIds()
                            ids.additionalDriverId = driver.id
                            sendingIds.add(ids)
                        }
                    }
                    pref!!.edit().putBoolean(Constants.IS_DRIVER_SELECTED, true).apply()
                    pref!!.edit()
                        .putString(Constants.DRIVER_SELECTED_LIST, gson.toJson(additionalDriverList))
                        .apply()
                    AdditionDriverAC.additionDriverAct!!.sendNoOfSelectedDriver(
                        frequency,
                        sendingIds
                    )
                    setDriver()
                } else {
                    pref!!.edit().putBoolean(Constants.IS_DRIVER_SELECTED, false).apply()
                    MyAppData.clearKey(Constants.DRIVER_SELECTED_LIST, pref)
                    setDriver()
                    AdditionDriverAC.additionDriverAct!!.sendNoOfSelectedDriver(
                        frequency,
                        sendingIds
                    )
                }
            }
        }
    }

    /**
     * Passes the current add-on rows, as both list arguments, and userBooking.noOfDays to
     * BookingDetailAC when it is open; when it is not, only the log line runs.
     */
    private fun setDriver() {
        if (BookingDetailAC.bookingDetailAC != null) {
            BookingDetailAC.bookingDetailAC!!.AddDriverAddons(
                addonDriverArray,
                addonDriverArray,
                Global.userBooking.noOfDays
            )
        }
        Log.d("TAG", "AddDriverAdditional: ")
    }


    /**
     * Parses a JSON string into the given class with a new Gson; it turns the API's data field
     * back into a typed object.
     */
    private fun <T> getDataList(tag: String, classType: Class<T>): T {
        val gson = Gson()
        return gson.fromJson(tag, classType)

    }

    /**
     * Looks up the email on the server in a background task. If the body's data parses to a user,
     * a confirm alert offers to open the edit screen prefilled with that JSON; otherwise the edit
     * screen opens with no data. Both routes pass driver id "0", the email and an empty phone. A
     * failed response is sent to logError with the error body and the user id.
     */
    @SuppressLint("SetTextI18n")
    private fun checkDriverEmail(email: String) {
        // The loader is hidden inside the response branches, or when the request fails.
        Loadershow.showprogress(activity)
        // The catch only sees exceptions raised while the task is being started; failures inside
        // the background block go to the handler passed as doAsync's first argument, which prints
        // them and hides the loader on the UI thread.
        try {
            doAsync({ e ->
                e.printStackTrace()
                activity?.runOnUiThread { Loadershow.hidedailog() }
            }) {
                // execute() blocks until the reply arrives, which is acceptable here only because
                // this block runs off the main thread.
                val response = apiService!!.checkDriverEmail(email).execute()

                if (response.isSuccessful) {
                    Loadershow.hidedailog()

                if (response.body() != null) {
                    val gson = Gson()
                    val data = response.body()!!.data
                    // The data field is serialised again so it can be parsed as
                    // AdditionalDriverUserInfo and also handed unchanged to the edit screen.
                    val json: String = gson.toJson(data)
                    val user = getDataList(json, AdditionalDriverUserInfo::class.java)
                        if (user != null) {
                            uiThread {
                                // Runs only when the user confirms the alert, and navigates with
                                // the JSON so the edit screen can show the existing account.
                                val dialogClickListener: Runnable = Runnable {
                                    AdditionalDriverUserInfo()
                                    val bundle = Bundle()
                                    bundle.putString(Constants.BUNDLE_DRIVER_ID, "0")
                                    bundle.putString("AdditionalData", json)
                                    bundle.putString("emailAddress", email)
                                    bundle.putString("phoneNumber", "")
                                    AdditionDriverAC.navControllerHome.navigate(
                                        R.id.additionalDriverEdit, bundle
                                    )

                                }
                                Global.showBasicAlertV2(
                                    requireContext(),
                                    R.drawable.info,
                                    getString(R.string.confirm),
                                    getString(R.string.user_already_exist),
                                    false,
                                    dialogClickListener
                                )
                            }
                        }else uiThread {
                            // Navigation moves fragment lifecycles, which only the main thread may do.
                            val bundle = Bundle()
                            bundle.putString(Constants.BUNDLE_DRIVER_ID, "0")
                            bundle.putString("AdditionalData", "")
                            bundle.putString("emailAddress", email)
                            bundle.putString("phoneNumber", "")
                            AdditionDriverAC.navControllerHome.navigate(
                                R.id.additionalDriverEdit, bundle
                            )
                        }
                    }


                } else {
                    Loadershow.hidedailog()
                    val ac = requireActivity().applicationContext as ApplicationClass
                    ac.logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "check user existence - Api (/rental/UserProfile/)",
                        pref!!.getLong("USER_ID", 0).toString()
                    )

                }
            }


        } catch (e: NullPointerException) {
            e.printStackTrace()
            Loadershow.hidedailog()

        }
    }

    /**
     * Public entry used by the email sheet; it only forwards to checkDriverEmail.
     */
    fun checkEmail(email: String) {
        checkDriverEmail(email)
    }

    /**
     * Fetches the profile of the user stored under USER_ID. When its ID is above 0, it keeps the
     * profile and loads the drivers for its rentingIn city on the main thread. An ID of 0 or less
     * starts no driver load. A failed response hides the progress indicator if it is showing and
     * logs the error.
     */
    fun getUserAndDriverList() {
        showProgressIndicator()
        try {
            doAsync {
                val response = apiService!!.getUser(pref!!.getLong("USER_ID", 0)).execute()

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val body = response.body()
                        if (body?.ID!! > 0) {
                            user = response.body()!!
                            // getDriverList attaches a LiveData observer, which LiveData only
                            // allows on the main thread, hence uiThread.
                            uiThread {
                                getDriverList(
                                    pref!!.getLong("USER_ID", 0),
                                    user.rentingIn
                                )
                            }
                        }
                    }
                } else {
                    if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                        hideProgressIndicator()
                    }
                    val ac = requireActivity().applicationContext as ApplicationClass
                    ac.logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "Additional Driver - Get User Data - Api (/rental/UserProfile/)",
                        pref!!.getLong("USER_ID", 0).toString()
                    )

                }
            }


        } catch (e: NullPointerException) {
            e.printStackTrace()
            if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                hideProgressIndicator()
            }
        }
    }

    /**
     * Loading shows the indicator only if it exists and is hidden. Success replaces the shared
     * list, ticks drivers already on the booking, recounts and rebuilds the adapter. An empty
     * result or an Error shows the empty state. Each ending branch hides the indicator only when
     * it is showing.
     */
    fun getDriverList(userId: Long, userCityId: Int) {
        // The observer is bound to the view's lifecycle, so a late result is dropped once the
        // view is gone. Each call adds another observer.
        viewModel.getAdditionalDriverList(userId, userCityId).observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {
                    if (dialogDialogIndicator != null && !dialogDialogIndicator!!.isShowing) showProgressIndicator()

                }

                is Response.Success<*> -> {
                    // The cast assumes the view model emits AdditionalDriver on success; any other
                    // type throws ClassCastException.
                    val body = it.data as AdditionalDriver
                    // The companion field is replaced, not filled, so the adapter built earlier
                    // still holds the old list object until setRecyclerViewAndAdapter runs below.
                    additionalDriverList = body.data
                    if (additionalDriverList.isNotEmpty()) {
                        showUIForRC()
                        for (driver in additionalDriverList) {
                            // Running bookings take their ids from Global.booking, new ones from
                            // Global.userBooking. A driver is ticked when its id matches any
                            // entry, and flags are only set true here, never cleared. Example: ids
                            // 4 and 8 on the booking tick exactly those two drivers in a list of
                            // five.
                            if (!newBookStatus) {
                                for (ids in Global.booking.additionalDriverSendingIds!!) {
                                    if (driver.id == ids.additionalDriverId) {
                                        driver.isSelected = true
                                    }
                                }
                            } else {
                                for (ids in Global.userBooking.additionalDriverSendingIds!!) {
                                    if (driver.id == ids.additionalDriverId) {
                                        driver.isSelected = true
                                    }
                                }
                            }
                        }
                        // Must follow the ticking so that frequency and the label reflect the
                        // drivers already on the booking.
                        setNoOFSelection()

                        if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                            hideProgressIndicator()
                        }
                        setRecyclerViewAndAdapter()
                    } else {
                        hideUIForRC()
                        if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                            hideProgressIndicator()
                        }
                    }

                }

                is Response.Error -> {
                    hideUIForRC()
                    if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                        hideProgressIndicator()
                    }
                }
            }
        }
    }

    /**
     * Builds a new vertical layout manager and adapter on each call, handing the adapter the
     * current list object, both click callbacks and the checkbox mode.
     */
    private fun setRecyclerViewAndAdapter() {
        val linLayoutManager = LinearLayoutManager(requireContext().applicationContext)
        linLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleView.layoutManager = linLayoutManager


        adapter = AdditionalDriverAdapter(
            requireContext(),
            itemClicked,
            setSelection,
            additionalDriverList,
            MainActivity.showCheckBox,
        )
        binding.recycleView.adapter = adapter
    }

    /**
     * Opens the edit screen for an existing driver, passing its id as text, the model wrapped in a
     * binder, the model as JSON, and its email and phone. New drivers from checkDriverEmail use
     * the same keys with id "0".
     */
    fun editButtonClicked(driverDetailsmodel: AdditionalDriverList) {

        val getDriverInfo = Loadershow.convertObjToString(driverDetailsmodel)
        val bundle = Bundle()
        bundle.putString(
            Constants.BUNDLE_DRIVER_ID,
            driverDetailsmodel.id.toString()
        )
        bundle.putBinder(
            Constants.BUNDLE_DRIVER_MODEL,
            ObjectWrapperForBinder(driverDetailsmodel)
        )
        bundle.putString("AdditionalData", getDriverInfo)
        bundle.putString("emailAddress", driverDetailsmodel.email)
        bundle.putString("phoneNumber", driverDetailsmodel.phone_number)


        AdditionDriverAC.navControllerHome.navigate(
            R.id.additionalDriverEdit, bundle
        )
    }


    /**
     * When backBtnStatus is true, this asks MainActivity to reload bookings if it exists and
     * reloads the profile and drivers; otherwise resuming does nothing extra.
     */
    override fun onResume() {
        super.onResume()
        if (backBtnStatus) {
            if (MainActivity.mainAct != null) {
                MainActivity.mainAct!!.callBookingApi()
            }
            getUserAndDriverList()
        }

    }

    /**
     * The adapter's first index goes to showDeleteDialog as the driver id to delete on the server,
     * and the second is kept in index as the list slot to drop once the delete succeeds.
     */
    internal var itemClicked: IItemClickedWithTwoIndex =
        object : IItemClickedWithTwoIndex {


            override fun itemClicked(postion: Int, secondIndex: Int) {


                index = secondIndex
                showDeleteDialog(postion)
            }

        }
    /**
     * Any tick change only triggers a recount; the count comes from the list's flags, so the
     * position and selected arguments are not read.
     */
    internal var setSelection: IItemClicked =
        object : IItemClicked {
            override fun itemClicked(postion: Int, selected: Boolean) {
                setNoOFSelection()
            }
        }

    /**
     * Rebuilds addonDriverArray from scratch, adding one driver row and one VAT row per selected
     * driver. Two selected drivers give four entries. For the running booking, the ticked driver's
     * dates are picked and paid on the dates sheet (at most three drivers, as the adapter allows).
     */
    fun dateButtonClicked(model: AdditionalDriverList, position: Int) {
        // Cleared first so that rows from an earlier call are not doubled.
        if (addonDriverArray.size > 0) {

            addonDriverArray.clear()
        }
        val onClickListener = Runnable {

        }
        for (driver in additionalDriverList) {
            if (driver.isSelected == true) {
                // indexedDriver is read but not used. If index is past the end of the list, this
                // gives null.
                val indexedDriver = additionalDriverList.getOrNull(index)
                // Rows are only built for a new booking; for a running booking the array stays
                // empty after the clear above.
                if (newBookStatus) {
                    AddDriverAdditional(driver.id)
                }

            }
        }
        // The sheet opens only for a running booking with three or fewer ticked drivers, so four
        // ticks skip it. It is shown on childFragmentManager, so it belongs to this fragment.
        if (!newBookStatus && additionalDriverList.count { it.isSelected } <= 3)
            AdditionalDriverCalanderDates(requireActivity(), model).show(childFragmentManager, AdditionalDriverCalanderDates.TAG)


    }

    /**
     * Builds one priced driver row and one VAT row for driverId and appends both to
     * addonDriverArray; callers clear the array beforehand.
     */
    private fun AddDriverAdditional(driverId: Int) {
        val driverAddon = AddOns()
        var vatAddon = AddOns()
        var driverAddonArray = ArrayList<AddOns>()
        var vatAddonArray = ArrayList<AddOns>()
        val lbFromDate: String =
            Global.userBooking.fromDate
        val lbToDate: String =
            Global.userBooking.toDate
        // The rate comes from Global.calculateRate with Global.booking's day count and driver
        // rates, and is then multiplied by Global.userBooking.noOfDays. VAT is 5 percent of that
        // total: a rate of 50 and noOfDays of 4 give a total of 200 and a VAT row of 10.
        val rentaLCost: Double = Global.calculateRate(
            Global.booking.noOfDays.toDouble(),
            Global.booking.driver_dr,
            Global.booking.driver_wr,
            Global.booking.driver_mr
        )
        val totalLbAmount: Double = rentaLCost * (Global.userBooking.noOfDays)
        val vatLbAmount = 5 * totalLbAmount / 100

        driverAddon.isPaid = 0
        driverAddon.addonTitle = "Additional Driver"
        driverAddon.totalCharge = totalLbAmount
        driverAddon.charge = totalLbAmount
        // driverAddInBooking searches the booking's charges for this chargeTypeID value of 21, and
        // the VAT row below carries 21 in onType.
        driverAddon.chargeTypeID = 21
        driverAddon.dailyRate = Global.booking.driver_dr
        driverAddon.weeklyRate = Global.booking.driver_wr
        driverAddon.monthlyRate = Global.booking.driver_mr
        driverAddon.active = 1
        driverAddon.booking_id = Global.booking.bookingID
        driverAddon.onType = 0
        driverAddon.onAmount = 0.0
        // The driver's id goes on the driver row, while the VAT row keeps id 0.
        driverAddon.id = driverId
        driverAddon.comments = ""
        driverAddon.fromDate = Global.booking.fromDate
        driverAddon.toDate = Global.booking.toDate
        driverAddon.frequency = 1.0
        driverAddon.localNumberOfDays = Global.userBooking.noOfDays.toDouble()
        // The add-on dates come from Global.userBooking, whereas fromDate and toDate come from
        // Global.booking.
        driverAddon.from_date_addon = lbFromDate
        driverAddon.to_date_addon = lbToDate

        vatAddon.addonTitle = "VAT"
        vatAddon.totalCharge = vatLbAmount
        vatAddon.charge = vatLbAmount
        vatAddon.isPaid = 0
        vatAddon.chargeTypeID = 20
        vatAddon.dailyRate = Global.booking.driver_dr
        vatAddon.weeklyRate = Global.booking.driver_wr
        vatAddon.monthlyRate = Global.booking.driver_mr
        vatAddon.active = 1
        vatAddon.onType = 21
        vatAddon.onAmount = 0.0
        vatAddon.id = 0
        driverAddon.booking_id = Global.booking.bookingID
        vatAddon.comments = ""
        vatAddon.fromDate = Global.booking.fromDate
        vatAddon.toDate = Global.booking.toDate
        vatAddon.frequency = 1.0
        vatAddon.localNumberOfDays = Global.userBooking.noOfDays.toDouble()
        vatAddon.from_date_addon = lbFromDate
        vatAddon.to_date_addon = lbToDate

        // The driver row goes before the VAT row, so each driver adds an adjacent pair.
        addonDriverArray.add(driverAddon)
        addonDriverArray.add(vatAddon)
    }

    /**
     * Asks for confirmation, then unticks the row and redraws it. A new booking rebuilds
     * addonDriverArray from the drivers still ticked, so removing one of three ticked drivers
     * leaves four rows. A running booking instead goes through deleteBookingDriver, and a null
     * modelAdd there throws NullPointerException.
     */
    fun dateDeleteBtnClicked(
        model: AdditionalDriverList,
        modelAdd: AdditionalDriverList?,
        position: Int
    ) {
        val onClickListenerYes = Runnable {
            model.isSelected = false
            adapter?.notifyItemChanged(position)
            val addonList = ArrayList<AddOns>()
            if (newBookStatus) {
                addonDriverArray.clear()
                for (driver in additionalDriverList) {
                    if (driver.isSelected == true) {
                        AddDriverAdditional(driver.id)
                    }

                }
            } else {
                deleteBookingDriver(model, modelAdd!!)
            }
        }


        Global.showBasicAlertV2(
            requireContext(),
            R.drawable.info,
            "Confirm", "Are you sure want to delete this DRIVER?",
            false, onClickListenerYes
        )


    }

    //Delete Driver From Booking
    private fun deleteBookingDriver(
        model: AdditionalDriverList,
        modelAdd: AdditionalDriverList
    ) {
        // Builds a zero-charge driver row and VAT row with frequency 0 and empty add-on dates,
        // then sends them with model through driverAddInBooking.
        val addonList = ArrayList<AddOns>()

        val driverAddon = AddOns()
        driverAddon.isPaid = 0
        driverAddon.addonTitle = "Additional Driver"
        driverAddon.totalCharge = 0.0
        driverAddon.charge = 0.0
        driverAddon.chargeTypeID = 21
        driverAddon.dailyRate = Global.booking.driver_dr
        driverAddon.weeklyRate = Global.booking.driver_wr
        driverAddon.monthlyRate = Global.booking.driver_mr
        driverAddon.active = 1
        driverAddon.booking_id = Global.booking.bookingID
        driverAddon.onType = 0
        driverAddon.onAmount = 0.0
        driverAddon.id = 0
        driverAddon.comments = ""
        driverAddon.fromDate = Global.booking.fromDate
        driverAddon.toDate = Global.booking.toDate
        driverAddon.frequency = 0.0
        driverAddon.from_date_addon = ""
        driverAddon.to_date_addon = ""

        val vatAddon: AddOns = AddOns()
        vatAddon.addonTitle = "VAT"
        vatAddon.totalCharge = 0.0
        vatAddon.charge = 0.0
        vatAddon.isPaid = 0
        vatAddon.chargeTypeID = 20
        vatAddon.dailyRate = Global.booking.driver_dr
        vatAddon.weeklyRate = Global.booking.driver_wr
        vatAddon.monthlyRate = Global.booking.driver_mr
        vatAddon.active = 1
        vatAddon.onType = 21
        vatAddon.onAmount = 0.0
        vatAddon.id = 0
        vatAddon.booking_id = Global.booking.bookingID
        vatAddon.comments = ""
        vatAddon.fromDate = Global.booking.fromDate
        vatAddon.toDate = Global.booking.toDate
        vatAddon.frequency = 0.0
        vatAddon.from_date_addon = ""
        vatAddon.to_date_addon = ""

        addonList.add(driverAddon)
        addonList.add(vatAddon)
        driverAddInBooking(model, addonList)

    }

    private fun driverAddInBooking(
        modelAdd: AdditionalDriverList,
        addonList: ArrayList<AddOns>
    ) {
        // The payment amount is the current booking total minus the existing driver charge. The
        // driver charge is the first entry in chargesList with chargeTypeID 21, or 0.0 when there
        // is none or the list is null. Example: a total of 1000 and a driver charge of 210 give
        // 790.
        var totalBookingAmount = GenUtil.getBookingAmountDouble(Global.booking.chargesList)
        val lbAddonObj =
            Global.booking.chargesList?.firstOrNull {
                it.chargeTypeID == 21
            }

        var driverLb: Double = lbAddonObj?.totalCharge ?: 0.0

        val header: AdditionalDriverHeader = AdditionalDriverHeader()
        // Shown here and hidden in the response branches or in the doAsync error handler.
        Loadershow.showprogress(context)

        val addedTotalBookingAmount = (totalBookingAmount!! - driverLb).toDouble()
        // The reduced total goes through GenUtil.getAmount with the booking's currency (AED when
        // none is set) and through Global.RoundByString with arguments 2 and 0, then back to a
        // double for the payment.
        val faithRemTotalBookingAmount = Global.RoundByString(
            GenUtil.getAmount(
                addedTotalBookingAmount,
                Global.booking.chargeType.paymentCurrency ?: "AED"
            ), 2, 0
        )

        val paymentData = CheckOutPayment()
        paymentData.user_id = pref!!.getLong("USER_ID", 0)
        paymentData.payment_action =
            "Additional Driver Booking Android ${Global.booking.bookingID}"
        paymentData.booking_id = Global.booking.bookingID
        paymentData.amount = Global.getDouble(faithRemTotalBookingAmount)
        paymentData.is_capture = 1
        paymentData.payment_currency = Global.booking.chargeType.paymentCurrency?:"AED"


        // The header's booking_amount uses the raw difference, not the converted and rounded
        // payment amount.
        val subtractedTotalAmount = (totalBookingAmount - driverLb)

        header.additional_driver_id = modelAdd.id
        header.user_id = pref?.getLong("USER_ID", 0)!!
        // The header currency is always AED, while the payment uses the booking's currency when
        // one is set.
        header.payment_currency = "AED"
        header.parent_user_id =  pref?.getLong("USER_ID", 0)!!
        header.wallet_debit_amount = 0.0
        header.delete_driver = 1
        header.booking_amount = subtractedTotalAmount
        header.booking_id = Global.booking.bookingID
        header.charges = addonList
        header.payment = paymentData

        Log.d("SimpleDialog", "driverAddInBooking: $header")
        try {
            doAsync({ e ->
                e.printStackTrace()
                activity?.runOnUiThread { Loadershow.hidedailog() }
            }) {
                // Uses MainActivity's shared apiService rather than this fragment's, so
                // MainActivity.apiService must be set or the !! throws inside the background task.
                val response = MainActivity.apiService!!.driverAddBooking(header).execute()

                if (response.isSuccessful) {
                    Loadershow.hidedailog()

                    if (response.body() != null) {
                        val gson = Gson()

                        // On success the list reloads for the booking's city. When MainActivity
                        // exists, bookings and the profile-driven list reload as well, so the
                        // driver list is fetched twice.
                        uiThread {
                            getDriverList(pref!!.getLong("USER_ID", 0), Global.userBooking.cityID)
                            if (MainActivity.mainAct != null) {
                                MainActivity.mainAct!!.callBookingApi()
                                getUserAndDriverList()
                            }
                        }
                    }
                } else {
                    Loadershow.hidedailog()
                    val ac = requireActivity().applicationContext as ApplicationClass
                    ac.logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "check user existence - Api (/rental/UserProfile/)",
                        pref!!.getLong("USER_ID", 0).toString()
                    )

                }
            }


        } catch (e: NullPointerException) {
            e.printStackTrace()
            Loadershow.hidedailog()

        }

    }

    /**
     * The parameter comes from the adapter's first index; on confirm it is wrapped in
     * AdditionalDriverSendingIds and passed to deleteAdditionalDriver.
     */
    private fun showDeleteDialog(
        driverId: Int
    ) {
        val onClickListenerYes = Runnable {
            val id = AdditionalDriverSendingIds()
            id.additionalDriverId = driverId

            deleteAdditionalDriver(id)
        }
        Global.showBasicAlertV2(
            requireContext(),
            R.drawable.info,
            "Confirm", "Are you sure want to delete this DRIVER?",
            false, onClickListenerYes
        )


    }

    /**
     * The observer uses the activity as its owner, so it stays attached for the activity's
     * lifetime rather than this view's. On a true status, the alert gets a listener that removes
     * the row at index, redraws the adapter, recounts, and shows the empty state if nothing
     * remains. Example: with three drivers and index 1, the second row goes and two remain. A
     * false status shows a failure alert, and an Error only hides the loader.
     */
    fun deleteAdditionalDriver(
        driverId: AdditionalDriverSendingIds
    ) {
        viewModel.deleteAdditionalDriver(driverId)
            .observe(
                requireActivity(),
                Observer {
                    when (it) {
                        is Response.Loading -> {
                            Loadershow.showprogress(activity)
                        }

                        is Response.Success<*> -> {
                            Loadershow.hidedailog()
                            if ((it.data as ApiDeleteResponse).status == true) {
                                val onClickListener = Runnable {
                                    if (additionalDriverList.isNotEmpty()) {
                                        additionalDriverList.removeAt(index)
                                        adapter?.notifyDataSetChanged()
                                        setNoOFSelection()
                                        if (additionalDriverList.isEmpty()) {
                                            hideUIForRC()
                                        }
                                    }
                                }
                                Global.showBasicAlert(
                                    requireContext(),
                                    R.drawable.info,
                                    "Driver Successfully Deleted", "",
                                    false, onClickListener
                                )


                            } else {

                                Global.showBasicAlert(
                                    requireContext(),
                                    R.drawable.ic_warning,
                                    "Sorry", "Driver Deletion failed, some error occurred",
                                    false, null
                                )
                            }
                        }

                        is Response.Error -> {
                            Loadershow.hidedailog()

                        }


                    }
                }
            )
    }

    /**
     * Counts ticked drivers. Only in checkbox mode does it show the selection button, write a
     * label such as "2/3 Selected" and store the count in frequency; outside that mode frequency
     * keeps its previous value.
     */
    @SuppressLint("SetTextI18n")
    fun setNoOFSelection() {
        var count = 0
        for (driver in additionalDriverList) {
            if (driver.isSelected == true) {
                count++

            }
        }
        if (MainActivity.showCheckBox) {
            binding.noOfSelected.visibility = View.GONE
            binding.setSelectionBtn.visibility = View.VISIBLE
            binding.noOfSelected.text = "$count/3 Selected"
            frequency = count
        }
    }

    /**
     * Empty state: hides the list and the count and shows the no-driver layout. In checkbox mode
     * the selection button stays visible so that an empty choice can still be saved.
     */
    private fun hideUIForRC() {
        binding.noDriverLayout.visibility = View.VISIBLE
        binding.noOfSelected.visibility = View.GONE
        binding.recycleView.visibility = View.GONE
        if (MainActivity.showCheckBox) {
            binding.noOfSelected.visibility = View.GONE
            binding.setSelectionBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses hideUIForRC for the list and the empty layout, and leaves the count and button
     * visibility to setNoOFSelection.
     */
    private fun showUIForRC() {
        binding.noDriverLayout.visibility = View.GONE
        binding.recycleView.visibility = View.VISIBLE
    }

    /**
     * Replaces any open sheet with a new one that cannot be cancelled; its done button checks the
     * typed email and closes the sheet. Any exception while building it is logged and no sheet
     * opens.
     */
    private fun showDialogBottomSheetDialog() {
        try {
            if (dialogBottomSheetDialog != null && dialogBottomSheetDialog!!.isShowing) {
                dialogBottomSheetDialog!!.dismiss()
            }
            dialogBottomSheetDialog = BottomSheetDialog(activity!!)
            dialogBottomSheetDialog!!.setCancelable(false)
            val binding = DialogAdditonalDriverBinding.inflate(layoutInflater)
            binding.doneBtn.setOnClickListener {
                checkEmail(binding.txtEmail.text.toString())

                dialogBottomSheetDialog!!.dismiss()
            }

            dialogBottomSheetDialog!!.setContentView(binding.root)
            dialogBottomSheetDialog!!.show()
        } catch (e: Exception) {
            Log.e("Ex", "Exception")
        }

    }

    /**
     * State here outlives a single fragment: additionalDriverList is shared by every instance,
     * backBtnStatus decides whether onResume reloads, and newBookStatus picks between the
     * new-booking and running-booking paths.
     */
    companion object {
        var backBtnStatus = false
        var newBookStatus = false
        fun newInstance(): AdditionDriverFragment = AdditionDriverFragment()
        private  var additionalDriverList = ArrayList<AdditionalDriverList>()
        var additionDriverFragment: AdditionDriverFragment? = null

    }


}
