/*
 * Shows promotions as an image with a description and reports a tapped promotion's link to the
 * caller through callback. onBindViewHolder picks the Arabic or default description from
 * Constants.languageCode. It loads offerImage with Glide behind a fixed host prefix, showing a
 * placeholder until the image arrives, and sets a click listener on the image.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Promotions
import com.lanvaria.conference463383.utils.Constants

import java.util.ArrayList

class ThirdPartyPromotionAdapter(private val context: Context, private var itemList: ArrayList<Promotions>, var callback: (String) -> Unit
) : RecyclerView.Adapter<ThirdPartyPromotionAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var img:ImageView = itemView.findViewById(R.id.img)
        var label:TextView = itemView.findViewById(R.id.des)

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // Only the exact code "ar" selects descriptionAr; any other value shows description, and
        // the string template turns a null value into the text "null".
        if(Constants.languageCode=="ar"){
            holder.label.text = "${item.descriptionAr}"
        }else{
            holder.label.text = "${item.description}"
        }


            // offerImage is appended to a fixed host string, so it is expected to be a path; Glide
            // shows R.drawable.placeholder until the load completes.
            Glide.with(context)
                .load("https://promo-host.example"+item.offerImage)
                .placeholder(R.drawable.placeholder)
                .into(holder.img)

        // The listener captures this row's item, so a tap passes that promotion's url, and
        // callback runs only when the url is neither null nor empty.
        holder.img.setOnClickListener {
            val url = item.url
            if(url!=null && url!="")
                callback.invoke(url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_third_promotion, parent, false)
        return ViewHolder(view)
    }

}
