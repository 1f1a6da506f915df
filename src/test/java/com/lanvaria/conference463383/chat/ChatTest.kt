/*
 * Drives the chat screen under Robolectric against the shared test backend. Each test makes a
 * booking through Rental, opens ChatActivity with open(), and waits until the adapter exists and
 * the activity's socket reports connected. The first test sends a text, then checks it in the live
 * list and again in a second screen that loads the history. The second test feeds a gallery pick
 * result and decodes what the backend's chat log stored. Rental.closeAll runs after each test, so
 * bookings do not carry over.
 */
package com.lanvaria.conference463383.chat

import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.utils.GenUtil
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Chat with the driver over the socket server; the chat API keeps the history. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Reading TestBackend.server once before the class's tests makes the shared backend object
     * exist before any activity is built.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    /**
     * Builds a new ChatActivity on every call. The first test calls it twice. mSocket is private
     * and is read by reflection.
     */
    private fun open(): ChatActivity {
        val ac = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        // The adapter and the socket come up separately, so both are awaited before the caller
        // sends anything.
        Rental.waitFor { ac.chatAdapter != null && ReflectionHelpers.getField<Socket>(ac, "mSocket").connected() }
        return ac
    }

    @Test
    fun messageGoesThroughTheSocketAndStaysInTheHistory() {
        Rental.booking(status = 10)
        val ac = open()
        // A fresh booking starts with an empty chat, so any row seen later comes from this test's
        // send.
        assertEquals(0, ac.chatAdapter!!.itemCount)
        // The list is told of each message that comes, as a row inserted at the end.
        val inserted = mutableListOf<Int>()
        // Records only the start position of each insert. One message added to an empty list gives
        // [0].
        ac.chatAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })

        ac.binding!!.inputtext.setText("I am at the gate")
        ac.binding!!.btnSendview.performClick()
        // The box is checked as empty right after the click, with no wait. The socket round trip
        // has not happened yet at this point.
        assertEquals("", ac.binding!!.inputtext.text.toString())
        Rental.waitFor { ac.messageList!!.any { it.chatMessage == "I am at the gate" } }
        // The newest entry must carry the user id that Rental books under.
        assertEquals(Rental.USER, ac.messageList!!.last().chatSenderId)
        Rental.waitFor { inserted == listOf(0) }

        // Opening the chat again loads the message from the chat API.
        val again = open()
        // The list must equal exactly the one message sent. A copy from the socket and another
        // from the history would fail this.
        assertEquals(listOf("I am at the gate"), again.messageList!!.map { it.chatMessage })
    }

    /** A photo picked from the gallery goes out as its bytes, which the chat log keeps. */
    @Test
    fun photoGoesAsItsBytes() {
        val booking = Rental.booking(status = 10)
        val ac = open()
        GenUtil.mLastClickTime = 0 // as in a new app process: taps within a second of the last are ignored
        ac.binding!!.imageAttachFile!!.performClick()
        // Moves the clock two seconds past the attach tap, so the gallery tap is outside the
        // one-second guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        latestDialog()!!.findViewById<View>(R.id.layout_gallery).performClick()
        val picker = shadowOf(ac).nextStartedActivityForResult
        val photo = File(ac.cacheDir, "chat.jpg")
        // Writes a 60 by 40 JPEG into the cache as the picked file. Its size is checked after the
        // round trip.
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(ac).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        Rental.waitFor { ac.messageList!!.any { it.messageType == "IMAGE" } }
        // The last chat log entry's message is a data URL. Removing the JPEG prefix leaves plain
        // Base64.
        val sent = backend("/get_chat_logs?booking_id=${booking.bookingID}").asJsonArray.last().asJsonObject["message"].asString
        val bytes = Base64.decode(sent.removePrefix("data:image/jpeg;base64,"), Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Comparing width and height as a pair turns a failed decode into null to null rather than
        // a crash.
        assertEquals(60 to 40, image?.width to image?.height)
    }
}
