package com.lanvaria.conference463383.chat

import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import androidx.recyclerview.widget.RecyclerView
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** Chat with the driver over the socket server; the chat API keeps the history. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    private fun open(): ChatActivity {
        val ac = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        Rental.waitFor { ac.chatAdapter != null && ReflectionHelpers.getField<Socket>(ac, "mSocket").connected() }
        return ac
    }

    @Test
    fun messageGoesThroughTheSocketAndStaysInTheHistory() {
        Rental.booking(status = 10)
        val ac = open()
        assertEquals(0, ac.chatAdapter!!.itemCount)
        // The list is told of each message that comes, as a row inserted at the end.
        val inserted = mutableListOf<Int>()
        ac.chatAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })

        ac.binding!!.inputtext.setText("I am at the gate")
        ac.binding!!.btnSendview.performClick()
        assertEquals("", ac.binding!!.inputtext.text.toString())
        Rental.waitFor { ac.messageList!!.any { it.chatMessage == "I am at the gate" } }
        assertEquals(Rental.USER, ac.messageList!!.last().chatSenderId)
        Rental.waitFor { inserted == listOf(0) }

        // Opening the chat again loads the message from the chat API.
        val again = open()
        assertEquals(listOf("I am at the gate"), again.messageList!!.map { it.chatMessage })
    }
}
