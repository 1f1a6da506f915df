/*
 * Lists damage entries, each row showing the damage name, side and remarks above a nested vertical
 * list of that damage's images. The outer adapter passes its Context and checkparam into each
 * holder's bindTo. On every bind, bindTo builds a new layout manager and a new
 * CarDamagesReportlistImagesAdapter for the child RecyclerView.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Damages

class CarDamagesReportlistAdapter :
    RecyclerView.Adapter<CarDamagesReportlistAdapter.ViewHolder> {

    private val arrData: ArrayList<Damages>
    private val checkparam: Boolean
    var b_check: Boolean = false
    private val activity: Context?


    constructor(activity: Context?, arrData: ArrayList<Damages>, checkparam: Boolean) : super() {
        this.activity = activity
        this.arrData = arrData
        this.checkparam = checkparam
        b_check = checkparam
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.item_damages, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return arrData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val model: Damages = arrData[i]

        // The context given to the constructor must be non-null here, or the !! throws on the
        // first bind.
        holder.bindTo(model, activity!!, checkparam)
        setListener(holder, model)
    }

    private fun setListener(holder: ViewHolder, model: Damages) {

    }

    /**
     * The holder is a nested class with no access to the adapter's fields, so the context and flag
     * reach it through bindTo.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val issueTitle: TextView
        val issueDes: TextView
        val issue: TextView
        val rvChild: RecyclerView?
        var model: Damages? = null

        init {
            issueTitle = view.findViewById(R.id.issueTitle)
            issueDes = view.findViewById(R.id.issueDes)
            issue = view.findViewById(R.id.issue)
            rvChild = view.findViewById(R.id.rvChild)
        }

        fun bindTo(model: Damages, context: Context, checkparam: Boolean) {
            this.model = model

            model?.let {
                issueTitle.text = model.damage_name
                issue.text = model.side_name
                issueDes.text = model.remarks
            }
            // rvChild is nullable, so each child-list step is skipped when the layout has no
            // rvChild view.
            rvChild?.let {
                rvChild.setHasFixedSize(true)
            }

            // A new LayoutManager is created per bind because one LayoutManager can be attached to
            // only one RecyclerView at a time.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rvChild?.layoutManager = layoutManager
            // Disabling nested scrolling lets the outer list handle scrolling while the child list
            // lays out its images.
            rvChild?.isNestedScrollingEnabled = false

            // imagesarray must be non-null, because this adapter is built even when rvChild is
            // absent and the !! throws first.
            val imagesAdapter =
                CarDamagesReportlistImagesAdapter(context, model.imagesarray!!, true)
            rvChild?.adapter = imagesAdapter
        }

    }
}
