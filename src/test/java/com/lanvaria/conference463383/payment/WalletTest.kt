/*
 * Covers the wallet screen and balance top-ups, reading the backend's wallet record before and
 * after each action. The first test compares the balance, refundable amount and transaction count
 * shown with the backend's figures, then requests a refund through the confirm dialog and checks
 * the pending request. The promo test credits a code once and expects a second use to leave the
 * balance unchanged. The card test runs the input checks, a decline, and an approved top-up
 * through the 3-D Secure WebViewAC, whose result is handed back to AddBalanceAC; approval is reset
 * in finally.
 */
package com.lanvaria.conference463383.payment

import com.lanvaria.conference463383.latestDialog
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.paymentCard.AddBalanceAC
import com.lanvaria.conference463383.paymentCard.WalletAC
import com.lanvaria.conference463383.paymentCard.WebViewAC
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet's balance, transactions and refund request, and a top-up by promo code or card. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * wallet() returns the data object; balance() reads balance.wallet_balance inside it as a
     * Double.
     */
    private fun wallet() = backend("/rental/get_user_wallet_balance?user_id=501").asJsonObject["data"].asJsonObject
    private fun balance() = wallet()["balance"].asJsonObject["wallet_balance"].asDouble
    /**
     * Needs a showing dialog that has ok_btn, since the result of latestDialog() is not
     * null-checked.
     */
    private fun dialogOk() = latestDialog().findViewById<Button>(R.id.ok_btn).performClick()

    @Test
    fun walletShowsBalanceAndTransactionsAndRequestsARefund() {
        login(app, 501, "Sara Haddad", 1)
        // The refundable amount is read before the screen opens, because the refund request below
        // sets it to zero.
        val refundable = wallet()["balance"].asJsonObject["refundable"].asDouble
        val screen = Robolectric.buildActivity(WalletAC::class.java).setup().get()
        // The text must end with a space and the Double as Kotlin prints it, so 25.0 is expected
        // as " 25.0".
        waitUntil("the refundable amount") { screen.textRefund!!.text.endsWith(" $refundable") }
        // "%,.2f" groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50", which is
        // compared with the first word of balanceET.
        assertEquals(String.format("%,.2f", balance()), screen.binding.balanceET.text.toString().split(" ")[0])

        screen.binding.subCat2.performClick()
        val transactions = backend("/rental/wallet-transactionsV2?user_id=501").asJsonArray.size()
        waitUntil("the transactions") { screen.walletHistoryRV!!.adapter?.itemCount == transactions }
        val shown = row(screen.walletHistoryRV!!, 0).findViewById<TextView>(R.id.datetime).text.toString()
        // The row must end with a space and a date of two, two and four digits, with the time
        // before it.
        assertTrue(shown, shown.matches(Regex(".+ \\d{2}/\\d{2}/\\d{4}")))  // time and date

        screen.requestRefundBtn!!.performClick()
        dialogOk() // "Are you sure you want request a refund?"
        // The request is checked on the backend, whose request_list must hold exactly one entry.
        waitUntil("the refund request") { wallet()["request_list"].asJsonArray.size() == 1 }
        val request = wallet()["request_list"].asJsonArray[0].asJsonObject
        assertEquals(refundable, request["requested_amount"].asDouble, 0.001)
        assertEquals("Pending", request["status_name"].asString)
        // Once requested, the whole refundable amount moves into the request and nothing stays
        // refundable.
        assertEquals(0.0, wallet()["balance"].asJsonObject["refundable"].asDouble, 0.001)
        waitUntil("the answer") { latestDialog()?.findViewById<TextView>(R.id.dialog_desc_tv)?.text?.toString() == "Refund requested" }
        dialogOk()
        // The tab is clicked again on every poll until RefundRV shows the single request.
        waitUntil("the request row") { screen.binding.subCat3.performClick(); screen.RefundRV!!.adapter?.itemCount == 1 }
        // In this list the date comes first, followed by the time.
        assertTrue(row(screen.RefundRV!!, 0).findViewById<TextView>(R.id.dateAndTimeTV).text.matches(Regex("\\d{2}/\\d{2}/\\d{4} .+")))
    }

    @Test
    fun promoCodeTopUpAndItsChecks() {
        login(app, 501, "Sara Haddad", 1)
        val before = balance()
        // The PromoCode extra set to true opens the screen for a code instead of a card amount.
        val screen = Robolectric.buildActivity(AddBalanceAC::class.java, Intent(app, AddBalanceAC::class.java).putExtra("PromoCode", true)).setup().get()
        screen.binding.promoCodeET.setText("G")
        screen.binding.addBalanceBtn2.performClick()
        // A one-letter code is refused locally with a toast, before any request is sent.
        assertEquals(screen.getString(R.string.Please_Enter_P), ShadowToast.getTextOfLatestToast())

        screen.binding.promoCodeET.setText("GIFT100")
        screen.binding.addBalanceBtn2.performClick()
        // Exact Double equality: the credit must be precisely 100 more than before.
        waitUntil("the credit") { balance() == before + 100 }
        // The same code a second time is refused by the server.
        screen.binding.addBalanceBtn2.performClick()
        // The hidden progress dialog marks the end of the refused request; the balance stays at
        // the single credit.
        waitUntil("the refusal") { !screen.pd.isShowing }
        assertEquals(before + 100, balance(), 0.001)
    }

    @Test
    fun cardTopUpIsDeclinedUnlessApprovedAndPassesThreeDSecure() {
        login(app, 501, "Sara Haddad", 1)
        // These globals are set before AddBalanceAC is built, with the country list parsed by Gson
        // from the backend's country response.
        Constants.RENTING_IN_NUMBER = 1
        Global.countryListWithCities = Gson().fromJson(backend("/rental/country-list-newV6"), Array<Country>::class.java).toList()
        val before = balance()
        val controller = Robolectric.buildActivity(AddBalanceAC::class.java).setup()
        val screen = controller.get()
        // Waits until a default card token has loaded, so the top-up has a card to charge.
        waitUntil("the default card") { screen.selectedCardTokenName.isNotEmpty() }
        screen.binding.balanceET.setText("")
        screen.binding.addBalanceBtn.performClick()
        // An empty amount gives the Please_Enter_A toast, and an amount of 0.5 gives the
        // Please_Enter toast.
        assertEquals(screen.getString(R.string.Please_Enter_A), ShadowToast.getTextOfLatestToast())
        screen.binding.balanceET.setText("0.5")
        screen.binding.addBalanceBtn.performClick()
        assertEquals(screen.getString(R.string.Please_Enter), ShadowToast.getTextOfLatestToast())

        screen.binding.balanceET.setText("75")
        screen.binding.addBalanceBtn.performClick()
        // Without approval the 75 top-up is declined; the progress dialog closes and the balance
        // is unchanged.
        waitUntil("the decline") { !screen.pd.isShowing }
        assertEquals(before, balance(), 0.001)

        TestBackend.server.approvePayments(true)
        try {
            screen.binding.addBalanceBtn.performClick()
            waitUntil("the 3-D Secure page") { shadowOf(app).peekNextStartedActivity() != null }
            val page = shadowOf(app).nextStartedActivity
            // The started activity must be WebViewAC, the 3-D Secure page.
            assertEquals(WebViewAC::class.java.name, page.component!!.className)
            val web = Robolectric.buildActivity(WebViewAC::class.java, page).setup().get()
            val view = web.findViewById<WebView>(R.id.webview)
            shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
            waitUntil("the session") { web.isFinishing }
            // The session result from WebViewAC is handed back to AddBalanceAC, which then
            // completes the charge.
            shadowOf(screen).receiveResult(page, Activity.RESULT_OK, shadowOf(web).resultIntent)
            waitUntil("the credit") { balance() == before + 75 }
        } finally {
            TestBackend.server.approvePayments(false)
        }
        // Success clears the amount field and shows a dialog.
        waitUntil("the success message") { screen.binding.balanceET.text.isEmpty() && latestDialog()?.isShowing == true }
    }
}
