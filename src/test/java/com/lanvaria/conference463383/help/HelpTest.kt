/*
 * Checks the help screen's contact actions, its FAQ and help-centre pages, and the security refund
 * request, against the shared test backend under Robolectric. help() logs in, opens the help
 * screen and waits until the app settings loaded from the backend match the backend's own values,
 * so later checks can compare intents with settings(). tap() clicks a view and returns the
 * activity the application started next, or null. pickPhoto, which the other request tests share,
 * feeds a generated image through the app's chooser and the returned activity result.
 */
package com.lanvaria.conference463383.help

import com.lanvaria.conference463383.latestDialog
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.WebViewAct
import com.lanvaria.conference463383.history.row
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.waitUntil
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import com.lanvaria.conference463383.utils.GenUtil
import java.io.File
import java.util.concurrent.TimeUnit

/** Chat, WhatsApp, call and e-mail, the security refund, and the FAQ and help centre, from the help screen. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun help(): HelpAC {
        login(app, 503, "Layla Karim", 1)
        val help = Robolectric.buildActivity(HelpAC::class.java).setup().get()
        // Comparing one loaded value with the backend's state proves the load finished, which a
        // plain non-null check would not.
        waitUntil("the app settings") { Global.appSettings?.whatsAppNumber == settings("whatsapp_number") }
        return help
    }

    /**
     * Reads one setting as a string straight from the backend's state, the source the app's values
     * are checked against.
     */
    private fun settings(name: String) = TestBackend.server.state().settings()[name].asString

    /**
     * Robolectric's queue of started activities is consumed by each read, so every call sees only
     * what its own click started, and null when the click started nothing.
     */
    private fun tap(screen: Activity, button: Int): Intent? {
        screen.findViewById<View>(button).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun helpActionsStartTheirIntents() {
        val help = help()
        // The ids are crossed: the view with the whatsapp id opens the in-app chat, and the chat
        // id opens the web link.
        assertEquals(Chat::class.java.name, tap(help, R.id.whatsapp)!!.component!!.className)
        assertEquals("https://api.whatsapp.com/send?phone=" + settings("whatsapp_number"), tap(help, R.id.chat)!!.data.toString())
        val email = tap(help, R.id.email)!!
        // E-mail goes through a chooser, so the mailto address sits in the wrapped intent, not in
        // the chooser itself.
        assertEquals(Intent.ACTION_CHOOSER, email.action)
        assertEquals(Uri.fromParts("mailto", settings("email"), null), email.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)
        // Call us lists the backend's contact numbers in a dialog; a number opens the dialer.
        waitUntil("the contacts") { Global.contactList.isNotEmpty() }
        tap(help, R.id.callus)
        assertTrue(latestDialog().isShowing)
        val contacts = latestDialog().findViewById<RecyclerView>(R.id.contactRV)
        // One row, for the single contact number the backend serves.
        assertEquals(1, contacts.adapter!!.itemCount)
        val contact = row(contacts, 0)
        assertEquals(settings("country"), contact.findViewById<TextView>(R.id.cityName).text.toString())
        contact.findViewById<View>(R.id.item).performClick()
        assertEquals("tel:" + settings("phone_number"), shadowOf(app).nextStartedActivity.data.toString())

        // The chat screen is built directly and must finish on its own close button.
        val chat = Robolectric.buildActivity(Chat::class.java, Intent(app, Chat::class.java)).setup().get()
        chat.findViewById<View>(R.id.closeChat).performClick()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun faqAndHelpCentre() {
        val help = help()
        val faq = tap(help, R.id.faqBtn)!!
        assertEquals(WebViewAct::class.java.name, faq.component!!.className)
        val page = Robolectric.buildActivity(WebViewAct::class.java, faq).setup().get()
        // The FAQ screen is expected to load a fixed address into its web view.
        assertEquals("https://www.rentalapp.example/uae-car-rental-faqs", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // The help centre is built from the intent its button fired, so any extras the help screen
        // adds reach it.
        val centre = Robolectric.buildActivity(HelpActivity2::class.java, tap(help, R.id.helpCenterBtn)).setup().get()
        val topics = centre.findViewById<RecyclerView>(R.id.recyclerView)
        // Two topics at first; tapping the first expands it by one question row, giving three.
        waitUntil("the help topics") { topics.adapter?.itemCount == 2 }
        row(topics, 0).performClick() // "Bookings" opens its question
        assertEquals(3, topics.adapter!!.itemCount)
        // Tapping the question row fills the question and answer views; idling the looper runs the
        // update that shows them.
        row(topics, 1).findViewById<View>(R.id.tvChildNameItems).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("How do I extend my rental?", centre.findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertEquals("Open your rental and tap Extend.", centre.findViewById<TextView>(R.id.tvAnswer).text.toString())
    }

    @Test
    fun securityRefundIsRequested() {
        val help = help()
        val screen = Robolectric.buildActivity(SecurityRefundAC::class.java, tap(help, R.id.securityRefundBtn)).setup().get()
        // Counting before sending makes the check hold whatever earlier tests sent to the shared
        // backend.
        val before = TestBackend.server.state().helpRequests().size()
        screen.findViewById<View>(R.id.sendRequest).performClick()
        waitUntil("the request") { TestBackend.server.state().helpRequests().size() == before + 1 }
        val sent = TestBackend.server.state().helpRequests().map { it.asJsonObject }.last()
        assertEquals("Security Refund", sent["description"].asString)
        assertEquals(503L, sent["user_id"].asLong)
        var done: Button? = null
        val sentTitle = app.getString(R.string.Request_Sent)
        // The confirmation is found by its heading among all shown dialogs, since it need not be
        // the latest one; its OK button is kept for the click that follows.
        waitUntil("the confirmation") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.dialog_heading_tv)?.text?.toString() == sentTitle }
                ?.also { done = it.findViewById(R.id.ok_btn) } != null
        }
        done!!.performClick()
        // OK on the confirmation closes the refund screen.
        assertTrue(screen.isFinishing)
    }
}

/** Picks a photo through the app's camera/gallery chooser, as the image picker would return it. */
internal fun pickPhoto(screen: Activity, picker: View) {
    val photo = File(screen.cacheDir, "photo.png")
    // A 40 by 30 PNG is written to the cache so the chooser's result points at a real, readable
    // image file.
    photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    ReflectionHelpers.setField(GenUtil, "mLastClickTime", 0L) // as in a new app process: the chooser ignores taps within a second of the last one
    // Advancing the looper clock by two seconds also moves past the one-second window.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    picker.performClick()
    // The gallery choice starts an activity for result, which is caught and answered with the
    // photo's file URI as the picker would answer.
    latestDialog().findViewById<View>(R.id.layout_gallery).performClick()
    val asked = shadowOf(screen).nextStartedActivityForResult
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
}
