/*
 * Binds a country list to rows, each with a flag loaded by Glide and a nested vertical list of
 * that country's cities driven by ChildAdapter. The shared callback and preferences are passed to
 * each child adapter together with the row's position. That is how a city tap can report both
 * indices.
 */
package com.lanvaria.conference463383.adapter

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvaria.conference463383.databinding.CountryRecyclerBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.utils.Constants

/**
 * One row per country, with its flag and name, holding the list of its cities. A tapped city
 * reports the country's position and the city's.
 */
class CountryAdapter(
    private val list: List<Country>,
    private val callback: IItemClickedWithTwoIndex,
    private val pref: SharedPreferences?
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: CountryRecyclerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CountryRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = list[position]
        // The Arabic name is used only when the app language is "ar" and that name is non-empty;
        // otherwise the default name shows.
        holder.binding.textView.text =
            if (Constants.languageCode == "ar" && country.name_ar.isNotEmpty()) country.name_ar else country.name
        Glide.with(holder.itemView.context).load(country.flag).into(holder.binding.childImageView)
        holder.binding.rvChild.layoutManager =
            LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous country's cities.
        holder.binding.rvChild.adapter = ChildAdapter(country.cities, callback, position, pref)
    }
}
