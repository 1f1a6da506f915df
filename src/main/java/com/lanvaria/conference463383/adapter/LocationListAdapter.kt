/*
 * Binds each Location to a RecyclerView row, styles the selected row and shows premium, airport
 * and surge prices for the car chosen in the current booking. Each bind reads and writes shared
 * state in order: it sets LocationAndTimeAC.selfPickupSurgeStatus from the booking's rental type,
 * then uses that status to decide which of the daily, weekly and monthly prices include the
 * location's surge percentage, and last sets Global.userBooking.self_pickup_surge. A row click
 * clears every selection through setItemSelection, marks the tapped location and rebinds all rows,
 * so the selected row decides the flag. Displayed prices are rounded to two places with
 * BigDecimal.
 */
package com.lanvaria.conference463383.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * context supplies colours, drawables and the bottom sheet host; itemClicked is told of row taps;
 * selfRetrun set to 2 hides the charges panel on every row and keeps the surge flag untouched.
 * itemList is mutable and its isSelected flags are changed in place by the click handler.
 */
class LocationListAdapter(private val context: Activity, var itemList: ArrayList<Location>, private val itemClicked: IItemClicked, var selfRetrun: Int) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {

    /**
     * Inflates item_location with attachToRoot false, because the RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_location, parent, false)
        return ViewHolder(view)
    }

    /**
     * Rows are recycled, so every view property set in one branch is also set in the others. The
     * only exception is the airport path, which forces the charges panel hidden at the end. Steps
     * run in a fixed order: premium texts, base texts, surge status lookup, selection styling,
     * price lines, surge flag, info icon, airport override.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list nothing is bound and the row keeps whatever it showed before.
        if (itemList.isNotEmpty()) {
            val location = itemList[position]
            // Premium rows show the self-pick charge as the global currency, ". " and
            // premium_amount. Other rows hide the charge with INVISIBLE, so its space stays
            // reserved, while the title goes GONE.
            if (location.is_premium) {
                holder.premiumIcon.visibility = View.GONE
                holder.PrimumTitleTV.visibility = View.VISIBLE
                holder.PrimumTitleCharge.visibility = View.VISIBLE
                holder.dashIcon.visibility = View.GONE
                holder.PrimumTitleTV.setText("Self-pick service charge")
                holder.PrimumTitleCharge.setText(Global.chargeType.currency + ". " + location.premium_amount)
            } else {
                holder.PrimumTitleTV.visibility = View.GONE
                holder.premiumIcon.visibility = View.GONE
                holder.PrimumTitleCharge.visibility = View.INVISIBLE
                holder.dashIcon.visibility = View.GONE
            }
            holder.locationTitleTV.text = location.locationTitle
            holder.locationAddressTV.text = location.locationDescription
            // operationTimeTV is looked up from the distanceTV view but shows the opening and
            // closing time, for example "09:00 to 18:00".
            holder.operationTimeTV.text = location.openTime + " to " + location.closeTime

            // Airport rows replace any premium title with a surge warning and hide the charges
            // panel. The panel is hidden again at the end of the bind, since later steps can make
            // it visible.
            if (location.isAirport == 1) {

                holder.premiumIcon.visibility = View.GONE
                holder.PrimumTitleTV.text = "Additional surge charges may apply"
                holder.PrimumTitleTV.visibility = View.VISIBLE
                holder.LinerlayoutCharges.visibility = View.GONE


            }

            // Only rows with a positive ID react to taps. The position is captured at bind time.
            // Selection is cleared on every item before this one is marked, so at most one
            // location is selected. notifyDataSetChanged then rebinds all rows, which recomputes
            // styles and the surge flag.
            holder.itemView.setOnClickListener {
                if (location.ID > 0) {
                    itemClicked.itemClicked(position, true)
                    setItemSelection()
                    location.isSelected = true
                    notifyDataSetChanged()
                }
            }
            // Picks the first rental type of the delivery city whose id matches the booking's
            // rental type. Its self_pickup_surge_enabled value becomes the shared status, or 0
            // when that value is null. Every later surge decision in this bind reads the shared
            // status, so this line must run first.
            val type = Global.deliverCity.rentalTypes.filter { rentalType -> rentalType.rental_type_id == Global.rentalType.rental_type_id }[0]
            LocationAndTimeAC.selfPickupSurgeStatus = type?.self_pickup_surge_enabled ?: 0

            // The selected row uses white text, a white-tinted info icon and the light_shade
            // background. The else branch restores darkGray text on white, so recycled views never
            // keep a stale highlight.
            if (location.isSelected) {
                holder.infoIV.setColorFilter(ContextCompat.getColor(context, R.color.white))
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.color.light_shade))
                holder.locationTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.locationAddressTV.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.operationTimeTV.setTextColor(ContextCompat.getColor(context, R.color.white))

                // For the selected row, the charges panel is revealed and titled with the selected
                // car when a period covered by the status has a positive surge. Status 3 covers
                // daily, weekly and monthly, status 2 covers daily and weekly, and any other value
                // covers daily only. The price texts themselves are filled in further down.
                if (LocationAndTimeAC.selfPickupSurgeStatus == 3) {
                    if (location.daily_surge > 0) {

                        holder.LinerlayoutCharges.visibility = View.VISIBLE
                        holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                        var dailywithSurge: Double = Global.userBooking.carSelected.dailyRate / 100 * location.daily_surge!!.toDouble()
                        Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                        var dailyfinal: Double = Global.userBooking.carSelected.dailyRate + dailywithSurge
                        Log.d("TAG", "onBindViewHolder: " + dailyfinal)

                    }
                    if (location.weekly_surge > 0) {

                        holder.LinerlayoutCharges.visibility = View.VISIBLE
                        holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                        var dailywithSurge: Double = Global.userBooking.carSelected.weeklyRate / 100 * location.weekly_surge!!.toDouble()
                        Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                        var dailyfinal: Double = Global.userBooking.carSelected.weeklyRate + dailywithSurge
                        Log.d("TAG", "onBindViewHolder: " + dailyfinal)

                    }
                    if (location.monthly_surge > 0) {

                        holder.LinerlayoutCharges.visibility = View.VISIBLE
                        holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                        var dailywithSurge: Double = Global.userBooking.carSelected.monthlyRate / 100 * location.monthly_surge!!.toDouble()
                        Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                        var dailyfinal: Double = Global.userBooking.carSelected.monthlyRate + dailywithSurge
                        Log.d("TAG", "onBindViewHolder: " + dailyfinal)

                    }
                }
                else if (LocationAndTimeAC.selfPickupSurgeStatus == 2) {
                    if (location.daily_surge > 0) {

                        holder.LinerlayoutCharges.visibility = View.VISIBLE
                        holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                        var dailywithSurge: Double = Global.userBooking.carSelected.dailyRate / 100 * location.daily_surge!!.toDouble()
                        Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                        var dailyfinal: Double = Global.userBooking.carSelected.dailyRate + dailywithSurge
                        Log.d("TAG", "onBindViewHolder: " + dailyfinal)

                    }
                    if (location.weekly_surge > 0) {

                        holder.LinerlayoutCharges.visibility = View.VISIBLE
                        holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                        var dailywithSurge: Double = Global.userBooking.carSelected.weeklyRate / 100 * location.weekly_surge!!.toDouble()
                        Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                        var dailyfinal: Double = Global.userBooking.carSelected.weeklyRate + dailywithSurge
                        Log.d("TAG", "onBindViewHolder: " + dailyfinal)

                    }

                } else {
                    if (location.daily_surge > 0) {

                        holder.LinerlayoutCharges.visibility = View.VISIBLE
                        holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                        var dailywithSurge: Double = Global.userBooking.carSelected.dailyRate / 100 * location.daily_surge!!.toDouble()
                        Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                        var dailyfinal: Double = Global.userBooking.carSelected.dailyRate + dailywithSurge
                        Log.d("TAG", "onBindViewHolder: " + dailyfinal)

                    }

                }

            } else {
                holder.infoIV.setColorFilter(ContextCompat.getColor(context, R.color.light_shade))
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.color.white))
                holder.locationTitleTV.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
                holder.locationAddressTV.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
                holder.operationTimeTV.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
            }
            // The booking's surge flag is reset to 0 for each row. Each branch below sets it to 1
            // (surge applied) or 0 (base rate). After the branches, only the selected row decides
            // the final value; other rows restore the value held before their bind.
            val previousSurge = Global.userBooking.self_pickup_surge
            Global.userBooking.self_pickup_surge = 0

            // A return list (selfRetrun 2) never shows prices, whatever the surge status.
            if (selfRetrun == 2) {
                holder.LinerlayoutCharges.visibility = View.GONE
            } else {
                // Airport locations skip all price lines. Their panel stays hidden.
                if (location.isAirport == 1) {

                    holder.LinerlayoutCharges.visibility = View.GONE


                } else {
                    // Status 3 applies the surge to all three periods. Each period that has no
                    // surge shows its base price instead.
                    if (LocationAndTimeAC.selfPickupSurgeStatus == 3) {


                        // A surge is a percentage of the base rate: a dailyRate of 200 with a
                        // daily_surge of 10 gives 200 / 100 * 10 = 20. The final price is 220,
                        // which is rounded to two places and shown as "Daily :220.0".
                        if (location.daily_surge > 0) {

                            holder.LinerlayoutCharges.visibility = View.VISIBLE
                            holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                            var dailywithSurge: Double = Global.userBooking.carSelected.dailyRate / 100 * location.daily_surge!!.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                            var dailyfinal: Number = Global.userBooking.carSelected.dailyRate + dailywithSurge.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailyfinal)
                            val bigDecimal = BigDecimal(dailyfinal.toDouble()).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()
                            holder.chargesDaily.text = "Daily :" + d
                            Global.userBooking.self_pickup_surge = 1
                        } else {
                            // Without a surge, the panel's visibility depends on whether the
                            // location has an address. Each period re-decides visibility, so the
                            // last period checked wins. The base daily rate is printed unrounded.
                            if(location.address.length>0){

                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            holder.chargesDaily.text = "Daily :" + Global.userBooking.carSelected.dailyRate
                            Global.userBooking.self_pickup_surge = 0
                        }
                        // Weekly prices are the weekly rate times 7. With a weeklyRate of 300 and
                        // a weekly_surge of 20, the surge is 3 * 20 = 60, giving 360 * 7 = 2520,
                        // shown as "Weekly :2520.0".
                        if (location.weekly_surge > 0) {

                            holder.LinerlayoutCharges.visibility = View.VISIBLE
                            holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                            var dailywithSurge: Double = Global.userBooking.carSelected.weeklyRate / 100 * location.weekly_surge!!.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                            var dailyfinal: Number = Global.userBooking.carSelected.weeklyRate + dailywithSurge.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailyfinal)
                            val bigDecimal = BigDecimal(dailyfinal.toDouble() * 7).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()
                            holder.chargesWeekly.text = "Weekly :" + d
                            Global.userBooking.self_pickup_surge = 1
                        } else {
                            if(location.address.length>0){

                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            val bigDecimal = BigDecimal(Global.userBooking.carSelected.weeklyRate * 7).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()
                            holder.chargesWeekly.text = "Weekly :" + d


                            Global.userBooking.self_pickup_surge = 0
                        }
                        // Monthly prices are the monthly rate times 30. A monthlyRate of 100 and a
                        // monthly_surge of 5 give 105 * 30 = 3150. This step is the last to set
                        // visibility under status 3, so it settles whether the panel shows.
                        if (location.monthly_surge > 0) {

                            holder.LinerlayoutCharges.visibility = View.VISIBLE
                            var dailywithSurge: Double = Global.userBooking.carSelected.monthlyRate / 100 * location.monthly_surge!!.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                            var dailyfinal: Number = Global.userBooking.carSelected.monthlyRate + dailywithSurge.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailyfinal)
                            val bigDecimal = BigDecimal(dailyfinal.toDouble() * 30).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()

                            holder.chargesMonthly.text = "Monthly :" + d
                            Global.userBooking.self_pickup_surge = 1
                        } else {
                            if(location.address.length>0){
                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            val bigDecimal = BigDecimal(Global.userBooking.carSelected.monthlyRate * 30).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()

                            holder.chargesMonthly.text = "Monthly :" + d


                            Global.userBooking.self_pickup_surge = 0
                        }


                    } else if (LocationAndTimeAC.selfPickupSurgeStatus == 2) {


                        // Status 2 applies the surge to daily and weekly only. The monthly line
                        // below always uses the base rate.
                        if (location.daily_surge > 0) {

                            holder.LinerlayoutCharges.visibility = View.VISIBLE
                            holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                            var dailywithSurge: Double = Global.userBooking.carSelected.dailyRate / 100 * location.daily_surge!!.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                            var dailyfinal: Number = Global.userBooking.carSelected.dailyRate + dailywithSurge.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailyfinal)
                            val bigDecimal = BigDecimal(dailyfinal.toDouble()).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()
                            holder.chargesDaily.text = "Daily :" + d
                            Global.userBooking.self_pickup_surge = 1
                        } else {
                            if(location.address.length>0){

                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            holder.chargesDaily.text = "Daily :" + Global.userBooking.carSelected.dailyRate
                            Global.userBooking.self_pickup_surge = 0
                        }
                        if (location.weekly_surge > 0) {

                            holder.LinerlayoutCharges.visibility = View.VISIBLE
                            holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                            var dailywithSurge: Double = Global.userBooking.carSelected.weeklyRate / 100 * location.weekly_surge!!.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                            var dailyfinal: Number = Global.userBooking.carSelected.weeklyRate + dailywithSurge.toDouble()
                            Log.d("TAG", "onBindViewHolder: " + dailyfinal)
                            val bigDecimal = BigDecimal(dailyfinal.toDouble() * 7).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()
                            holder.chargesWeekly.text = "Weekly :" + d
                            Global.userBooking.self_pickup_surge = 1
                        } else {
                            if(location.address.length>0){
                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            val bigDecimal = BigDecimal(Global.userBooking.carSelected.weeklyRate * 7).setScale(2, RoundingMode.HALF_UP)
                            val d = bigDecimal.toDouble()
                            holder.chargesWeekly.text = "Weekly :" + d


                            Global.userBooking.self_pickup_surge = 0
                        }


                        // This address check runs after the daily and weekly steps, so under
                        // status 2 the panel shows exactly when the address is non-empty. That
                        // holds even when a surge made it visible earlier.
                        if(location.address.length>0){
                            holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                            holder.LinerlayoutCharges.visibility = View.VISIBLE
                        }else{
                            holder.LinerlayoutCharges.visibility = View.GONE
                        }
                        // Base monthly price: a monthlyRate of 100 gives 3000 and is shown as
                        // "Monthly :3000.0".
                        val bigDecimal = BigDecimal(Global.userBooking.carSelected.monthlyRate * 30).setScale(2, RoundingMode.HALF_UP)
                        val d = bigDecimal.toDouble()

                        holder.chargesMonthly.text = "Monthly :" + d


                        Global.userBooking.self_pickup_surge = 0


                    } else if (LocationAndTimeAC.selfPickupSurgeStatus == 1) {
                            // Only the daily price carries the surge here; weekly and monthly use the base rates
                            if (location.daily_surge > 0) {

                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                var dailywithSurge: Double = Global.userBooking.carSelected.dailyRate / 100 * location.daily_surge!!.toDouble()
                                Log.d("TAG", "onBindViewHolder: " + dailywithSurge)
                                var dailyfinal: Number = Global.userBooking.carSelected.dailyRate + dailywithSurge.toDouble()
                                Log.d("TAG", "onBindViewHolder: " + dailyfinal)
                                val bigDecimal = BigDecimal(dailyfinal.toDouble()).setScale(2, RoundingMode.HALF_UP)
                                val d = bigDecimal.toDouble()
                                holder.chargesDaily.text = "Daily :" + d
                                Global.userBooking.self_pickup_surge = 1
                            } else {
                                if(location.address.length>0){

                                    holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                    holder.LinerlayoutCharges.visibility = View.VISIBLE
                                }else{
                                    holder.LinerlayoutCharges.visibility = View.GONE
                                }
                                holder.chargesDaily.text = "Daily :" + Global.userBooking.carSelected.dailyRate
                                Global.userBooking.self_pickup_surge = 0

                            }
                            // Like status 2, the final address check decides the panel's
                            // visibility under status 1.
                            if(location.address.length>0){

                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            // Weekly and monthly use the base rates times 7 and 30, rounded
                            // half-up to two places.
                            val weeklyDecimal = BigDecimal(Global.userBooking.carSelected.weeklyRate * 7).setScale(2, RoundingMode.HALF_UP)
                            val weekly = weeklyDecimal.toDouble()
                            holder.chargesWeekly.text = "Weekly :" + weekly


                            Global.userBooking.self_pickup_surge = 0
                            if(location.address.length>0){

                                holder.PricesTitleTV.text = "Prices for " + Global.userBooking.carSelected.carTitle
                                holder.LinerlayoutCharges.visibility = View.VISIBLE
                            }else{
                                holder.LinerlayoutCharges.visibility = View.GONE
                            }
                            val monthlyDecimal = BigDecimal(Global.userBooking.carSelected.monthlyRate * 30).setScale(2, RoundingMode.HALF_UP)
                            val monthly = monthlyDecimal.toDouble()

                            holder.chargesMonthly.text = "Monthly :" + monthly


                            Global.userBooking.self_pickup_surge = 0

                    }

                    // A status of zero or below hides the panel, overriding anything the branches
                    // above set. A status outside 1 to 3 that is still positive takes none of the
                    // branches and keeps whatever visibility the selection step left.
                    if (LocationAndTimeAC.selfPickupSurgeStatus!! <= 0) {
                        holder.LinerlayoutCharges.visibility = View.GONE
                    }

                }}
            // The selected pickup row records whether any of its shown prices carries a surge.
            // Return lists (selfRetrun 2) leave the pickup's flag as it was.
            if (location.isSelected && selfRetrun != 2) {
                val status = LocationAndTimeAC.selfPickupSurgeStatus
                // Mirrors which periods each status prices with a surge. With status 2 and only a
                // monthly_surge of 5, the flag is 0, because status 2 shows the monthly price at
                // its base rate. Airport rows always give 0.
                Global.userBooking.self_pickup_surge = if (location.isAirport != 1 &&
                    ((status == 3 && (location.daily_surge > 0 || location.weekly_surge > 0 || location.monthly_surge > 0)) ||
                    (status == 2 && (location.daily_surge > 0 || location.weekly_surge > 0)) ||
                    (status == 1 && location.daily_surge > 0))) 1 else 0
            } else {
                Global.userBooking.self_pickup_surge = previousSurge
            }

            // Rows without a positive ID also lose the info icon and the divider. INVISIBLE keeps
            // their layout space, so row heights stay equal.
            if (location.ID > 0) {
                holder.infoIV.visibility = View.VISIBLE
                holder.lineView.visibility = View.VISIBLE
            } else {
                holder.infoIV.visibility = View.INVISIBLE
                holder.lineView.visibility = View.INVISIBLE
            }
            // The sheet shows the location title, a "Location timings" heading and the text
            // GenUtil.getTimingString builds from this location, with a single OK button.
            holder.infoIV.setOnClickListener {
                GenUtil.showBottomSheetDialog(location.locationTitle + "\n\n" + "Location timings", "" + GenUtil.getTimingString(location), context, "OK")
            }
            // Final override for airports, because the selection step above can make the panel
            // visible for any row with a surge.
            if (location.isAirport == 1) {
                holder.LinerlayoutCharges.visibility = View.GONE
            }


        }
    }

    /**
     * Clears selection on every item in place. The click handler marks the new one afterwards, so
     * a single location stays selected.
     */
    private fun setItemSelection() {
        for (i in itemList) {
            i.isSelected = false
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Ids follow the row position, not the location, so the same location moved to another
     * position gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up every child view once per inflated row. The fields are then reused across rebinds
     * of recycled views.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var locationTitleTV: TextView = itemView.findViewById(R.id.locationTitleTV)
        var locationAddressTV: TextView = itemView.findViewById(R.id.locationAddressTV)
        /**
         * Despite its view id, this view shows the open-to-close time set during binding.
         */
        var operationTimeTV: TextView = itemView.findViewById(R.id.distanceTV)
        var timeTitleTV: TextView = itemView.findViewById(R.id.timeTitleTV)
        var lineView: View = itemView.findViewById(R.id.line)
        var infoIV: ImageView = itemView.findViewById(R.id.infoIV)
        var PrimumTitleTV: TextView = itemView.findViewById(R.id.PremimumTitle)
        var premiumIcon: ImageView = itemView.findViewById(R.id.premiumIcon)
        var dashIcon: ImageView = itemView.findViewById(R.id.imageView1)
        var PrimumTitleCharge: TextView = itemView.findViewById(R.id.chargesAdditonal)
        /**
         * Holds the car title and the daily, weekly and monthly price lines. The binding logic
         * shows or hides it as a whole.
         */
        var LinerlayoutCharges: LinearLayoutCompat = itemView.findViewById(R.id.surge_layout)
        var chargesDaily: TextView = itemView.findViewById(R.id.dailyCharge)
        var chargesWeekly: TextView = itemView.findViewById(R.id.WeeklyCharge)
        var chargesMonthly: TextView = itemView.findViewById(R.id.MOnthlyCharge)
        var PricesTitleTV: TextView = itemView.findViewById(R.id.texttitle)

    }
}
