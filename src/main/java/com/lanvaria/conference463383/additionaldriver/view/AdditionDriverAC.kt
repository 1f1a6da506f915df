/*
 * Hosts the additional-driver navigation graph and returns the user's driver selection to the
 * activity that started it. onCreate inflates the layout and publishes this instance and the host
 * fragment's NavController through static companion fields so fragments can reach them.
 * sendNoOfSelectedDriver packs the selected count and ids into a result Intent, marks the result
 * OK and finishes the activity.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.utils.Constants

class AdditionDriverAC : BaseActivity() {
    companion object {
        var additionDriverAct: AdditionDriverAC? = null
        lateinit var navControllerHome: NavController

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializing all views variables and controls
        setContentView(R.layout.activity_addition_driver)
        additionDriverAct = this
        // parent nav controller
        var navHostFragment = (supportFragmentManager.findFragmentById(R.id.contMain) as NavHostFragment)
        // This must run after setContentView, because the NavHostFragment is looked up inside the
        // inflated layout.
        navControllerHome = navHostFragment.getNavController()
    }

    fun sendNoOfSelectedDriver(frequency: Int, sendingIds: ArrayList<AdditionalDriverSendingIds>) {
        val returnIntent = Intent()
        var bundle = Bundle()
        // The id list travels inside a nested Bundle stored under AD_SENDING_IDS, so the receiver
        // must read that bundle first and then read AD_SEND_IDS_ARRAY from it.
        bundle.putSerializable(Constants.AD_SEND_IDS_ARRAY,sendingIds)
        returnIntent.putExtra(Constants.AD_NO_SELECTED_DRIVER,frequency)
        returnIntent.putExtra(Constants.AD_SENDING_IDS,bundle)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()

    }

}
