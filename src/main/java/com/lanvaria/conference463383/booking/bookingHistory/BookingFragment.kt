/*
 * Shows the user's bookings in a RecyclerView and routes taps on them to other screens. The
 * booking list arrives through the constructor, and onViewCreated hands it to
 * BookingHistoryNewAdapter together with listener objects. Each listener gets back an adapter
 * position or booking id and looks the booking up in that same list, so positions must follow list
 * order. A row tap opens the booking detail screen, the subscription callback opens the payment
 * screen, and the menu callback builds a popup whose items open the payment schedule, rental
 * agreement, checklist report or invoice.
 */
package com.lanvaria.conference463383.booking.bookingHistory

import android.content.Intent
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.BookingHistoryNewAdapter
import com.lanvaria.conference463383.booking.bookingHistory.showCheckList.ShowCheckList
import com.lanvaria.conference463383.booking.bookingHistory.showRentalAgreement.ShowAgreement
import com.lanvaria.conference463383.databinding.FragmentBookingBinding
import com.lanvaria.conference463383.invoice.InvoiceActivity
import com.lanvaria.conference463383.login.interfaces.IItemClickLong
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.ItemCheckedWithLongId
import com.lanvaria.conference463383.login.interfaces.ItemCheckedWithString
import com.lanvaria.conference463383.login.interfaces.MenuClicked
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.subscription.SubscriptionPaymentAC
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import java.io.Serializable

/**
 * A null list leaves the screen untouched, while an empty list shows the no-record message
 * instead.
 */
class BookingFragment(val list : ArrayList<BookingHistory>? = null) : BaseFragment<FragmentBookingBinding>(FragmentBookingBinding::inflate) {

    /**
     * Stays null until onViewCreated finds a non-empty list.
     */
    var bookingHistoryAdapter: BookingHistoryNewAdapter? = null
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, flag: Boolean) {
            val intent = Intent(context , BookingHistoryDetailAC::class.java)
            // Passes the whole booking at the tapped position, so the position must be a valid
            // index into list, the same list the adapter displays.
            intent.putExtra("BOOKING",list!![postion])
            startActivity(intent)
        }
    }

    private val agreementClicked = object : IItemClickLong {
        override fun itemClicked(position: Long) {
            val intent = Intent(context , ShowAgreement :: class.java).apply {
                putExtra(Constants.BOOKING_ID,position)
            }
            startActivity(intent)
        }
    }
    private val subsMontlyClicked = object : ItemCheckedWithString {
        override fun itemClicked(position: Long, startDate: String, endDate: String) {
            val intent= Intent(context , SubscriptionPaymentAC::class.java)
            // The id is sent as a string under "booking_id", with the dates as given by the
            // adapter. The popup's payment schedule item sends the same three keys, so both routes
            // reach SubscriptionPaymentAC with the same extras.
            intent.putExtra("booking_id",position.toString())
            intent.putExtra("startDate",startDate)
            intent.putExtra("endDate",endDate)
            startActivity(intent)
        }
    }
    private val checklistClicked = object : ItemCheckedWithLongId {
        override fun itemClicked(position: Long,childPosition:Int) {
            val intent = Intent(context , ShowCheckList :: class.java).apply {
                putExtra(Constants.BOOKING_ID,position)
                putExtra(Constants.CAR_ID,childPosition)
            }
            startActivity(intent)

        }

    }

    /**
     * Resolves the position to a booking and anchors the popup on the tapped view.
     */
    private val menuClicked = object : MenuClicked {
        override fun itemClicked(position: Int, view: View) {
            val booking = list!![position]
            showPopupMenu(view, booking)
        }

    }


    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list?.let {
            // With three bookings, the layout manager, decoration and adapter are set up once.
            // With zero bookings, the else branch runs instead.
            if (it.size > 0) {
                binding.bookingHistoryRV.layoutManager= LinearLayoutManager(context,RecyclerView.VERTICAL,false)
                val spaceBottom = SpaceItemDecoration(0, 0, 0, 2)
                // Decorations accumulate on a RecyclerView, so each call to onViewCreated on the
                // same view would add spacing again.
                binding.bookingHistoryRV.addItemDecoration(spaceBottom)
                bookingHistoryAdapter = BookingHistoryNewAdapter(requireContext(), list, itemClicked,subsMontlyClicked,menuClicked)
                binding.bookingHistoryRV.adapter = bookingHistoryAdapter
            } else {
                // Hiding the RecyclerView here keeps only the empty-state text visible. A null
                // list skips both branches and changes neither view.
                binding.noRecordFoundTV.visibility = View.VISIBLE
                binding.bookingHistoryRV.visibility = View.GONE
            }
        }
    }
    private fun showPopupMenu(view: View, booking: BookingHistory) {
        // Inflate the menu directly
        val menuBuilder = MenuBuilder(context)
        val inflater = MenuInflater(context)
        inflater.inflate(R.menu.menu_items, menuBuilder)

        // Requires the fragment to be attached, because context!! throws when it is null.
        val menuHelper = MenuPopupHelper(context!!, menuBuilder, view)
        menuHelper.setForceShowIcon(true) // Show icons in the popup

        // "paymentSchedule" is only shown for subscription bookings
        val paymentScheduleItem = menuBuilder.rootMenu.findItem(R.id.paymentSchedule)
        // For example, a booking with is_subscription 0 hides Payment Schedule, and only the value
        // 1 shows it.
        paymentScheduleItem.isVisible = booking.is_subscription == 1

        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.paymentSchedule -> {
                        val intent= Intent(context , SubscriptionPaymentAC::class.java)
                        // The id goes out as a string here, but rentalAgreement and viewInvoice
                        // pass booking.id unconverted under Constants.BOOKING_ID. Each receiving
                        // screen must read the type it is sent.
                        intent.putExtra("booking_id",booking.id.toString())
                        intent.putExtra("startDate",booking.deliver_date)
                        intent.putExtra("endDate",booking.contract_end_date)
                        startActivity(intent)
                        return true
                    }
                    R.id.rentalAgreement -> {
                        val intent = Intent(context , ShowAgreement :: class.java).apply {
                            putExtra(Constants.BOOKING_ID,booking.id)
                        }
                        startActivity(intent)
                        return true
                    }
                    R.id.viewChecklistNew -> {
                        val intent = Intent(context , BookingChecklistReportNewAC :: class.java)
                        intent.putExtra("booking_id",booking.id.toString())
                        // The cast throws ClassCastException if the runtime cars collection is not
                        // Serializable.
                        intent.putExtra("cars",booking.cars as Serializable)
                        startActivity(intent)
                        return true
                    }
                    R.id.viewInvoice -> {
                        val intent = Intent(context , InvoiceActivity::class.java).apply {
                            putExtra(Constants.BOOKING_ID,booking.id)
                        }
                        startActivity(intent)
                        return true
                    }
                }
                // Any other item id is reported as unhandled, so the menu may fall back to its
                // default handling.
                return false
            }

            // The callback interface requires this method, and mode changes need no action here.
            override fun onMenuModeChange(menu: MenuBuilder) {}

        })

        // Show the popup menu
        menuHelper.show()
    }
}
