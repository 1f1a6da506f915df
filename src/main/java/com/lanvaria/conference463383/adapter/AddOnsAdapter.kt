/*
 * Shows the booking's add-ons in a RecyclerView. Each row displays a title, a rate multiplied by
 * the booking days, a count and a total, and the user edits it with plus/minus buttons or a
 * switch. Every edit mutates the shared AddOns object in itemList, then calls
 * itemClicked.itemClicked(0, true) so the host can recompute totals from that list. "Additional
 * Driver" rows are handled differently: plus/minus only pass the row position to
 * setAdditionalDriver. The host later writes the result back through setAdditionalDriverAddonData
 * or clears it with resetADAddon. Prices read Global.userBooking and Global.chargeType, and
 * Constants.languageCode chooses Arabic-locale number formatting.
 */
package com.lanvaria.conference463383.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.text.NumberFormat
import java.util.Locale

/**
 * itemList entries are changed in place by the listeners and public methods, so the host sees new
 * frequency and totalCharge values through its own references without any copy being returned.
 */
class AddOnsAdapter(
    private val context: Context,
    private var itemList: ArrayList<AddOns>,
    private var setAdditionalDriver: IItemClicked,
    private var itemClicked: IItemClicked,
    private val pref: SharedPreferences
) : RecyclerView.Adapter<AddOnsAdapter.ViewHolder>() {
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private lateinit var menuView: View
    private lateinit var videoHolder: RecyclerView.ViewHolder
    /**
     * Set once the adapter is attached; until then it is null, and setAdditionalDriverAddonData
     * finds no holder and updates only the model.
     */
    private var attachedRecyclerView: RecyclerView? = null
    /**
     * Caches the row's child views once per inflated layout so binding does not repeat
     * findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addOnsTitle: TextView
        var addonsRate: TextView
        var countTV: TextView
        var switchBtn: Switch
        var plusMinusView: RelativeLayout
        var switchView: RelativeLayout
        var plusIV: ImageView
        var minusIV: ImageView
        var addOnAmount: TextView
        var IconIV: ImageView

        init {
            addOnsTitle = itemView.findViewById(R.id.addonsTitle)
            addonsRate = itemView.findViewById(R.id.addonsRate)
            countTV = itemView.findViewById(R.id.countTV)

            switchBtn = itemView.findViewById(R.id.switchBtn)
            plusMinusView = itemView.findViewById(R.id.plusMinusView)
            switchView = itemView.findViewById(R.id.switchView)

            plusIV = itemView.findViewById(R.id.plusIV)
            minusIV = itemView.findViewById(R.id.minusIV)
            addOnAmount = itemView.findViewById(R.id.addonAmount)

            IconIV = itemView.findViewById(R.id.icon)


        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    /**
     * Ids equal positions, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        menuView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_addons, parent, false)
        return ViewHolder(menuView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        videoHolder = holder
        val bookingData = Global.userBooking

        val item = itemList[position]
        holder.addonsRate.tag = position

        // For Arabic, a null addonTitle is shown as an empty title.
        if (Constants.languageCode == "ar") {
            holder.addOnsTitle.text = Global.AddOn(item.addonTitle?.trim() ?: "")
        } else {
            holder.addOnsTitle.text = item.addonTitle?.trim()
        }

        // In Arabic the rate is parsed back from its string form and the day count is truncated to
        // a whole number, both formatted with an Arabic-locale NumberFormat and prefixed with
        // currencyAr.
        if (Constants.languageCode == "ar") {
            val nf: NumberFormat
            nf = NumberFormat.getInstance(Locale("ar"))
            holder.addonsRate.text =
                "${Global.chargeType.currencyAr} ${
                    nf.format(
                        item.addOnRate.toString().toDouble()
                    )
                } x ${
                    nf.format(
                        Global.RoundByString(bookingData.noOfDays, 0, 0).toInt().toLong()
                    )
                }"
        } else {
            // Other languages show the raw Double, so a rate of 25 appears as "25.0 x" followed by
            // the rounded day count.
            holder.addonsRate.text = "${Global.chargeType.currency} ${item.addOnRate} x ${
                Global.RoundByString(bookingData.noOfDays, 0, 0)
            }"
        }
        holder.countTV.text = Global.RoundByString(item.frequency, 0, 0)

        // Type 21 is priced per counted unit, not per booking day: rate 10, frequency 2,
        // countNumber 3 gives 60. Otherwise rate 10, frequency 2, noOfDays 4 gives 80. This runs
        // on every bind, so any stored totalCharge is overwritten.
        if (item.chargeTypeID == 21) {
            item.totalCharge = item.addOnRate * item.frequency * item.countNumber
        } else {
            item.totalCharge = item.addOnRate * item.frequency * bookingData.noOfDays

        }
        // The Latin text is always set first; the Arabic branch below replaces both the amount and
        // the count text.
        holder.addOnAmount.text = "${Global.chargeType.currency} ${item.totalCharge}"
        if (Constants.languageCode == "ar") {
            val nf: NumberFormat
            nf = NumberFormat.getInstance(Locale("ar"))
            holder.addOnAmount.text =
                "${Global.chargeType.currencyAr} ${nf.format(item.totalCharge)}"
            holder.countTV.text = nf.format(
                Global.RoundByString(item.frequency, 0, 0).toInt().toLong()
            )
        }



        // The listener captures the item and position from this bind. The cap is 3 for most
        // add-ons and 1 for Cleaning Charges. "Additional Driver" leaves the count unchanged and
        // hands the decision to the host.
        holder.plusIV.setOnClickListener(View.OnClickListener
        {
            try {
                when {
                    item.addonTitle == "Additional Driver" -> {
                        // Below 3 drivers the host is asked to add one; it reports back through
                        // setAdditionalDriverAddonData.
                        if (item.frequency < 3) {
                            setAdditionalDriver.itemClicked(position, true)
                        }
                    }
                    item.addonTitle == "Cleaning Charges" -> {
                        // Cleaning Charges can be taken at most once, so the plus button only
                        // moves it from 0 to 1.
                        if (item.frequency < 1) {
                            item.frequency = item.frequency + 1
                            holder.countTV.text = Global.RoundByString(item.frequency, 0, 0)

                            // The plus path always multiplies by noOfDays, even for chargeTypeID
                            // 21, which the bind path multiplies by countNumber instead.
                            item.totalCharge =
                                item.addOnRate * item.frequency * bookingData.noOfDays


                            holder.addOnAmount.text =
                                "${Global.chargeType.currency} ${item.totalCharge}"
                            // Called only when the count actually rose, so clicking at the cap
                            // does not notify the host.
                            itemClicked.itemClicked(0, true)
                            if (Constants.languageCode == "ar") {
                                val nf: NumberFormat
                                nf = NumberFormat.getInstance(Locale("ar"))
                                holder.addOnAmount.text =
                                    "${Global.chargeType.currencyAr} ${nf.format(item.totalCharge)}"
                                holder.countTV.text = nf.format(
                                    Global.RoundByString(item.frequency, 0, 0).toInt().toLong()
                                )
                            }
                        }
                    }
                    else -> {
                        // Ordinary add-ons range from 0 to 3: frequency 2 becomes 3 with total
                        // rate × 3 × days, and a fourth click does nothing.
                        if (item.frequency < 3) {
                            item.frequency = item.frequency + 1
                            holder.countTV.text = Global.RoundByString(item.frequency,0,0)

                            item.totalCharge =
                                item.addOnRate * item.frequency * bookingData.noOfDays

                            holder.addOnAmount.text =
                                "${Global.chargeType.currency} ${item.totalCharge}"
                            itemClicked.itemClicked(0, true)
                            if (Constants.languageCode == "ar") {
                                val nf: NumberFormat
                                nf = NumberFormat.getInstance(Locale("ar"))
                                holder.addOnAmount.text =
                                    "${Global.chargeType.currencyAr} ${nf.format(item.totalCharge)}"
                                holder.countTV.text = nf.format(
                                    Global.RoundByString(item.frequency, 0, 0).toInt().toLong()
                                )
                            }
                        }
                    }
                }


            } catch (e: Exception) {
                // Any exception from the formatting or the callbacks is logged, and the click is
                // otherwise ignored.
                Log.e("Plus Btn", e.toString())
            }
        })

        // The minus button mirrors plus, with a floor of 0 instead of a cap.
        holder.minusIV.setOnClickListener(View.OnClickListener {
            try {
                if (item.addonTitle == "Additional Driver"){
                    // This compares the displayed count text with "0" as strings, in lexicographic
                    // order, so text such as "1" or "2" passes and "0" does not.
                    if (holder.countTV.text.toString() > "0"){
                        setAdditionalDriver.itemClicked(position, true)
                    }
                }else {
                    // At 0 nothing changes, so frequency never goes negative.
                    if (item.frequency > 0) {

                        item.frequency = item.frequency - 1
                        holder.countTV.text = Global.RoundByString(item.frequency,0,0)
                        // Rate 10, frequency 3→2 and 4 days makes the total 80.
                        item.totalCharge = item.addOnRate * item.frequency * bookingData.noOfDays
                        holder.addOnAmount.text =
                            "${Global.chargeType.currency} ${item.totalCharge}"
                        if (Constants.languageCode == "ar") {
                            val nf: NumberFormat
                            nf = NumberFormat.getInstance(Locale("ar"))
                            holder.addOnAmount.text =
                                "${Global.chargeType.currencyAr} ${nf.format(item.totalCharge)}"
                            holder.countTV.text = nf.format(
                                Global.RoundByString(item.frequency, 0, 0).toInt().toLong()
                            )
                        }
                    }
                }
                // Unlike plus, the host is notified on every minus click, including at 0 and for
                // Additional Driver rows.
                itemClicked.itemClicked(0, true)

            } catch (e: Exception) {
                Log.e("Plus Btn", e.toString())
            }
        })

        // show and hide plus minus and switch button views
        if (item.showSwitchView){
            holder.switchView.visibility = View.VISIBLE
            holder.plusMinusView.visibility = View.GONE
        }else{
            holder.switchView.visibility = View.GONE
            holder.plusMinusView.visibility = View.VISIBLE
        }

        // The listener is cleared before the state is restored so that a recycled row's old
        // listener, which captured a different item, does not fire for this row's isChecked value.
        holder.switchBtn.setOnCheckedChangeListener(null)
        holder.switchBtn.isChecked = item.isSelected
        holder.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            try {
                if (isChecked) {
                    // Switching on fixes the frequency at 1 and the charge at rate × days: 15 × 3
                    // gives 45. Switching off zeroes both.
                    item.totalCharge = item.addOnRate * bookingData.noOfDays
                    item.frequency = 1.0
                    item.isSelected = true

                } else {
                    item.frequency = 0.0
                    item.totalCharge = 0.0
                    item.isSelected = false
                }
                // The host is notified for both on and off.
                itemClicked.itemClicked(0, true)

            } catch (e: Exception) {
                Log.e("Ex", e.toString())
            }

        }

        // The icon is chosen by exact title. Titles not listed set no drawable, so the ImageView
        // keeps whatever it currently shows.
        if (item.addonTitle != null) {
            when (item.addonTitle) {

                "Boster Seat" -> {

                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.ic_babyseat,
                            null
                        )
                    )
                }
                "Cleaning Charges" -> {

                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.ic_car_wash,
                            null
                        )
                    )
                }
                "Baby Seater" -> {

                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.ic_babyseat,
                            null
                        )
                    )
                }
                "GPS" -> {
                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.ic_gps_,
                            null
                        )
                    )
                }
                "Apple CarPlay" -> {

                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.applecarplayicon,
                            null
                        )
                    )
                }
                "Additional Driver" -> {
                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.additional_driver,
                            null
                        )
                    )
                }
                "Security Guard"  -> {
                    holder.IconIV.setImageDrawable(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.ic_security_guard,
                            null
                        )
                    )
                }
            }
        }

        // A null addonTitle skips this block. Setting isChecked fires the
        // listener set above, which resets frequency to 1 and totalCharge to rate × days, then
        // notifies itemClicked.
        if (item.addonTitle?.contains("GPS", true) == true || item.addonTitle?.contains("Cleaning Charges", true) == true) {
            // totalCharge here is the value just computed in this bind, so a row with frequency 0
            // keeps the switch at item.isSelected.
            if (item.totalCharge > 0) {
                holder.switchBtn.isChecked = true
            }

        }
    }


    /**
     * Clears only an "Additional Driver" row's frequency and total, and notifies the host. No view
     * is touched, so the row shows its old text until it is rebound.
     */
    fun resetADAddon(position: Int){

        val item = itemList[position]
        val bookingData = Global.userBooking
        if (item.addonTitle == "Additional Driver") {
            item.frequency = 0.0
            // Frequency and totalCharge both drop to 0.
            item.totalCharge = 0.0

            itemClicked.itemClicked(0, true)
        }
    }

    /**
     * Writes the host's driver list into the "Additional Driver" item. totalDays sets the charge
     * and driverCount sets countNumber and the visible count.
     */
    fun setAdditionalDriverAddonData(position: Int, totalDays: Int ,addDriverArray:  ArrayList<AddOns>, driverCount: Int){
        // Looks up the row bound at position; holder is null when that row is not on screen,
        // and onBindViewHolder fills its text once it is bound.
        val holder = attachedRecyclerView?.findViewHolderForAdapterPosition(position) as? ViewHolder
        val item = itemList[position]
        val bookingData = Global.userBooking
        if (item.addonTitle == "Additional Driver") {

            // An empty list removes every driver: the counts, dates, totals and per-driver charge
            // are all reset.
            if (addDriverArray.size == 0){
                item.countNumber = 0
                item.frequency = 0.0
                holder?.countTV?.text = "0"
                item.from_date_addon = ""
                item.to_date_addon = ""
                item.totalCharge = 0.0
                item.charge = 0.0

            }else{
                item.countNumber = driverCount
                // Each pass overwrites the same fields, so only the last entry's values remain.
                // Two drivers with totalDays 5 and rate 20 leave frequency 2.0, the second
                // driver's dates and totalCharge 100.0. The charge does not grow with the number
                // of drivers.
                for ((index, value) in addDriverArray.withIndex()) {
                    item.frequency = (index+1).toDouble()
                    item.localNumberOfDays = totalDays.toDouble()

                    holder?.countTV?.text = driverCount.toString()
                    item.from_date_addon = value.from_date_addon
                    item.to_date_addon = value.to_date_addon
                    item.totalCharge = item.addOnRate * item.localNumberOfDays
                    item.charge = item.addOnRate
                }
            }


            // Only the Latin currency text is written here. Arabic formatting appears when the row
            // is next bound.
            holder?.addOnAmount?.text =
                "${Global.chargeType.currency} ${item.totalCharge}"


            // The host is notified on both paths so it can recompute with the new driver values.
            itemClicked.itemClicked(0, true)
        }
    }
}
