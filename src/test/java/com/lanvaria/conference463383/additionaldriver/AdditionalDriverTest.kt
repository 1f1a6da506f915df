package com.lanvaria.conference463383.additionaldriver

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.additionaldriver.view.AdditionDriverAC
import com.lanvaria.conference463383.additionaldriver.view.AdditionDriverFragment
import com.lanvaria.conference463383.additionaldriver.view.AdditionalBottomDailogs
import com.lanvaria.conference463383.additionaldriver.view.AdditionalDriverEdit
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Job 32: add an additional driver to the account from the drawer: e-mail, details, documents; then listed. */
@RunWith(RobolectricTestRunner::class)
class AdditionalDriverTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    private fun shown(ac: AdditionDriverAC) =
        (ac.supportFragmentManager.findFragmentById(R.id.contMain) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Picks a picture from the gallery for document slot [slot], as the picker would return it. */
    private fun pick(ac: AdditionDriverAC, edit: AdditionalDriverEdit, slot: Int) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Rental.row(edit.binding.recyclerView, slot).findViewById<View>(R.id.withoutData).performClick()
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.layout_gallery).performClick()
        val file = File.createTempFile("doc", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(ac).receiveResult(shadowOf(ac).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Rental.waitFor { edit.additionalDriverDocumentList.count { it.totalUploaded == 1 } > slot }
    }

    @Test
    fun addDriverByEmailWithDetailsAndDocuments() {
        Rental.booking(status = 5)
        MainActivity.showCheckBox = false
        Global.getSharedPrefs(Rental.app).edit().putBoolean("additionalDriverNotShowAgain", true).commit()
        val ac = Robolectric.buildActivity(AdditionDriverAC::class.java).setup().get()
        val list = shown(ac) as AdditionDriverFragment
        list.binding.addAdditionalDriver.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ac.supportFragmentManager.fragments.filterIsInstance<AdditionalBottomDailogs>().single()
        val email = sheet.requireView().findViewById<android.widget.EditText>(R.id.txtEmail)
        email.setText("driver.one@")
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        assertEquals("Enter valid email address", email.error.toString())

        // A new e-mail: the details screen opens for a new driver.
        email.setText("driver.one@example.com")
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        Rental.waitFor { shown(ac) is AdditionalDriverEdit }
        val edit = shown(ac) as AdditionalDriverEdit
        Rental.waitFor { (edit.binding.recyclerView.adapter?.itemCount ?: 0) == 4 }
        edit.binding.saveBtn.performClick()
        assertEquals(ac.getString(R.string.please_enter_first_name), edit.binding.textInputLayout.error.toString())
        edit.binding.driverName.setText("Layla Haddad")
        edit.binding.driverLic.setText("DL-55821")
        edit.binding.driverLicExp.setText("01/01/2030")
        edit.binding.driverNumber.setText("501112222")
        edit.binding.saveBtn.performClick()
        assertEquals(ac.getString(R.string.please_upload_all_required_documents), ShadowToast.getTextOfLatestToast())

        // A resident needs the ID card and the licence.
        pick(ac, edit, 0)
        pick(ac, edit, 1)
        edit.binding.saveBtn.performClick()
        Rental.waitFor { Rental.alertText() == ac.getString(R.string.new_driver_successfully_added) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        Rental.waitFor { shown(ac) is AdditionDriverFragment }
        val back = shown(ac) as AdditionDriverFragment
        Rental.waitFor { back.binding.recycleView.adapter?.itemCount == 1 }
    }
}
