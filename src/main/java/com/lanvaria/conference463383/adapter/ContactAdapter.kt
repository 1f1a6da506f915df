/*
 * Shows a numbered list of contacts, one row per Contact, labelled with its country.
 * onCreateViewHolder inflates a ContactItemBinding and wraps it in MyViewHolder, and
 * onBindViewHolder fills that row from the list entry at the same index. The shared
 * Constants.languageCode decides whether the Arabic country name and formatted digits are used.
 * Tapping a row hands its index and phone number to the IItemClickWithNote callback.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.databinding.ContactItemBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.Contact
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

class ContactAdapter(
    val context : Context,
    val list: ArrayList<Contact>,
    private val itemLick: IItemClickWithNote
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    private lateinit var binding: ContactItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val contact = list[position]
        // In Arabic mode the row prefers countryAr and falls back to country when countryAr is
        // null or empty. Global.numberFormatValue must already be set by then, or the !! throws.
        if (Constants.languageCode.equals("ar")) {
            if (!contact.countryAr.isNullOrEmpty()) {
                myHolder.binding.cityName.text = contact.countryAr
            } else {
                myHolder.binding.cityName.text = contact.country
            }
            myHolder.binding.position.text =
                Global.numberFormatValue!!.format(position + 1)
                    .toString() + ""
        } else {
            myHolder.binding.cityName.text = contact.country
            // Row numbers are 1-based, so position 0 shows "1".
            myHolder.binding.position.text = (position + 1).toString() + ""
        }
        // phoneNumber!! is evaluated when the row is tapped, so tapping a contact with no phone
        // number throws.
        myHolder.binding.item.setOnClickListener { view: View? ->
            itemLick.itemClick(
                position,
                contact.phoneNumber!!
            )
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root)
    {

    }
}
