/*
 * Tests the feedback screens against the shared backend. Delivery feedback goes through
 * FeedBackAC, opened either directly or from the rental screen's rating sheet, which also takes a
 * tip paid by card or from the wallet. The rental score goes through RentalFeedBackAC and
 * ExperienceFeedBackACV2, and a support call's rating through CustomerCallExperienceFeedBackAC.
 * Each test reads the feedback records the backend holds, filtered by kind and booking, and checks
 * the fields sent.
 */
package com.lanvaria.conference463383.feedback

import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.home.row
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.view.View
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.customerCallFeedback.CustomerCallExperienceFeedBackAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Global
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Delivery feedback and the driver's tip (sheet on the rental screen), the rental's NPS score and experience, a support call's rating. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    /**
     * Lists the feedback records in backend state with the given kind, such as delivery, nps or
     * call.
     */
    private fun received(kind: String) = Rental.state.feedback().map { it.asJsonObject }.filter { it.get("kind").asString == kind }

    @Test
    fun deliveryFeedbackIsSentAndOpensHome() {
        val id = Rental.booking(status = 4).bookingID
        // ConfirmDeliveryAC's "yes" opens the screen without extras.
        val ac = Robolectric.buildActivity(FeedBackAC::class.java, Intent(Rental.app, FeedBackAC::class.java)).setup().get()
        ac.findViewById<RadioButton>(R.id.yesRB).performClick()
        ac.findViewById<RadioButton>(R.id.yesRB1).performClick()
        ac.binding.ratingBar.rating = 4f
        ac.binding.commentET.setText("On time")
        ac.binding.doneBtn.performClick()
        var next: Class<*>? = null
        // next keeps the first class started, since later checks would return null.
        Rental.waitFor { next = next ?: Rental.started(); next != null }
        assertEquals(MainActivity::class.java, next)
        // The last delivery record for this booking is taken, since one booking may hold several.
        val sent = received("delivery").last { it.get("Booking_id").asLong == id }
        assertEquals(4, sent.get("rate").asInt)
        assertEquals("On time", sent.get("comments").asString)
        // The booking's Delivery_feedback becomes 1 once the feedback has been sent.
        assertEquals(1, Rental.state.booking(id).get("Delivery_feedback").asInt)
    }

    @Test
    fun deliveryFeedbackAndTipRefusals() {
        Rental.booking(status = 4)
        val ac = Robolectric.buildActivity(FeedBackAC::class.java, Intent(Rental.app, FeedBackAC::class.java)).setup().get()
        ac.binding.doneBtn.performClick()
        // Each press reports the first unanswered question, in order: on time, clean, then the
        // rating.
        assertEquals("Please check Was the car delivered on time?", ShadowToast.getTextOfLatestToast())
        ac.findViewById<RadioButton>(R.id.yesRB).performClick()
        ac.binding.doneBtn.performClick()
        assertEquals("Please check Was the car clean and in good condition?", ShadowToast.getTextOfLatestToast())
        ac.findViewById<RadioButton>(R.id.yesRB1).performClick()
        ac.binding.doneBtn.performClick()
        assertEquals(ac.getString(R.string.Please_rate_first), ShadowToast.getTextOfLatestToast())
        // The button stays enabled after a refusal, so the user can try again.
        assertTrue(ac.binding.doneBtn.isEnabled)

        // The city's tips (5, 10, 20) and "Other", which asks for an amount and refuses an empty one.
        val rv = ac.findViewById<RecyclerView>(R.id.tipRV)
        // The four rows are the three tip amounts and Other at index 3.
        Rental.waitFor { rv.adapter?.itemCount == 4 }
        row(rv, 3).performClick()
        val dialog = latestDialog()
        dialog.findViewById<Button>(R.id.ok_btn).performClick()
        // The error is set on the amount field, and the tip stays 0.
        assertEquals("Enter valid tip amount", dialog.findViewById<EditText>(R.id.commentET).error.toString())
        assertEquals(0.0, ac.tipAmount, 0.0)
        dialog.findViewById<EditText>(R.id.commentET).setText("15")
        dialog.findViewById<Button>(R.id.ok_btn).performClick()
        // A valid amount becomes tipAmount.
        assertEquals(15.0, ac.tipAmount, 0.0)
    }

    /**
     * Sara logs in while her delivered rental waits for delivery feedback: home opens the rental, whose sheet rates the
     * driver, tips 10 and pays it by [pay] (the card or the wallet view); the feedback screen then sends it.
     */
    private fun tipFromRentalSheet(pay: Int): JsonObject {
        login(Rental.app, Rental.USER, "Sara Haddad", 1)
        val id = Rental.booking(status = 5).bookingID
        // Setting Delivery_feedback to 2 in backend state is what makes the rental screen show the
        // rating sheet.
        Rental.state.booking(id).addProperty("Delivery_feedback", 2)
        val rental = Robolectric.buildActivity(MyRentalInfoAC::class.java, Rental.routeFromHome()).setup().get()
        // Both payment choices must have loaded, the card flag and a positive wallet balance,
        // before a payment view is picked.
        Rental.waitFor { rental.paymentTipCard && rental.walletBalance > 0 }
        // The sheet is the last shown dialog that has button2, which skips the other dialogs shown
        // before it.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.button2) != null }
        sheet.findViewById<RatingBar>(R.id.ratingBar2).rating = 5f
        val tips = sheet.findViewById<RecyclerView>(R.id.tipRV)
        assertEquals(listOf("5", "10", "20"), (0 until 3).map { row(tips, it).findViewById<TextView>(R.id.tipTV).text.toString() })
        // Row 1 is the 10 tip.
        row(tips, 1).performClick()
        sheet.findViewById<View>(pay).performClick()
        sheet.findViewById<View>(R.id.button2).performClick()
        // The feedback screen is started from the application context, so the intent is read from
        // the app's queue.
        val next = shadowOf(Rental.app).nextStartedActivity
        assertEquals(FeedBackAC::class.java.name, next.component!!.className)
        val ac = Robolectric.buildActivity(FeedBackAC::class.java, next).setup().get()
        ac.findViewById<RadioButton>(R.id.yesRB).performClick()
        ac.findViewById<RadioButton>(R.id.yesRB1).performClick()
        ac.binding.ratingBar.rating = 5f
        ac.binding.doneBtn.performClick()
        // The delivery record arrives only after the call answers, so the test waits for it.
        Rental.waitFor { received("delivery").any { it.get("Booking_id").asLong == id } }
        return received("delivery").last { it.get("Booking_id").asLong == id }
    }

    @Test
    fun tipPaidByTheDefaultCard() {
        // Payments stay approved for the whole test and are reset in the finally, because backend
        // state is shared.
        TestBackend.server.approvePayments(true)
        try {
            val payment = tipFromRentalSheet(R.id.paymentInfo).getAsJsonObject("payment")
            assertEquals("tok_4242_seed", payment.get("token").asString) // Sara's default card
            // Card amounts are in fils: 10 x 100 = 1000.
            assertEquals(1000.0, payment.get("amount").asDouble, 0.0) // 10 AED, in fils as card charges go
        } finally {
            TestBackend.server.approvePayments(false)
        }
    }

    @Test
    fun tipPaidFromTheWallet() {
        // Reads the wallet balance straight from the API with a blocking call.
        fun balance() = Rental.app.apiInterface.getWalletBalance(Rental.USER, "AED").execute().body()!!.walletBalance!!
        val before = balance()
        val sent = tipFromRentalSheet(R.id.walletViewBooking)
        assertEquals(10.0, sent.get("wallet_debit_balance").asDouble, 0.0)
        // No card payment object is sent when the wallet pays.
        assertTrue(sent.get("payment")?.isJsonObject != true)
        // The balance drops by exactly the 10 tip.
        assertEquals(before - 10, balance(), 0.001)
    }

    @Test
    fun npsScoreAndExperienceAreSent() {
        val id = Rental.booking(status = 9).bookingID
        val rental = Robolectric.buildActivity(RentalFeedBackAC::class.java,
            Intent(Rental.app, RentalFeedBackAC::class.java).putExtra("AMOUNT", 0.0).putExtra("RATING", 0)).setup().get()
        rental.binding.submitBtn.performClick()
        // Submitting without a score is refused.
        assertEquals(rental.getString(R.string.Please_rate_first), ShadowToast.getTextOfLatestToast())
        rental.binding.seven.performClick()
        rental.binding.submitBtn.performClick()
        val next = shadowOf(rental).nextStartedActivity
        assertEquals(ExperienceFeedBackACV2::class.java.name, next.component!!.className)
        // The score picked, 7, is passed on as the Rating extra.
        assertEquals(7, next.getIntExtra("Rating", 0))

        val ac = Robolectric.buildActivity(ExperienceFeedBackACV2::class.java, next).setup().get()
        val group = ac.findViewById<ChipGroup>(R.id.chipGroup)
        // The two chips are loaded from the backend.
        Rental.waitFor { group.childCount == 2 }
        (group.getChildAt(0) as Chip).performClick()
        ShadowLooper.idleMainLooper()
        // The first chip opens a sheet of more detailed reasons, and the sheet's OK refuses until
        // one is picked.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<Button>(R.id.ok_btn) != null }
        sheet.findViewById<Button>(R.id.ok_btn).performClick()
        assertEquals("Please select feedback", ShadowToast.getTextOfLatestToast())
        (sheet.findViewById<ChipGroup>(R.id.bottomSheetChipGroup).getChildAt(1) as Chip).performClick()
        sheet.findViewById<Button>(R.id.ok_btn).performClick()
        ac.findViewById<EditText>(R.id.comment).setText("Engine light")
        ac.findViewById<Button>(R.id.ok_btn).performClick()
        Rental.waitFor { received("nps").any { it.get("Booking_id")?.asLong == id } }
        val sent = received("nps").last { it.get("Booking_id")?.asLong == id }
        assertEquals(7, sent.get("rate").asInt)
        assertEquals("Engine light", sent.get("comments").asString)
        // The ids sent are those of the first chip and the chosen sheet chip, in that order: 1,
        // then 12.
        assertEquals(listOf(1, 12), sent.getAsJsonArray("user_nps_data").map { it.asJsonObject.get("id").asInt })
    }

    @Test
    fun topScoreAsksForTheStoreReview() {
        Rental.booking(status = 9)
        val rental = Robolectric.buildActivity(RentalFeedBackAC::class.java,
            Intent(Rental.app, RentalFeedBackAC::class.java).putExtra("AMOUNT", 0.0).putExtra("RATING", 0)).setup().get()
        rental.binding.nine.performClick()
        rental.binding.submitBtn.performClick()
        // Without the store's review service, the app offers the store page instead of the experience screen.
        Rental.waitFor { latestDialog()?.isShowing == true }
        assertEquals(rental.getString(R.string.rate_app_message),
            latestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // No activity is started, and no record with score 9 is sent.
        assertTrue(shadowOf(rental).nextStartedActivity == null)
        assertTrue(received("nps").none { it.get("rate")?.asInt == 9 })
    }

    @Test
    fun supportCallRatingIsSent() {
        // Creates a support-call survey for the user and returns its id, which is used to look up
        // the record.
        val survey = Rental.state.supportCall(Rental.USER, "Sara")
        // The prefs the login and MainActivity leave: the sheet that opens this screen is MainActivity's.
        MainActivity.pref = Rental.app.pref
        // commit() writes at once, so the screen sees a logged-in user when it starts.
        Global.getSharedPrefs(Rental.app).edit().putBoolean("IS_LOGIN", true).putLong("USER_ID", Rental.USER).commit()
        // As MainActivity's sheet hands it on once a star is picked.
        val data = Rental.app.apiInterface.customerCallFeedBack(Rental.USER).execute().body()!!.data!!
        val intent = Intent(Rental.app, CustomerCallExperienceFeedBackAC::class.java).putExtra("id", data.id).putExtra("rate", 2f)
            .putExtra("content", "How did ${data.caller_name} assist you with your issue?").putExtra("caller_name", data.caller_name)
            .putExtra("callDataWentWrong", Gson().toJson(data.went_wrong)).putExtra("callDataWentWell", Gson().toJson(data.went_well))
        val ac = Robolectric.buildActivity(CustomerCallExperienceFeedBackAC::class.java, intent).setup().get()
        val ok = ac.findViewById<Button>(R.id.ok_btn)
        ok.performClick()
        // With no reason chip picked, the OK press sends no rating.
        assertTrue(received("call").single { it.get("id").asLong == survey }.get("rating") == null)
        (ac.findViewById<ChipGroup>(R.id.chipGroup).getChildAt(0) as Chip).performClick()
        ac.findViewById<EditText>(R.id.comment).setText("Still waiting")
        ok.performClick()
        Rental.waitFor { ac.isFinishing }
        val sent: JsonObject = received("call").single { it.get("id").asLong == survey }
        assertEquals(2, sent.get("rating").asInt)
        // The first chip is sent as a reason list holding 1; the rating of 2 comes from the rate
        // extra 2f.
        assertEquals("[1]", sent.get("reasons").asString)
        assertEquals("Still waiting", sent.get("comments").asString)
        assertEquals(Rental.USER, sent.get("updated_by").asLong)
    }
}
