/*
 * Robolectric tests that drive the additional-driver screens against the shared TestBackend:
 * adding a driver through the e-mail sheet and the details and documents screen, editing and
 * deleting a listed driver, and attaching drivers to a running booking through the dates sheet and
 * card payment. The helpers seed drivers through the same API client the app uses, find the
 * fragment the navigation host is showing, and simulate calendar taps and gallery picks. The
 * backend is started once per class, and after each test the bookings are closed and the user's
 * drivers deleted. Payment approval is switched on only inside try/finally, so every test starts
 * with cards declined.
 */
package com.lanvaria.conference463383.additionaldriver

import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.home.row
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.lanvaria.conference463383.additionaldriver.model.UploadAdditionalDriver
import com.lanvaria.conference463383.additionaldriver.view.AdditionalDriverCalanderDates
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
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

/** Add an additional driver to the account from the drawer: e-mail, details, documents; then listed. */
@RunWith(RobolectricTestRunner::class)
class AdditionalDriverTest {
    /**
     * Reading TestBackend.server before any test runs creates the shared backend once for the
     * whole class.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    /** Closes the bookings and removes the user's drivers, so each test starts with none. */
    @After
    fun cleanUp() {
        // Bookings are closed before the drivers are deleted, so no running booking still lists a
        // driver that is being removed.
        Rental.closeAll()
        runBlocking {
            val api = Rental.app.apiInterface
            // Every driver the backend returns for the user is deleted one at a time by its id, so
            // the next test finds an empty list.
            api.getAdditionalDriverList(Rental.USER, 1).data.forEach { d ->
                api.deleteAdditionalDriver(AdditionalDriverSendingIds().apply { additionalDriverId = d.id })
            }
        }
    }

    /** A driver of the user's, saved as the edit screen saves a new one. */
    private fun driver(name: String) = runBlocking {
        // The call blocks on runBlocking, so the driver already exists on the backend before the
        // test builds any screen.
        Rental.app.apiInterface.uploadAdditionalDriver(UploadAdditionalDriver().apply {
            driverName = name; drivingLicenceNo = "DL-1"; licenceExpiryDate = "01/01/2030"; parentUserId = Rental.USER; resident = 1
            email = name.replace(" ", ".").lowercase() + "@example.com"; mobile = "501112222"; countryCode = "+971"
        })
    }

    /**
     * Walks the view tree depth first and yields each group before its children, so a search can
     * reach every view in the sheet.
     */
    private fun views(v: View): Sequence<View> = if (v is ViewGroup) sequenceOf(v) + v.children.flatMap { views(it) } else sequenceOf(v)

    /** A tap on the day [day] days from today in the sheet's range calendar. */
    private fun tapDay(sheet: AdditionalDriverCalanderDates, day: Int) {
        val root = sheet.requireView()
        // The sheet is measured at 1080 wide and laid out by hand, because the calendar's day
        // views only exist once a layout pass has run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // The tag prefix is the target date as yyyyMMdd; for example, with day = 2 it is the date
        // two days from now.
        val key = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, day) }.time)
        // Only visible cells are searched, because the same date can also appear as a hidden cell
        // of a neighbouring month; first() fails the test if no cell matches.
        views(root).first { it is CustomDateView && it.visibility == View.VISIBLE && it.tag?.toString()?.startsWith(key) == true }.performClick()
    }

    /**
     * Returns the destination currently shown inside the NavHostFragment in contMain, which lets
     * the tests check which screen navigation has reached.
     */
    private fun shown(ac: AdditionDriverAC) =
        (ac.supportFragmentManager.findFragmentById(R.id.contMain) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Picks a picture from the gallery for document slot [slot], as the picker would return it. */
    private fun pick(ac: AdditionDriverAC, edit: AdditionalDriverEdit, slot: Int) {
        // Running the main looper for two seconds of delayed work lets the document rows bind
        // before one of them is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        row(edit.binding.recyclerView, slot).findViewById<View>(R.id.withoutData).performClick()
        latestDialog().findViewById<LinearLayout>(R.id.layout_gallery).performClick()
        // Any small file will do, because only its Uri is handed back to the screen.
        val file = File.createTempFile("doc", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Answers the gallery intent the activity just started for a result with RESULT_OK and the
        // file's Uri, as the picker would.
        shadowOf(ac).receiveResult(shadowOf(ac).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // This waits until more than slot documents are uploaded (slot 0 needs one, slot 1 needs
        // two), so the slots must be picked in order, starting at 0.
        Rental.waitFor { edit.additionalDriverDocumentList.count { it.totalUploaded == 1 } > slot }
    }

    @Test
    fun addDriverByEmailWithDetailsAndDocuments() {
        Rental.booking(status = 5)
        MainActivity.showCheckBox = false
        // The preference is written and committed before the activity is built, so the screen
        // reads it when it starts.
        Global.getSharedPrefs(Rental.app).edit().putBoolean("additionalDriverNotShowAgain", true).commit()
        val controller = Robolectric.buildActivity(AdditionDriverAC::class.java).setup()
        val list = shown(controller.get()) as AdditionDriverFragment
        list.binding.addAdditionalDriver.performClick()
        ShadowLooper.idleMainLooper()
        // Made again (turned, or restored by the system) with the e-mail sheet up: the sheet comes back and is used.
        val ac = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        // single() also checks that recreating the activity left exactly one e-mail sheet and not
        // a duplicate.
        val sheet = ac.supportFragmentManager.fragments.filterIsInstance<AdditionalBottomDailogs>().single()
        val email = sheet.requireView().findViewById<android.widget.EditText>(R.id.txtEmail)
        email.setText("driver.one@")
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        // "driver.one@" has no domain, so the sheet shows an error on the field and stays open.
        assertEquals("Enter valid email address", email.error.toString())

        // A new e-mail: the details screen opens for a new driver.
        email.setText("driver.one@example.com")
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        Rental.waitFor { shown(ac) is AdditionalDriverEdit }
        val edit = shown(ac) as AdditionalDriverEdit
        // At least four document rows have to be bound before Save is pressed, so the checks that
        // follow run against a loaded form.
        Rental.waitFor { (edit.binding.recyclerView.adapter?.itemCount ?: 0) >= 4 }
        edit.binding.saveBtn.performClick()
        // The first Save, with every field empty, stops at the name check, which shows that the
        // fields are checked before the documents.
        assertEquals(ac.getString(R.string.please_enter_first_name), edit.binding.textInputLayout.error.toString())
        edit.binding.driverName.setText("Layla Haddad")
        edit.binding.driverLic.setText("DL-55821")
        edit.binding.driverLicExp.setText("01/01/2030")
        edit.binding.driverNumber.setText("501112222")
        edit.binding.saveBtn.performClick()
        // With every field filled and no documents uploaded, Save gives this toast instead.
        assertEquals(ac.getString(R.string.please_upload_all_required_documents), ShadowToast.getTextOfLatestToast())

        // A resident needs the ID card and the licence.
        pick(ac, edit, 0)
        pick(ac, edit, 1)
        edit.binding.saveBtn.performClick()
        // Save succeeds only after both required documents are uploaded, and the success alert
        // follows the backend's reply.
        Rental.waitFor { Rental.alertText() == ac.getString(R.string.new_driver_successfully_added) }
        latestDialog().findViewById<View>(R.id.ok_btn).performClick()
        Rental.waitFor { shown(ac) is AdditionDriverFragment }
        val back = shown(ac) as AdditionDriverFragment
        // Waits until the list has fetched again and shows the one new driver.
        Rental.waitFor { back.binding.recycleView.adapter?.itemCount == 1 }
    }

    @Test
    fun editAndDeleteADriver() {
        Rental.booking(status = 5)
        MainActivity.showCheckBox = false
        Global.getSharedPrefs(Rental.app).edit().putBoolean("additionalDriverNotShowAgain", true).commit()
        // The driver is seeded before the activity is built, so the first fetch of the list
        // already contains it.
        driver("Omar Saleh")
        val ac = Robolectric.buildActivity(AdditionDriverAC::class.java).setup().get()
        val list = shown(ac) as AdditionDriverFragment
        // The list the screen fetched (not the one an earlier screen left).
        fun licence(rv: RecyclerView) = rv.adapter?.takeIf { it.itemCount == 1 }?.let { row(rv, 0).findViewById<TextView>(R.id.additionalDriverPN).text.toString() }
        // licence() gives null until the adapter has exactly one row, so the wait lasts until the
        // fetched row shows the seeded licence "DL-1".
        Rental.waitFor { licence(list.binding.recycleView) == "DL-1" }
        row(list.binding.recycleView, 0).findViewById<View>(R.id.editButton).performClick()
        Rental.waitFor { shown(ac) is AdditionalDriverEdit }
        val edit = shown(ac) as AdditionalDriverEdit
        assertEquals("Omar Saleh", edit.binding.driverName.text.toString())
        edit.binding.driverLic.setText("DL-77001")
        edit.binding.saveBtn.performClick()
        Rental.waitFor { Rental.alertText() == ac.getString(R.string.driver_information_successfully_upload) }
        latestDialog().findViewById<View>(R.id.ok_btn).performClick()
        Rental.waitFor { shown(ac) is AdditionDriverFragment }
        val back = shown(ac) as AdditionDriverFragment
        // The refreshed list has to show the edited licence, which proves that the edit was saved
        // rather than added as a second driver.
        Rental.waitFor { licence(back.binding.recycleView) == "DL-77001" }

        // The row's delete action, confirmed.
        row(back.binding.recycleView, 0).findViewById<View>(R.id.deleteLayout).performClick()
        // The first OK confirms the delete; the success alert only appears after the backend
        // answers.
        latestDialog().findViewById<View>(R.id.ok_btn).performClick()
        Rental.waitFor { latestDialog()?.findViewById<TextView>(R.id.dialog_heading_tv)?.text.toString() == "Driver Successfully Deleted" }
        latestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertEquals(0, back.binding.recycleView.adapter!!.itemCount)
        // Checks the backend as well as the adapter, so a row removed only on the screen would not
        // pass.
        assertTrue(runBlocking { Rental.app.apiInterface.getAdditionalDriverList(Rental.USER, 1).data }.isEmpty())
    }

    @Test
    fun addDriversToTheRunningBooking() {
        // Delivered yesterday, back in three days.
        val b = Rental.booking(status = 5)
        // The booking's final amount before any driver is added, the base for the sums checked
        // below.
        val before = Rental.state.booking(b.bookingID).get("final_amount").asDouble
        // While a booking runs the drawer opens the list with tick boxes (Constants.bookingDataFill).
        MainActivity.showCheckBox = true
        // Points MainActivity.apiService at the same client the test uses for its own backend
        // calls.
        MainActivity.apiService = Rental.app.apiInterface
        Global.getSharedPrefs(Rental.app).edit().putBoolean("additionalDriverNotShowAgain", true).commit()
        listOf("Driver One", "Driver Two", "Driver Three", "Driver Four").forEach { driver(it) }
        val ac = Robolectric.buildActivity(AdditionDriverAC::class.java).setup().get()
        val list = shown(ac) as AdditionDriverFragment
        Rental.waitFor { list.binding.recycleView.adapter?.itemCount == 4 }
        // Taps a row's tick box and returns the dates sheet it opened in the list's child
        // fragments, or null when no sheet opened.
        fun tick(position: Int): AdditionalDriverCalanderDates? {
            row(list.binding.recycleView, position).findViewById<View>(R.id.icon_taker).performClick()
            ShadowLooper.idleMainLooper()
            return list.childFragmentManager.findFragmentByTag(AdditionalDriverCalanderDates.TAG) as AdditionalDriverCalanderDates?
        }

        // Ticking a driver opens the dates sheet: dates past the booking's return are refused.
        val first = tick(0)!!
        tapDay(first, 0)
        // The booking comes back in three days, so a range that ends five days from now goes past
        // the return date and is refused.
        tapDay(first, 5)
        assertEquals("Please Select dates between boking dates", ShadowToast.getTextOfLatestToast())
        // Two days inside it: 2 x 25 a day, and VAT 5%.
        tapDay(first, 0)
        tapDay(first, 2)
        // Two days at 25 a day gives 50.0, and 5% of that gives 2.5 VAT, so adding this driver
        // costs 52.5.
        assertEquals("50.0", first.requireView().findViewById<TextView>(R.id.totalAmountTV).text.toString())
        assertEquals("2.5", first.requireView().findViewById<TextView>(R.id.vatAmountTV).text.toString())
        // The card is declined until the test approves payments: the booking keeps no driver.
        first.requireView().findViewById<View>(R.id.doneBtn).performClick()
        // The dialog shown by Done is taken as the loader; once it closes, the declined payment
        // has been answered.
        val loader = ShadowDialog.getLatestDialog()
        Rental.waitFor { !loader.isShowing }
        assertEquals(0, Rental.state.booking(b.bookingID).getAsJsonArray("additional_drivers").size())

        // Payments stay approved only inside the try block, so a failure here cannot leave later
        // tests with approved cards.
        TestBackend.server.approvePayments(true)
        try {
            // Done again on the same sheet once the card goes through: the driver and VAT are charged once.
            first.requireView().findViewById<View>(R.id.doneBtn).performClick()
            Rental.waitFor { Rental.state.booking(b.bookingID).getAsJsonArray("additional_drivers").size() == 1 }
            // 50 + 2.5 = 52.5 is added exactly once, even though Done was pressed twice on the
            // same sheet.
            assertEquals(before + 52.5, Rental.state.booking(b.bookingID).get("final_amount").asDouble, 0.001)
            first.dismiss()
            // The first sheet is dismissed before the second driver is ticked, so
            // findFragmentByTag returns the new sheet.
            val second = tick(1)!!
            tapDay(second, 0)
            tapDay(second, 2)
            second.requireView().findViewById<View>(R.id.doneBtn).performClick()
            Rental.waitFor { Rental.state.booking(b.bookingID).getAsJsonArray("additional_drivers").size() == 2 }
        } finally {
            TestBackend.server.approvePayments(false)
        }
        val held = Rental.state.booking(b.bookingID)
        // Two drivers at 52.5 each add 105.0 to the starting amount.
        assertEquals(before + 105.0, held.get("final_amount").asDouble, 0.001)
        list.childFragmentManager.fragments.filterIsInstance<AdditionalDriverCalanderDates>().forEach { it.dismiss() }

        // At most three drivers: a fourth tick is undone and opens nothing.
        tick(2)!!.dismiss()
        // The third tick's sheet is dismissed and the looper run, so the next tick finds no sheet
        // left over.
        ShadowLooper.idleMainLooper()
        // With two drivers on the booking and the third ticked, the fourth tick is refused and
        // returns null.
        assertNull(tick(3))
        assertEquals("Maximum No. of Driver Reached", ShadowToast.getTextOfLatestToast())
    }
}
