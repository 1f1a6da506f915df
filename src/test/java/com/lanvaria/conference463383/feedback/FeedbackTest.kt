package com.lanvaria.conference463383.feedback

import com.lanvaria.conference463383.home.row
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.adapter.TipAdapter
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.customerCallFeedback.CustomerCallExperienceFeedBackAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.Tip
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

/** Jobs 33, 34 and 35: delivery feedback and tip, the rental's NPS score and experience, a support call's rating. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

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
        Rental.waitFor { next = next ?: Rental.started(); next != null }
        assertEquals(MainActivity::class.java, next)
        val sent = received("delivery").last { it.get("Booking_id").asLong == id }
        assertEquals(4, sent.get("rate").asInt)
        assertEquals("On time", sent.get("comments").asString)
        assertEquals(1, Rental.state.booking(id).get("Delivery_feedback").asInt)
    }

    @Test
    fun deliveryFeedbackAndTipRefusals() {
        Rental.booking(status = 4)
        val ac = Robolectric.buildActivity(FeedBackAC::class.java, Intent(Rental.app, FeedBackAC::class.java)).setup().get()
        ac.binding.doneBtn.performClick()
        assertEquals("Please check Was the car delivered on time?", ShadowToast.getTextOfLatestToast())
        ac.findViewById<RadioButton>(R.id.yesRB).performClick()
        ac.binding.doneBtn.performClick()
        assertEquals("Please check Was the car clean and in good condition?", ShadowToast.getTextOfLatestToast())
        ac.findViewById<RadioButton>(R.id.yesRB1).performClick()
        ac.binding.doneBtn.performClick()
        assertEquals(ac.getString(R.string.Please_rate_first), ShadowToast.getTextOfLatestToast())
        assertTrue(ac.binding.doneBtn.isEnabled)

        // The "Other" tip asks for an amount and refuses an empty one.
        val tips = arrayListOf(Tip().apply { tip_amount = 5.0; currency = "AED" }, Tip().apply { tip_amount = 0.0; editable = true })
        val picked = ArrayList<String>()
        val rv = ac.findViewById<RecyclerView>(R.id.tipRV)
        rv.adapter = TipAdapter(ac, tips, object : IItemClickWithNote {
            override fun itemClick(position: Int, note: String) { picked.add("$position$note") }
        })
        row(rv, 1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.ok_btn).performClick()
        assertEquals("Enter valid tip amount", dialog.findViewById<EditText>(R.id.commentET).error.toString())
        assertTrue(picked.isEmpty())
        dialog.findViewById<EditText>(R.id.commentET).setText("15")
        dialog.findViewById<Button>(R.id.ok_btn).performClick()
        assertEquals(listOf("1ADD"), picked)
        assertEquals(15.0, tips[1].tip_amount!!, 0.0)
    }

    @Test
    fun npsScoreAndExperienceAreSent() {
        val id = Rental.booking(status = 9).bookingID
        val rental = Robolectric.buildActivity(RentalFeedBackAC::class.java,
            Intent(Rental.app, RentalFeedBackAC::class.java).putExtra("AMOUNT", 0.0).putExtra("RATING", 0)).setup().get()
        rental.binding.submitBtn.performClick()
        assertEquals(rental.getString(R.string.Please_rate_first), ShadowToast.getTextOfLatestToast())
        rental.binding.seven.performClick()
        rental.binding.submitBtn.performClick()
        val next = shadowOf(rental).nextStartedActivity
        assertEquals(ExperienceFeedBackACV2::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("Rating", 0))

        val ac = Robolectric.buildActivity(ExperienceFeedBackACV2::class.java, next).setup().get()
        val group = ac.findViewById<ChipGroup>(R.id.chipGroup)
        Rental.waitFor { group.childCount == 2 }
        (group.getChildAt(0) as Chip).performClick()
        ShadowLooper.idleMainLooper()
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
        Rental.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(rental.getString(R.string.rate_app_message),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        assertTrue(shadowOf(rental).nextStartedActivity == null)
        assertTrue(received("nps").none { it.get("rate")?.asInt == 9 })
    }

    @Test
    fun supportCallRatingIsSent() {
        val survey = Rental.state.supportCall(Rental.USER, "Sara")
        // The prefs the login and MainActivity leave: the sheet that opens this screen is MainActivity's.
        MainActivity.pref = Rental.app.pref
        Global.getSharedPrefs(Rental.app).edit().putBoolean("IS_LOGIN", true).putLong("USER_ID", Rental.USER).commit()
        // As MainActivity's sheet hands it on once a star is picked.
        val data = Rental.app.apiInterface.customerCallFeedBack(Rental.USER).execute().body()!!.data!!
        val intent = Intent(Rental.app, CustomerCallExperienceFeedBackAC::class.java).putExtra("id", data.id).putExtra("rate", 2f)
            .putExtra("content", "How did ${data.caller_name} assist you with your issue?").putExtra("caller_name", data.caller_name)
            .putExtra("callDataWentWrong", Gson().toJson(data.went_wrong)).putExtra("callDataWentWell", Gson().toJson(data.went_well))
        val ac = Robolectric.buildActivity(CustomerCallExperienceFeedBackAC::class.java, intent).setup().get()
        val ok = ac.findViewById<Button>(R.id.ok_btn)
        ok.performClick()
        assertTrue(received("call").single { it.get("id").asLong == survey }.get("rating") == null)
        (ac.findViewById<ChipGroup>(R.id.chipGroup).getChildAt(0) as Chip).performClick()
        ac.findViewById<EditText>(R.id.comment).setText("Still waiting")
        ok.performClick()
        Rental.waitFor { ac.isFinishing }
        val sent: JsonObject = received("call").single { it.get("id").asLong == survey }
        assertEquals(2, sent.get("rating").asInt)
        assertEquals("[1]", sent.get("reasons").asString)
        assertEquals("Still waiting", sent.get("comments").asString)
        assertEquals(Rental.USER, sent.get("updated_by").asLong)
    }
}
