/*
 * Fragment that collects the deposit card fields, checks them locally and writes them into the
 * card object owned by the RegistrationAC host before asking the host to save it. The other
 * actions are reported to the host as uri strings (SKIP_CARD, ADD_PAYMENT_CARD) through
 * OnFragmentInteractionListener, which onAttach requires. binding is created in onCreateView, so
 * the public methods may only be called once the view exists.
 */
package com.lanvaria.conference463383.login.registration

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.databinding.FragmentCardRegistrationBinding
import java.util.Calendar

/**
 * Last sign-up page: the deposit card the user keeps on file. Once it is saved, and when the bank
 * payment flag is on, the payment card view is offered instead.
 */
class CardRegistrationFragment : Fragment() {
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentCardRegistrationBinding
    private var registrationAC: RegistrationAC? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardRegistrationBinding.inflate(inflater, container, false)
        // The host must be a RegistrationAC or this cast fails; card and saveCardToDb are reached
        // through this reference.
        registrationAC = activity as RegistrationAC
        setLocalCardActive(true)
        binding.addCard.setOnClickListener { addLocalCard() }
        binding.skip.setOnClickListener {
            // listener is set in onAttach and cleared in onDetach, so these clicks rely on the
            // fragment being attached.
            listener!!.onFragmentInteraction(Uri.parse("SKIP_CARD"))
        }
        binding.scanBtn.setOnClickListener {
            listener!!.onFragmentInteraction(Uri.parse("ADD_PAYMENT_CARD"))
        }
        return binding.root
    }

    /**
     * Shows (true) or hides the deposit card form.
     */
    fun setLocalCardActive(active: Boolean) {
        binding.depositCardView.visibility = if (active) View.VISIBLE else View.GONE
        binding.cardInfo.visibility = if (active) View.VISIBLE else View.GONE
        binding.errorTV.visibility = View.GONE
    }

    /**
     * Offers the payment card (gateway) step.
     */
    fun showPayfortView() {
        binding.paymentCardTV.visibility = View.VISIBLE
        binding.scanBtn.visibility = View.VISIBLE
    }

    /**
     * Checks the deposit card fields and hands the card to the activity to save.
     */
    fun addLocalCard() {
        val name = binding.cardHolderNameET.text.toString().trim()
        val number = binding.cardNumberET.text.toString().replace(" ", "")
        val month = binding.cardExpiryMonthET.text.toString().trim().toIntOrNull() ?: 0
        var year = binding.cardExpiryYearET.text.toString().trim().toIntOrNull() ?: 0
        // Two-digit years are read as 20xx, so "27" becomes 2027; an empty or non-numeric field
        // becomes 0, then 2000, which the expiry check rejects.
        if (year in 0..99) year += 2000
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Rules are checked in order, and only the first failure is shown.
        val error = when {
            name.isEmpty() -> "Enter card holder name"
            // Spaces were already removed, so a 16-digit number typed in groups of four passes; 11
            // or 20 digits, or any letter, fail.
            number.length !in 12..19 || !number.all { it.isDigit() } -> "Enter valid card number"
            month !in 1..12 -> "Enter valid expiry month"
            // Calendar.MONTH counts from 0, hence the +1: when the current month is 3, a card for
            // month 3 of this year passes and month 2 fails.
            year < currentYear || (year == currentYear && month < now.get(Calendar.MONTH) + 1) -> "Card has expired"
            else -> null
        }
        if (error != null) {
            binding.errorTV.text = error
            binding.errorTV.visibility = View.VISIBLE
            return
        }
        binding.errorTV.visibility = View.GONE
        val card = registrationAC!!.card
        card.card_holder_name = name
        card.card_number = number
        // Month is zero-padded and expiry_date keeps the last two digits of the year: month 3 and
        // year 2027 give "03" and "03/27".
        card.month = String.format("%02d", month)
        card.year = year.toString()
        card.expiry_date = String.format("%02d/%d", month, year % 100)
        card.card_type = if (binding.debitcardrb.isChecked) "debit" else "credit"
        // Every card field is set before this call, so the host saves a complete card.
        registrationAC!!.saveCardToDb()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
