/*
 * Binds a list of Car records into read-only cards showing the car's name, a rate card of up to
 * four price rows, a minimum-days note and a photo loaded with Glide. setData supplies the list
 * along with the currency label and a rental type. It must run before the first bind, because the
 * currency is a lateinit field read on every bind. onBindViewHolder fills each card in layered
 * passes: the rental type sets default titles, the slab charges then decide whether the five-hour
 * row shows, and for rental type 3 the km slabs replace titles, rates and row visibility. Each
 * later pass overwrites what earlier ones wrote, so the last matching pass decides what the user
 * sees.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Car
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList
import java.util.Locale

import kotlin.text.titlecase

/**
 * Holds the context used for string lookups and Glide, and the car list whose indexes match
 * adapter positions.
 */
class CarListViewOnlyAdapter(
    private val context: Context,
    private var itemList: ArrayList<Car>,
   ) : RecyclerView.Adapter<CarListViewOnlyAdapter.ViewHolder>() {
    /**
     * Any value other than 1 takes the branch that shows the hourly rows and the ten-hour daily
     * title; only 3 also lets km slabs replace the rate card.
     */
    private var rentalType:Int=1
    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException, so binding
     * cannot start until setData has been called.
     */
    private lateinit var Currency:String
    /**
     * Replaces the list reference and both display settings together but does not notify the
     * adapter, so the caller must refresh the RecyclerView for visible rows to change.
     */
    fun setData(item: ArrayList<Car>,currency: String,rentalType:Int) {
        itemList = item
        this.rentalType = rentalType
        Currency = currency
    }

    /**
     * Looks up each row view once per inflated item. Nullable fields are written with safe calls
     * and skipped if absent, while the non-null View and ImageView fields need their ids in
     * item_car_view_only or construction fails with a null-pointer exception.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var carTitle: TextView? = itemView.findViewById(R.id.carTitleTV)
        var DRCurrency: TextView? = itemView.findViewById(R.id.drTV)
        var WRCurrency: TextView? = itemView.findViewById(R.id.wrTV)
        var MRCurrency: TextView? = itemView.findViewById(R.id.mrTV)
        var dailyRateTV: TextView? = itemView.findViewById(R.id.dailyRateTV)
        var weeklyRateTV: TextView? = itemView.findViewById(R.id.weeklyRateTV)
        var monthlyRateTV: TextView? = itemView.findViewById(R.id.monthlyRateTV)

        var carIV: ImageView = itemView.findViewById(R.id.carIV)
        var totalChargesTV: TextView? = itemView.findViewById(R.id.totalchargesTV)
        var hourlyRateView: View = itemView.findViewById(R.id.hourlyRateView)
        var hourlyRateView2: View = itemView.findViewById(R.id.hourlyRateView2)
        var hourRateTV: TextView? = itemView.findViewById(R.id.hourRateTV)
        var dailyTV: TextView? = itemView.findViewById(R.id.dailyTV)
        var hrTV: TextView? = itemView.findViewById(R.id.hrTV)
        var fiveHourTitleTV: TextView? = itemView.findViewById(R.id.fiveHourTitleTV)
        var weeklyTitleTV: TextView? = itemView.findViewById(R.id.weeklyTitleTV)
        var monthlyTitleTV: TextView? = itemView.findViewById(R.id.monthlyTitleTV)
        var monthlyRateView: View = itemView.findViewById(R.id.monthlyRateView)
        var weeklyRateView: View = itemView.findViewById(R.id.weeklyRateView)
        var dailyRateView: View = itemView.findViewById(R.id.dailyRateView)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_car_view_only, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are reused across positions and keep whatever the previous car left in them, so each
     * bind has to set every title, rate and visibility it might change.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val car = itemList[position]
        // Sets the default titles and hourly visibility. The slab-charge checks below set the
        // daily title and hourly visibility again, so this pass mostly decides the weekly, monthly
        // and five-hour titles. The non-1 branch uses the !! on Global.numberFormatValue outside
        // any try, so that value must be set before binding such rows.
        if (rentalType == 1) {
            //ratecard title manipulation for daily
            holder.dailyTV?.text = context.getString(R.string.daily)
            //ratecard title manipulation for hourly
            if (Global.numberFormatValue != null) holder.fiveHourTitleTV?.text =
                (Global.numberFormatValue!!.format("5".toDouble())
                        + " " + context.getString(R.string.hours))
            //ratecard title manipulation for weekly

            holder.weeklyTitleTV?.text = context.getString(R.string.weekly)
            //ratecard title manipulation for monthly
            holder.monthlyTitleTV?.text = context.getString(R.string.monthly)
            holder.hourlyRateView.visibility = View.GONE
            holder.hourlyRateView2.visibility = View.GONE

        } else {
            //ratecard title manipulation for daily
            holder.dailyTV?.text =
                context.getString(R.string.daily) + " (" + Global.numberFormatValue!!
                    .format("10".toDouble()) + " hrs)"

            //ratecard title manipulation for hourly===hardcoded=5hr
            holder.fiveHourTitleTV?.text =
                Global.numberFormatValue!!
                    .format("5".toDouble()) + " " + context.getString(R.string.hours)
            //ratecard title manipulation for weekly

            holder.weeklyTitleTV?.text = context.getString(R.string.weekly)
            //ratecard title manipulation for monthly
            holder.monthlyTitleTV?.text = context.getString(R.string.monthly)
            holder.hourlyRateView.visibility = View.VISIBLE
            holder.hourlyRateView2.visibility = View.VISIBLE

        }

        // A null or empty language code counts as English; only "ar" selects the Arabic title, and
        // every other code uses carTitle.
        if ((if (Constants.languageCode.isNullOrEmpty()) "en" else Constants.languageCode) == "ar") {
            holder.carTitle?.text =  car.carTitleAr
        } else {
            // Upper-cases only a lowercase first character, using the default locale, so "camry"
            // becomes "Camry" and a name starting with a digit or capital is unchanged.
            holder.carTitle?.text = car.carTitle.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }
        // The same label with a trailing period precedes each rate, so "USD" is shown as "USD.".
        holder.DRCurrency?.text = "$Currency."
        holder.WRCurrency?.text = "$Currency."
        holder.MRCurrency?.text = "$Currency."
        holder.hrTV?.text = "$Currency."
        // Each rate is scaled to the period its row shows before rounding: daily as is, weekly
        // times 7, monthly times 30 and hourly times 5. For example, a weeklyRate of 20 passes 140
        // to RoundByString.
        var roundDailyRate = Global.RoundByString(car.dailyRate,2,0)
        holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(roundDailyRate)
        var roundWeeklyRate = Global.RoundByString(car.weeklyRate * 7,2,0)
        holder.weeklyRateTV?.text = Global.doubleToStringNoDecimal(roundWeeklyRate)
        var roundMonthlyRate = Global.RoundByString(car.monthlyRate * 30,2,0)
        holder.monthlyRateTV?.text = Global.doubleToStringNoDecimal(roundMonthlyRate)
        // This five-hour figure is only a fallback; a slab charge with base_slab 5 replaces it
        // below.
        var roundhourlyRate = Global.RoundByString(car.hourlyRate * 5,2,0)
        holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate)
        var totalChargesString = context.getString(R.string.minimum) + " " +
                car.minimum_days + context.getString(R.string.daysss) + " "

        //setting 5 hrs rate
        try {
            // An empty slab list hides the hourly rows and uses the plain daily title, whatever
            // the rental type chose above.
            if (car.slabCharges.isNotEmpty()) {
                // Only slabs with base_slab 5 count, and with several matches the first is used.
                // If none match, arList[0] throws IndexOutOfBoundsException and the catch hides
                // the hourly rows, the same as an empty list.
                val arList = car.slabCharges.filter { it.base_slab == 5 }
                //here hour rate is of 5 hours
                val hour_rate: Double = arList[0].hour_rate

                 // hour_rate is per hour, so a rate of 12.5 becomes 62.5 before rounding and
                 // replaces the hourlyRate-based figure.
                 roundhourlyRate = Global.RoundByString(hour_rate * 5,2,0)
                holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate)

                //ratecard title manipulation for daily
                holder.dailyTV?.text =
                    context.getString(R.string.daily) + " (" + Global.numberFormatValue!!
                        .format("10".toDouble()) + " hrs)"

                // A matching slab shows the hourly rows even for rental type 1, undoing the GONE
                // set earlier.
                holder.hourlyRateView.visibility = View.VISIBLE
                holder.hourlyRateView2.visibility = View.VISIBLE
            } else {
                //ratecard title manipulation for daily
                holder.dailyTV?.text = context.getString(R.string.daily)
                holder.hourlyRateView.visibility = View.GONE
                holder.hourlyRateView2.visibility = View.GONE
            }

        } catch (e: Exception) {
            //ratecard title manipulation for daily
            holder.dailyTV?.text = context.getString(R.string.daily)
            // Reached on any exception in the try, such as no base_slab 5 match or a null
            // Global.numberFormatValue; the card falls back to the plain daily title with hourly
            // rows hidden.
            holder.hourlyRateView.visibility = View.GONE
            holder.hourlyRateView2.visibility = View.GONE
        }

        holder.totalChargesTV?.text = totalChargesString

        // A minimum_days of 1 or less uses INVISIBLE rather than GONE, so the note keeps its space
        // and the card height does not change between cars.
        if (car.minimum_days > 1) {
            holder.totalChargesTV?.visibility = View.VISIBLE
        } else {
            holder.totalChargesTV?.visibility = View.INVISIBLE
        }
        //setting 5 hrs rate
        try {
            if (car.slabCharges.isNotEmpty()) {
                val arList = car.slabCharges.filter { it.base_slab == 5 }
                //here hour rate is of 5 hours
                val hour_rate: Double = arList[0].hour_rate
                roundhourlyRate = Global.RoundByString(hour_rate * 5,2,0)
                holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate)

                //ratecard title manipulation for daily
                holder.dailyTV?.text =
                    context.getString(R.string.daily) + " (" + Global.numberFormatValue!!
                        .format("10".toDouble()) + " hrs)"

                holder.hourlyRateView.visibility = View.VISIBLE
                holder.hourlyRateView2.visibility = View.VISIBLE
            } else {
                //ratecard title manipulation for daily
                holder.dailyTV?.text = context.getString(R.string.daily)
                holder.hourlyRateView.visibility = View.GONE
                holder.hourlyRateView2.visibility = View.GONE
            }

        } catch (e: Exception) {
            //ratecard title manipulation for daily
            holder.dailyTV?.text = context.getString(R.string.daily)
            holder.hourlyRateView.visibility = View.GONE
            holder.hourlyRateView2.visibility = View.GONE
        }
        // Puts a space on both sides of the day count: minimum_days 3 yields the minimum string, "
        // 3 ", the days string and a trailing space. This text replaces the one set on the same
        // view above.
        var totalChargesString2 = context.getString(R.string.minimum) + " " +
                car.minimum_days + " " + context.getString(R.string.daysss) + " "

        holder.totalChargesTV?.text = totalChargesString2

        if (car.minimum_days > 1) {
            holder.totalChargesTV?.visibility = View.VISIBLE
        } else {
            holder.totalChargesTV?.visibility = View.INVISIBLE
        }

        // Restores all three lower rows, because a recycled holder may still have them hidden from
        // an earlier km-slab car; the km block below may hide them again.
        holder.dailyRateView.visibility = View.VISIBLE
        holder.weeklyRateView.visibility = View.VISIBLE
        holder.monthlyRateView.visibility = View.VISIBLE

        // Km slabs replace the rate card only for rentalType 3 with at least one slab. The titles
        // and rates set above stay for every other case.
        if (rentalType == 3 && car.kmSlabs.isNotEmpty()) {


            //set rate card according to kmSlab price
            if (car.kmSlabs.size > 3) {
                // Four or more slabs fill the four rows from the first four slabs in order,
                // starting with the five-hour row; any slabs after the fourth are not shown.
                holder.fiveHourTitleTV?.text = car.kmSlabs[0].title
                holder.dailyTV?.text = car.kmSlabs[1].title
                holder.weeklyTitleTV?.text = car.kmSlabs[2].title
                holder.monthlyTitleTV?.text = car.kmSlabs[3].title

                // Km slab rates are shown as given, without the 5, 7 or 30 multipliers, and the km
                // string is appended to each one.
                roundhourlyRate = Global.RoundByString(car.kmSlabs[0].rate,2,0)
                holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate) +
                        context.getString(R.string.km)

                roundDailyRate = Global.RoundByString(car.kmSlabs[1].rate,2,0)
                holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(roundDailyRate) +
                        context.getString(R.string.km)

                var roundWeeklyRate = Global.RoundByString(car.kmSlabs[2].rate,2,0)
                holder.weeklyRateTV?.text = Global.doubleToStringNoDecimal(roundWeeklyRate) +
                        context.getString(R.string.km)

                var roundMonthlyRate = Global.RoundByString(car.kmSlabs[3].rate,2,0)
                holder.monthlyRateTV?.text = Global.doubleToStringNoDecimal(roundMonthlyRate) +
                        context.getString(R.string.km)
            } else if (car.kmSlabs.size == 1)  //if there is only one kmSHow it on first field
            {
                // With fewer than four slabs only the first rows get slab values. Rows left over
                // keep the titles and rates set earlier, but the size check below hides them.
                holder.fiveHourTitleTV?.text = car.kmSlabs[0].title.toString()
                roundhourlyRate = Global.RoundByString(car.kmSlabs[0].rate,2,0)
                holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate) +
                        context.getString(R.string.km)

            } else if (car.kmSlabs.size == 2)
            {
                holder.fiveHourTitleTV?.text = car.kmSlabs[0].title.toString()
                roundhourlyRate = Global.RoundByString(car.kmSlabs[0].rate,2,0)
                holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate) +
                        context.getString(R.string.km)

                //second field for daily title and rate
                holder.dailyTV?.text = car.kmSlabs[1].title.toString()
                roundDailyRate = Global.RoundByString(car.kmSlabs[1].rate,2,0)
                holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(roundDailyRate) +
                        context.getString(R.string.km)


            } else if (car.kmSlabs.size == 3)
            {
                //first field for hr title
                holder.fiveHourTitleTV?.text = car.kmSlabs[0].title.toString()
                roundhourlyRate = Global.RoundByString(car.kmSlabs[0].rate,2,0)
                holder.hourRateTV?.text = Global.doubleToStringNoDecimal(roundhourlyRate) +
                        context.getString(R.string.km)

                //second field for daily title and rate
                holder.dailyTV?.text = car.kmSlabs[1].title.toString()
                roundDailyRate = Global.RoundByString(car.kmSlabs[1].rate,2,0)
                holder.dailyRateTV?.text = Global.doubleToStringNoDecimal(roundDailyRate) +
                        context.getString(R.string.km)


                //third field for weekly title and rate
                holder.weeklyTitleTV?.text = car.kmSlabs[2].title.toString()
                var roundWeeklyRate = Global.RoundByString(car.kmSlabs[2].rate,2,0)
                holder.weeklyRateTV?.text = Global.doubleToStringNoDecimal(roundWeeklyRate) +
                        context.getString(R.string.km)

            }

            // Km slabs always show the hourly rows, overriding the slab-charge result, because the
            // first slab is drawn in that row.
            holder.hourlyRateView.visibility = View.VISIBLE
            holder.hourlyRateView2.visibility = View.VISIBLE

            // The row count follows the slab count. Sizes above 4 match no branch, so these three
            // rows stay visible as set before this block.
            when (car.kmSlabs.size) {
                // One slab leaves only the five-hour row on screen.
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

        // Builds the URL by joining a fixed host directly to carPictureNewApp, so that path must
        // supply its own leading separator. Calling into on the same ImageView cancels any load
        // still pending from the holder's previous car, so a recycled row does not show a stale
        // photo.
        Glide
            .with(context)
            .load("https://carrental.example" + car.carPictureNewApp)
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its default failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide place the drawable into carIV as usual.
                    return false
                }
            })
            .into(holder.carIV)
    }

    /**
     * IDs are the row position, so they follow the slot rather than the car and change whenever
     * the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reads the current list reference, so after setData the count reflects the new list once the
     * adapter is refreshed.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
