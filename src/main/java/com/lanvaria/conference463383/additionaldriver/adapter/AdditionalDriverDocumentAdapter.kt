/*
 * Shows the documents an additional driver must or may supply, and each row switches between an
 * empty prompt and an image preview. A row counts as filled when the document is already on the
 * server (isDocUploaded) or a local file has been picked (isUriAvailable); otherwise the prompt
 * layout is shown. Taps on either layout go to IItemClickWithNote with the row position and
 * document name. The delete button clears the model's local state and rebinds the row so that it
 * falls back to the prompt.
 */
package com.lanvaria.conference463383.additionaldriver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverDocumentList
import com.lanvaria.conference463383.databinding.AdditionalDriverDocumentItemBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote

import java.util.ArrayList

class AdditionalDriverDocumentAdapter(
    private val context: Context,
    private val itemList: ArrayList<AdditionalDriverDocumentList>,
    private val itemClicked: IItemClickWithNote
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding : AdditionalDriverDocumentItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = AdditionalDriverDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val model = itemList[position]

        // The else-if below is the exact opposite of this test, so every item takes one of the two
        // branches.
        if (!model.isDocUploaded && !model.isUriAvailable){

            (holder as MyViewHolder).binding.apply {
                withoutData.visibility = View.VISIBLE
                withData.visibility = View.GONE

                title.text = model.docName

                // Only 1 and 0 are handled; any other isRequired value leaves the label as the
                // recycled view last had it.
                if (model.isRequired == 1){
                    requiredTV.text = context.getString(R.string.required)
                    requiredTV.visibility = View.VISIBLE
                    requiredTV.setTextColor(ContextCompat.getColor(context,R.color.darkGray))
                } else if (model.isRequired == 0){
                    requiredTV.text = context.getString(R.string.Optional)
                    requiredTV.visibility = View.VISIBLE
                    requiredTV.setTextColor(ContextCompat.getColor(context,R.color.gray))
                }

                withoutData.setOnClickListener {
                    itemClicked.itemClick(position,model.docName)
                }
            }

        } else if (model.isDocUploaded || model.isUriAvailable){

            (holder as MyViewHolder).binding.apply {
                withData.visibility = View.VISIBLE
                withoutData.visibility = View.GONE

                visibleTitle.text = model.docName

                try {
                    // A picked local file takes priority over the server copy, so a newly chosen
                    // file is shown even when a server path exists.
                    if (model.isUriAvailable){
                        context?.let {
                            Glide.with(context).load(model.docPathFromMob).into(fileUpload)
                        }
                    } else if (model.documentPath.isNotEmpty()){
                        context?.let {
                            Glide.with(context).load("https://rental.example" + model.documentPath)
                                .placeholder(R.drawable.placeholder).into(fileUpload)
                        }
                        if (model.isRequired == 1){
                            // totalUploaded is only marked for required documents that come from
                            // the server; the local-file branch leaves it unchanged.
                            model.totalUploaded = 1
                        }
                    }
                } catch (e: OutOfMemoryError) {
                    // An out-of-memory error while starting the image load is printed instead of
                    // propagating, and the row keeps whatever image it had.
                    e.printStackTrace()
                }

                withData.setOnClickListener {
                    itemClicked.itemClick(position,model.docName)
                }

                deleteBtn.setOnClickListener {
                    model.docPathFromMob = ""
                    model.isUriAvailable = false
                    model.isDocUploaded = false
                    fileUpload.setImageBitmap(null)
                    if (model.isRequired == 1){
                        model.totalUploaded = 0
                    }
                    // With both flags now false, the rebind takes the first branch and shows the
                    // empty prompt; for a required document, totalUploaded is back to 0.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class MyViewHolder(val binding: AdditionalDriverDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
