/*
 * Turns a list of ModelSpinner entries into spinner rows built from the spinner_design layout,
 * each showing the entry's name and, when present, an image. Rows are recycled through an
 * ItemHolder stored in the view tag, so child lookups run only when a row is first inflated.
 */
package com.lanvaria.conference463383.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ModelSpinner

class CustomSpinnerAdapter(val context : Context, var dataSource : List<ModelSpinner>) : BaseAdapter() {
    private val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(p0: Int): Any {
        return dataSource[p0]
    }

    override fun getItemId(p0: Int): Long {
        // Ids are plain positions, so they change whenever dataSource is replaced or reordered.
        return p0.toLong()
    }

    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        var view : View
        val item : ItemHolder
        if (p1 == null){
            // attachToRoot is false because the spinner adds the returned view to the parent
            // itself.
            view = inflater.inflate(R.layout.spinner_design,p2,false)
            item = ItemHolder(view)
            view?.tag = item
        }else{
            view = p1
            item = view.tag as ItemHolder
        }
        item.label.text = dataSource[p0].name
        // img is converted with toInt and used as a drawable resource id; when img is null, the
        // image view is left untouched.
        if (dataSource[p0].img != null){
            item.img.setImageResource(dataSource[p0].img!!.toInt())
        }
        return view
    }

    /**
     * Caches a row's text and image views so recycled rows skip repeated findViewById calls.
     */
    class ItemHolder(view: View) {
        val label: TextView = view.findViewById(R.id.spinner_text)
        val img: ImageView = view.findViewById(R.id.spinner_img)
    }
}
