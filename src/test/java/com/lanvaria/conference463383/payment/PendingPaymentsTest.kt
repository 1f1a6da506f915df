package com.lanvaria.conference463383.payment

import android.widget.LinearLayout
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.paymentCard.PaymentAC
import com.lanvaria.conference463383.paymentCard.PaymentMenuAC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 45: pending payments are listed and paid with the default card; a declined charge leaves them unpaid. */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun paid(id: Int) = backend("/rental/PaymentRequest?user_id=501").asJsonArray
        .first { it.asJsonObject["id"].asInt == id }.asJsonObject["paid"].asInt == 1

    @Test
    fun pendingPaymentIsPaidOnlyWhenTheChargeGoesThrough() {
        login(app, 501, "Sara Haddad", 1)
        val menu = Robolectric.buildActivity(PaymentMenuAC::class.java).setup().get()
        menu.findViewById<LinearLayout>(R.id.paymentsBtn).performClick()
        val screen = Robolectric.buildActivity(PaymentAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the pending payments and the card") {
            screen.bookingRV!!.adapter?.itemCount == 2 && screen.selectedCardTokenName.isNotEmpty()
        }
        assertEquals("Traffic fine", screen.bookingHistoryList[0].type_name)
        val pay = { row(screen.bookingRV!!, 0).findViewById<android.widget.TextView>(R.id.payBtn) }

        pay().performClick() // declined
        waitUntil("the decline") { screen.paymentUnderProcess }
        assertFalse(paid(1))

        TestBackend.server.approvePayments(true)
        try {
            pay().performClick()
            waitUntil("the payment") { paid(1) && screen.bookingHistoryList[0].paid == 1 }
        } finally {
            TestBackend.server.approvePayments(false)
        }
        assertEquals(screen.getString(R.string.paid), pay().text.toString())
        assertFalse(paid(2))
    }
}
