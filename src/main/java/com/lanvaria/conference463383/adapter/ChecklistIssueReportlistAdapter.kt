/*
 * Shows DataReportArray items as item_checklist_issue_ rows, each with the item's name and either
 * a green tick or a red cross chosen from isIn. onBindViewHolder passes each model to the holder's
 * bindTo, which stores it and sets both icons every time, so recycled rows never show a leftover
 * icon.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.DataReportArray

import java.util.ArrayList

class ChecklistIssueReportlistAdapter(private val activity: Context?, private val arrData: ArrayList<DataReportArray>,
                                        private val checkparam: Boolean) :
        RecyclerView.Adapter<ChecklistIssueReportlistAdapter.ViewHolder>() {

    var b_check: Boolean = checkparam

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_checklist_issue_, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: DataReportArray = arrData[position]
        // The Context must be non-null when binding, because !! throws NullPointerException on a
        // null context.
        holder.bindTo(model, activity!!,checkparam)
        setListener(holder, model)
    }

    override fun getItemCount(): Int {
        return arrData.size
    }

    private fun setListener(holder: ViewHolder, model: DataReportArray) {

    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.issueTitle)
        var model: DataReportArray? = null

        var checkin = view.findViewById<ImageView>(R.id.greenClick)
        var checkout = view.findViewById<ImageView>(R.id.redCross)

        fun bindTo(model: DataReportArray, context: Context, checkparam: Boolean) {
            this.model = model
            name.text = model.name

            // The test is on 0 rather than on 1: only isIn == 0 shows the cross, and any other
            // value, e.g. 1 or -1, shows the tick.
            if(model.isIn == 0){
                checkin.visibility = View.GONE
                checkout.visibility = View.VISIBLE
            }else{
                checkin.visibility = View.VISIBLE
                checkout.visibility = View.GONE
            }
        }

    }

}
