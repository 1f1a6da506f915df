/*
 * Drives the payment-card screens end to end under Robolectric against the stub backend.
 * PaymentMenuAC opens CardListAC, whose scan button opens CheckOutPaymentAC; an approved submit
 * there opens WebViewAC for 3-D Secure. The deposit test goes from DepositCardAC to AddCardAC.
 * Robolectric starts no activity by itself, so each next screen is built from the intent the last
 * one started, and each result is handed back by hand with receiveResult. Approval is a global
 * switch on CheckoutAPIClient and on the backend, so every test that turns it on turns it off
 * again in finally. All three tests log in user 501 and count cards against what the backend
 * reports.
 */
package com.lanvaria.conference463383.payment

import com.lanvaria.conference463383.latestDialog
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.checkout.android_sdk.CheckoutAPIClient
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.paymentCard.AddCardAC
import com.lanvaria.conference463383.paymentCard.CardListAC
import com.lanvaria.conference463383.paymentCard.CheckOutPaymentAC
import com.lanvaria.conference463383.paymentCard.DepositCardAC
import com.lanvaria.conference463383.paymentCard.PaymentMenuAC
import com.lanvaria.conference463383.paymentCard.WebViewAC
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

/** Payment cards saved through 3-D Secure, and deposit cards: listed, added, deleted. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    /**
     * Reads TestBackend.server once before any test, so the stub exists before the first screen
     * sends a request to it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * With local true it reads the deposit cards (GetCardInfo), otherwise the saved payment cards
     * (multiCardViewV3), both for user 501. The tests take their counts from here, so nothing
     * depends on how many cards the seed holds.
     */
    private fun cards(local: Boolean) = backend(if (local) "/rental/GetCardInfo?user_id=501" else "/rental/multiCardViewV3?user_id=501").asJsonArray
    /**
     * Accepts the app's confirmation dialog; it is used right after a delete icon is tapped.
     */
    private fun confirm() = latestDialog().findViewById<Button>(R.id.ok_btn).performClick()

    @Test
    fun paymentCardIsSavedAfterThreeDSecureOnlyWhenApprovedAndIsDeleted() {
        login(app, 501, "Sara Haddad", 1)
        val menu = Robolectric.buildActivity(PaymentMenuAC::class.java).setup().get()
        menu.findViewById<LinearLayout>(R.id.paymentCardsBtn).performClick()
        val list = Robolectric.buildActivity(CardListAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // This baseline is read before any change; later checks expect either count or count + 1.
        val count = cards(false).size()
        // The test also waits for the local list's adapter, so both fetches have answered before
        // the scan button is tapped.
        waitUntil("the saved cards") { list.binding.cardRV.adapter?.itemCount == count && list.binding.localcardRV.adapter != null }

        list.binding.scanBtn.performClick()
        val form = shadowOf(app).nextStartedActivity
        val checkout = Robolectric.buildActivity(CheckOutPaymentAC::class.java, form).setup().get()
        with(checkout.binding) {
            // Only four digits are entered, so the first submit must be refused on the field
            // itself.
            cardNumberET.setText("4000")
            cardCvvET.setText("123"); cardHolderNameET.setText("Sara Haddad"); cardExpiryData.setText("12/29")
            dontShowAgain.isChecked = true
            addCardBtn.performClick()
            assertEquals("enter complete card number", cardNumberET.error)
            cardNumberET.setText("4000056655665556")
            addCardBtn.performClick() // the card network declines
            waitUntil("the decline") { latestDialog()?.isShowing == true }
            // The backend's count is unchanged, so the declined card was not saved.
            assertEquals(count, cards(false).size())

            // Approval is switched on at both ends, the client and the stub. Both switches are
            // global, and finally resets them even if a wait below times out.
            CheckoutAPIClient.approveForTests = true
            TestBackend.server.approvePayments(true)
            try {
                addCardBtn.performClick()
                // peek does not use up the intent, so the nextStartedActivity call below still
                // returns the 3-D Secure page.
                waitUntil("the 3-D Secure page") { shadowOf(app).peekNextStartedActivity() != null }
                val page = shadowOf(app).nextStartedActivity
                val web = Robolectric.buildActivity(WebViewAC::class.java, page).setup().get()
                val view = web.findViewById<WebView>(R.id.webview)
                // Robolectric's WebView loads nothing, so the page-finished callback is called by
                // hand with the last URL the screen loaded. That call is what lets WebViewAC go on
                // and finish.
                shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
                waitUntil("the verified card") { web.isFinishing }
                // The page's result goes back to checkout with the same intent that started the
                // page, as the system would deliver it.
                shadowOf(checkout).receiveResult(page, Activity.RESULT_OK, shadowOf(web).resultIntent)
            } finally {
                CheckoutAPIClient.approveForTests = false
                TestBackend.server.approvePayments(false)
            }
        }
        // Checkout finishes on the approved result. Its own result is then passed on to the list,
        // keyed by the form intent.
        assertTrue(checkout.isFinishing)
        shadowOf(list).receiveResult(form, Activity.RESULT_OK, shadowOf(checkout).resultIntent)
        waitUntil("the new card in the list") { list.binding.cardRV.adapter?.itemCount == count + 1 }
        // Only the last four digits are stored, so the new card is matched by "5556" at the end of
        // the backend's list.
        assertEquals("5556", cards(false).last().asJsonObject["card_number"].asString)

        // row binds a fresh holder at position count, where the card just added sits, and taps its
        // delete icon.
        row(list.binding.cardRV, count).findViewById<android.view.View>(R.id.deleteIV).performClick()
        confirm()
        waitUntil("the removal") { list.binding.cardRV.adapter?.itemCount == count }
    }

    /** Signed out by the operator while on the 3-D Secure page: the refused check says so and closes the page, saving no card. */
    @Test
    fun refusedCardCheckClosesThePage() {
        login(app, 501, "Sara Haddad", 1)
        val menu = Robolectric.buildActivity(PaymentMenuAC::class.java).setup().get()
        menu.findViewById<LinearLayout>(R.id.paymentCardsBtn).performClick()
        val list = Robolectric.buildActivity(CardListAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        list.binding.scanBtn.performClick()
        val checkout = Robolectric.buildActivity(CheckOutPaymentAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The baseline is taken only once the checkout screen is open, and it is compared with the
        // backend's count at the end.
        val count = cards(false).size()
        CheckoutAPIClient.approveForTests = true
        TestBackend.server.approvePayments(true)
        try {
            with(checkout.binding) {
                cardNumberET.setText("4000056655665556"); cardCvvET.setText("123")
                cardHolderNameET.setText("Sara Haddad"); cardExpiryData.setText("12/29")
                dontShowAgain.isChecked = true
                addCardBtn.performClick()
            }
            waitUntil("the 3-D Secure page") { shadowOf(app).peekNextStartedActivity() != null }
            val web = Robolectric.buildActivity(WebViewAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val view = web.findViewById<WebView>(R.id.webview)
            // User 501's sessions are ended after the page has opened but before it reports
            // finishing, so the card check that follows runs without a valid session.
            TestBackend.server.state().endSessions(501)
            shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
            // The test waits for a dialog that has an OK button, meaning the app's own alert,
            // before confirm presses it.
            waitUntil("the refusal") { latestDialog()?.findViewById<Button>(R.id.ok_btn) != null }
            confirm()
            assertTrue(web.isFinishing)
            // A cancelled result and, after finally, an unchanged count show that no card was
            // saved.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(web).resultCode)
        } finally {
            CheckoutAPIClient.approveForTests = false
            TestBackend.server.approvePayments(false)
        }
        assertEquals(count, cards(false).size())
    }

    @Test
    fun depositCardsAreListedAddedWhenApprovedAndDeleted() {
        login(app, 501, "Sara Haddad", 1)
        val deposits = Robolectric.buildActivity(DepositCardAC::class.java).setup().get()
        val count = cards(true).size()
        // The adapter must show exactly the number of deposit cards the backend reports before the
        // add flow starts.
        waitUntil("the deposit cards") { deposits.binding.cardRV.adapter?.itemCount == count }

        deposits.binding.scanBtn.performClick()
        val form = shadowOf(app).nextStartedActivity
        val add = Robolectric.buildActivity(AddCardAC::class.java, form).setup().get()
        with(add.binding) {
            cardNumberET.setText("5555 4444 3333 1111"); cardHolderNameET.setText("Sara Haddad")
            cardExpiryData.setText("13/29"); cardCvvET.setText("123")
            // Month 13 is refused before any request is sent, so the count can be checked at once
            // without waiting.
            fab.performClick() // a month that does not exist
            assertEquals(count, cards(true).size())
            cardExpiryData.setText("11/29")
            fab.performClick() // declined without approval
            // The test also waits for the fab to be enabled again, so the declined request is over
            // and the next tap will be taken.
            waitUntil("the decline") { fab.isEnabled && latestDialog()?.isShowing == true }
            assertEquals(count, cards(true).size())
            // Only the backend's approval is switched on in this flow.
            TestBackend.server.approvePayments(true)
            try {
                fab.performClick()
                waitUntil("the saved card") { add.isFinishing }
            } finally {
                TestBackend.server.approvePayments(false)
            }
        }
        // An empty OK intent is handed back, which is enough for the deposit list to fetch again
        // and show the new card.
        shadowOf(deposits).receiveResult(form, Activity.RESULT_OK, Intent())
        waitUntil("the new deposit card") { deposits.binding.cardRV.adapter?.itemCount == count + 1 }
        assertEquals("**** 1111", cards(true).last().asJsonObject["card_number"].asString)

        row(deposits.binding.cardRV, count).findViewById<android.view.View>(R.id.deleteIV).performClick()
        confirm()
        // The removal is checked at the backend itself, not only in the adapter.
        waitUntil("the removal") { cards(true).size() == count }
    }
}
