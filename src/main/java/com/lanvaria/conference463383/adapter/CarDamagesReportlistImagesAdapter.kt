/*
 * Shows the images of one damage entry and serves as the child list inside each
 * CarDamagesReportlistAdapter row. Each row's ImageView is loaded by Glide from a fixed base path
 * joined with the Image's image value. A placeholder drawable is shown until the load finishes.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Image

class CarDamagesReportlistImagesAdapter :
    RecyclerView.Adapter<CarDamagesReportlistImagesAdapter.ViewHolder> {

    private val arrData: ArrayList<Image>
    private val checkparam: Boolean
    var b_check: Boolean = false
    private val activity: Context?

    constructor(activity: Context?, arrData: ArrayList<Image>, checkparam: Boolean) : super() {
        this.activity = activity
        this.arrData = arrData
        this.checkparam = checkparam
        b_check = checkparam
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.item_damages_shots, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return arrData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val model: Image = arrData[i]

        // A null context passed to the constructor makes this !! throw when the first row binds.
        holder.bindTo(model, activity!!, checkparam)
        setListener(holder, model)
    }

    private fun setListener(holder: ViewHolder, model: Image) {


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val image: ImageView
        var model: Image? = null

        init {
            image = view.findViewById(R.id.image)
        }

        /**
         * The model is stored on the holder so the bound Image stays reachable from the view.
         */
        fun bindTo(model: Image, context: Context, checkparam: Boolean) {
            this.model = model

            model?.let {
                // The image value is appended as is, so a null becomes the text "null" in the
                // path; into() replaces any earlier request on a recycled ImageView.
                Glide.with(context).load("https://rental-media.example/media/" + it.image)
                    .placeholder(R.drawable.placeholder).into(image)
            }

        }

    }
}
