/*
 * Lets a signed-in user request account deletion. onCreate sets up the buttons and the reason
 * list, then immediately opens the login screen with a DELETE_ACCOUNT flag and request code 101.
 * Only a RESULT_OK reply makes onActivityResult fetch the deletion reasons into the RecyclerView;
 * any other reply closes the screen. Tapping a reason stores its id in cancelReasonID through
 * itemClicked, and the send button posts that id with the stored USER_ID on a background thread.
 * On success a message is shown, preferences are wiped and the app restarts at the splash screen;
 * failures show the server's status text or a generic error.
 */
package com.lanvaria.conference463383.help

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.adapter.ReasonAdapter
import com.lanvaria.conference463383.databinding.ActivityDeleteAccountACBinding
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DeleteAccountAC : AppCompatActivity() {

    internal lateinit var binding: ActivityDeleteAccountACBinding
    internal var pref: SharedPreferences? = null
    lateinit var applicationClass: ApplicationClass
    var apiService: ApiInterface? = null
    /**
     * Zero means no reason has been picked, and the send button will not submit while it stays 0.
     */
    var cancelReasonID:Long = 0
    /**
     * loadIssueList replaces this list as a whole, and itemClicked indexes into it by adapter
     * position, so the adapter must be built from this same list.
     */
    var issueList = ArrayList<BookingID>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountACBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        binding.closeBtn.setOnClickListener { finish() }
        binding.sendRequest.setOnClickListener{
            if(cancelReasonID == 0L) {
                Global.showBasicAlert(
                    this,
                    R.drawable.info,
                    "Alert",
                    "Please select any one reason to delete the account",
                    false,
                    null
                )
            }
            else
            {
                // The blocking execute() runs off the main thread here, so every alert afterwards
                // is routed through uiThread.
                doAsync {
                    val requestID = BookingID()
                    // USER_ID falls back to 0 when it is absent; the !! only throws if pref itself
                    // is null.
                    requestID.user_id = pref?.getLong("USER_ID", 0)!!
                    requestID.reason_id = cancelReasonID
                    val res = apiService!!.deleteAccount(requestID).execute()
                    if(res.isSuccessful)
                    {
                        val requestResponse = res.body()
                        // Success is a substring test, so any status text that contains "success"
                        // counts.
                        if(requestResponse!=null && requestResponse.status.contains("success"))
                        {
                            uiThread {
                                Global.showBasicAlert(
                                    this@DeleteAccountAC,
                                    R.drawable.success,
                                    "Info",
                                    Global.appSettings.accountDeleteMessage.toString(),
                                    false,
                                    {
                                        // This clears the task's activities, resets the booking
                                        // id, and wipes both the main preferences and the
                                        // RecordedPoints file before the splash screen starts, so
                                        // the splash starts without the deleted user's data.
                                        finishAffinity()
                                        Global.booking.bookingID = 0
                                        pref?.edit()?.clear()?.apply()
                                        getSharedPreferences("RecordedPoints", 0).edit()?.clear()?.apply()
                                        startActivity(Intent(this@DeleteAccountAC, SplashAC::class.java))
                                    }
                                )
                            }
                        }
                        else
                        {
                            uiThread {
                                // Reached both for a null body and for a status without "success";
                                // with a null body, the alert falls back to went_wrng.
                                applicationClass.logError(requestResponse.toString(), "Delete Account + Api /rental/delete-account-request/", requestID.toString())
                                Global.showBasicAlert(
                                    this@DeleteAccountAC,
                                    R.drawable.info,
                                    "Sorry",
                                    ""+(requestResponse?.status ?: getString(R.string.went_wrng)),
                                    false,
                                    null
                                )
                            }
                        }

                    }
                    else
                    {
                        uiThread {
                            // The error body can only be read once, so it is kept for both logging and parsing
                            val errorBody = res.errorBody()
                            // With no error body this is null, so the log receives the text
                            // "null", the let block is skipped and no alert appears.
                            val erroResponse = errorBody?.string()
                            applicationClass.logError(erroResponse.toString(), "Delete Account + Api /rental/delete-account-request/", requestID.toString())
                            erroResponse?.let(fun(it: String) {
                                val errorResponse = Gson().fromJson(it, ErrorResponse::class.java)
                                // A parsed response whose status is null or empty falls through to
                                // the generic went_wrng alert.
                                if (errorResponse != null && !errorResponse.status.isNullOrEmpty()) {
                                    Global.showBasicAlert(
                                        this@DeleteAccountAC,
                                        R.drawable.info,
                                        "Sorry",
                                        ""+errorResponse.status.toString(),
                                        false,
                                        null
                                    )
                                }
                                else
                                {
                                    Global.showBasicAlert(
                                        this@DeleteAccountAC,
                                        R.drawable.info,
                                        getString(R.string.Sorry),
                                        getString(R.string.went_wrng),
                                        false,
                                        null
                                    )
                                }
                            })
                        }

                    }


                }
            }
        }
        binding.issueRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spaceItemDecoration = SpaceItemDecoration(0, 0, 0, 4)
        binding.issueRV.addItemDecoration(spaceItemDecoration)
        // Login is requested every time the screen is created, before any reasons load; the 101
        // here is matched in onActivityResult.
        val login = Intent(this, LoginActivity::class.java)
        login.putExtra("DELETE_ACCOUNT", true)
        startActivityForResult(login,101)

    }

    /**
     * isClicked is ignored, so the most recently tapped row sets the reason, whether it was being
     * selected or deselected.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isClicked: Boolean) {
            cancelReasonID = issueList.get(position).id

        }
    }


    private fun loadIssueList() {
        // The first lambda is the exception handler: an exception thrown by the call below,
        // including the !! on a null body, hides the spinner and shows the server-down alert
        // instead of crashing.
        doAsync({ e ->
            Log.e("errorBody", e.toString())
            runOnUiThread {
                binding.progressBar.visibility = View.GONE
                Global.showBasicAlert(this@DeleteAccountAC, R.drawable.info, getString(R.string.web_server_down_title), getString(R.string.web_server_down), false, null)
            }
        }) {
            val res = apiService!!.getReasonsForDeleteAccount().execute()
            if (res.isSuccessful) {
                // The adapter is created only after this assignment, so itemClicked positions line
                // up with the fetched list.
                issueList = res.body()!!
                uiThread {
                    val reasonAdapter = ReasonAdapter(
                        this@DeleteAccountAC,
                        issueList,
                        itemClicked
                    )
                    binding.issueRV.adapter = reasonAdapter
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                Log.e("errorBody", res.errorBody().toString())
                uiThread {
                    // The spinner is hidden on every outcome: success, error response, or
                    // exception.
                    binding.progressBar.visibility = View.GONE
                    Global.showBasicAlert(this@DeleteAccountAC, R.drawable.info, getString(R.string.web_server_down_title), getString(R.string.web_server_down), false, null)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login or any other request code closes the screen, so reasons only load
        // after login reports success.
        if(requestCode == 101 && resultCode == Activity.RESULT_OK)
        {
            loadIssueList()
        }else{
            finish()
        }



    }
}
