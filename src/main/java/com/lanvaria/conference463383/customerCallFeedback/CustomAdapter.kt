/*
 * BaseAdapter that shows each RatingResponse's reason in an options_element row. It works with
 * widgets such as Spinner or ListView, and the item id is the row position.
 */
package com.lanvaria.conference463383.customerCallFeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanvaria.conference463383.R

class CustomAdapter(private val callData:ArrayList<RatingResponse>):BaseAdapter() {


    override fun getCount(): Int {
        return callData.size
    }

    override fun getItem(position: Int): Any {
       return callData[position]
    }

    override fun getItemId(position: Int): Long {
       return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new row, and convertView is not reused.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.options_element, parent, false)
        view.findViewById<TextView>(R.id.btn).text = callData[position].reason
        return view
    }
}
