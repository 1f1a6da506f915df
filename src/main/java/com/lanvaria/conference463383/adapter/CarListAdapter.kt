/*
 * Turns a list of Car objects into selectable cards built from item_car_list_main, each showing
 * title, seats, deposit, minimum days, a picture and up to five rate rows. onCreateViewHolder
 * inflates a card and narrows it when the list holds more than one car, and onBindViewHolder fills
 * it in a fixed order where later blocks overwrite earlier ones: rental-type defaults first, then
 * slab charges, then kilometre slabs for rental type 3. Text, currency and number formatting are
 * read at bind time from the shared Constants.languageCode, Global.chargeType and
 * LocationAndTimeAC.subScriptionBooking, with an Arabic branch replacing several strings after
 * they are first set. Selection lives on each Car's isSelected flag, is single-choice, and is
 * reported to the IItemClicked callback.
 */
package com.lanvaria.conference463383.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.facebook.FacebookSdk
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Car
import com.lanvaria.conference463383.models.SlabCharge
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * rentalTypeID picks the card layout: 1 hides the hourly rows and may show a subscription row, 3
 * switches the rows to kilometre slabs, and other values show the hourly rows. isDisplayOnly turns
 * a tap into a callback with position -1 and leaves selection untouched, and pref must be non-null
 * by the time a card is bound.
 */
@SuppressLint("ClickableViewAccessibility", "ResourceType")
class CarListAdapter(
    private val context: Context,
    private var itemList: ArrayList<Car>,
    private val itemClicked: IItemClicked,
    private val isDisplayOnly: Boolean,
    val rentalTypeID : Int,
    private val pref: SharedPreferences?,
) :
    RecyclerView.Adapter<CarListAdapter.ViewHolder>() {
    /**
     * Appends to the current list rather than replacing it, so calling it twice with the same page
     * shows those cars twice.
     */
    fun setData(item: ArrayList<Car>) {
        this.itemList.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list reach
     * this adapter without any notify call.
     */
    fun setClearData(item: ArrayList<Car>) {
        this.itemList = item
        notifyDataSetChanged()
    }

    /**
     * The width rule is checked per created holder, so holders made while the list had one item or
     * fewer keep the layout's own size even after more cars arrive.
     */
    @SuppressLint("WrongConstant")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_car_list_main, parent, false)
        if (itemList.size > 1) {
            val displayMetrics = DisplayMetrics()
            val windowManager =
                FacebookSdk.getApplicationContext().getSystemService("window") as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Integer division makes this about 80% of the screen width: at 1080 px, 1080 / 100 =
            // 10, times 20 = 200, leaving 880 px; at 1085 px the result is 885.
            val width = displayMetrics.widthPixels - displayMetrics.widthPixels / 100 * 20
            view.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        // These visibility settings are only defaults; the slab-charge block further down sets the
        // hourly rows and the daily label again for every card.
        if(rentalTypeID == 1) {
            holder.dailyTV?.text = context.getString(R.string.dailyhrs)
            holder.hourlyRateView.visibility = View.GONE
            holder.hourlyRateView2.visibility =  View.GONE
            // The !! throws if the booking screen has not set subScriptionBooking before this list
            // is bound.
            if(LocationAndTimeAC.subScriptionBooking!!){
                holder.subScriptionRateView.visibility = View.VISIBLE
                // A subscription rate of exactly 0.0 hides the row even in subscription bookings.
                if(item.subscriptionRate == 0.0){
                    holder.subScriptionRateView.visibility = View.GONE
                }
            }else{
                holder.subScriptionRateView.visibility = View.GONE
            }

        }else{
            holder.dailyTV?.text = context.getString(R.string.dailyhrs)+" ("+ Global.chargeType.operational_hour+" hrs)"
            holder.hourlyRateView.visibility = View.VISIBLE
            holder.hourlyRateView2.visibility =  View.VISIBLE
            holder.subScriptionRateView.visibility = View.GONE
        }
        // A null seat count is treated as 0, which hides the seat text and its separator bar.
        if((item.seatsAvailable?:0) > 0){
            holder.seatsTV?.text = "${item.seatsAvailable ?: 0} ${context.getString(R.string.Seater)}"
            holder.seatsTV?.visibility = View.VISIBLE
            holder.bar1?.visibility = View.VISIBLE
            if (Constants.languageCode.equals("ar")) {
                // For Arabic the count is reformatted with the Arabic locale, replacing the plain
                // text set just above.
                holder.seatsTV?.text = NumberFormat.getInstance(Locale(Constants.languageCode)).format(item.seatsAvailable) + " "+context.getString(R.string.Seater)
            }
        }else{
            holder.seatsTV?.visibility = View.GONE
            holder.bar1?.visibility = View.GONE
        }

        // The deposit and its bar appear only for a positive deposit; the Arabic branch swaps in
        // the Arabic currency name.
        if (item.security_deposit > 0) {
            holder.bar?.visibility = View.VISIBLE
            holder.depositText?.visibility = View.VISIBLE
            holder.depositText?.text =
                context.getString(R.string.deposit) + Global.chargeType.currency + ". " + Global.doubleToStringNoDecimal(item.security_deposit.toString())
            if (Constants.languageCode.equals("ar")) {
                holder.depositText?.text =
                    context.getString(R.string.deposit) + Global.chargeType.currencyAr + ". " + Global.doubleToStringNoDecimal(
                        item.security_deposit.toString()
                    )
            }
        } else {
            holder.bar?.visibility = View.GONE
            holder.depositText?.visibility = View.GONE
        }
        holder.totalChargesTV?.text = "min. "+(item.minimum_days.toString() + " " + context.getString(R.string.dayss))
        if (Constants.languageCode.equals("ar")) {
            holder.totalChargesTV?.text = "n ." + NumberFormat.getInstance(Locale(Constants.languageCode))
                .format(item.minimum_days) + context.getString(R.string.dayss)
        }

        // A minimum of one day or less hides the minimum-days text and also hides the deposit bar,
        // even when a deposit is shown.
        if (item.minimum_days > 1) {
            holder.totalChargesTV?.visibility = View.VISIBLE
        } else {
            holder.totalChargesTV?.visibility = View.GONE
            holder.bar?.visibility = View.GONE
        }
        NumberFormat.getInstance(Locale(Constants.languageCode))
        // Arabic uses carTitleAr when it has text; otherwise, and in every other language,
        // carTitle is shown with its first letter upper-cased, so "sedan" becomes "Sedan".
        if (Constants.languageCode.equals("ar")) {
            if (!item.carTitleAr.isNullOrEmpty()) {
                holder.carTitle?.text = item.carTitleAr
            } else {
                var carTitle = item.carTitle
                if (carTitle.isNotEmpty()) {
                    carTitle =
                        carTitle.substring(0, 1).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } +
                                carTitle.substring(1)
                }
                holder.carTitle?.text = carTitle
            }
        } else {
            var carTitle = item.carTitle
            if (carTitle.isNotEmpty()) {
                carTitle =
                    carTitle.substring(0, 1).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } +
                            carTitle.substring(1)
            }
            holder.carTitle?.text = carTitle
        }


        // Currency labels are set here for every language and replaced with the Arabic currency
        // name further down when the language is Arabic.
        holder.DRCurrency?.text = Global.chargeType.currency + "."
        holder.WRCurrency?.text = Global.chargeType.currency + "."
        holder.MRCurrency?.text = Global.chargeType.currency + "."
        holder.hrTV?.text = Global.chargeType.currency + "."
        holder.subscriptionTV?.text = Global.chargeType.currency + "."
        DecimalFormat("#.#")
        // Whole-number rates go through the shared rounding and formatting helpers; any other rate
        // is drawn with its decimal part smaller.
        if (item.dailyRate == item.dailyRate.toInt().toDouble()) {
            holder.dailyRateTV?.text =
                Global.doubleToStringNoDecimal(Global.RoundByString(item.dailyRate, 2, 0))
        } else {
            // Show the fractional part of the daily rate in a smaller size
            try {
                // Plain text is set first so the card still shows the rate if building the spanned
                // text fails.
                holder.dailyRateTV?.text = item.dailyRate.toString()
                val split_price =
                    item.dailyRate.toString().split(".")
                // For 1499.5 the split gives "1499" and "5", and the ".5" part is shrunk to 70% of
                // the text size.
                val ss_license = SpannableString("." + split_price[1])
                val proportion_license: Float = 0.7f
                ss_license.setSpan(
                    RelativeSizeSpan(proportion_license), 0, ss_license.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                val builder_license = SpannableStringBuilder(split_price[0])
                builder_license.append(ss_license)

                holder.dailyRateTV?.setText(builder_license, TextView.BufferType.SPANNABLE)
            } catch (e: java.lang.Exception) {
                holder.dailyRateTV?.text = item.dailyRate.toString()
            }

        }
        // Each stored rate is scaled before display: weekly by 7, monthly by 30, hourly by 5 and
        // subscription by 30, so a weeklyRate of 1000 shows as 7000.
        holder.weeklyRateTV?.text =Global.doubleToStringNoDecimal(Global.RoundByString( (item.weeklyRate * 7), 2, 0))
        holder.monthlyRateTV?.text =Global.doubleToStringNoDecimal(Global.RoundByString( (item.monthlyRate * 30), 2, 0))
        holder.hourRateTV?.text =Global.doubleToStringNoDecimal(Global.RoundByString( (item.hourlyRate * 5), 2, 0))
        holder.subscriptionRateTV?.text =Global.doubleToStringNoDecimal(Global.RoundByString( (item.subscriptionRate * 30), 2, 0))

        // Arabic replaces the daily rate set above, including the smaller decimal part, with a
        // locale-formatted integer, and formats the other rates the same way.
        if (Constants.languageCode.equals("ar")) {
            val format = NumberFormat.getInstance(Locale("ar"))
            holder.DRCurrency?.text = Global.chargeType.currencyAr + "."
            holder.WRCurrency?.text = Global.chargeType.currencyAr + "."
            holder.MRCurrency?.text = Global.chargeType.currencyAr + "."
            holder.hrTV?.text = Global.chargeType.currencyAr + "."
            holder.subscriptionTV?.text = Global.chargeType.currencyAr + "."
            holder.dailyRateTV?.text = format.format(Global.RoundByString(item.dailyRate, 2, 0).toInt())
            holder.weeklyRateTV?.text = format.format(Global.RoundByString((item.weeklyRate * 7), 2, 0).toInt())
            holder.monthlyRateTV?.text = format.format(Global.RoundByString((item.monthlyRate * 30), 2, 0).toInt())
            holder.hourRateTV?.text = format.format(Global.RoundByString((item.hourlyRate * 5), 2, 0).toInt())
            holder.subscriptionRateTV?.text = format.format(Global.RoundByString((item.subscriptionRate * 30), 2, 0).toInt())
        }
        // This block runs after the rental-type defaults, so for any rental type the hourly rows
        // depend on slab charges: shown when a slab with base_slab 5 exists, hidden when the list
        // is empty.
        try {
            if (item.slabCharges.size > 0){
                val hourData: SlabCharge =
                    item.slabCharges.filter { it.base_slab == 5 }.get(0)
                // This replaces the hourly rate from item.hourlyRate, and the Arabic formatting,
                // with the slab's hour_rate times 5.
                holder.hourRateTV?.text =Global.doubleToStringNoDecimal(Global.RoundByString(hourData.hour_rate * 5, 2, 0))
                holder.dailyTV?.text = context.getString(R.string.dailyhrs)+" ("+ Global.chargeType.operational_hour+" hrs)"
                holder.hourlyRateView.visibility = View.VISIBLE
                holder.hourlyRateView2.visibility =  View.VISIBLE
            }else{
                holder.dailyTV?.text = context.getString(R.string.dailyhrs)
                holder.hourlyRateView.visibility = View.GONE
                holder.hourlyRateView2.visibility =  View.GONE
            }
        }catch (e: Exception){
            holder.dailyTV?.text = context.getString(R.string.dailyhrs)
            holder.hourlyRateView.visibility = View.GONE
            holder.hourlyRateView2.visibility =  View.GONE
        }
        // Rental type 3 hides deposit, seats, bars and minimum days, and turns the four rate rows
        // into kilometre-slab rows. With no slabs the rows keep the values and visibility set
        // above.
        if (rentalTypeID == 3){
            holder.depositText?.visibility = View.GONE
            holder.bar1?.visibility = View.GONE
            holder.bar?.visibility = View.GONE
            holder.totalChargesTV?.visibility = View.GONE
            holder.dailyRateView.visibility = View.VISIBLE
            holder.weeklyRateView.visibility = View.VISIBLE
            holder.monthlyRateView.visibility = View.VISIBLE
            // Slabs fill rows in list order: the first goes to the five-hour row, then daily,
            // weekly and monthly. With more than four slabs, only the first four are shown.
            if(item.kmSlabs.isNotEmpty()) {
                if (item.kmSlabs.size > 3) {
                    holder.fiveHourTitleTV?.text = item.kmSlabs[0].title.toString()
                    holder.dailyTV?.text = item.kmSlabs[1].title.toString()
                    holder.weeklyTitleTV?.text = item.kmSlabs[2].title.toString()
                    holder.monthlyTitleTV?.text = item.kmSlabs[3].title.toString()

                    holder.hourRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[0].rate, 2, 0
                        )
                    ) + "/KM"
                    holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[1].rate, 2, 0
                        )
                    ) + "/KM"
                    holder.weeklyRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[2].rate, 2, 0
                        )
                    ) + "/KM"
                    holder.monthlyRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[3].rate, 2, 0
                        )
                    ) + "/KM"
                } else if (item.kmSlabs.size == 1) {
                    holder.fiveHourTitleTV?.text = item.kmSlabs[0].title.toString()
                    holder.hourRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[0].rate, 2, 0
                        )
                    ) + "/KM"

                } else if (item.kmSlabs.size == 2) {
                    holder.fiveHourTitleTV?.text = item.kmSlabs[0].title.toString()
                    holder.hourRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[0].rate, 2, 0
                        )
                    ) + "/KM"
                    holder.dailyTV?.text = item.kmSlabs[1].title.toString()
                    holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[1].rate, 2, 0
                        )
                    ) + "/KM"

                } else if (item.kmSlabs.size == 3) {
                    holder.fiveHourTitleTV?.text = item.kmSlabs[0].title.toString()
                    holder.hourRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[0].rate, 2, 0
                        )
                    ) + "/KM"
                    holder.dailyTV?.text = item.kmSlabs[1].title.toString()
                    holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[1].rate, 2, 0
                        )
                    ) + "/KM"
                    holder.weeklyTitleTV?.text = item.kmSlabs[2].title.toString()
                    holder.weeklyRateTV?.text = Global.doubleToStringNoDecimal(
                        Global.RoundByString(
                            item.kmSlabs[2].rate, 2, 0
                        )
                    ) + "/KM"
                }
                // The hourly rows are forced visible here, undoing any hiding done by the
                // slab-charge block.
                holder.hourlyRateView.visibility = View.VISIBLE
                holder.hourlyRateView2.visibility = View.VISIBLE
                // Any count above four matches no case, so the daily, weekly and monthly rows stay
                // visible from the settings made above.
                when (item.kmSlabs.size) {
                    1 -> {
                        holder.dailyRateView.visibility = View.GONE
                        holder.weeklyRateView.visibility = View.GONE
                        holder.monthlyRateView.visibility = View.GONE
                    }
                    2 -> {
                        holder.dailyRateView.visibility = View.VISIBLE
                        holder.weeklyRateView.visibility = View.GONE
                        holder.monthlyRateView.visibility = View.GONE

                    }
                    3 -> {
                        holder.dailyRateView.visibility = View.VISIBLE
                        holder.weeklyRateView.visibility = View.VISIBLE
                        holder.monthlyRateView.visibility = View.GONE
                    }
                    4 -> {
                        holder.dailyRateView.visibility = View.VISIBLE
                        holder.weeklyRateView.visibility = View.VISIBLE
                        holder.monthlyRateView.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The !! throws if the adapter was built with a null pref.
        Loadershow.setImageViewlist(
            holder.carIV,
            item.carPictureNewApp,
            context,
            pref!!
        )

        // position is captured when the card is bound, so it is the index reported on tap.
        // Clearing every flag before setting this one keeps at most one car selected, and
        // notifyDataSetChanged redraws all check marks.
        holder.itemView.setOnClickListener{
            if (!isDisplayOnly) {
                itemList.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
                itemClicked.itemClicked(position, true)
            } else {
                itemClicked.itemClicked(-1, true)
            }
        }

        // Both branches set an icon because recycled holders would otherwise keep the previous
        // car's check mark.
        if (item.isSelected) {
            holder.carSelectedIV.setImageDrawable(
                VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.ic_check_blue, null
                )
            )
        } else {
            holder.carSelectedIV.setImageDrawable(
                VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.ic_circle_shape_outline, null
                )
            )
        }

    }


    override fun getItemCount(): Int {
        return itemList.size
    }
    fun download_hin_eng() {

    }


    /**
     * Returns the position as the id; this only affects the adapter if stable ids are turned on
     * elsewhere.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up every card view once when the holder is created. The non-null fields must exist in
     * the layout, or the assignment in init fails, while the nullable ones are accessed with ?.
     * when bound.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var carTitle: TextView? = null
        var DRCurrency: TextView? = null
        var WRCurrency: TextView? = null
        var MRCurrency: TextView? = null
        var dailyRateTV: TextView? = null
        var weeklyRateTV: TextView? = null
        var monthlyRateTV: TextView? = null
        var subScriptionRateView: LinearLayout
        var subscriptionRateTV: TextView? = null
        var carIV: ImageView
        var totalChargesTV: TextView? = null
        var carSelectedIV: ImageView
        var hourlyRateView: View
        var hourlyRateView2: View
        var hourRateTV: TextView? = null
        /**
         * bar is the separator next to the deposit text, and it is also hidden by the minimum-days
         * rule.
         */
        var bar: View? = null
        var depositText: TextView? = null
        var dailyTV: TextView? = null
        var hrTV: TextView? = null
        var subscriptionTV: TextView? = null
        var fiveHourTitleTV: TextView? = null
        var weeklyTitleTV: TextView? = null
        var monthlyTitleTV: TextView? = null
        var monthlyRateView: View
        var weeklyRateView: View
        var dailyRateView: View
        var seatsTV: TextView? = null
        /**
         * bar1 is the separator next to the seat count.
         */
        var bar1: View? = null



        init {
            carTitle = itemView.findViewById(R.id.carTitleTV)
            DRCurrency = itemView.findViewById(R.id.drTV)
            WRCurrency = itemView.findViewById(R.id.wrTV)
            MRCurrency = itemView.findViewById(R.id.mrTV)
            dailyRateTV = itemView.findViewById(R.id.dailyRateTV)
            weeklyRateTV = itemView.findViewById(R.id.weeklyRateTV)
            monthlyRateTV = itemView.findViewById(R.id.monthlyRateTV)
            subScriptionRateView = itemView.findViewById(R.id.subscriptionRateView)
            subscriptionRateTV = itemView.findViewById(R.id.subscriptionRateTV)
            carIV = itemView.findViewById(R.id.carIV)
            totalChargesTV = itemView.findViewById(R.id.totalchargesTV)
            carSelectedIV = itemView.findViewById(R.id.carSelectedIV)
            hourlyRateView = itemView.findViewById(R.id.hourlyRateView)
            hourlyRateView2 = itemView.findViewById(R.id.hourlyRateView2)
            hourRateTV = itemView.findViewById(R.id.hourRateTV)
            bar = itemView.findViewById(R.id.view9)
            depositText = itemView.findViewById(R.id.depositText)
            dailyTV = itemView.findViewById(R.id.dailyTV)
            hrTV = itemView.findViewById(R.id.hrTV)
            subscriptionTV = itemView.findViewById(R.id.subscriptionTV)
            fiveHourTitleTV = itemView.findViewById(R.id.fiveHourTitleTV)
            weeklyTitleTV = itemView.findViewById(R.id.weeklyTitleTV)
            monthlyTitleTV = itemView.findViewById(R.id.monthlyTitleTV)
            monthlyRateView = itemView.findViewById(R.id.monthlyRateView)
            weeklyRateView = itemView.findViewById(R.id.weeklyRateView)
            dailyRateView = itemView.findViewById(R.id.dailyRateView)
            seatsTV = itemView.findViewById(R.id.seatsTV)
            bar1 = itemView.findViewById(R.id.view7)
        }
    }



}
