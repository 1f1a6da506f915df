/*
 * Lists required and optional documents, shows each one's image, and lets the user open or delete
 * it. onBindViewHolder both reads and rewrites the Document fields. A first pass loads an image,
 * either from the local documentPath or from the server path in documents, and sets flags such as
 * is_verified and isDocumentAvailable. A second if/else chain then uses those flags to pick the
 * colours and decide which of the upload and delete icons to show. Because the model changes while
 * it binds, the same item can bind differently the next time, and the delete listener relies on
 * this by clearing fields and calling notifyItemChanged. The title and click callbacks use name_ar
 * when Constants.languageCode is "ar".
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.utils.Constants

class DocumentAdapter(private val context: Context, private var itemList: ArrayList<Document>, private val itemClicked: IItemClickWithNote) :
    RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_document, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentAdapter.ViewHolder, position: Int) {
        val item = itemList[position]
         if (Constants.languageCode.equals("ar")) {
            holder.title.text = item.name_ar
        } else {
            holder.title.text = item.name
        }

        // Both labels are made visible, and only the text differs.
        if (item.is_required ) {
            holder.requiredTV.text = context.getString(R.string.required)
            holder.requiredTV.visibility = View.VISIBLE
        } else {
            holder.requiredTV.text = context.getString(R.string.Optional)
            holder.requiredTV.visibility = View.VISIBLE
        }
        // A freshly uploaded document (isUploaded) is loaded from documentPath with disk and
        // memory caching turned off, so a reused path still shows the new file.
        if(item.isUploaded)
        {

            // An OutOfMemoryError while starting the load is only printed, and the flags below are
            // still set.
            try
            {
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //caching feature
                    .skipMemoryCache(true)
                context?.let {
                    Glide.with(it)
                        .load(item.documentPath)
                        .placeholder(R.drawable.car_demo)
                        .apply(options)
                        .into(holder.image)
                }

            }
            catch (e:java.lang.OutOfMemoryError){
                e.printStackTrace()
            }



            // A local upload counts as verified and available and has any expiry cleared, so it
            // always reaches the verified-and-available branch of the chain below.
            item.is_verified = 1
            item.isDocumentAvailable = true
            if(item.is_doc_expired)
            {
                item.is_doc_expired = false
            }
        }
        else
        {
            // For an item that was not uploaded, any earlier Glide request on this recycled view
            // is cancelled and the image is emptied before the server check below.
            Glide.with(context).clear(holder.image)
            holder.image.setImageBitmap(null)
        }


        // A document already on the server (documents is non-empty and is_verified is 1) is loaded
        // from the fixed base address plus its relative path and marked available.
        if(!item.isUploaded&&item.documents.length>0&&item.is_verified==1)
        {

            item.isDocumentAvailable = true
            context?.let {
                Glide.with(it)
                    .load("https://rental.example"+item.documents)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.image)
            }

        }

        // Branch order matters because expiry takes priority over everything else. The expired and
        // unverified branches also wipe documentPath, documents and isUploaded, so the item shows
        // the red upload state until a new file is attached.
        if(item.is_doc_expired)
        {
            holder.image.visibility = View.VISIBLE
            holder.image.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.red))
            holder.requiredTV.setTextColor(context.resources.getColor(R.color.red))
            holder.title.setTextColor(context.resources.getColor(R.color.red))
            holder.uploadIcon.visibility = View.VISIBLE
            holder.deleteIcon.visibility = View.INVISIBLE
            item.isDocumentAvailable = false
            item.documentPath = ""
            item.documents = ""
            item.isUploaded = false
            item.isDocumentAvailable = false
                Glide.with(context).clear(holder.image);
            holder.image.setImageBitmap(null)
        }
        else if(item.is_verified==1&&item.isDocumentAvailable)
        {
            holder.image.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.dark_shade))
            holder.requiredTV.setTextColor(context.resources.getColor(R.color.black))
            holder.title.setTextColor(context.resources.getColor(R.color.black))

            holder.image.visibility = View.VISIBLE
            holder.uploadIcon.visibility = View.INVISIBLE
            holder.deleteIcon.visibility = View.VISIBLE
        }
        else if(item.is_verified==0&&!item.isDocumentAvailable)
        {
            holder.image.visibility = View.VISIBLE
            holder.image.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.red))
            holder.requiredTV.setTextColor(context.resources.getColor(R.color.red))
            holder.title.setTextColor(context.resources.getColor(R.color.red))
            holder.uploadIcon.visibility = View.VISIBLE
            holder.deleteIcon.visibility = View.INVISIBLE
            item.isDocumentAvailable = false
            item.documentPath = ""
            item.documents = ""
            item.isUploaded = false
            item.isDocumentAvailable = false
            holder.image.setImageBitmap(null)
        }
        else if(item.isDocumentAvailable)
        {
            holder.image.visibility = View.VISIBLE
            holder.image.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.dark_shade))
            holder.requiredTV.setTextColor(context.resources.getColor(R.color.black))
            holder.title.setTextColor(context.resources.getColor(R.color.black))

            holder.image.visibility = View.VISIBLE
            holder.uploadIcon.visibility = View.INVISIBLE
            holder.deleteIcon.visibility = View.VISIBLE
        }
        else if(!item.isDocumentAvailable)
        {
            holder.image.visibility = View.VISIBLE
            holder.image.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.dark_shade))
            holder.requiredTV.setTextColor(context.resources.getColor(R.color.black))
            holder.title.setTextColor(context.resources.getColor(R.color.black))

            holder.uploadIcon.visibility = View.VISIBLE
            holder.deleteIcon.visibility = View.INVISIBLE
        }


        // Tapping the image reports the position captured at bind time and the name for the
        // current language.
        holder.image.setOnClickListener {

            if (Constants.languageCode.equals("ar")) {
                itemClicked.itemClick(position,item.name_ar)
            } else {
                itemClicked.itemClick(position,item.name)
            }

        }

        // Delete example: an uploaded item had is_verified set to 1. After these fields are
        // cleared, the rebind finds isUploaded false and documents empty, so it skips both loads.
        // It then falls through to the last branch, which shows the upload icon in neutral
        // colours.
        holder.deleteIcon.setOnClickListener {
            item.documentPath = ""
            item.documents = ""
            item.isUploaded = false
           item.isDocumentAvailable = false
            holder.image.setImageBitmap(null)
               notifyItemChanged(position)

          }









    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var requiredTV: TextView = itemView.findViewById(R.id.requiredTV)
        var title: TextView = itemView.findViewById(R.id.title)
        var image: ImageView = itemView.findViewById(R.id.picture1)
         var deleteIcon: ImageView = itemView.findViewById(R.id.picture_delete1)
        var uploadIcon: ImageView = itemView.findViewById(R.id.file_upload1)
    }



}
