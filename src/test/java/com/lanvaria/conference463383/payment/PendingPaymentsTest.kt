/*
 * Pays pending payments from the payments screen under two gateways, first checkout and then
 * payfort, and checks each charge on the backend. makeDefault posts straight to the backend to
 * choose which card is the default; open reaches PaymentAC through the payment menu and waits
 * until the rows, the card token and Global.paymentGateway have all loaded. payWhenApproved checks
 * that a declined charge leaves the payment unpaid and that an approved one marks it paid with the
 * default card's token. The finally block restores the server's gateway, the global and the
 * default card that other tests start from.
 */
package com.lanvaria.conference463383.payment

import android.widget.LinearLayout
import android.widget.TextView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.paymentCard.PaymentAC
import com.lanvaria.conference463383.paymentCard.PaymentMenuAC
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Pending payments are paid with the default card, by the gateway the backend names (checkout, then payfort);
 * a declined charge leaves them unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * first throws if no payment has this id; paid means the backend's paid field is exactly 1.
     */
    private fun paid(id: Int) = backend("/rental/PaymentRequest?user_id=501").asJsonArray
        .first { it.asJsonObject["id"].asInt == id }.asJsonObject["paid"].asInt == 1

    /**
     * The newest charge record, whose token shows which card was charged.
     */
    private fun lastCharge() = backend("/rental/charge_customer?user_id=501").asJsonArray.last().asJsonObject

    /** The user's default card, as the card list sets it. */
    private fun makeDefault(card: Int) {
        // Posts the JSON body {"id":card} directly to the test server and requires HTTP 200, so
        // the default is set before any screen loads.
        val c = URL(TestBackend.server.httpUrl() + "/rental/update_default_card?user_id=501").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"id":$card}""".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /** The payments screen, from the payment menu, once it shows the pending payments and the card. */
    private fun open(gateway: String): PaymentAC {
        val menu = Robolectric.buildActivity(PaymentMenuAC::class.java).setup().get()
        menu.findViewById<LinearLayout>(R.id.paymentsBtn).performClick()
        val screen = Robolectric.buildActivity(PaymentAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the pending payments, the card and the gateway") {
            // Global.paymentGateway must equal the expected name, which shows that the screen has
            // picked up the gateway the backend names.
            screen.bookingRV!!.adapter?.itemCount == 2 && screen.selectedCardTokenName.isNotEmpty() && Global.paymentGateway == gateway
        }
        return screen
    }

    /** Pays a row: declined, then paid once payments are approved, with the user's default card. */
    private fun payWhenApproved(screen: PaymentAC, at: Int, id: Int) {
        // The row is looked up again on every call instead of holding on to one view.
        val pay = { row(screen.bookingRV!!, at).findViewById<TextView>(R.id.payBtn) }
        TestBackend.server.approvePayments(false)
        pay().performClick()
        // The declined attempt is awaited through paymentUnderProcess, and the backend must then
        // still show the payment unpaid.
        waitUntil("the decline") { screen.paymentUnderProcess }
        assertFalse(paid(id))
        TestBackend.server.approvePayments(true)
        pay().performClick()
        // Both the backend and the screen's own list must show the payment as paid.
        waitUntil("the payment") { paid(id) && screen.bookingHistoryList[at].paid == 1 }
        assertEquals(screen.getString(R.string.paid), pay().text.toString())
        assertEquals("tok_5100_seed", lastCharge()["token"].asString)
    }

    @Test
    fun pendingPaymentsArePaidWithTheDefaultCardOnlyWhenTheChargeGoesThrough() {
        login(app, 501, "Sara Haddad", 1)
        // Card 902 is chosen because it is not first in the list, so a charge on the first card
        // would fail the token check.
        makeDefault(902) // not the first card of the list
        try {
            val screen = open("checkout")
            assertEquals("Traffic fine", screen.bookingHistoryList[0].type_name)
            // The screen shows the default card masked, not its full number.
            assertEquals("****************5,100", screen.binding.cardNumberTV.text.toString())
            payWhenApproved(screen, 0, 1)
            // The backend names payfort: the card is saved with the SDK token, then charged.
            TestBackend.server.state().setPaymentGateway("payfort")
            // A fresh screen is opened after the switch so it reads the new gateway, and the
            // second row, payment id 2, is paid this time.
            payWhenApproved(open("payfort"), 1, 2)
        } finally {
            // Approval, the gateway on the server and in Global, and the default card 901 are all
            // restored for later tests.
            TestBackend.server.approvePayments(false)
            TestBackend.server.state().setPaymentGateway("checkout")
            Global.paymentGateway = "checkout"
            makeDefault(901)
        }
    }
}
